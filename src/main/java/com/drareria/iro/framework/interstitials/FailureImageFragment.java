/*
 * Extends the failure screen with an optional options menu whose menu resource is stored in the
 * arguments. Selecting any menu item resolves the failure as BACK.
 */
package com.drareria.iro.framework.interstitials;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A failure screen led by the error state's image, with a menu (a close button) whose items go back.
 */
public class FailureImageFragment<ViewModelType> extends FailureViewModelFragment<ViewModelType> {
    /**
     * Argument key for the menu resource id. An absent or zero value means no menu.
     */
    private static final String ARG_MENU = "menu";

    public FailureImageFragment() {
    }

    /**
     * super has already set the arguments bundle, so requireArguments succeeds and the menu id is
     * added to it.
     */
    public FailureImageFragment(int menu, Class<? extends ViewModelType> viewModelClass) {
        super(viewModelClass);
        requireArguments().putInt(ARG_MENU, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called, so the menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Instances made with the empty constructor have no arguments, and getInt then returns 0,
        // so they skip inflating.
        if (getArguments() != null && getArguments().getInt(ARG_MENU) != 0) {
            inflater.inflate(getArguments().getInt(ARG_MENU), menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every item resolves as BACK, whatever its id.
        getViewModel().onFailureResolution(Action.BACK);
        return true;
    }
}
