/*
 * Wallpaper tab. It binds a top bar and a RecyclerView from its layout, titles the bar, and takes
 * no action when an ad closes.
 */
package cydano.asjdkfa.connect.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdFragment;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {
        topbar.setTitle("壁纸");
    }

    /**
     * Left empty, so closing an ad on this tab triggers nothing.
     */
    @Override
    protected void fragmentAdClose() {

    }
}
