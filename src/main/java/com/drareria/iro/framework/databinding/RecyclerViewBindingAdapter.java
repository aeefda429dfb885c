package com.drareria.iro.framework.databinding;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters of RecyclerViews: the adapter (adapters build themselves from the listSource and
 * handlersSource attributes), decorations and scrolling.
 */
public class RecyclerViewBindingAdapter {
    public static final String ATTRIBUTE_LIST_SOURCE = "listSource";
    public static final String ATTRIBUTE_HANDLERS_SOURCE = "handlersSource";

    /**
     * Marks an adapter made by a binding adapter from a list (and handlers).
     */
    public interface RecyclerViewAdapterShim {
    }

    /**
     * Told when the list was scrolled to its end, to load more.
     */
    public interface RecyclerViewScrolledToBottomListener {
        void onScrolledToBottom();
    }

    @BindingAdapter("adapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        // Setting the same adapter again would drop the recycled views and bind every item again.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("decorator")
    public static void setDecorator(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        // Each bind adds another decoration; the same one bound twice is drawn twice.
        view.addItemDecoration(decoration);
    }

    /**
     * Scrolls so that the item at position sits in the middle; remembered for
     * {@link #setTriggerScroll(RecyclerView, boolean)}.
     */
    @BindingAdapter("scrollToMiddlePosition")
    public static void setScrollToMiddlePosition(RecyclerView view, int position) {
        // The position is kept in the view's tag, replacing any other tag on it.
        view.setTag(position);
        // Posted so the width is measured; the offset is a third of it, so at 1080 px the item
        // starts 360 px in.
        view.post(() -> {
            if (view.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) view.getLayoutManager()).scrollToPositionWithOffset(position, view.getWidth() / 3);
            }
        });
    }

    /**
     * True scrolls back to the remembered middle position.
     */
    @BindingAdapter("triggerScroll")
    public static void setTriggerScroll(RecyclerView view, boolean trigger) {
        Object position = view.getTag();
        // Does nothing until scrollToMiddlePosition has stored a position.
        if (trigger && position instanceof Integer) {
            // Only brings the item into view; the one-third offset is not applied again.
            view.post(() -> view.smoothScrollToPosition((Integer) position));
        }
    }

    /**
     * Keeps scrolling true while the list moves.
     */
    @BindingAdapter("scrolling")
    public static void setScrolling(RecyclerView view, MutableLiveData<Boolean> scrolling) {
        // Removes every scroll listener on the view, including ones added elsewhere, so rebinds do
        // not pile up.
        view.clearOnScrollListeners();
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging and settling both count as scrolling.
                scrolling.setValue(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }
}
