/*
 * Draws a text header above each RecyclerView row for which the subclass's hasHeader returns true.
 * getItemOffsets reserves a top inset equal to the header's measured height, and onDraw paints the
 * header into that gap. Both inflate and measure a fresh header view on every call, putting
 * getHeaderText's result into the layout's R.id.text view.
 */
package com.drareria.iro.framework.recyclerview.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;

public abstract class HeaderDecorator extends RecyclerView.ItemDecoration {
    /**
     * Reused across children and frames to receive each child's decorated bounds.
     */
    private final Rect bounds = new Rect();

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPos = parent.getChildAdapterPosition(view);
        if (adapterPos != RecyclerView.NO_POSITION && hasHeader(parent.getAdapter(), adapterPos)) {
            final View header = inflateHeader(parent.getContext(), getHeaderText(parent.getAdapter(), adapterPos), parent.getWidth());
            // Only the top inset is set, so the row moves down by exactly the header's height.
            outRect.set(0, header.getMeasuredHeight(), 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    private View inflateHeader(Context context, String section, int width) {
        // A parent not yet laid out has width 0; half the display width is used instead, e.g. 540
        // px on a 1080 px screen.
        int widthToUse = width != 0 ? width : context.getResources().getDisplayMetrics().widthPixels / 2;
        final View header = LayoutInflater.from(context).inflate(getHeaderLayout(), null);
        ((TextView) header.findViewById(R.id.text)).setText(section);
        header.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Exact width with unconstrained height gives the height the text needs at that width;
        // layout then makes the view drawable without a parent.
        header.measure(View.MeasureSpec.makeMeasureSpec(widthToUse, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, widthToUse, header.getMeasuredHeight());
        return header;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos != RecyclerView.NO_POSITION && hasHeader(parent.getAdapter(), adapterPos)) {
                c.save();
                parent.getDecoratedBoundsWithMargins(child, bounds);
                final View header = inflateHeader(parent.getContext(), getHeaderText(parent.getAdapter(), adapterPos), child.getWidth());
                // The two measured-height terms cancel, so the header's top sits at bounds.top,
                // which includes the getItemOffsets inset and so lands in the gap above the child.
                c.translate(0, bounds.top + header.getMeasuredHeight() - header.getMeasuredHeight());
                header.draw(c);
                c.restore();
            }
        }
    }

    protected int getHeaderLayout() {
        return R.layout.header_text;
    }

    protected abstract boolean hasHeader(RecyclerView.Adapter adapter, int adapterPos);

    protected abstract String getHeaderText(RecyclerView.Adapter adapter, int adapterPos);
}
