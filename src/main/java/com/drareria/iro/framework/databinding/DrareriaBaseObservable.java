package com.drareria.iro.framework.databinding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

/**
 * Base of the app's bindable models.
 */
public class DrareriaBaseObservable extends BaseObservable {

    /**
     * Re-announces a change of the child as a change of the given property of this model.
     */
    public void registerChild(Observable child, int fieldId) {
        // The callback is never removed, and registering the same child twice sends each change
        // twice.
        child.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The child's own property id is dropped; listeners only see fieldId.
                notifyPropertyChanged(fieldId);
            }
        });
    }

    /**
     * Re-announces any change of the list as a change of everything in this model.
     */
    public void registerChild(ObservableList list) {
        // Any list event, whatever its range, becomes notifyChange, so every binding of this model
        // is evaluated again.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override public void onChanged(ObservableList sender) { notifyChange(); }
            @Override public void onItemRangeChanged(ObservableList sender, int start, int count) { notifyChange(); }
            @Override public void onItemRangeInserted(ObservableList sender, int start, int count) { notifyChange(); }
            @Override public void onItemRangeMoved(ObservableList sender, int from, int to, int count) { notifyChange(); }
            @Override public void onItemRangeRemoved(ObservableList sender, int start, int count) { notifyChange(); }
        });
    }
}
