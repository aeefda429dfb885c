/*
 * Ties one WifiScanViewModel to five views: an editable message field kept in sync both ways, an
 * error label, a send button, a container and a next button. invalidateAll, setViewModel or a
 * reported property change each set a dirty flag and ask for a rebind; executeBindings later
 * clears the flags and copies fresh values into the views. Typing flows back through an inverse
 * listener to setMessage, and clicks reach _internalCallbackOnClick with a source id. Each
 * callback reads mViewModel when it fires, so replacing the view model needs no new listeners.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds WifiScanViewModel to the scan's message: the message typed into a field both ways, its
 * validation error once shown, Send (sendMessage), then the sent note and the button that ends the
 * flow (onButtonClicked).
 */
public class FragmentWifiscanMessageBindingImpl extends FragmentWifiscanMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views at binding indexes 1 to 5, in the order mapBindings returns them; index 0 is the root
     * and is not kept.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Source ids 1 and 2 let _internalCallbackOnClick tell the send button from the next button.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Installed by setTextWatcher in executeBindings and run on each text change; with no view
     * model set, the typed text is not passed on.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMessage()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMessage(callbackArg_0);
            }
        }
    };

    public FragmentWifiscanMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWifiscanMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, where setViewModel registers the view model.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because its first pass attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are replaced, not ORed. 0x2 alone attaches the listeners and, because it
                // falls inside the 0x7 mask, also rereads every value.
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new object is registered under local field 0, which drops any earlier registration,
     * before it is stored. Then flag 0x1 is set, viewModel listeners are notified and a pass is
     * scheduled. With null, later passes fall back to the defaults.
     */
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ignores which field changed and always returns true, so every reported change rereads all
     * six values.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Flags are read and cleared under the lock. A change that arrives during the pass sets fresh
     * flags and leads to another pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel viewModel = mViewModel;
        java.lang.String v1twoway = null;
        boolean v2visible = false;
        java.lang.CharSequence v2text = null;
        boolean v3visible = false;
        boolean v4visible = false;
        java.lang.CharSequence v5text = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model leaves the defaults in place: null texts and false for all three
            // visibilities. Otherwise Send and the container are opposites. If hasNext is true the
            // container shows and Send hides; if false, the reverse. The error label shows only
            // when showValidationErrors is true and an error exists. An error not yet shown keeps
            // its text set but stays hidden.
            if (viewModel != null) {
                // read viewModel.getMessage()
                v1twoway = viewModel.getMessage();
                // read viewModel.getShowValidationErrors() && viewModel.getValidationError() != null
                v2visible = viewModel.getShowValidationErrors() && viewModel.getValidationError() != null;
                // read viewModel.getValidationError() == null ? null : viewModel.getValidationError().getString(getRoot().getContext())
                v2text = viewModel.getValidationError() == null ? null : viewModel.getValidationError().getString(getRoot().getContext());
                // read !viewModel.hasNext
                v3visible = !viewModel.hasNext;
                // read viewModel.hasNext
                v4visible = viewModel.hasNext;
                // read viewModel.getNextButtonText()
                v5text = viewModel.getNextButtonText();
            }
        }
        // Only invalidateAll sets 0x2. Listeners and the text watcher are attached on that pass
        // and not again after later view model or property updates.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips a field whose text already matches. Text that just
        // came from typing is therefore not written back, and the cursor stays put.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1twoway);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, v2visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2text);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, v3visible);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, v4visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v5text);
        }
    }
    /**
     * Case 1 comes from the send button and calls sendMessage. Case 2 comes from the next button
     * and passes NEXT to onButtonClicked. With no view model, or an unknown id, a click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel viewModel = mViewModel;
        if (viewModel != null) {
            switch(sourceId) {
                case 1: {
                    viewModel.sendMessage();
                    break;
                }
                case 2: {
                    viewModel.onButtonClicked(com.drareria.iro.framework.handlers.ButtonHandlers.Type.NEXT);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
