/*
 * Checks how the ad events and AdConfig flags steer what a Ping click and a second page do. It
 * also checks the offsets that the grid and divider item decorations give each RecyclerView item.
 * For these it builds a throwaway list in a plain Activity and reads the summed offsets back
 * through the layout manager.
 */
package cydano.asjdkfa.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cydano.asjdkfa.connect.activty.IpActivity;
import cydano.asjdkfa.connect.activty.LauncherActivity;
import cydano.asjdkfa.connect.ad.ADCloseEvent;
import cydano.asjdkfa.connect.ad.ADDialogCloseEvent;
import cydano.asjdkfa.connect.ad.AdConfig;
import cydano.asjdkfa.connect.decoration.GridItemDecoration;
import cydano.asjdkfa.connect.decoration.GridSpacingItemDecoration;

@RunWith(RobolectricTestRunner.class)
public class AdAndDecorationTest {

    private final List<Object> dialogs = new ArrayList<>();

    @Subscribe
    public void onDialogClose(ADDialogCloseEvent event) {
        dialogs.add(event);
    }

    /**
     * AdConfig fields are static, so each test's changes are undone here before the next test
     * runs.
     */
    @After
    public void tearDown() {
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_WORKING;
        Ui.closeAll();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clicks Ping and counts how many activity starts the click queued, draining the queue so that
     * later checks see only new starts.
     */
    private int startsAfterPing(LauncherActivity main) {
        main.findViewById(R.id.ping).performClick();
        Ui.idle();
        int count = 0;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) count++;
        return count;
    }

    @Test
    public void videoCloseReachesOnlyTheAskerOnce() {
        Ui.launch(IpActivity.class, null);
        LauncherActivity main = Ui.launch(LauncherActivity.class, null);
        main.findViewById(R.id.tab_tools).performClick();
        assertEquals(1, startsAfterPing(main));
        EventBus.getDefault().post(new ADCloseEvent());
        Ui.idle();
        // The close event that arrives after that start must not start a second screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AdConfig.adDisable = true;
        assertEquals(1, startsAfterPing(main));
    }

    @Test
    public void vacationAsksSecondPagesForADialogAndItsCloseClearsTheFlag() {
        EventBus.getDefault().register(this);
        Ui.launch(IpActivity.class, null);
        // Before vacation is set to the holiday value, opening IpActivity posts no dialog close
        // event.
        assertEquals(0, dialogs.size());
        AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
        IpActivity second = Ui.launch(IpActivity.class, null);
        // In holiday mode the second page asks for a dialog; exactly one close event arrives, and
        // the page's isShowDialog flag ends up false.
        assertEquals(1, dialogs.size());
        assertFalse((Boolean) ReflectionHelpers.getField(second, "isShowDialog"));
    }

    /**
     * Each call needs its own layout manager, since RecyclerView refuses one that is already
     * attached elsewhere. Items are fixed 10 by 10 views, and count must be small enough that
     * every position is laid out, or findViewHolderForAdapterPosition returns null.
     */
    private Rect[] offsets(RecyclerView.LayoutManager layout, RecyclerView.ItemDecoration decoration, int count) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(layout);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(view) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            public int getItemCount() {
                return count;
            }
        });
        host.setContentView(list);
        Ui.idle();
        Rect[] rects = new Rect[count];
        for (int i = 0; i < count; i++) {
            rects[i] = new Rect();
            // calculateItemDecorationsForChild sums the offsets of every decoration on the list
            // into the rect.
            layout.calculateItemDecorationsForChild(list.findViewHolderForAdapterPosition(i).itemView, rects[i]);
        }
        return rects;
    }

    @Test
    public void gridSpacingAsItsCommentsSay() {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // With edges on and the last argument 1, item 0 gets no offset and items 1 to 3 form the
        // first row. Their left offsets are 12, 8, 4 and their right offsets 4, 8, 12, so the
        // outer edges get 12 and each inner gap is 4 + 8 = 12. The top 6 appears only in that row.
        Rect[] edge = offsets(new GridLayoutManager(context, 3), new GridSpacingItemDecoration(3, 12, 6, true, 1), 7);
        assertEquals(new Rect(0, 0, 0, 0), edge[0]);
        assertEquals(new Rect(12, 6, 4, 6), edge[1]);
        assertEquals(new Rect(8, 6, 8, 6), edge[2]);
        assertEquals(new Rect(4, 6, 12, 6), edge[3]);
        assertEquals(new Rect(12, 0, 4, 6), edge[4]);
        // Without edges, the left offsets are 0, 4, 8 and the right 8, 4, 0, so the outer edges
        // get 0 and the inner gaps are again 12. Rows after the first get the 6 on top and nothing
        // below.
        Rect[] inner = offsets(new GridLayoutManager(context, 3), new GridSpacingItemDecoration(3, 12, 6, false, 0), 4);
        assertEquals(new Rect(0, 0, 8, 0), inner[0]);
        assertEquals(new Rect(4, 0, 4, 0), inner[1]);
        assertEquals(new Rect(8, 0, 0, 0), inner[2]);
        assertEquals(new Rect(0, 6, 8, 0), inner[3]);
    }

    @Test
    public void dividersGoBeforeEveryItemButTheFirst() {
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(5, 3);
        Activity context = Robolectric.buildActivity(Activity.class).get();
        Rect[] vertical = offsets(new LinearLayoutManager(context), new GridItemDecoration(divider), 2);
        // Vertically, only the second item is offset, by the divider's 3-pixel height.
        assertEquals(new Rect(0, 0, 0, 0), vertical[0]);
        assertEquals(new Rect(0, 3, 0, 0), vertical[1]);
        int width = context.getDrawable(R.mipmap.right_icon).getIntrinsicWidth();
        Rect[] horizontal = offsets(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                new GridItemDecoration(context, R.mipmap.right_icon, RecyclerView.HORIZONTAL), 2);
        assertEquals(new Rect(width, 0, 0, 0), horizontal[1]);
    }
}
