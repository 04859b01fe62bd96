/*
 * Form screen for storing a Wifi name and password: init sets up the top bar and a small banner,
 * and the save button checks both fields before writing one PsModel record and closing with
 * RESULT_OK.
 */
package cydano.asjdkfa.connect.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;
import cydano.asjdkfa.connect.entity.PsModel;

public class AddPasswordActivity extends AdActivity{
	@BindView(R.id.title)
	EditText title;
	@BindView(R.id.password)
	EditText password;
	@BindView(R.id.topBarLayout)
	QMUITopBarLayout topbar;
	@BindView(R.id.bannerView)
	FrameLayout bannerView;

	@Override
	protected void init() {
		topbar.setTitle("密码添加");
		topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
		showSecondPage_SmallBanner(bannerView);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_addps;
	}

	
	@OnClick(R.id.save)
	public void onClick() {
		// The name is checked first, so with both fields empty only the name error shows; a string
		// of spaces passes, since isEmpty tests only for length zero.
		if(TextUtils.isEmpty(title.getText().toString())) {
			showErrorTip(topbar, "请Wifi名称");
		}else if(TextUtils.isEmpty(password.getText().toString())) {
			showErrorTip(topbar, "请Wifi密码");
		}else {
			PsModel psModel=new PsModel();
			psModel.setTitle(title.getText().toString());
			psModel.setPassword(password.getText().toString());
			psModel.save();
			// Tells the caller that a record was added.
			setResult(RESULT_OK);
			finish();
		}
	}
}
