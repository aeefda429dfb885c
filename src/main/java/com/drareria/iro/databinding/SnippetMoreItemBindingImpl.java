/*
 * Binds a list item row: the title and the drawable go to one text view, and the click listener
 * goes on the root row unless the item is disabled. Each setter stores its value, sets its own
 * dirty bit and schedules a rebind. No observable is registered, so onFieldChange always returns
 * false. executeBindings takes and clears the bits and redoes only the parts whose inputs changed.
 * The invalidate-all bit 0x10 is in every mask it tests.
 */
package com.drareria.iro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class SnippetMoreItemBindingImpl extends SnippetMoreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The chevron is the only view with an id lookup. It lands at index 2 of the bindings
        // array and is passed to the base class as listItemChevron.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_chevron, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SnippetMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root row at 0, the text view at 1 and the chevron at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this binding observes no object.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids are compared as plain numbers here. Each one equals the number that the
        // matching setter passes to notifyPropertyChanged: 412 for the title, 246 for the click
        // listener, 90 for disabled and 95 for the drawable.
        if (412 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (90 == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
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
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean disabled = mDisabled;
        android.graphics.drawable.Drawable drawable = mDrawable;

        if ((dirtyFlags & 0x16L) != 0) {
            if((dirtyFlags & 0x16L) != 0) {
                if(disabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // a disabled item gets no click listener
        android.view.View.OnClickListener clickListener = null;
        // Mask 0x16 means onClick, disabled or invalidate-all, so a change to either input
        // recomputes the listener. Example: with onClick set and disabled true, the row gets null.
        // Setting disabled to false then sets bit 0x4, and the next pass attaches the stored
        // onClick.
        if ((dirtyFlags & 0x16L) != 0) {
                if(disabled) {
                    clickListener = null;
                }
                else {
                    clickListener = onClick;
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // Mask 0x18 means drawable or invalidate-all; the drawable becomes the left compound
        // drawable of the text view.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, drawable);
        }
        // Mask 0x11 means title or invalidate-all.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x10 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): disabled
        flag 3 (0x8L): drawable
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): disabled is false
        flag 6 (0x40L): disabled is true
    flag mapping end*/
}
