/*
 * Binds a selected-color row: the root LinearLayout gets the click listener, and the inner image
 * is tinted with the color string. There are no observable slots, so only setOnClick and setColor
 * mark the binding dirty, with bits 0x1 and 0x2. executeBindings takes those bits and reapplies
 * the listener for mask 0x5 and the tint for mask 0x6, where 0x4 is the full invalidation set by
 * invalidateAll.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class ViewholderValveprogramsSelectedcolorBindingImpl extends ViewholderValveprogramsSelectedcolorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chevron is found by id, at slot 2; slots 0 and 1 are tagged views.
        sViewsWithIds.put(com.drareria.iro.R.id.list_item_chevron, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ViewholderValveprogramsSelectedcolorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderValveprogramsSelectedcolorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so the first pass applies both the listener
                // and the tint.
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
            // 246 is the onClick BR id. Any other id is rejected with false.
            if (246 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else if (BR.color == variableId) {
                setColor((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    /**
     * The color string is stored without checking; parsing happens only in executeBindings.
     */
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String color = mColor;
        int colorCastToint = 0;

        // Precondition: color must be a string that Color.parseColor accepts, such as "#RRGGBB",
        // on every pass where the color or full-invalidation bit is set; otherwise parseColor
        // throws.
        if ((dirtyFlags & 0x6L) != 0) {


                    // read Color.parseColor(color)
                    colorCastToint = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                    // image tinting needs API 21

                    this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorCastToint));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): color
        flag 2 (0x4L): everything invalidated
    flag mapping end*/
}
