package com.drareria.iro.framework.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog showing a data-binding layout; subclasses set its variables in {@link #bind()}.
 */
public abstract class BaseDialogFragment<BindingType extends ViewDataBinding> extends DialogFragment {
    protected BindingType binding;

    protected abstract int getLayout();

    /**
     * Runs once the binding exists; subclasses call super first.
     */
    protected void bind() {
        // Ties the layout's LiveData observers to the view's lifecycle, so they stop when the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Runs before the root is returned, so variables are set before the view is first laid
        // out.
        bind();
        return binding.getRoot();
    }
}
