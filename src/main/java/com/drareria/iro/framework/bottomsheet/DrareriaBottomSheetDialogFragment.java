package com.drareria.iro.framework.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A modal bottom sheet showing a data-binding layout; subclasses set its variables in
 * {@link #bind()}.
 *
 * @param <BindingType> the layout's binding
 */
public abstract class DrareriaBottomSheetDialogFragment<BindingType extends ViewDataBinding> extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView inflates the layout; each new view replaces it.
     */
    protected BindingType binding;

    protected abstract int getLayout();

    /**
     * The binding exists; set its variables.
     */
    protected void bind() {
        // Without a lifecycle owner, LiveData used in the layout's expressions is not observed.
        binding.setLifecycleOwner(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Runs before the root is returned, so subclasses can rely on binding being set in bind().
        bind();
        return binding.getRoot();
    }

    /**
     * Subscribers only see dismissals that happen after they subscribe; nothing is replayed.
     */
    private final PublishSubject<Object> dismissed = PublishSubject.create();

    /**
     * Emits each time the sheet is dismissed.
     */
    public Observable<Object> setOnBottomSheetDismissed() {
        return dismissed;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Emits the dialog itself, after the base class has handled the dismissal.
        dismissed.onNext(dialog);
    }
}
