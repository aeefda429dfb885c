/*
 * Connects a layout's single button to a DeviceSetupViewModel. The button's listener is attached
 * only on the initial binding. A click is routed through _internalCallbackOnClick, which reads
 * whichever view model is current at that moment and reports a FINISHLATER click to it. Setting or
 * changing the view model sets a dirty bit and requests a rebind, but no view reads from the view
 * model directly.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public class FragmentDevicesetupTransfercompleteBindingImpl extends FragmentDevicesetupTransfercompleteBinding implements OnClickListener.Listener {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// There are no included layouts and no id-only views; both binding slots come from the
		// layout itself.
		sViewsWithIds = null;
	}
	
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final DrareriaButton mboundView1;
	// listeners
	private final View.OnClickListener mCallback298;
	
	// dirty flags: 0x1L viewModel, 0x2L initial binding
	private long mDirtyFlags = -1;
	
	public FragmentDevicesetupTransfercompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private FragmentDevicesetupTransfercompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (DrareriaButton) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// listeners
		mCallback298 = new OnClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the viewModel id is accepted; any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((DeviceSetupViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(@Nullable DeviceSetupViewModel ViewModel) {
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0 :
			return onChangeViewModel((DeviceSetupViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(DeviceSetupViewModel ViewModel, int fieldId) {
		// Only a change reported for every property sets the view-model bit; other field ids are
		// ignored.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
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
		
		// Only the initial bit 0x2 leads to work here. Flags of 0x1 from a new view model clear
		// the flags and change no view, because the click handler reads mViewModel itself.
		if ((dirtyFlags & 0x2L) != 0) {
			
			this.mboundView1.setOnClickListener(mCallback298);
		}
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		DeviceSetupViewModel viewModel = mViewModel;
		
		
		
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// With no view model set, the click is ignored.
		if (viewModelJavaLangObjectNull) {
			
			
			viewModel.onButtonClicked(ButtonHandlers.Type.FINISHLATER);
		}
	}
}
