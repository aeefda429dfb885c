/*
 * Applies the option row's three variables to a LinearLayout root and its TextView: onClick goes
 * to the row, title to the text and selected to the row's selected state. Each setter sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and applies
 * only the bindings whose own bit, or the full-rebind bit 0x8, is set. Nothing is observed, so
 * values change only through the setters.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class SnippetFrameworkBottomsheetOptionCheckBindingImpl extends SnippetFrameworkBottomsheetOptionCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SnippetFrameworkBottomsheetOptionCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: bindings[0] is the LinearLayout root and bindings[1] is its TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetFrameworkBottomsheetOptionCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is registered for observation, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this one bit reruns all three
                // bindings.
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
        // An id not in this layout returns false. Values are stored as Object, so no cast can fail
        // here.
        if (BR.onClick == variableId) {
            setOnClick((java.lang.Object) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.Object) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable java.lang.Object OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.Object Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Object Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once per pass. The casts below fail at bind time, not in the
        // setters, if onClick is not a View.OnClickListener or title is not a CharSequence.
        java.lang.Object onClick = mOnClick;
        java.lang.Object title = mTitle;
        java.lang.Object selected = mSelected;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener((android.view.View.OnClickListener) onClick);
        }
        // 0xa is the title bit 0x2 plus the full-rebind bit 0x8; 0x9 above and 0xc below pair
        // their own bit with 0x8 in the same way.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) title);
        }
        // Only Boolean.TRUE selects the row; null, false and any non-Boolean, such as the string
        // "true", leave it unselected.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setSelected(java.lang.Boolean.TRUE.equals(selected));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): title
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
