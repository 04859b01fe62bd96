/*
 * Shows one ArticleModel1 with no network call of its own: showDetail puts the model in the
 * intent, and init fills the title from name, the text view from url and the image from img
 * through Glide, then adds a back button and a small banner.
 */
package cydano.asjdkfa.connect.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;
import cydano.asjdkfa.connect.entity.ArticleModel1;

public class ArticleDetailActivity1 extends AdActivity{
	@BindView(R.id.topBarLayout)
	QMUITopBarLayout topbar;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.content)
	TextView content;
	@BindView(R.id.bannerView)
	ViewGroup bannerView;
	
	
	public static void showDetail(Context context,ArticleModel1 articleModel) {
		Intent intent=new Intent(context, ArticleDetailActivity1.class);
		intent.putExtra("model", articleModel);
		context.startActivity(intent);
	}
	
	@Override
	protected void init() {
		// Reads the extra under the same model key that showDetail writes; a missing extra makes
		// the next line throw.
		ArticleModel1 articleModel=(ArticleModel1) getIntent().getSerializableExtra("model");
		topbar.setTitle(articleModel.name);
		content.setText(articleModel.url);
		Glide.with(this).load(articleModel.img).into(img);
		topbar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(view -> {
			finish();
		});
		showSecondPage_SmallBanner(bannerView);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_tab2_ui;
	}

	
}
