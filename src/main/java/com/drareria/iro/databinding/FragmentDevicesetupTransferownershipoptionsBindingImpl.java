/*
 * Binds a DeviceSetupViewModel to a layout with an option list and a next button. The list adapter
 * comes from TransferOwnershipOptionAdapter.createAdapter, and the button's enabled state comes
 * from isNextEnabled. setViewModel and change events set bits in mDirtyFlags, and executeBindings
 * clears them and refreshes only the views those bits affect. The button's click listener is
 * attached once and forwards a NEXT click to the current view model.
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
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.devicesetup.adapter.TransferOwnershipOptionAdapter;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public class FragmentDevicesetupTransferownershipoptionsBindingImpl extends FragmentDevicesetupTransferownershipoptionsBinding implements OnClickListener.Listener {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The toolbar is mapped only so that binding slot 3 can be passed to the base constructor.
		sViewsWithIds.put(R.id.actionbar, 3);
	}
	
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final DrareriaRecyclerView mboundView1;
	@NonNull
	private final DrareriaButton mboundView2;
	// listeners
	private final View.OnClickListener mCallback457;
	
	// dirty flags: 0x1L viewModel, 0x2L viewModel.nextEnabled, 0x4L initial binding
	private long mDirtyFlags = -1;
	
	public FragmentDevicesetupTransferownershipoptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private FragmentDevicesetupTransferownershipoptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (Toolbar) bindings[3]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (DrareriaRecyclerView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (DrareriaButton) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		// listeners
		mCallback457 = new OnClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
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
		// Only variable id 474 is accepted; other ids return false without touching the binding.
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
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 239) {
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
		// viewModel
		DeviceSetupViewModel viewModel = mViewModel;
		// This defaults to false, so with no view model the next button is disabled.
		boolean viewModelNextEnabled = false;
		TransferOwnershipOptionAdapter viewModelDeviceSetupTransferOwnershipOptionsAdapter = null;
		
		// Any dirty bit, including a replacement of the view model, causes isNextEnabled to be
		// read again.
		if ((dirtyFlags & 7L) != 0) {
			if (viewModel != null) {
				// read viewModel.nextEnabled
				viewModelNextEnabled = viewModel.isNextEnabled();
			}
			// The adapter is rebuilt only for a new view model or the initial binding. For
			// example, flags of 0x2 give 0x2 & 0x5 = 0, so the existing adapter stays on the list.
			if ((dirtyFlags & 0x5L) != 0) {
				// read TransferOwnershipOptionAdapter.createAdapter(viewModel)
				viewModelDeviceSetupTransferOwnershipOptionsAdapter = TransferOwnershipOptionAdapter.createAdapter(viewModel);
			}
		}
		// This uses the same 0x5 mask as the build step, so on a pass with only 0x2 set the
		// still-null local is never assigned over the existing adapter.
		if ((dirtyFlags & 0x5L) != 0) {
			RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelDeviceSetupTransferOwnershipOptionsAdapter);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			
			this.mboundView2.setEnabled(viewModelNextEnabled);
		}
		// The click listener is set only on the initial binding, and later rebinds leave it in
		// place.
		if ((dirtyFlags & 0x4L) != 0) {
			
			this.mboundView2.setOnClickListener(mCallback457);
		}
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		DeviceSetupViewModel viewModel = mViewModel;
		
		
		
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// With no view model set, the click does nothing.
		if (viewModelJavaLangObjectNull) {
			
			
			viewModel.onButtonClicked(ButtonHandlers.Type.NEXT);
		}
	}
}
