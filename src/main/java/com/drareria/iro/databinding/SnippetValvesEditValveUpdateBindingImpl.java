/*
 * Binds four variables (title, summary, an update-available flag and a click listener) onto a
 * ConstraintLayout row with four TextViews. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * those bits in one locked step and pushes only the changed values into the views. The 0x10 bit
 * set by invalidateAll means a full refresh and is part of every mask, so the first pass after
 * construction writes every view. No observable objects are registered, so only the setters mark
 * anything dirty.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class SnippetValvesEditValveUpdateBindingImpl extends SnippetValvesEditValveUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SnippetValvesEditValveUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots with the bound views, indexed by binding number;
        // sIncludes and sViewsWithIds are null, so no included layouts or id-only views are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetValvesEditValveUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind never sees an unset view;
        // it replaces the all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single bits are dropped, but 0x10 is in
                // every mask executeBindings tests, so no view is skipped.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // null value for showUpdateAvailable fails when unboxed to boolean.
        if (BR.showUpdateAvailable == variableId) {
            setShowUpdateAvailable((boolean) variable);
        }
        else if (412 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((java.lang.CharSequence) variable);
        }
        else if (246 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowUpdateAvailable(boolean ShowUpdateAvailable) {
        this.mShowUpdateAvailable = ShowUpdateAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showUpdateAvailable);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable java.lang.CharSequence Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showUpdateAvailable = false;
        java.lang.String title = null;
        java.lang.CharSequence summary = null;
        android.view.View.OnClickListener onClick = null;

        boolean boolean0 = false;
        // Each mask pairs one variable's bit with the 0x10 full-refresh bit. After setTitle alone
        // dirtyFlags is 0x2, so only the 0x12 mask is nonzero and only mboundView1 is rewritten;
        // after invalidateAll it is 0x10 and all four masks match.
        long dirtyFlagsAnd0x11 = dirtyFlags & 0x11L;
        long dirtyFlagsAnd0x12 = dirtyFlags & 0x12L;
        long dirtyFlagsAnd0x14 = dirtyFlags & 0x14L;
        long dirtyFlagsAnd0x18 = dirtyFlags & 0x18L;

        // The flag is also read when only the click listener changed, but it is applied to views
        // only under the 0x11 mask.
        if ((dirtyFlagsAnd0x11 != 0) || (dirtyFlagsAnd0x18 != 0)) {
            // read showUpdateAvailable
            showUpdateAvailable = this.mShowUpdateAvailable;
        }
        if ((dirtyFlagsAnd0x12 != 0)) {
            // read title
            title = this.mTitle;
        }
        if ((dirtyFlagsAnd0x14 != 0)) {
            // read summary
            summary = this.mSummary;
        }
        if ((dirtyFlagsAnd0x18 != 0)) {
            // read onClick
            onClick = this.mOnClick;
        }
        if (dirtyFlagsAnd0x11 != 0) {
            // read showUpdateAvailable ? false
            boolean0 = showUpdateAvailable;
        }

        if ((dirtyFlagsAnd0x12 != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if (dirtyFlagsAnd0x11 != 0) {

            // mboundView2 and mboundView4 share one visibility value, and mboundView4 is also the
            // view that gets the click listener.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, boolean0);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, boolean0);
        }
        if ((dirtyFlagsAnd0x14 != 0)) {

            com.drareria.iro.framework.databinding.TextViewBinding.setHtml(this.mboundView3, summary);
        }
        if ((dirtyFlagsAnd0x18 != 0)) {

            this.mboundView4.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showUpdateAvailable
        flag 1 (0x2L): title
        flag 2 (0x4L): summary
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
