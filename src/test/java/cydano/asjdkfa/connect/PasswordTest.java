/*
 * Saves Wi-Fi records through AddPasswordActivity and PsModel.save, then checks them by opening
 * connect.db straight from disk. It also drives PsAdapter rows in a bare RecyclerView to check
 * their text, one-at-a-time expansion and listener calls.
 */
package cydano.asjdkfa.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cydano.asjdkfa.connect.activty.AddPasswordActivity;
import cydano.asjdkfa.connect.adapter.PsAdapter;
import cydano.asjdkfa.connect.entity.PsModel;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * The file that PsModel's DbHelper creates; if it does not exist, nothing was ever saved.
     */
    private final File db = RuntimeEnvironment.getApplication().getDatabasePath("connect.db");

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /**
     * Fills both fields and presses save, then returns the screen so callers can check whether it
     * finished.
     */
    private AddPasswordActivity fill(String title, String password) {
        AddPasswordActivity add = Ui.launch(AddPasswordActivity.class, null);
        ((EditText) add.findViewById(R.id.title)).setText(title);
        ((EditText) add.findViewById(R.id.password)).setText(password);
        add.findViewById(R.id.save).performClick();
        return add;
    }

    @Test
    public void saveStoresOneRecordAndReturnsOk() {
        AddPasswordActivity add = fill("home", "secret");
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        try (SQLiteDatabase read = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = read.rawQuery("SELECT id, title, password FROM ps", null)) {
            // Exactly one row; column 0 is the generated id, so the title and password sit at
            // columns 1 and 2.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("home", cursor.getString(1));
            assertEquals("secret", cursor.getString(2));
        }
    }

    @Test
    public void emptyNameOrPasswordSavesNothing() {
        // An empty name keeps the screen open with the enter-name tip; an empty password does the
        // same with its own tip.
        assertFalse(fill("", "secret").isFinishing());
        assertTrue(Ui.dialogText().contains("请Wifi名称"));
        assertFalse(fill("home", "").isFinishing());
        assertTrue(Ui.dialogText().contains("请Wifi密码"));
        // Neither attempt reached the database, since the file was never created.
        assertFalse(db.exists());
    }

    @Test
    public void rowsShowExpandOneAtATimeAndReachTheirListeners() {
        List<PsModel> models = new ArrayList<>();
        for (String name : Arrays.asList("a", "b")) {
            // Each model is saved for real, so it carries the id the database gave it, which the
            // row text begins with.
            PsModel model = new PsModel();
            model.setTitle(name);
            model.setPassword(name + "-pw");
            model.save();
            models.add(model);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        // With no item animator, changes apply without animation, and the state read after each
        // click is final.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(host));
        PsAdapter adapter = new PsAdapter();
        List<PsModel> checked = new ArrayList<>();
        List<PsModel> deleted = new ArrayList<>();
        List<PsModel> copied = new ArrayList<>();
        adapter.setListener(checked::add).setCopyListener(copied::add).setSetDeleteListener(deleted::add);
        adapter.setNewInstance(models);
        list.setAdapter(adapter);
        host.setContentView(list);
        Ui.idle();

        assertTrue(Ui.text(row(list, 0)).startsWith(models.get(0).getId() + "\n名称：a\n密码：a-pw\n"));
        assertTrue(Ui.text(row(list, 1)).startsWith(models.get(1).getId() + "\n名称：b\n"));
        // Clicking row 0 expands it; clicking row 1 collapses row 0 and expands row 1; clicking
        // row 1 again collapses it.
        row(list, 0).performClick();
        Ui.idle();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_item).getVisibility());
        row(list, 1).performClick();
        Ui.idle();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_item).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ll_item).getVisibility());
        row(list, 1).performClick();
        Ui.idle();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_item).getVisibility());
        // The check listener gets the model on each expand, and null when the last open row is
        // closed.
        assertEquals(Arrays.asList(models.get(0), models.get(1), null), checked);

        row(list, 0).findViewById(R.id.copy).performClick();
        row(list, 1).findViewById(R.id.delete).performClick();
        // Copy and delete clicks hand over the very instances passed to setNewInstance.
        assertSame(models.get(0), copied.get(0));
        assertSame(models.get(1), deleted.get(0));
    }

    /**
     * Returns null, and so causes a NullPointerException, if the position is not laid out.
     */
    private View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
