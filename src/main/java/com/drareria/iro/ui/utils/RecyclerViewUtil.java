/*
 * Builds RecyclerView layout managers and a decoration that spaces grid items. The decoration
 * reads its margin once from the spacing_small dimension. It then gives each item that left and
 * bottom offset.
 */
package com.drareria.iro.ui.utils;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.drareria.iro.R;

public class RecyclerViewUtil {
    public static LinearLayoutManager getLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public static RecyclerView.ItemDecoration createDefaultMarginsDecorator(final Context context) {
        return new DefaultMarginDecorator(context);
    }

    /**
     * The value is passed as the span count; with GridLayoutManager's default vertical
     * orientation, spans are columns.
     */
    public static GridLayoutManager createGridLayoutManager(final Context context, final int rows) {
        return new GridLayoutManager(context, rows);
    }

    public static class DefaultMarginDecorator extends RecyclerView.ItemDecoration {

        private final int margin;

        public DefaultMarginDecorator(final Context context) {
            // Read once at construction in pixels, so a change in configuration needs a new
            // decorator.
            margin = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        }

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            // The cast requires a GridLayoutManager, so attaching this decorator to any other
            // layout manager throws ClassCastException.
            final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            final int spanCount = layoutManager.getSpanCount();
            final int position = parent.getChildLayoutPosition(view); // item position
            final int column = position % spanCount; // item column

            // Every item gets the same left and bottom margin, with zero top and right.
            outRect.set(margin, 0, 0, margin);
        }
    }

}
