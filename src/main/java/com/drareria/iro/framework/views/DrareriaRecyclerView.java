/*
 * A RecyclerView configured from layout attributes. When inflated with attributes, it reads
 * divider mode, change animation, layout style, nested scrolling and drag-and-drop mode in one
 * pass. Dividers are added before the style's decorations. The stored style and drag mode are used
 * later by setAdapter, which builds an ItemTouchHelper whose allowed directions depend on the
 * style. The adapter must implement DragAndDropAdapter, and it receives the helper. A static
 * factory builds a one-line selectable adapter from any list.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.framework.views.decorators.CircleIndicatorDecoration;
import com.drareria.iro.framework.views.decorators.ItemsWithTotalDividerDecoration;
import com.drareria.iro.framework.views.decorators.LastItemDividerDecoration;
import com.drareria.iro.framework.views.decorators.NormalDividerDecorationPadding;
import com.drareria.iro.framework.views.decorators.NormalDividerWithLastDecorator;
import com.drareria.iro.framework.views.decorators.NormalWithAllDividerDecoration;
import com.drareria.iro.ui.utils.RecyclerViewUtil;

import java.util.List;

/**
 * A {@link RecyclerView} that can be set up in the layout using style attributes. You can choose
 * these styles:
 * <ul>
 * <li>list</li>
 * <li>grid</li>
 * <li>horizontal list</li>
 * <li>paged horizontal list</li>
 * </ul>
 */
public class DrareriaRecyclerView extends RecyclerView {

    /**
     * 0 means no drag support; 1 enables long-press dragging; any other nonzero value enables
     * dragging but leaves starting it to the adapter through the helper it receives.
     */
    private int dragAndDrop;
    /**
     * Values 0 to 3: list, grid, horizontal, paged horizontal. Drag flags only handle 0 and 1.
     */
    private int style;

    public DrareriaRecyclerView(Context context) {
        this(context, null);
    }

    public DrareriaRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so attribute handling runs once per view.
     */
    public DrareriaRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    /**
     * Attributes are read by raw index, so these indexes must stay in line with the order in
     * R.styleable.DrareriaRecyclerView.
     */
    private void init(AttributeSet attrs) {
        // Don't break Android Studio preview
        if (isInEditMode()) return;

        // Without attributes, as when built from code, no layout manager or dividers are set and
        // dragAndDrop stays 0, so setAdapter adds no touch helper.
        if (attrs != null) {
            TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.DrareriaRecyclerView);
            // Indexes used: 0 change animation, 1 grid columns, 2 dividers, 3 drag mode, 4 nested
            // scrolling, 5 style.
            setItemDividers(attributeArray.getInt(2, 0));
            setChangeAnimation(attributeArray.getBoolean(0, true));
            setStyle(attributeArray);
            setNestedScrollingEnabled(attributeArray.getBoolean(4, false));
            // Must be read before setAdapter is called, since setAdapter decides on drag support
            // from this field.
            dragAndDrop = attributeArray.getInt(3, 0);
            // Recycled only after setStyle, because setStyle still reads the array.
            attributeArray.recycle();
        }
    }

    /**
     * Each call adds another decoration, so calling it twice stacks dividers; any mode outside 0
     * to 7 throws IllegalArgumentException.
     */
    public void setItemDividers(int mode) {
        switch (mode) {
            case 0: // no item dividers
                break;
            case 1: // normal divider with padding left and right
                addItemDecoration(new NormalDividerDecorationPadding(getContext()));
                break;
            case 2: // divider around last item
                addItemDecoration(new LastItemDividerDecoration(getContext()));
                break;
            case 3: // item dividers plus a divider for the total
                addItemDecoration(new ItemsWithTotalDividerDecoration(getContext()));
                break;
            case 4: // dividers before, between and after the items
                addItemDecoration(new NormalWithAllDividerDecoration(getContext()));
                break;
            case 5: // normal divider with padding left and right, plus a divider after the last item
                addItemDecoration(new NormalDividerWithLastDecorator(getContext()));
                break;
            case 6: // normal divider with padding left and right
                addItemDecoration(new NormalDividerDecorationPadding(getContext()));
                break;
            case 7: // normal divider with no padding left and right
                addItemDecoration(new NormalDividerDecorationPadding(getContext(), 0));
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void setChangeAnimation(boolean changeAnimation) {
        // Only disables change animations; passing true leaves the current animator unchanged. The
        // cast assumes the animator is a SimpleItemAnimator, which the default one is.
        if (!changeAnimation) ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void setStyle(final TypedArray attributeArray) {
        // Also stored in the field because drag flags later depend on it.
        style = attributeArray.getInt(5, 0);
        switch (style) {
            case 0: // linear list
                setLayoutManager(RecyclerViewUtil.getLinearLayoutManager(getContext()));
                break;
            case 1: // grid
                // Falls back to 2 columns when the attribute is absent.
                final int column = attributeArray.getInteger(1, 2);
                setLayoutManager(RecyclerViewUtil.createGridLayoutManager(getContext(), column));
                break;
            case 2: // horizontal
                setLayoutManager(new DrareriaLinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
                break;
            case 3: // horizontal, paged
                setLayoutManager(new DrareriaLinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
                // Snaps to one item per fling, and the indicator decoration draws page dots on top
                // of any divider added earlier.
                new PagerSnapHelper().attachToRecyclerView(this);
                final CircleIndicatorDecoration indicatorDecoration = new CircleIndicatorDecoration(getContext());
                addItemDecoration(indicatorDecoration);
                break;
            default:
                // Unknown style values throw during inflation.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // The adapter is attached before the type check, so a wrong adapter is already set when
        // the exception is thrown.
        super.setAdapter(adapter);

        if (dragAndDrop != 0) {
            if (!(adapter instanceof DragAndDropAdapter)) {
                throw new IllegalArgumentException("Adapter must implement DragAndDropAdapter");
            }

           final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

                @Override
                public int getMovementFlags(final RecyclerView recyclerView, final ViewHolder viewHolder) {
                    // Asked on each drag attempt; the adapter position may be NO_POSITION (-1)
                    // while the holder is being rebound.
                    if (((DragAndDropAdapter) adapter).isItemDraggable(viewHolder.getAdapterPosition())) {
                        switch (style) {
                            case 0: // list
                                // Lists allow vertical moves only; the swipe flags are 0, so items
                                // can never be swiped.
                                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                            case 1: // grid
                                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                            default:
                                // Styles 2 and 3 throw here as soon as a draggable item is touched
                                // with drag enabled.
                                throw new IllegalArgumentException();
                        }
                    } else {
                        // makeFlag with 0 directions yields 0, so this item cannot move.
                        return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, 0);
                    }
                }

                @Override
                public boolean onMove(final RecyclerView recyclerView, final ViewHolder viewHolder, final ViewHolder target) {
                    // The adapter must reorder its data and notify; returning false tells the
                    // helper the move was refused.
                    return ((DragAndDropAdapter) adapter).onItemsExchanged(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                }

                @Override
                public void onSwiped(final ViewHolder viewHolder, final int direction) {}

                @Override
                public boolean isLongPressDragEnabled() {
                    // For example, drag mode 2 returns false here, so a drag only starts when the
                    // adapter calls startDrag on the helper.
                    return dragAndDrop == 1;
                }
            });

            // Attached before being handed to the adapter, so the adapter receives a helper that
            // is already live.
            touchHelper.attachToRecyclerView(this);

            ((DragAndDropAdapter) adapter).setItemTouchHelper(touchHelper);
        }
    }

    /**
     * Receives the position of the tapped row as captured at bind time.
     */
    public static interface SimpleCallback {

        void onItemSelected(int pos);
    }

    /**
     * Shows each element's toString in a one-line row. The list is read live through get and size,
     * so changing it needs a notify call on the returned adapter.
     */
    public static Adapter<?> createSimpleAdapter(List elements, SimpleCallback callback) {
       return new Adapter<ListViewHolders.OneLineViewHolder>() {
           @Override
           public ListViewHolders.OneLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
               return ListViewHolders.OneLineViewHolder.create(parent.getContext(), parent);
           }

           @Override
           public void onBindViewHolder(ListViewHolders.OneLineViewHolder holder, int position) {
               // Row carries the position so the click lambda can cast back and report it.
               holder.bind(new Row(elements.get(position).toString(), position), (row) -> callback.onItemSelected(((Row)row).pos));
           }

           @Override
           public int getItemCount() {
               return elements.size();
           }
       };
    }

    /**
     * The contract setAdapter requires when drag mode is nonzero.
     */
    public static interface DragAndDropAdapter {

        boolean isItemDraggable(int pos);

        boolean onItemsExchanged(int fromPosition, int toPosition);

        void setItemTouchHelper(ItemTouchHelper touchHelper);
    }

}
