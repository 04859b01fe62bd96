/*
 * Feedback form whose back icon closes the screen and whose submit button shows a success toast
 * and closes it; nothing typed is read or sent.
 */
package cydano.asjdkfa.connect.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;

public class FeedbackActivity extends AdActivity{
	@BindView(R.id.bannerView)
	FrameLayout bannerView;
	@BindView(R.id.back)
	ImageView back;
	@Override
	protected void init() {
		back.setOnClickListener(view -> {
			finish();
		});
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_feedback;
	}

	
	@OnClick(R.id.btnSubmit)
	public void onViewClick(View v) {
		int id = v.getId();
		// Only btnSubmit is bound to this handler, so the id test always passes.
		if (id == R.id.btnSubmit) {
			Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
