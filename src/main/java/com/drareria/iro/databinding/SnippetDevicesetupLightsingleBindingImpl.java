/*
 * Binds a color span and a text string to a layout that holds an image view and a label. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and pushes only the affected values to the views. Bit 0x1 marks
 * the color span, 0x2 the text and 0x4 a full refresh, so a text-only change leaves the tint alone
 * while any change redraws the label.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class SnippetDevicesetupLightsingleBindingImpl extends SnippetDevicesetupLightsingleBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @NonNull
    private final android.widget.TextView mLabel;

    public SnippetDevicesetupLightsingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout must yield three tagged views, in the order the private constructor reads
        // them: container at index 0, image at index 1 and label at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetDevicesetupLightsingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed; the image view at index 1
        // becomes the inherited color field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.color.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLabel = (android.widget.TextView) bindings[2];
        this.mLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-refresh bit 0x4, so the
        // first pass writes both the tint and the label.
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
        if (BR.colorSpan == variableId) {
            setColorSpan((com.drareria.iro.framework.databinding.SpannableBinding.ColorSpan) variable);
        }
        else if (408 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorSpan(@Nullable com.drareria.iro.framework.databinding.SpannableBinding.ColorSpan ColorSpan) {
        this.mColorSpan = ColorSpan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorSpan);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Stays 0 when the span is null, so the tint is then set to 0.
        int colorColor = 0;
        com.drareria.iro.framework.databinding.SpannableBinding.ColorSpan colorColorSpan = mColorSpan;

        if ((dirtyFlags & 0x7L) != 0) {


            if (colorColorSpan != null) {
                // read colorSpan.getColor()
                colorColor = colorColorSpan.getColor();
            }
        }
        // Mask 0x5 covers the span bit and the full-refresh bit. For example, setText alone leaves
        // 0x2, and 0x2 & 0x5 is 0, so the tint call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.drareria.iro.framework.databinding.ButtonBinding.setDrawableTint(this.color, colorColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any set bit, since the label shows both the text and the span.
            com.drareria.iro.framework.databinding.SpannableBinding.setColorSpan(this.mLabel, text, colorColorSpan, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorSpan
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
