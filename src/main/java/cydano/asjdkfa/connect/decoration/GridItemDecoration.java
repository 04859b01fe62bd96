/*
 * Separates RecyclerView items with a divider drawable. getItemOffsets reserves the drawable's
 * intrinsic height above, or its width to the left of, each item after the first, depending on
 * orientation. onDrawOver paints the drawable over the children after they are drawn. A null
 * drawable turns both off.
 */
package cydano.asjdkfa.connect.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable dividerDrawable;
    /**
     * Only the three-argument constructor changes this; the other two leave it vertical.
     */
    private int orientation = LinearLayoutManager.VERTICAL;

    public GridItemDecoration(Context context, @DrawableRes int dividerRes) {
        dividerDrawable = context.getResources().getDrawable(dividerRes);
    }

    public GridItemDecoration(Context context, @DrawableRes int dividerRes, int orientation) {
        dividerDrawable = context.getResources().getDrawable(dividerRes);
        this.orientation = orientation;
    }

    public GridItemDecoration(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (dividerDrawable == null) {
            return;
        }
        // Position 0, and views with no layout position (-1), get no gap, so no space opens before
        // the first item.
        if (parent.getChildLayoutPosition(view) < 1) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            // Orientation values other than these two leave the rect untouched, so no gap is
            // reserved.
            outRect.top = dividerDrawable.getIntrinsicHeight();
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = dividerDrawable.getIntrinsicWidth();
        }

    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (dividerDrawable == null) {
            return;
        }
        int childCount = parent.getChildCount();
        // The parent's full width is the right edge of each top divider.
        int right = parent.getWidth();
        // Draws a divider to the left of and above each child, whatever the orientation
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = parent.getPaddingLeft() + view.getPaddingLeft();
            // The horizontal strip ends at the child's top edge less its margin and rises by the
            // drawable's intrinsic height.
            int bottom = view.getTop() - params.topMargin;
            int top = bottom - dividerDrawable.getIntrinsicHeight();

            // The vertical strip spans the child's height plus margins and sits just left of the
            // child, as wide as the drawable.
            int top1 = view.getTop() + params.topMargin;
            int bottom1 = view.getBottom() + params.bottomMargin;
            int right1 = view.getLeft() - params.leftMargin;
            int left1 = right1 - dividerDrawable.getIntrinsicWidth();
            dividerDrawable.setBounds(left1, top1, right1, bottom1);
            dividerDrawable.draw(canvas);

            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(canvas);
        }

    }


}
