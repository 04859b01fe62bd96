/*
 * Binds a list of strings to rows of the item_choose layout, one string per row.
 */
package cydano.asjdkfa.connect.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cydano.asjdkfa.connect.R;

public class ChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChooseAdapter() {
        super(R.layout.item_choose);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each row shows its string unchanged in the name view.
        helper.setText(R.id.name,item);
    }
}
