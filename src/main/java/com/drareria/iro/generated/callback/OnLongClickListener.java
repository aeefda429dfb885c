package com.drareria.iro.generated.callback;

/**
 * Forwards long clicks to one shared listener, tagged with the source id given at construction so
 * a single binding can serve several views; the listener's answer says whether it consumed them.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        // The listener's answer is passed on: true consumes the long click, false lets a normal
        // click follow on release.
        return mListener._internalCallbackOnLongClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
