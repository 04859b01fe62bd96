package cydano.asjdkfa.connect;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: start screens as the app does, wait for the main thread, read what shows. */
public final class Ui {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the screen that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("no screen was started");
        return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Runs what is queued (ButterKnife's click debounce) and destroys what was started, so no old screen stays on the EventBus. */
    public static void closeAll() {
        idle();
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) controller.destroy();
        }
        started.clear();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) return;
        }
        fail("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String title(Activity activity, int id) {
        return ((QMUITopBarLayout) activity.findViewById(id)).getTopBar().getTitle().toString();
    }

    /** All the text of the dialog that opened last (tips, loading, the privacy dialog). */
    public static String dialogText() {
        return ShadowDialog.getLatestDialog() == null ? "" : text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    public static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        if (view instanceof QMUIQQFaceView) return ((QMUIQQFaceView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
