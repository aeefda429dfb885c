/*
 * Binds the card selector: a CardView root carries the click listener, and a title TextView takes
 * its font, start margin and HTML text from the bold, extraPadding and text values. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose mask shares a set bit. No observable
 * objects are watched, so onFieldChange never reports a change, and updates arrive only through
 * the setters or setVariable.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.MarginBindingAdapter;
import com.drareria.iro.framework.databinding.TextViewBinding;

public class SnippetValveprogramsCardselectorBindingImpl extends SnippetValveprogramsCardselectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;

    public SnippetValveprogramsCardselectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views here: the CardView root at index 0 and the title at index
        // 1. The 0 passed to super below means there are no observer slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramsCardselectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is part of each of the masks 0x11, 0x12, 0x14
                // and 0x18, so every view is updated on the next pass.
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
        // Id 37 selects bold, 246 onClick and 408 text. A null value for bold or extraPadding
        // throws NullPointerException when the Boolean is unboxed, and any unmatched id returns
        // false.
        if (37 == variableId) {
            setBold((Boolean) variable);
        }
        else if (246 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (BR.extraPadding == variableId) {
            setExtraPadding((Boolean) variable);
        }
        else if (408 == variableId) {
            setText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBold(boolean bold) {
        this.mBold = bold;
        synchronized(this) {
            // Each setter owns one bit (bold 0x1, onClick 0x2, extraPadding 0x4, text 0x8), and
            // the mask tests in executeBindings depend on that mapping.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setExtraPadding(boolean extraPadding) {
        this.mExtraPadding = extraPadding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.extraPadding);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable CharSequence text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observer slots there is nothing to route, so every field change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter called during this pass set a new bit and
            // request another pass.
            mDirtyFlags = 0;
        }
        boolean bold = mBold;
        View.OnClickListener onClick = mOnClick;
        float titleMarginStart = 0;
        String titleFont = null;
        boolean extraPadding = mExtraPadding;
        CharSequence text = mText;

        if ((dirtyFlags & 0x11L) != 0) {
            // Records in the local copy which font branch applies, 0x40 for bold and 0x20
            // otherwise.
            dirtyFlags |= bold ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // read bold ? demi bold font : medium font
            titleFont = ((bold) ? ("fonts/AvenirNext-DemiBold.ttf") : ("fonts/AvenirNext-Medium.ttf"));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Likewise, 0x100 marks the extraPadding branch and 0x80 the other.
            dirtyFlags |= extraPadding ? 0x100L : 0x80L;
        }
        // Example: setExtraPadding(true) alone leaves 0x4. Since 0x4 & 0x14 is nonzero, the margin
        // becomes the padding_double dimension in pixels. Since 0x4 & 0x11 and 0x4 & 0x18 are both
        // 0, font and text are not reapplied.
        if ((dirtyFlags & 0x14L) != 0) {
            // read extraPadding ? @dimen/padding_double : @dimen/padding_normal_plus
            titleMarginStart = ((extraPadding) ? (title.getResources().getDimension(R.dimen.padding_double)) : (title.getResources().getDimension(R.dimen.padding_normal_plus)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Applied only when the onClick bit or the full-refresh bit is set; a null listener is
            // passed straight to the CardView.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            MarginBindingAdapter.setLayoutMarginStart(this.title, titleMarginStart);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBinding.setHtml(this.title, text);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // titleFont stays null only when bits 0x11 are clear, and then this call is skipped
            // too, so setFont never receives the null default here.
            TextViewBinding.setFont(this.title, titleFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bold
        flag 1 (0x2L): onClick
        flag 2 (0x4L): extraPadding
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
