/*
 * Turns an adapter view's item-selected event into one listener call that carries an integer
 * source id, so a single listener can serve several views and tell them apart by that id.
 */
package com.drareria.iro.generated.callback;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import android.view.View;
import android.widget.AdapterView;

public final class OnItemSelected implements AdapterViewBindingAdapter.OnItemSelected {
    final int mSourceId;
    final OnItemSelected.Listener mListener;

    public OnItemSelected(OnItemSelected.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Every event argument is passed on unchanged, with the stored source id placed in front.
        this.mListener._internalCallbackOnItemSelected(this.mSourceId, adapterView, view, position, id);
    }

    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId, AdapterView adapterView, View view, int position, long id);
    }
}
