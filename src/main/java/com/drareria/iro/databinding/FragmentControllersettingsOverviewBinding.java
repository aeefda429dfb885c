/*
 * Abstract binding for a controller settings layout. Its toolbar, controller image and
 * swipe-to-refresh container are public final fields assigned once in the constructor. A
 * ControllerSettingsViewModel is its bindable variable, and subclasses implement setViewModel to
 * store and bind it.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel;

public abstract class FragmentControllersettingsOverviewBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final ImageView controllerImage;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @Bindable
    protected ControllerSettingsViewModel mViewModel;

    protected FragmentControllersettingsOverviewBinding(
        Object bindingComponent, View root, int localFieldCount,
        Toolbar actionbar, ImageView controllerImage, SwipeRefreshLayout swiperefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        this.controllerImage = controllerImage;
        this.swiperefresh = swiperefresh;
    }

    /**
     * Subclasses decide how the view model reaches the views; this class only declares the
     * bindable field mViewModel.
     */
    public abstract void setViewModel(ControllerSettingsViewModel viewModel);

}
