// Stand-in for the ad service, which is not rebuilt here: it shows no ad. A video or a dialog is
// reported closed at once (on the main thread's next turn, as a closed ad would be, so a screen that asks
// while it is still being created hears it too); banners leave their container as it is.
package cydano.asjdkfa.connect.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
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
        close(new ADCloseEvent());
    }

    public void showVideoAd1() {
        close(new ADCloseEvent());
    }

    public void loadDialogAdNew() {
        close(new ADDialogCloseEvent());
    }

    private void close(Object event) {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(event));
    }

    public void showBannerBottom(ViewGroup container) {
    }

    public void showBannerMiddle(ViewGroup container) {
    }
}
