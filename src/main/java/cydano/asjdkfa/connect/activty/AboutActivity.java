/*
 * Static about screen whose views are bound before init runs; init sets the title, a back button
 * that closes the screen, and a version label.
 */
package cydano.asjdkfa.connect.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.base.BaseActivity;

public class AboutActivity extends BaseActivity{
	@BindView(R.id.topBarLayout)
	QMUITopBarLayout topBar;
	@BindView(R.id.version)
	TextView version;

	
	@Override
	protected void init() {
		topBar.setTitle("关于我们");
		topBar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(view -> {
			AboutActivity.this.finish();
		});
		// The version text is a fixed literal, not read from the package info.
		version.setText("V1.3");
	}

	@Override
	protected int getContentViewId() {
		return R.layout.about_ui;
	}

}
