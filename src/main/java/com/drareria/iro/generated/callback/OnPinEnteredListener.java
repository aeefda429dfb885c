package com.drareria.iro.generated.callback;

/**
 * Forwards a completed pin entry to one shared listener, tagged with the source id given at
 * construction.
 */
public final class OnPinEnteredListener implements com.alimuzaffar.lib.pin.PinEntryEditText.OnPinEnteredListener {
    final Listener mListener;
    final int mSourceId;
    public OnPinEnteredListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPinEntered(java.lang.CharSequence callbackArg_0) {
        // The entered pin is handed on as the CharSequence it arrives as, tagged with sourceId;
        // mListener must not be null.
        mListener._internalCallbackOnPinEntered(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnPinEntered(int sourceId , java.lang.CharSequence callbackArg_0);
    }
}
