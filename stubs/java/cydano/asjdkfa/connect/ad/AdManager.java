// Stand-in for the ad service, which is not rebuilt here: it shows no ad. A video or a dialog is
// reported closed at once, so the app goes on as after a real one; banners leave their container as it is.
package cydano.asjdkfa.connect.ad;

import android.app.Activity;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setActivity(Activity activity) {
        return this;
    }

    public void showVideoAd() {
        EventBus.getDefault().post(new ADCloseEvent());
    }

    public void showVideoAd1() {
        EventBus.getDefault().post(new ADCloseEvent());
    }

    public void loadDialogAdNew() {
        EventBus.getDefault().post(new ADDialogCloseEvent());
    }

    public void showBannerBottom(ViewGroup container) {
    }

    public void showBannerMiddle(ViewGroup container) {
    }
}
