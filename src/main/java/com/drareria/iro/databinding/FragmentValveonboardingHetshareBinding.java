/*
 * Holds typed handles for the share screen's toolbar, buttons card and chip text field, plus an
 * observable HetOnboardingShareViewModel slot. setViewModel is left to a concrete subclass, and
 * getViewModel returns whatever it last stored, or null before any model is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaEditTextWithChips;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel;

public abstract class FragmentValveonboardingHetshareBinding extends ViewDataBinding {

    public final Toolbar actionbar;

    public final CardView buttons;

    public final DrareriaEditTextWithChips editText;

    @Bindable
    protected HetOnboardingShareViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, passed through to
     * ViewDataBinding.
     */
    protected FragmentValveonboardingHetshareBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, Toolbar actionbar, CardView buttons, DrareriaEditTextWithChips editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.buttons = buttons;
        this.editText = editText;
    }

    public abstract void setViewModel(@Nullable HetOnboardingShareViewModel viewModel);

    @Nullable
    public HetOnboardingShareViewModel getViewModel() {
        return mViewModel;
    }
}
