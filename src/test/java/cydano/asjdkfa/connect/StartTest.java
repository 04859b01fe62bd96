/*
 * Robolectric tests of how the app starts and of its main window. On the first run a privacy
 * dialog asks for consent. Agreeing opens LauncherActivity and is stored, so a later StartActivity
 * only forwards there and finishes. Refusing finishes without starting anything and is not stored.
 * The tabs show one fragment at a time, and the settings rows open the feedback, privacy and
 * agreement screens. Each screen comes from Ui.launch or Ui.next, which record it so tearDown can
 * destroy it.
 */
package cydano.asjdkfa.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cydano.asjdkfa.connect.activty.FeedbackActivity;
import cydano.asjdkfa.connect.activty.LauncherActivity;
import cydano.asjdkfa.connect.activty.StartActivity;
import cydano.asjdkfa.connect.fragment.HomeFrament;
import cydano.asjdkfa.connect.fragment.SettingFragment;
import cydano.asjdkfa.connect.fragment.Tab2Frament;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @After
    public void tearDown() {
        // Runs queued main-thread work, then destroys every screen this test started, so none of
        // them lingers into the next test.
        Ui.closeAll();
    }

    private AlertDialog dialog() {
        // The cast fails unless the last dialog shown is an appcompat AlertDialog, as the privacy
        // dialog has to be.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The app's start as a user sees it: consent, then the main window, left as target/main-window.png. */
    @Test
    public void agreeOpensMainWindowAndIsRemembered() throws Exception {
        Ui.launch(StartActivity.class, null);
        AlertDialog dialog = dialog();
        assertTrue(Ui.dialogText().contains("隐私政策"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The app starts the next screen only once this queued work runs, so Ui.next would
        // otherwise find no request.
        Ui.idle();
        Activity main = Ui.next();
        assertTrue(main instanceof LauncherActivity);
        assertEquals("首页", Ui.title(main, R.id.topbar));

        // The NATIVE graphics mode on the class makes this draw real pixels; the bitmap takes the
        // decor view's size after layout.
        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/main-window.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Consent from the click above is still stored within this test, so this launch forwards
        // at once: it finishes, and its pending request names LauncherActivity.
        StartActivity again = Ui.launch(StartActivity.class, null);
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesWithoutStartingAnything() {
        StartActivity start = Ui.launch(StartActivity.class, null);
        AlertDialog dialog = dialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        assertTrue(start.isFinishing());
        // This is the queue that Ui.next reads, so null means the refusal started no screen at
        // all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The refusal is not remembered: a new launch shows the dialog again instead of finishing.
        assertFalse(Ui.launch(StartActivity.class, null).isFinishing());
    }

    @Test
    public void tabsShowTheirFragment() {
        LauncherActivity main = Ui.launch(LauncherActivity.class, null);
        Class<?>[] shown = {HomeFrament.class, Tab2Frament.class, SettingFragment.class};
        int[] tabs = {R.id.tab_home, R.id.tab_tools, R.id.tab_setting};
        String[] titles = {"首页", "工具", "设置"};
        // Walks the tabs from settings back to home, so every click moves away from the tab that
        // was clicked before it.
        for (int i = 2; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            Ui.idle();
            for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                // Every fragment in the manager must be visible exactly when it belongs to the
                // clicked tab; for i = 1 only Tab2Frament shows, and the home and settings
                // fragments stay hidden.
                assertEquals(fragment.getClass() == shown[i], fragment.isVisible());
                // Ui.text gathers the text of every nested TextView and QQ face view, so the title
                // may sit at any depth of the fragment's view.
                if (fragment.isVisible()) assertTrue(Ui.text(fragment.getView()).contains(titles[i]));
            }
        }
    }

    @Test
    public void settingsRowsOpenFeedbackAndRules() throws Exception {
        LauncherActivity main = Ui.launch(LauncherActivity.class, null);
        main.findViewById(R.id.tab_setting).performClick();
        main.findViewById(R.id.feedback).performClick();
        // Ui.next takes the request the app made last and launches that screen, or fails when
        // there is none.
        assertTrue(Ui.next() instanceof FeedbackActivity);
        main.findViewById(R.id.layoutPrivacy).performClick();
        Activity privacy = Ui.next();
        assertEquals("隐私政策", Ui.title(privacy, R.id.topBarLayout));
        // The screen's body must open with the same heading that its top bar shows.
        assertTrue(((TextView) privacy.findViewById(R.id.content)).getText().toString().startsWith("隐私政策"));
        main.findViewById(R.id.policy).performClick();
        Activity agreement = Ui.next();
        assertEquals("用户协议", Ui.title(agreement, R.id.topBarLayout));
        assertTrue(((TextView) agreement.findViewById(R.id.content)).getText().toString().startsWith("用户协议"));
        // The right button of the top bar closes the agreement screen.
        agreement.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(agreement.isFinishing());
    }
}
