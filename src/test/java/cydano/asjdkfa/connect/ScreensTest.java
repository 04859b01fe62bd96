/*
 * Walks through the simpler screens as a user would: the home scan, loading dialogs on a tab, the
 * brand pickers and remotes, feedback and about, the article card and the video player. Timed
 * behaviour is checked by moving Robolectric's main looper clock forward with later, so delayed
 * tasks run without real waiting. Toasts, dialogs and started activities are read back through
 * their shadows.
 */
package cydano.asjdkfa.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import cydano.asjdkfa.connect.activty.AboutActivity;
import cydano.asjdkfa.connect.activty.ArticleDetailActivity1;
import cydano.asjdkfa.connect.activty.ChooseKtActivity;
import cydano.asjdkfa.connect.activty.FeedbackActivity;
import cydano.asjdkfa.connect.activty.LauncherActivity;
import cydano.asjdkfa.connect.activty.OperateKtActivity;
import cydano.asjdkfa.connect.activty.OperateTvActivity;
import cydano.asjdkfa.connect.activty.SimplePlayer;
import cydano.asjdkfa.connect.base.BaseFragment;
import cydano.asjdkfa.connect.entity.ArticleModel1;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due.
     */
    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The resource id the image's drawable was loaded from, used to tell icons apart.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeScanAnimatesStopsAndReports() {
        LauncherActivity main = Ui.launch(LauncherActivity.class, null);
        ImageView start = main.findViewById(R.id.start);
        // The five check icons that the scan shows and animates.
        int[] checks = {R.id.iv_rap, R.id.iv_dns, R.id.iv_fish, R.id.iv_wifi, R.id.iv_listner};
        start.performClick();
        Ui.idle();
        assertEquals(R.mipmap.stop_icon, icon(start));
        assertNotNull(main.findViewById(R.id.iv_anime).getAnimation());
        for (int id : checks) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
            assertNotNull(main.findViewById(id).getAnimation());
        }
        // A second click stops the scan: the start icon comes back, the animation is cleared and
        // every check icon is hidden.
        start.performClick();
        Ui.idle();
        assertEquals(R.mipmap.start_icon, icon(start));
        assertNull(main.findViewById(R.id.iv_anime).getAnimation());
        for (int id : checks) assertEquals(View.GONE, main.findViewById(id).getVisibility());
        // Eleven seconds passes the 10-second mark at which a finished scan reports, and no toast
        // may appear, so stopping must drop the pending report.
        later(11);
        assertNull(ShadowToast.getTextOfLatestToast());

        start.performClick();
        // An undisturbed scan reports after 10 seconds with the all-safe toast, resets the start
        // icon and marks the checks with the right icon.
        later(10);
        assertEquals("检测完成，您的网络非常的安全", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.start_icon, icon(start));
        assertEquals(R.mipmap.right_icon, icon(main.findViewById(R.id.iv_rap)));

        // Starts again and lets the pending report fall due after Ui.closeAll; the test passes
        // only if that does not throw.
        start.performClick();
        Ui.closeAll();
        later(10);
    }

    @Test
    public void secondLoadingOnATabClosesWithTheFirst() {
        LauncherActivity main = Ui.launch(LauncherActivity.class, null);
        // tab0 is the tag LauncherActivity gives the home fragment.
        BaseFragment home = (BaseFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        home.showLoading("a");
        Dialog first = ShadowDialog.getLatestDialog();
        home.showLoading("b");
        // One hideLoading must close both the first dialog and the second, so a repeated
        // showLoading does not leave the earlier dialog showing.
        home.hideLoading();
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void brandPickerListsBrandsAndOpensTheRemote() throws Exception {
        String[] titles = {"选择空调品牌", "选择电视品牌", "选择风扇品牌", "选择投影仪品牌"};
        // For each type 0 to 3: how many brands the list holds, and which screen tapping a brand
        // opens; types 2 and 3 open none.
        int[] counts = {25, 20, 11, 22};
        Class<?>[] opens = {OperateKtActivity.class, OperateTvActivity.class, null, null};
        String[] firsts = {"格力", "索尼", "美的", "雅图"};
        for (int type = 0; type < 4; type++) {
            Activity choose = Ui.launch(ChooseKtActivity.class, new Intent().putExtra("type", type));
            assertEquals(titles[type], Ui.title(choose, R.id.topbar));
            RecyclerView list = choose.findViewById(R.id.list);
            assertEquals(counts[type], list.getAdapter().getItemCount());
            View first = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(firsts[type], ((TextView) first).getText().toString());
            first.performClick();
            if (opens[type] == null) {
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            } else {
                Activity remote = Ui.next();
                assertEquals(opens[type], remote.getClass());
                // The remote screen takes the tapped brand's name as its title.
                assertEquals(firsts[type], Ui.title(remote, R.id.topbar));
            }
        }
    }

    @Test
    public void deviceCheckLoadsThenReportsNoDevice() {
        Class<?>[] screens = {OperateKtActivity.class, OperateTvActivity.class};
        String[] toasts = {"未检测到空调设备", "未检测到电视设备"};
        for (int i = 0; i < 2; i++) {
            @SuppressWarnings("unchecked")
            Activity remote = Ui.launch((Class<Activity>) screens[i], new Intent().putExtra("title", "海尔"));
            assertEquals("海尔", Ui.title(remote, R.id.topbar));
            remote.findViewById(R.id.start).performClick();
            // The check shows a loading dialog that is still up after 4 seconds and gone after 5,
            // when the no-device toast replaces it.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Ui.dialogText().contains("正在检测..."));
            later(4);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            later(1);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void feedbackAndAboutClose() {
        FeedbackActivity feedback = Ui.launch(FeedbackActivity.class, null);
        // Submitting shows the submitted toast and closes the screen; back closes it too.
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        feedback = Ui.launch(FeedbackActivity.class, null);
        feedback.findViewById(R.id.back).performClick();
        assertTrue(feedback.isFinishing());

        AboutActivity about = Ui.launch(AboutActivity.class, null);
        assertEquals("关于我们", Ui.title(about, R.id.topBarLayout));
        assertEquals("V1.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's button finishes the about screen.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void articleCardShowsNameTextAndImage() throws Exception {
        // An 8 by 8 PNG in the cache directory gives the card a real image file to load by path.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArticleModel1 model = new ArticleModel1();
        model.name = "名字";
        model.url = "正文";
        model.img = png.getPath();
        Activity card = Ui.launch(ArticleDetailActivity1.class, new Intent().putExtra("model", model));
        assertEquals("名字", Ui.title(card, R.id.topBarLayout));
        assertEquals("正文", ((TextView) card.findViewById(R.id.content)).getText().toString());
        ImageView img = card.findViewById(R.id.img);
        // The image loads after launch, so this waits for the drawable to appear.
        Ui.waitUntil(() -> img.getDrawable() != null);
    }

    @Test
    public void videoPlaysLeavesFullScreenFirstAndIsReleased() {
        // Here rawId carries a URL, which the player passes to its VideoView unchanged.
        Intent intent = new Intent().putExtra("title", "课").putExtra("rawId", "http://127.0.0.1/v.mp4");
        org.robolectric.android.controller.ActivityController<SimplePlayer> controller =
                org.robolectric.Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        assertEquals("课", Ui.title(player, R.id.topbar));
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        assertTrue(Ui.text(video).contains("课"));
        // Child 0 of the player is the VideoView; child 1 is the view whose click enters full
        // screen.
        ShadowVideoView videoView = shadowOf((VideoView) video.getChildAt(0));
        assertEquals("http://127.0.0.1/v.mp4", videoView.getVideoURIString());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());

        video.getChildAt(1).performClick();
        assertTrue(video.isFullScreen());
        // The first back press only leaves full screen; the second finishes the activity.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Running the lifecycle through to destroy must stop the video.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, videoView.getCurrentVideoState());
    }
}
