/*
 * Plays one video from a URL in its own screen, with a title bar and a banner area. playVideo
 * packs the title and URL into the launching intent, and initVideoPlayer reads them back to set
 * the top bar, configure the player and its controller, start playback and pass the banner
 * container on. onDestroy releases the player through the shared manager, and a back press leaves
 * fullscreen before any other handling.
 */
package cydano.asjdkfa.connect.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    /**
     * The URL travels under the "rawId" key, so this key must match the one read in
     * initVideoPlayer.
     */
    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        // If an extra is absent these are null and are passed on unchanged.
        String title=getIntent().getStringExtra("title");
        String url=getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).
                setOnClickListener(v -> finish());
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(url, null);
        // The controller gets the same title as the top bar and is attached before start().
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
        showSecondPage_SmallBanner(bannerView);
    }

    @Override
    protected void onDestroy() {
        // Released through the manager singleton before super.onDestroy so playback stops when the
        // screen goes away.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // A back press while fullscreen only exits fullscreen; a second press reaches the parent
        // handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
