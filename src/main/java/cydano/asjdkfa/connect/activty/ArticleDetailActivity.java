/*
 * Shows one article as trimmed HTML: showDetail passes an ArticleModel in the intent, init reads
 * back its url, and getArticle fetches and cleans the page on a background thread, then posts the
 * result to the main thread for the web view. The loading dialog opens before the thread starts
 * and is hidden on both the success path and the IOException path.
 */
package cydano.asjdkfa.connect.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;
import cydano.asjdkfa.connect.entity.ArticleModel;
import cydano.asjdkfa.connect.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity{
	@BindView(R.id.topBarLayout)
	QMUITopBarLayout topBar;
	@BindView(R.id.webView)
	ProgressWebView webView;
	@BindView(R.id.bannerView)
	ViewGroup bannerView;
	
	
	/**
	 * The model goes in as a Serializable extra under the key model, the same key init reads back.
	 */
	public static void showDetail(Context context,ArticleModel articleModel) {
		Intent intent=new Intent(context, ArticleDetailActivity.class);
		intent.putExtra("model", articleModel);
		context.startActivity(intent);
	}
	
	@Override
	protected void init() {
		topBar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// If the screen starts without the model extra, this is null and reading url on the next
		// use throws.
		ArticleModel articleModel=(ArticleModel) getIntent().getSerializableExtra("model");
		topBar.setTitle("详情");
		getArticle(articleModel.url);
		showSecondPage_SmallBanner(bannerView);
	}

	private void getArticle(final String url) {
		showLoading("加载中...");
		// Network work runs off the main thread; every view change is posted back through topBar.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					Document doc = Jsoup.connect(url).get();
					// 去除图片大小设置
					Elements contents = doc.getElementsByClass("single-content");
					Elements elements = doc.getElementsByTag("img");
					for (Element element : elements) {
						element.removeAttr("style");
						element.attr("width", "100%").attr("height", "auto");
					}
					Elements links = doc.getElementsByTag("a");
					for (Element element : links) {
						element.removeAttr("href");
					} // 去除链接跳转
					Elements ad = doc.getElementsByClass("reply-read");
					if (ad != null) {
						ad.remove();
					}
					// Only the single-content blocks are kept; the img and a edits above were made
					// on the whole document, so they also show in this HTML.
					final String finalResult = contents.html();
					topBar.post(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
						}
					});
				} catch (IOException e) {
					topBar.post(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							showErrorTip(topBar, "加载失败，请重试！");
						}
					});
				}
			}
		}.start();

	}
	
	
	@Override
	protected int getContentViewId() {
		return R.layout.web_ui;
	}

	
}
