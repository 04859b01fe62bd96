/*
 * Spreads horizontal spacing evenly across the columns of a grid and adds row spacing, skipping
 * the first headerNum adapter positions. Offsets come from each item's column, which is its
 * position modulo spanCount.
 */
package cydano.asjdkfa.connect.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int headerNum;
    private int spacing;
    private int spacingRow;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int spacingRow, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.spacingRow = spacingRow;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Header items and views with no adapter position give a negative result and get zero
        // offsets.
        int position = parent.getChildAdapterPosition(view) - headerNum; // item position
        if (position >= 0) {
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With includeEdge, spanCount 3 and spacing 30, the columns get left/right offsets
                // of 30/10, 20/20 and 10/30, so the outer edges and both inner gaps are all 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacingRow;
                }
                outRect.bottom = spacingRow; // item bottom
            } else {
                // Without edges the same numbers give 0/20, 10/10 and 20/0; integer division can
                // shift a pixel when spacing is not a multiple of spanCount.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacingRow; // item top
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
