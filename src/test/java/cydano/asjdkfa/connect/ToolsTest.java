package cydano.asjdkfa.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cydano.asjdkfa.connect.activty.ChooseKtActivity;
import cydano.asjdkfa.connect.activty.IpActivity;
import cydano.asjdkfa.connect.activty.LauncherActivity;
import cydano.asjdkfa.connect.activty.NetUtilActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @After
    public void tearDown() {
        // Destroys every screen started here, so none of them stays registered for the next test.
        Ui.closeAll();
    }

    @Test
    public void eachToolOpensItsScreenAfterTheVideoAd() {
        LauncherActivity main = Ui.launch(LauncherActivity.class, null);
        main.findViewById(R.id.tab_tools).performClick();
        int[] buttons = {R.id.ping, R.id.ip, R.id.qib1, R.id.qib2};
        Class<?>[] screens = {NetUtilActivity.class, IpActivity.class, ChooseKtActivity.class, ChooseKtActivity.class};
        // The -1 for IpActivity also passes when no "type" extra is sent at all, since -1 is the
        // default given to getIntExtra.
        int[] types = {0, -1, 0, 1};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Ui.idle();
            // Reading a request also removes it, so each pass of the loop sees only the request
            // made by its own button.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
    }

    /**
     * Opens a fresh ping screen for each call and presses start; it returns without waiting for
     * any result.
     */
    private Activity ping(String host) {
        Activity ping = Ui.launch(NetUtilActivity.class, null);
        ((EditText) ping.findViewById(R.id.host)).setText(host);
        ping.findViewById(R.id.start).performClick();
        return ping;
    }

    @Test
    public void pingShowsEachReply() throws Exception {
        Activity ping = ping("127.0.0.1");
        assertEquals("Ping", Ui.title(ping, R.id.topBarLayout));
        TextView result = ping.findViewById(R.id.result);
        // The replies arrive later, so waitUntil runs the main looper every 20 ms until the
        // summary line appears, and fails after 15 s.
        Ui.waitUntil(() -> result.getText().toString().contains("已接收"));
        assertTrue(result.getText().toString().contains("来自 127.0.0.1 的回复：时间="));
        // All four probes to loopback are answered, so the summary counts 4 sent, 4 received and 0
        // lost.
        assertTrue(result.getText().toString().endsWith("已发送 = 4，已接收 = 4，丢失 = 0"));
    }

    @Test
    public void emptyOrUnknownHostShowsTip() throws Exception {
        Activity ping = ping("");
        // An empty host gives its tip dialog at once, before any queued work runs.
        assertTrue(Ui.dialogText().contains("请输入主机地址"));
        Ui.idle();
        assertEquals("", ((TextView) ping.findViewById(R.id.result)).getText().toString());

        // "[::1" is not a usable host, and its tip comes only later, so the test polls for it.
        ping = ping("[::1");
        Ui.waitUntil(() -> Ui.dialogText().contains("无法访问该主机"));
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        // A host that cannot be reached leaves the result field empty.
        assertEquals("", ((TextView) ping.findViewById(R.id.result)).getText().toString());
    }
}
