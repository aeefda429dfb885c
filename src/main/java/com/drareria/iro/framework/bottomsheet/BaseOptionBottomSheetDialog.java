/*
 * Shows a bottom sheet dialog whose content comes from a data-binding layout chosen by the
 * subclass. onCreateView inflates that layout, keeps the binding in a protected field, runs the
 * bind hook, and then returns the root view.
 */
package com.drareria.iro.framework.bottomsheet;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseOptionBottomSheetDialog<BindingType extends ViewDataBinding> extends BottomSheetDialogFragment
{
	protected BindingType binding;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Passing false means the root is not attached to the container, because the fragment
		// machinery adds the returned view itself.
		binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
		// Runs after binding is assigned, so an override can fill the views straight away.
		bind();

		return binding.getRoot();
	}

	protected void bind()
	{
	}

	protected abstract @LayoutRes int getLayout();
}
