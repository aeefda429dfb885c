package com.drareria.iro.framework.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.drareria.iro.BR;
import com.drareria.iro.framework.navigator.BaseNavigator;

/**
 * A view model that asks for a name, offering suggestions to pick from; the name is valid when it
 * is not blank.
 */
public class BaseSuggestionNameViewModel<N extends BaseNavigator> extends BaseViewModel<N> {
    private String name = "";
    public final ObservableBoolean nameValid = new ObservableBoolean();
    public final ObservableArrayList<String> nameSuggestions = new ObservableArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Blank counts as invalid: null, empty and spaces-only all give false. The name itself is
        // kept untrimmed.
        nameValid.set(!TextUtils.isEmpty(name == null ? null : name.trim()));
        notifyPropertyChanged(BR.name);
    }

    public ObservableBoolean getNameValid() {
        return nameValid;
    }

    public ObservableArrayList<String> getNameSuggestions() {
        return nameSuggestions;
    }
}
