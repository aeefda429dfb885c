/*
 * A RecyclerView that configures itself from XML attributes and can add drag-to-reorder. The
 * three-argument constructor reads the attributes once, picks a layout manager, divider and
 * animation settings, and keeps the layout style and drag mode in fields. setAdapter later reads
 * both fields to build an ItemTouchHelper whose moves the adapter carries out. A static factory
 * builds a one-line text list for simple choices.
 */
package com.drareria.iro.framework.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineViewHolder;

import java.util.List;

/**
 * The app's list, set up from its attributes: recyclerStyle (0 list, 1 grid of columns, 2
 * horizontal, 3 horizontal paged), dividers (0 none), changeAnimation, nestedScrolling, and
 * dragAndDrop (1 long press, 2 by handle) for a {@link DragAndDropAdapter}.
 */
public class DrareriaRecyclerView extends RecyclerView {
    /**
     * Drag mode: 0 turns drag support off and any other value turns it on, but only 1 starts a
     * drag on long press.
     */
    private int dragAndDrop;
    /**
     * Kept after construction because the drag directions depend on it: style 1, the grid, also
     * allows sideways moves.
     */
    private int style;

    public DrareriaRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DrareriaRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrareriaRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With null attrs, as for a view built in code, every read below returns its default.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DrareriaRecyclerView);
        style = attributes.getInt(R.styleable.DrareriaRecyclerView_recyclerStyle, 0);
        switch (style) {
            case 1:
                // The column count defaults to 2 when the columns attribute is absent.
                setLayoutManager(new GridLayoutManager(context, attributes.getInteger(R.styleable.DrareriaRecyclerView_columns, 2)));
                break;
            case 2:
                setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
            case 3:
                setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // The snap helper settles each fling with one item centred, giving page-by-page
                // scrolling.
                new PagerSnapHelper().attachToRecyclerView(this);
                break;
            // Any style value other than 1, 2 or 3 gives a vertical list.
            default:
                setLayoutManager(new LinearLayoutManager(context));
                break;
        }
        // Any non-zero dividers value adds the same vertical divider decoration, which draws lines
        // between rows.
        if (attributes.getInt(R.styleable.DrareriaRecyclerView_dividers, 0) != 0) {
            addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        // Change animations stay on unless the attribute is false; the cast needs the item
        // animator to be a SimpleItemAnimator, as the default one is.
        if (!attributes.getBoolean(R.styleable.DrareriaRecyclerView_changeAnimation, true)) {
            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Nested scrolling is off unless the attribute enables it.
        setNestedScrollingEnabled(attributes.getBoolean(R.styleable.DrareriaRecyclerView_nestedScrolling, false));
        dragAndDrop = attributes.getInt(R.styleable.DrareriaRecyclerView_dragAndDrop, 0);
        // The TypedArray is released after the last read and must not be read afterwards.
        attributes.recycle();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // The helper is added only when both the view's drag mode and the adapter's type allow it,
        // and each such setAdapter call builds a new helper for the new adapter.
        if (dragAndDrop != 0 && adapter instanceof DragAndDropAdapter) {
            DragAndDropAdapter dragAndDropAdapter = (DragAndDropAdapter) adapter;
            ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                    // Rows the adapter refuses get no movement flags and cannot be picked up.
                    // getAdapterPosition gives -1 while the row's position is pending, and that
                    // value reaches the adapter as is.
                    if (!dragAndDropAdapter.isItemDraggable(viewHolder.getAdapterPosition())) {
                        return 0;
                    }
                    int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    // List rows move up and down only, while a grid also moves left and right;
                    // swipe flags are 0, so swiping never starts.
                    return makeMovementFlags(style == 1 ? directions | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : directions, 0);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
                    // Called as the dragged row passes over another; returning true tells the
                    // helper the adapter has moved the item.
                    return dragAndDropAdapter.onItemsExchanged(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                }

                @Override
                public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    // In any other non-zero mode, a drag starts only when the adapter calls
                    // startDrag on the helper it receives.
                    return dragAndDrop == 1;
                }
            });
            touchHelper.attachToRecyclerView(this);
            // The adapter receives the helper so it can start drags itself.
            dragAndDropAdapter.setItemTouchHelper(touchHelper);
        }
    }

    /**
     * An adapter whose rows can be dragged into another order.
     */
    public interface DragAndDropAdapter {
        boolean isItemDraggable(int position);

        boolean onItemsExchanged(int fromPosition, int toPosition);

        void setItemTouchHelper(ItemTouchHelper touchHelper);
    }

    /**
     * Told which row of a simple list was tapped.
     */
    public interface SimpleCallback {
        void onItemSelected(int position);
    }

    /**
     * One-line rows showing each element's toString() (none while elements is null); a tap passes
     * the row's position to callback.
     */
    public static Adapter<?> createSimpleAdapter(List<?> elements, SimpleCallback callback) {
        return new Adapter<ListViewHolders$$OneLineViewHolder>() {
            @NonNull
            @Override
            public ListViewHolders$$OneLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return ListViewHolders$$OneLineViewHolder.create(parent.getContext(), parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ListViewHolders$$OneLineViewHolder holder, int position) {
                // The position is read when the row is tapped, not when it is bound, so the
                // callback gets the row's current place.
                holder.bind(new ListViewHolders.StringsSelectableRow(elements.get(position).toString()),
                        row -> callback.onItemSelected(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // A null list shows no rows, so onBindViewHolder never reads from it.
                return elements == null ? 0 : elements.size();
            }
        };
    }
}
