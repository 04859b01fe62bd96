/*
 * Builds the three tab fragments once per activity instance, attaches them to the container under
 * the tags tab0 to tab2 in init, and then switches between them only by show and hide, so each
 * fragment keeps its views and state while hidden. The tabs array must keep the same order and
 * length as fragments, since index i ties a tab view to its fragment.
 */
package cydano.asjdkfa.connect.activty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.base.BaseActivity;
import cydano.asjdkfa.connect.fragment.HomeFrament;
import cydano.asjdkfa.connect.fragment.SettingFragment;
import cydano.asjdkfa.connect.fragment.Tab2Frament;

/**
 * The main window: a bottom tab bar that shows one of its three fragments at a time.
 */
public class LauncherActivity extends BaseActivity {

    /**
     * These are fresh instances; init swaps in any restored fragment, so showTab works on the ones
     * actually attached.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new SettingFragment()};
    private final int[] tabs = {R.id.tab_home, R.id.tab_tools, R.id.tab_setting};

    @Override
    protected void init() {
        // After a restart the fragment manager brings the fragments back itself; they are taken, not added again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.container, fragments[i], "tab" + i);
            }
        }
        // Runs the adds at once, so the fragments are attached before any click reaches showTab.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            findViewById(tabs[i]).setOnClickListener(view -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            findViewById(tabs[i]).setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }
}
