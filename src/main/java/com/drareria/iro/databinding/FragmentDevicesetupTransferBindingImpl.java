/*
 * Binds a DeviceSetupViewModel to a layout whose single list view gets its adapter from
 * CopySourceAdapter.createAdapter. Setting the view model, or a change reported for field id 0,
 * sets bit 0x1, and the constructor's invalidateAll sets the initial bit 0x2. executeBindings
 * takes and clears these bits, and when either bit is set it builds a fresh adapter and assigns it
 * to the list.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.ui.devicesetup.adapter.CopySourceAdapter;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public class FragmentDevicesetupTransferBindingImpl extends FragmentDevicesetupTransferBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the toolbar needs an id mapping, and it fills binding slot 2 for the base
		// constructor.
		sViewsWithIds.put(R.id.actionbar, 2);
	}
	
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final DrareriaRecyclerView mboundView1;
	
	// dirty flags: 0x1L viewModel, 0x2L initial binding
	private long mDirtyFlags = -1;
	
	public FragmentDevicesetupTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private FragmentDevicesetupTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (Toolbar) bindings[2]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (DrareriaRecyclerView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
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
		// Only variable id 474 is accepted; any other id leaves the binding unchanged and returns
		// false.
		if (474 == variableId) {
			setViewModel((DeviceSetupViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(@Nullable DeviceSetupViewModel ViewModel) {
		// Observes the new view model in local slot 0 so that its change events reach
		// onFieldChange.
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(474);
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
		// Only field id 0 is handled here; any other field change leaves the flags unchanged and
		// returns false.
		if (fieldId == 0) {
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
		// viewModel
		DeviceSetupViewModel viewModel = mViewModel;
		CopySourceAdapter viewModelDeviceSetupTransferAdapter = null;
		
		// Either bit causes a new adapter to be built, for example flags of 0x2 on the first bind
		// or 0x1 after a new view model is set; the view model is passed in even when it is null.
		if ((dirtyFlags & 0x3L) != 0) {
			
			// read CopySourceAdapter.createAdapter(viewModel)
			viewModelDeviceSetupTransferAdapter = CopySourceAdapter.createAdapter(viewModel);
		}
		// This check uses the same 0x3 mask as the one above, so the adapter just built is always
		// the one assigned.
		if ((dirtyFlags & 0x3L) != 0) {
			RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelDeviceSetupTransferAdapter);
		}
	}
}
