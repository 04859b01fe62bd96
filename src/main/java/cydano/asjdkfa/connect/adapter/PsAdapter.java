/*
 * Lists PsModel records as rows showing number, name and password, where at most one row at a time
 * shows its ll_item panel. Tapping a row expands or collapses it, and the panel's delete and copy
 * buttons hand the record to listeners set by the caller. The expanded row is kept as an adapter
 * position in checkPosition, and the row listener is told of each change of selection.
 */
package cydano.asjdkfa.connect.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.entity.PsModel;

public class PsAdapter extends BaseQuickAdapter<PsModel, BaseViewHolder> {

    private Listener mListener;

    /**
     * -1 means no row is expanded.
     */
    private int checkPosition = -1;
    private SetDeleteListener mSetDeleteListener;
    private SetCopyListener mCopyListener ;

    public interface  SetDeleteListener
    {
        void delete(PsModel model);
    }
    public interface  SetCopyListener
    {
        void copy(PsModel model);
    }
    public interface Listener {

        void updateCheck(PsModel model);
    }

    public PsAdapter() {
        super(R.layout.item_ps);

    }

    @Override
    protected void convert(BaseViewHolder helper, PsModel item) {

        helper.setText(R.id.title, "名称：" + item.getTitle());
        helper.setText(R.id.password, "密码：" + item.getPassword());
        helper.setText(R.id.no, "" + item.getId());

        View view = helper.getView(R.id.ll_item);
        // The position is taken at bind time, so the click handlers below compare against the
        // row's position as of its last binding.
        int itemPosition = getItemPosition(item);
        if (checkPosition == itemPosition) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // The panel is hidden and the selection cleared only when a delete listener is set;
        // removing the record from the data is left to that listener.
        helper.getView(R.id.delete).setOnClickListener(v -> {
            if (mSetDeleteListener != null) {
                mSetDeleteListener.delete(item);
                view.setVisibility(View.GONE);
                checkPosition = -1;
            }
        });
        helper.getView(R.id.copy).setOnClickListener(v -> {
            if (mCopyListener!=null){
                mCopyListener.copy(item);
            }

        });
        helper.itemView.setOnClickListener(v -> {
            if (checkPosition == itemPosition) {
                // Collapsing reports null to the listener, meaning nothing is selected.
                checkPosition = -1;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.updateCheck(null);
                }
            } else {
                // For example, with row 2 expanded, tapping row 5 rebinds rows 2 and 5, so row 2
                // hides its panel and row 5 shows it.
                int oldcheckPosition = checkPosition;
                checkPosition = itemPosition;
                notifyItemChanged(oldcheckPosition);
                notifyItemChanged(checkPosition);
                if (mListener != null) {
                    mListener.updateCheck(item);
                }
            }
        });
    }

    public PsAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }
    public void setSetDeleteListener(SetDeleteListener listener) {
        mSetDeleteListener = listener;

    }
    public PsAdapter setCopyListener(SetCopyListener listener) {
        mCopyListener = listener;
        return this;
    }
}
