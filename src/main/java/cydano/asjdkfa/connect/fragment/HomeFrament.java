/*
 * A start button on the home tab toggles a timed scan display. On start, five status icons each
 * run the shared spin animation and switch to a done icon after their own delay (3, 4, 6, 8 and 10
 * s), and a central icon spins for 11 s. After 10 s a job posted on the top bar resets the button
 * and shows a completion toast; that toast is on a fixed timer and does not depend on any result.
 * All jobs are posted to views, so they run on the main thread alongside clicks. Pressing the
 * button again while running cancels the display.
 */
package cydano.asjdkfa.connect.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdFragment;

public class HomeFrament extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.viewtop)
    View viewtop;
    @BindView(R.id.tv_show1)
    TextView tvShow1;
    @BindView(R.id.iv_anime)
    ImageView iv_anime;
    @BindView(R.id.start)
    QMUIAlphaImageButton start;
    @BindView(R.id.tv_arp)
    TextView tv_arp;
    @BindView(R.id.iv_rap)
    ImageView iv_rap;
    @BindView(R.id.tv_dns)
    TextView tv_dns;
    @BindView(R.id.iv_dns)
    ImageView iv_dns;
    @BindView(R.id.tv_fish)
    TextView tv_fish;
    @BindView(R.id.iv_fish)
    ImageView iv_fish;
    @BindView(R.id.tv_wifi)
    TextView tv_wifi;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.tv_listner)
    TextView tv_listner;
    @BindView(R.id.iv_listner)
    ImageView iv_listner;
    /**
     * True from a start click until either a stop click or the 10 s completion job. It decides
     * which branch the next click takes.
     */
    private boolean isStart = false;
    /**
     * Overwritten by each anima call, so after a start it refers to the job posted last, the one
     * for iv_listner. The identity check inside each job covers the jobs this field no longer
     * points to.
     */
    private Runnable mRunnable;
    /**
     * The completion job posted on topbar. It is kept so a stop click can remove it.
     */
    private Runnable qqRun;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        topbar.setTitle("首页");
    }

    @OnClick(R.id.start)
    public void onClick() {
        showAnime();
    }

    private void showAnime() {
        // Stop branch: hides the five status icons, ends every animation and removes the pending
        // jobs.
        if (isStart) {
            isStart = false;
            start.setImageResource(R.mipmap.start_icon);
            iv_rap.setVisibility(View.GONE);
            iv_dns.setVisibility(View.GONE);
            iv_fish.setVisibility(View.GONE);
            iv_wifi.setVisibility(View.GONE);
            iv_listner.setVisibility(View.GONE);
            iv_anime.clearAnimation();
            iv_rap.clearAnimation();
            iv_dns.clearAnimation();
            iv_fish.clearAnimation();
            iv_wifi.clearAnimation();
            iv_listner.clearAnimation();
            iv_anime.removeCallbacks(mRunnable);
            iv_rap.removeCallbacks(mRunnable);
            iv_dns.removeCallbacks(mRunnable);
            iv_fish.removeCallbacks(mRunnable);
            iv_wifi.removeCallbacks(mRunnable);
            iv_listner.removeCallbacks(mRunnable);
            // Removing the completion job here keeps the toast from appearing after the user has
            // already stopped.
            topbar.removeCallbacks(qqRun);
        } else {
            isStart = true;
            start.setImageResource(R.mipmap.stop_icon);
            iv_anime.setVisibility(View.VISIBLE);
            iv_rap.setVisibility(View.VISIBLE);
            iv_dns.setVisibility(View.VISIBLE);
            iv_fish.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.VISIBLE);
            iv_listner.setVisibility(View.VISIBLE);
            // Delays rise from 3000 to 10000 ms, so the icons finish one after another. For
            // example, iv_rap shows its done icon 3 s after the click and iv_listner shows its own
            // at 10 s, together with the completion job.
            anima(iv_anime, 11000, R.mipmap.unanime_icon, R.mipmap.unanime_icon);//动画
            anima(iv_rap, 3000, R.mipmap.anime_round_icon, R.mipmap.right_icon);//动画
            anima(iv_dns, 4000, R.mipmap.anime_round_icon, R.mipmap.right_icon);//动画
            anima(iv_fish, 6000, R.mipmap.anime_round_icon, R.mipmap.right_icon);//动画
            anima(iv_wifi, 8000, R.mipmap.anime_round_icon, R.mipmap.right_icon);//动画
            anima(iv_listner, 10000, R.mipmap.anime_round_icon, R.mipmap.right_icon);//动画
            // Resets only the button and the flag. The icons keep their done images until the next
            // start replaces them.
            qqRun = () -> {
                // The main window may have closed by then, taking the fragment's context with it.
                if (getContext() == null) return;
                start.setImageResource(R.mipmap.start_icon);
                Toast.makeText(getContext(), "检测完成，您的网络非常的安全", Toast.LENGTH_SHORT).show();
                isStart = false;
            };
            // Ten seconds matches the longest status-icon delay, so the toast comes as the last
            // icon finishes.
            topbar.postDelayed(qqRun, 10000);//10 秒后执行
        }
    }

    //动画核心代码
    private void anima(ImageView iv, int delayMillis, int imageRes, int doneImageRes) {
        // Shows the working image, starts a freshly loaded sec_anime animation, and after
        // delayMillis swaps in doneImageRes.
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(imageRes);
        // Loading a new Animation on every call gives each view its own instance. The identity
        // check in the delayed job relies on that.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sec_anime);
        // A linear interpolator keeps the spin speed constant instead of easing in and out.
        animation.setInterpolator(new LinearInterpolator());
        iv.startAnimation(animation);
        iv.postDelayed(mRunnable = new Runnable() {
            @Override
            public void run() {
                // A stop clears this animation and a new start replaces it, so a job left from an
                // earlier scan does nothing.
                if (iv.getAnimation() != animation) return;
                // Clearing the animation first stops the spin, so the done image shows at rest.
                iv.clearAnimation();
                iv.setImageResource(doneImageRes);
            }
        }, delayMillis);
    }

}
