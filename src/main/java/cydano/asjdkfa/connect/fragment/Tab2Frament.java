/*
 * Tools tab with four buttons. A click stores the clicked view and asks AdFragment to show a video
 * ad. The screen for that button opens only when fragmentAdClose runs: ping opens NetUtilActivity
 * in mode 0, ip opens IpActivity, and qib1 and qib2 open ChooseKtActivity with 0 and 1. So clicks
 * and the ad-close callback share clickedView, and navigation depends on that callback.
 */
package cydano.asjdkfa.connect.fragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.activty.ChooseKtActivity;
import cydano.asjdkfa.connect.activty.IpActivity;
import cydano.asjdkfa.connect.activty.NetUtilActivity;
import cydano.asjdkfa.connect.ad.AdFragment;

public class Tab2Frament extends AdFragment {

    private Runnable mRunnable;
    private Runnable qqRun;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private boolean isStart = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        topbar.setTitle("工具");
    }

    /**
     * The last button clicked. A second click before the ad closes replaces the first, so only the
     * latest choice is opened.
     */
    private View clickedView;

    @OnClick({R.id.ping, R.id.ip, R.id.qib1, R.id.qib2})
    public void onClick(View v) {
        clickedView = v;
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to topbar runs the navigation on the main thread, after the current message,
        // whichever thread reported the close.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Null until the first click, so an ad close with no prior click opens nothing.
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.ping:
                            //ping
                            NetUtilActivity.showNetUtil(getActivity(), 0);
                            break;
                        case R.id.ip:
                            //ip
                            startActivity(new Intent(getActivity(), IpActivity.class));
                            break;
                        case R.id.qib1:
                            ChooseKtActivity.Companion.choose(getActivity(), 0);
                            break;
                        case R.id.qib2:
                            ChooseKtActivity.Companion.choose(getActivity(), 1);
                            break;
                    }
                }
            }
        });
    }

    private void anima(ImageView iv, int delayMillis, int imageRes, int doneImageRes) {
        iv.setImageResource(imageRes);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f);
        rotateAnimation.setDuration(2000);
        iv.postDelayed(mRunnable = () -> iv.setImageResource(doneImageRes), delayMillis);
    }

}
