/*
 * Uses the interstitial screen unchanged and only paints the root view with the brand blue color
 * once it exists.
 */
package com.drareria.iro.framework.interstitials;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drareria.iro.R;

/**
 * The interstitial on the brand blue background.
 */
public class BlueInterstitialFragment<ViewModelType> extends InterstitialViewModelFragment<ViewModelType> {

    /**
     * The empty constructor lets the system recreate the fragment, and the view model then comes
     * from the activity.
     */
    public BlueInterstitialFragment() {
    }

    public BlueInterstitialFragment(Class<? extends ViewModelType> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the color lands on the view the parent built.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.drareria_palette_blue_default));
    }
}
