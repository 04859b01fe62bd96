/*
 * Reads a host name or address from the screen, resolves it and tries to reach it four times on a
 * background thread, then writes a ping-like report into the result view. All view work after the
 * thread starts goes back through topBarLayout.post, since views may only be touched on the main
 * thread. The loading dialog opened before the thread is closed on both the success path and the
 * failure path.
 */
package cydano.asjdkfa.connect.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.net.InetAddress;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;

/**
 * Network tools; type 0 is Ping: each reply of the host and its time, then how many came back.
 */
public class NetUtilActivity extends AdActivity {

    private static final int COUNT = 4;
    /**
     * Milliseconds per reach attempt; an unanswered attempt can block this long, so four failures
     * can take about four seconds plus the name lookup.
     */
    private static final int TIMEOUT = 1000;

    private QMUITopBarLayout topBarLayout;
    private EditText host;
    private TextView result;

    public static void showNetUtil(Context context, int type) {
        Intent intent = new Intent(context, NetUtilActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBarLayout = findViewById(R.id.topBarLayout);
        host = findViewById(R.id.host);
        result = findViewById(R.id.result);
        topBarLayout.setTitle("Ping");
        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        findViewById(R.id.start).setOnClickListener(view -> ping());
        showSecondPage_SmallBanner(findViewById(R.id.bannerView));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_net_util;
    }

    private void ping() {
        final String content = host.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showErrorTip(topBarLayout, "请输入主机地址");
            return;
        }
        showLoading("正在Ping...");
        new Thread() {
            @Override
            public void run() {
                try {
                    // Name resolution runs here, off the main thread, because it may use the
                    // network; an unknown host throws UnknownHostException, which is an
                    // IOException, and lands in the catch below.
                    InetAddress address = InetAddress.getByName(content);
                    StringBuilder sb = new StringBuilder("Ping " + content + " [" + address.getHostAddress() + "]\n");
                    int received = 0;
                    for (int i = 0; i < COUNT; i++) {
                        long start = System.currentTimeMillis();
                        boolean reachable = address.isReachable(TIMEOUT);
                        // Wall-clock time around one isReachable call; it is printed only for
                        // replies.
                        long time = System.currentTimeMillis() - start;
                        if (reachable) {
                            received++;
                            sb.append("来自 ").append(address.getHostAddress()).append(" 的回复：时间=").append(time).append("ms\n");
                        } else {
                            sb.append("请求超时\n");
                        }
                    }
                    // With replies to 3 of the 4 attempts, the last line reads sent = 4, received
                    // = 3, lost = 1.
                    sb.append("已发送 = ").append(COUNT).append("，已接收 = ").append(received).append("，丢失 = ").append(COUNT - received);
                    final String finalResult = sb.toString();
                    topBarLayout.post(() -> {
                        hideLoading();
                        result.setText(finalResult);
                    });
                } catch (IOException e) {
                    topBarLayout.post(() -> {
                        hideLoading();
                        showErrorTip(topBarLayout, "无法访问该主机，请重试！");
                    });
                }
            }
        }.start();
    }
}
