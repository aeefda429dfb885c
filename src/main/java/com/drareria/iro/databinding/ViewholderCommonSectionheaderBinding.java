/*
 * Declares the single state variable of the section header layout, a Section stored here and bound
 * to a TextView by the Impl subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_common_sectionheader: state.
 */
public abstract class ViewholderCommonSectionheaderBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it; it stays null until setState is called.
     */
    @Bindable
    protected com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter.Section mState;

    /**
     * The Impl passes 0 and does not observe the section.
     */
    protected ViewholderCommonSectionheaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The Impl stores the section and schedules a rebind of the header text and icon.
     */
    public abstract void setState(@Nullable com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter.Section state);

    @Nullable
    public com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter.Section getState() {
        return mState;
    }
}
