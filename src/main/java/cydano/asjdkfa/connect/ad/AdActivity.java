/*
 * Base activity that sends reward video, interstitial and banner requests to the AdManager
 * singleton, after checking the global flags in AdConfig. It registers with the default EventBus
 * in onCreate and unregisters in onDestroy, so it only receives close events between those two
 * calls. Before a video is shown, the activity stores its class name in the static curVideoClass.
 * When an ADCloseEvent arrives, only the instance whose class name matches clears that field and
 * runs adCloseCallBack, which subclasses override. AdFragment writes to the same static field.
 */
package cydano.asjdkfa.connect.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cydano.asjdkfa.connect.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

    /**
     * 记录当前激励视频的class名字，用于激励视频播放完毕的时候判断是不是当前activity来接收回调
     */
    public static String curVideoClass;

    /**
     * Static, so it is shared by every AdActivity in the process: the first loadDialogAd call only
     * clears it and shows nothing.
     */
    private static boolean isFirstDialog = true;

    /**
     * Set when an interstitial is requested and cleared again by adDialogClose.
     */
    protected boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd() {
        showVideoAd1();
    }

    protected void showVideoAd1() {
        // With ads disabled the callback runs at once, so the subclass continues as if the video
        // had been watched.
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }
        // Must be set before the request, because adClose compares against it. A later request
        // from any activity or fragment overwrites it, so only the most recent requester gets the
        // callback.
        curVideoClass = this.getClass().getName();
        // VACATION_OFF_WORK and VACATION_HOLIDAY both take the showVideoAd path; only
        // VACATION_WORKING uses showVideoAd1.
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {

            AdManager.getInstance()
                     .setActivity(AdActivity.this)
                     .showVideoAd();
        } else {
            AdManager.getInstance()
                     .setActivity(AdActivity.this)
                     .showVideoAd1();
        }
    }

    /**
     * 自行控制什么时候显示插屏广告
     */
    private void loadDialogAd() {
        // The flag is cleared even when ads are disabled, so a later call after re-enabling ads
        // goes straight to the request.
        if (AdConfig.adDisable || isFirstDialog) {
            isFirstDialog = false;
            return;
        }

        isShowDialog = true;
        AdManager.getInstance()
                 .setActivity(this)
                 .loadDialogAdNew();
    }

    protected void loadVacationDialog() {
        // Shows an interstitial only for non-working vacation values, e.g. vacation 2 loads it and
        // vacation 0 returns.
        if (AdConfig.adDisable || AdConfig.vacation == AdConfig.VACATION_WORKING)
            return;
        isShowDialog = true;
        AdManager.getInstance()
                 .setActivity(this)
                 .loadDialogAdNew();
    }


    /**
     * 自行控制什么时候显示banner广告
     */
    private void showBannerAd(ViewGroup container) {
        if (AdConfig.adDisable) {
            return;
        }

        AdManager.getInstance()
                 .setActivity(this)
                 .showBannerBottom(container);
    }

    /**
     * 自行控制什么时候显示中间的大banner广告
     */
    private void showMidBannerAd(ViewGroup middleContainer) {
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance()
                 .setActivity(this)
                 .showBannerMiddle(middleContainer);
    }


    /**
     * 二级页面显示中间大banner
     */
    private void showSecondPageAd_BigBanner(ViewGroup middleContainer) {
        loadVacationDialog();
        showMidBannerAd(middleContainer);
    }

    /**
     * 二级页面显示底部小banner
     */
    protected void showSecondPage_SmallBanner(ViewGroup container) {
        loadVacationDialog();
        showBannerAd(container);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent) {
        // If two live instances share the class, the first one to handle the event clears the
        // field, so only that one runs the callback.
        if (this.getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    /**
     * Empty hook that subclasses override; it runs after the video closes, or straight away when
     * ads are disabled.
     */
    protected void adCloseCallBack() {

    }

}
