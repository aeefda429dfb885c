package com.drareria.iro.framework.recyclerview.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of dots below a paged horizontal list, one per page, the current page filled. A
 * {@link CarouselAdapter} repeats its items without end, so it gets no dots.
 */
public class CircleIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Marks an adapter whose items repeat, so its item count is no page count.
     */
    public interface CarouselAdapter {
    }

    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicatorDecoration(Context context) {
        // The dot radius is 3dp.
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets a bottom gap of 6 radii (18dp), so the dots draw in that strip.
        outRect.bottom = (int) (radius * 6);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || adapter instanceof CarouselAdapter || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = adapter.getItemCount();
        // This is -1 while no item is fully visible; then no dot is filled.
        int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        float step = radius * 4;
        // Dot centres are 4 radii apart, and the row is centred. For example, width 300px, radius
        // 3px and 5 dots give step 12 and first x 126, so the dots run from 126 to 174 around 150.
        float x = (parent.getWidth() - step * (count - 1)) / 2f;
        // Three radii up from the bottom, in the middle of the 6-radius gap.
        float y = parent.getHeight() - radius * 3;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? Color.DKGRAY : Color.LTGRAY);
            c.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
