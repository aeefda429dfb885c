/*
 * Binds a DeviceSetupShim to a layout that holds a text field and an included next-button snippet,
 * and it does so in both directions. setViewModel and property-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Text typed into the field travels back through an
 * inverse listener to setDeviceSerialNumber on the shim. The shim is also handed to the included
 * snippet as both its handlers and its state, and that snippet is invalidated, checked for pending
 * work and given the lifecycle owner together with this binding.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.TextInputLayoutBinding;
import com.drareria.iro.framework.state.StateWithDeviceSerialNumber;
import com.drareria.iro.ui.location.state.DeviceSetupShim;

public class FragmentDevicesetupSerialnumberBindingImpl extends FragmentDevicesetupSerialnumberBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// There are five binding slots; slot 1, the LinearLayout, contains the snippet_button_next
		// layout, whose binding is stored in slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(1, new String[] {"snippet_button_next"}, new int[] {3}, new int[] {R.layout.snippet_button_next});
		sViewsWithIds = new SparseIntArray();
		// The toolbar has no bound values and is mapped only so that slot 4 can be passed to the
		// base constructor as actionbar.
		sViewsWithIds.put(R.id.actionbar, 4);
	}
	
	// views
	@NonNull
	private final CoordinatorLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	@NonNull
	private final SnippetButtonNextBinding mboundView11;
	@NonNull
	private final TextInputEditText mboundView2;
	// listeners
	private InverseBindingListener mboundView2androidTextAttrChanged;
	
	// dirty flags: 0x1L viewModel, 0x2L viewModel.deviceSerialNumber, 0x4L initial binding
	private long mDirtyFlags = -1;
	
	public FragmentDevicesetupSerialnumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private FragmentDevicesetupSerialnumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (Toolbar) bindings[4]
			);
		this.mboundView0 = (CoordinatorLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (SnippetButtonNextBinding) bindings[3];
		setContainedBinding(this.mboundView11);
		this.mboundView2 = (TextInputEditText) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		// listeners
		mboundView2androidTextAttrChanged = new InverseBindingListener() {
			@Override
			public void onChange() {
				// Inverse of viewModel.deviceSerialNumber
				//         is viewModel.setDeviceSerialNumber((java.lang.String) callbackArg_0)
				String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
				// viewModel
				StateWithDeviceSerialNumber viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				
				
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// When no view model is set, the typed text is dropped rather than stored.
				if (viewModelJavaLangObjectNull) {
					
					
					viewModel.setDeviceSerialNumber(((java.lang.String) (callbackArg_0)));
				}
			}
		};
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}
		// The included snippet is invalidated as well, so its own initial binding runs alongside
		// this one.
		mboundView11.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included snippet also counts, even when this binding's own flags are
		// clear.
		if (mboundView11.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id is refused with false.
		if (BR.viewModel == variableId) {
			setViewModel((DeviceSetupShim) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(@Nullable DeviceSetupShim ViewModel) {
		// Moves the observation in local slot 0 to the new shim, so that its property changes
		// arrive through onFieldChange.
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView11.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0 :
			return onChangeViewModel((DeviceSetupShim) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(DeviceSetupShim ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 83) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelDeviceSerialNumber = null;
		// viewModel
		DeviceSetupShim viewModel = mViewModel;
		
		// Any of the three bits triggers the read. For example, flags of 0x2 after a serial-number
		// change read the new value here, while a null view model leaves the value null.
		if ((dirtyFlags & 0x7L) != 0) {
			
			// read viewModel.deviceSerialNumber
			if (viewModel != null) {
				viewModelDeviceSerialNumber = viewModel.getDeviceSerialNumber();
			}
		}
		// Only a new view model or the initial binding hands the snippet its state again; a text
		// change gives 0x2 & 0x5 = 0, so it skips this step.
		if ((dirtyFlags & 0x5L) != 0) {
			// read viewModel
			this.mboundView11.setHandlers(viewModel);
			this.mboundView11.setState(viewModel);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextInputLayoutBinding.setText(this.mboundView2, viewModelDeviceSerialNumber);
		}
		// The inverse listener is attached only on the initial binding, so later rebinds do not
		// attach it again.
		if ((dirtyFlags & 0x4L) != 0) {
			
			TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
		}
		// Runs any pending bindings of the included snippet after this binding has set its own
		// values.
		executeBindingsOn(mboundView11);
	}
}
