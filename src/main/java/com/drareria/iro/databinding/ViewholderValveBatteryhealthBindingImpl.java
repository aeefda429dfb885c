/*
 * Binds three plain values to a battery-health row: the summary text and its colour on one text
 * view, and the last-updated text on another. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. Nothing is observed, so onFieldChange never reports a change.
 * executeBindings takes and clears the bits under the lock and rewrites only the colour or text
 * whose bit is set.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.TextViewBinding;

public class ViewholderValveBatteryhealthBindingImpl extends ViewholderValveBatteryhealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ViewholderValveBatteryhealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderValveBatteryhealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because all three variables are plain values.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each of the masks 0xc, 0xa and 0x9, so a full invalidation rewrites
                // the colour and both texts.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; each cast expects the type of the matching setter,
        // CharSequence or Integer.
        if (BR.lastUpdated == variableId) {
            setLastUpdated((CharSequence) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((CharSequence) variable);
        }
        else if (BR.summaryColor == variableId) {
            setSummaryColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastUpdated(@Nullable CharSequence LastUpdated) {
        this.mLastUpdated = LastUpdated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastUpdated);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable CharSequence Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setSummaryColor(@Nullable Integer SummaryColor) {
        this.mSummaryColor = SummaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every id returns false and no rebind follows.
        switch (localFieldId) {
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
        CharSequence lastUpdated = mLastUpdated;
        CharSequence summary = mSummary;
        Integer summaryColor = mSummaryColor;




        int summaryColorInt = 0;
        // Example: after only setSummaryColor the flags are 0x4; 0x4 & 0xc writes the colour,
        // while 0x4 & 0xa and 0x4 & 0x9 are zero, so neither text is rewritten. safeUnbox turns a
        // null colour into 0.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(summaryColor)
            summaryColorInt = ViewDataBinding.safeUnbox(summaryColor);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setTextColor(summaryColorInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinding.setHtml(this.mboundView1, summary);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinding.setHtml(this.mboundView2, lastUpdated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
