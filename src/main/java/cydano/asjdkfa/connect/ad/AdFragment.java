/*
 * Fragment version of AdActivity: it sends ad requests to AdManager with the host activity from
 * getActivity(), and handles close events the same way through fragmentAdClose. It registers with
 * EventBus in onCreate and unregisters in onDestroy. It shares AdActivity.curVideoClass, so
 * activities and fragments compete for a single pending-video slot.
 */
package cydano.asjdkfa.connect.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cydano.asjdkfa.connect.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    /**
     * Per instance, unlike the static first-dialog flag in AdActivity.
     */
    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示激励视频
     */
    protected void showVideoAd() {
        showVideoAd1();
    }

    protected void showVideoAd1() {
        if (AdConfig.adDisable) {
            fragmentAdClose();
            return;
        }
        // Written to the activity's static field, so whichever activity or fragment requested last
        // receives the close callback.
        AdActivity.curVideoClass = this.getClass().getName();
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {
            AdManager.getInstance()
                     .setActivity(getActivity())
                     .showVideoAd();
        } else {
            AdManager.getInstance()
                     .setActivity(getActivity())
                     .showVideoAd1();
        }
    }


    /**
     * 自行控制什么时候显示插屏广告
     */
    private void loadDialogAd() {
        // There is no first-call skip here, so each call requests an interstitial while ads are
        // enabled.
        if (AdConfig.adDisable) {
            return;
        }
        isShowDialog = true;
        AdManager.getInstance()
                 .setActivity(getActivity())
                 .loadDialogAdNew();
    }

    protected void loadVacationDialog() {
        if (AdConfig.adDisable || AdConfig.vacation == AdConfig.VACATION_WORKING)
            return;
        isShowDialog = true;
        AdManager.getInstance()
                 .setActivity(getActivity())
                 .loadDialogAdNew();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent) {
        // Matches on the fragment's own class name, so an activity's pending video never triggers
        // this fragment's hook.
        if (this.getClass().getName()
                .equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    /**
     * Empty hook for subclasses; it runs after the video closes, or at once when ads are disabled.
     */
    protected void fragmentAdClose() {

    }

}
