package cydano.asjdkfa.connect;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import cydano.asjdkfa.connect.activty.ArticleDetailActivity;
import cydano.asjdkfa.connect.activty.IpActivity;
import cydano.asjdkfa.connect.activty.SpeedTestActivity;
import cydano.asjdkfa.connect.entity.ArticleModel;

/** The screens that fetch from the network, against the stand-in server on 127.0.0.1 that each test starts. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Page body for /article. The cleaned result must keep the paragraph and rewrite the image to
     * full width. It must drop the link, the inline style, the reply-read block and everything
     * outside the single-content div.
     */
    private static final String ARTICLE = "<div class='single-content'><p>body</p><img style='width:20px' src='a.png'>"
            + "<a href='http://x/'>link</a><div class='reply-read'>reply</div></div><div>outside</div>";
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        server.createContext("/article", exchange -> {
            byte[] body = ARTICLE.getBytes(UTF_8);
            // A known length, so the response carries a Content-Length header.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        server.stop(0);
    }

    private IpActivity lookUp(String ip) {
        IpActivity activity = Ui.launch(IpActivity.class, null);
        ((EditText) activity.findViewById(R.id.ip)).setText(ip);
        activity.findViewById(R.id.start).performClick();
        return activity;
    }

    @Test
    public void ipLookupShowsTheAlertBlocks() throws Exception {
        IpActivity.lookupUrl = base;
        TextView result = lookUp("8.8.4.4").findViewById(R.id.result);
        Ui.waitUntil(() -> result.getText().length() > 0);
        // The result must hold the looked-up address on the line labelled IP address.
        assertTrue(result.getText().toString().contains("IP地址：8.8.4.4"));
    }

    @Test
    public void ipLookupTipsForEmptyInputAndFailure() throws Exception {
        IpActivity.lookupUrl = base;
        // An empty field must bring up the tip asking for an IP address.
        lookUp("");
        assertTrue(Ui.dialogText().contains("请输入IP地址"));
        Ui.closeAll();
        // Nothing answers on port 1, so the lookup must end in the query-failed tip.
        IpActivity.lookupUrl = "http://127.0.0.1:1/";
        lookUp("8.8.4.4");
        Ui.waitUntil(() -> Ui.dialogText().contains("查询失败，请重试！"));
    }

    private Activity article(String url) {
        Intent intent = new Intent().putExtra("model", new ArticleModel("t", "", url));
        return Ui.launch(ArticleDetailActivity.class, intent);
    }

    @Test
    public void articleShowsOnlyTheCleanedContent() throws Exception {
        Activity activity = article(base + "article");
        // The screen hands the cleaned HTML to loadDataWithBaseURL, which the WebView shadow
        // records; the test waits until such a call has been seen.
        Ui.waitUntil(() -> shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>body</p>") && html.contains("width=\"100%\" height=\"auto\""));
        assertFalse(html, html.contains("href") || html.contains("style") || html.contains("reply") || html.contains("outside"));

        article("http://127.0.0.1:1/article");
        Ui.waitUntil(() -> Ui.dialogText().contains("加载失败，请重试！"));
    }

    private static void connect(NetworkInfo network) throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.0.2.5"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    @Test
    public void speedTestRunsToTheEnd() throws Exception {
        SpeedTestActivity.testFileUrl = base + "download/3000000";
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        // Sets the type name by reflection, so the connection-type field has WIFI to show.
        ReflectionHelpers.setField(network, "mTypeName", "WIFI");
        connect(network);
        SpeedTestActivity activity = Ui.launch(SpeedTestActivity.class, null);
        Button button = activity.findViewById(R.id.start_btn);
        button.performClick();
        // While the test runs, the button reads testing, and the IP and connection type are
        // already filled in.
        assertEquals("测试中", button.getText().toString());
        assertEquals("192.0.2.5", ((TextView) activity.findViewById(R.id.ip)).getText().toString());
        assertEquals("WIFI", ((TextView) activity.findViewById(R.id.connection_type)).getText().toString());
        // The run is over once the button is enabled again; it then reads start test and shows an
        // average in MB/S.
        Ui.waitUntil(button::isEnabled);
        assertEquals("开始测试", button.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.ave_speed)).getText().toString().endsWith("MB/S"));
    }

    @Test
    public void speedTestComesBackWithoutNetworkLengthOrServer() throws Exception {
        server.createContext("/unsized", exchange -> {
            // A length of 0 makes HttpServer send a chunked body with no Content-Length, so the
            // test must finish without knowing the file size.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[300000]);
            exchange.close();
        });
        connect(null);
        SpeedTestActivity activity = Ui.launch(SpeedTestActivity.class, null);
        Button button = activity.findViewById(R.id.start_btn);
        button.performClick();
        // With no active network, the run stops at once with the not-connected tip, and the button
        // stays usable.
        assertTrue(Ui.dialogText().contains("网络未连接"));
        assertTrue(button.isEnabled());

        connect(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        SpeedTestActivity.testFileUrl = base + "unsized";
        button.performClick();
        Ui.waitUntil(button::isEnabled);

        // Port 1 again: the failure tip must show, and the button must come back.
        SpeedTestActivity.testFileUrl = "http://127.0.0.1:1/";
        button.performClick();
        Ui.waitUntil(() -> Ui.dialogText().contains("测试失败，请重试！"));
        Ui.waitUntil(button::isEnabled);
    }

    @Test
    public void needleFollowsTheDialMarks() {
        SpeedTestActivity activity = Ui.launch(SpeedTestActivity.class, null);
        // Speeds of 512, 768 and 1024 must give 60, 75 and 90 degrees, which is 15 degrees for
        // each 256 in this span.
        double[] speeds = {512, 768, 1024};
        int[] degrees = {60, 75, 90};
        for (int i = 0; i < speeds.length; i++) {
            assertEquals(degrees[i], (int) ReflectionHelpers.callInstanceMethod(activity, "getDegree",
                    ReflectionHelpers.ClassParameter.from(double.class, speeds[i])));
        }
    }
}
