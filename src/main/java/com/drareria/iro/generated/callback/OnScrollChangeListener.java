/*
 * Adapts NestedScrollView scroll callbacks to one shared listener. Each call is tagged with a
 * source id fixed at construction, so a single listener can tell which of several views scrolled.
 */
package com.drareria.iro.generated.callback;

import androidx.core.widget.NestedScrollView;

public final class OnScrollChangeListener implements androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnScrollChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onScrollChange(androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Passes the view and all four scroll positions through unchanged, after the stored id.
        this.mListener._internalCallbackOnScrollChange(this.mSourceId, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
    public static interface Listener {
        void _internalCallbackOnScrollChange(int sourceId, androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
