/*
 * Looks up an IP address: the start button reads the typed text, appends it to lookupUrl and
 * fetches that page with Jsoup on a background thread, then posts back to the main thread to hide
 * the loading dialog and show either the page's alert elements or an error tip.
 */
package cydano.asjdkfa.connect.activty;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;

public class IpActivity extends AdActivity{
	/** The lookup site; the system property ip.lookup.url points it elsewhere, e.g. at a stand-in server. */
	public static String lookupUrl = System.getProperty("ip.lookup.url", "http://ip.chacha.cn/");
	@BindView(R.id.topBarLayout)
	QMUITopBarLayout topBarLayout;
	@BindView(R.id.result)
	TextView queryResult;
	@BindView(R.id.ip)
	EditText ip;
	@BindView(R.id.bannerView)
	FrameLayout bannerView;
	
	@Override
	protected void init() {
		topBarLayout.setTitle("IP查询");
		topBarLayout.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(view -> {
			finish();
		});
		showSecondPage_SmallBanner(bannerView);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_ip;
	}
	

	@OnClick(R.id.start)
	public void onClick(View view) {
		final String content = ip.getText().toString();
		// Empty input stops here before any dialog or thread starts; other text, including spaces,
		// is appended unchecked.
		if (TextUtils.isEmpty(content)) {
			showErrorTip(topBarLayout, "请输入IP地址");
			return;
		}
		showLoading("正在查询...");
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					Document doc = Jsoup.connect(lookupUrl + content).get();
					Elements elements = doc.getElementsByClass("alert");
					// toString keeps the alert markup, which Html.fromHtml then renders as styled
					// text; with no alert elements the result is empty.
					final String finalResult = elements.toString();
					topBarLayout.post(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							queryResult.setText(Html.fromHtml(finalResult));
						}
					});
				} catch (IOException e) {
					topBarLayout.post(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							showErrorTip(topBarLayout, "查询失败，请重试！");
						}
					});
				}
			}
		}.start();
	}
}
