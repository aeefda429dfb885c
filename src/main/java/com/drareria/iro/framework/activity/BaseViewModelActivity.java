package com.drareria.iro.framework.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.framework.viewmodel.BaseViewModel;

/**
 * A Compose screen with one view model (the type argument), created here with the activity as its
 * navigator; the subclass sets the content.
 *
 * @param <ViewModelType> the screen's view model
 */
public abstract class BaseViewModelActivity<ViewModelType extends BaseViewModel> extends BaseActivity {
    private ViewModelType viewModel;

    /**
     * True when the view model was created for this activity (and must be loaded).
     */
    protected boolean isViewModelsNeedLoading;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class is the first type argument as the concrete subclass fixes it. The provider
        // hands back the same instance after a configuration change.
        viewModel = (ViewModelType) new ViewModelProvider(this)
                .get((Class) FragmentViewModelActivity.typeArgument(getClass(), BaseViewModelActivity.class, 0));
        isViewModelsNeedLoading = !viewModel.isCreated();
        // The navigator is set on every create, so a view model kept from an earlier instance
        // points at the new activity rather than the old one.
        viewModel.setNavigator(this);
        getLifecycle().addObserver(viewModel);
    }

    public ViewModelType getViewModel() {
        return viewModel;
    }

    @Override
    public void refresh() {
        super.refresh();
        viewModel.refresh();
    }
}
