/*
 * Binds a card, a title text view and an image view to four inputs. Each setter stores its value
 * and sets one bit: bold 0x1, onClick 0x2, extraPadding 0x4 and text 0x8, with 0x10 as full
 * refresh. executeBindings snapshots and clears the bits, then recomputes only what changed: the
 * title font from bold, the title and image margins from extraPadding, the card's click listener
 * and the title's HTML text.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;

public class SnippetCardSelectorBindingImpl extends SnippetCardSelectorBinding  {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public SnippetCardSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetCardSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 1 goes to the parent constructor, which stores it in the public title
        // field; the card is index 0 and the image is index 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so the
                // first pass applies all four inputs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            // Casting to boolean unboxes the value, so a null bold or extraPadding throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            setBold((boolean) variable);
        }
        else if (285 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (177 == variableId) {
            setExtraPadding((boolean) variable);
        }
        else if (498 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBold(boolean Bold) {
        this.mBold = Bold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setExtraPadding(boolean ExtraPadding) {
        this.mExtraPadding = ExtraPadding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(498);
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
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bold = mBold;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean extraPadding = mExtraPadding;
        java.lang.CharSequence text = mText;
        // When a value's bits are clear, it keeps this default, but the write that would use it is
        // skipped too, so a default is never applied to a view.
        java.lang.String bindTextViewFontTitleMediumFont = null;
        float marginStartInt = 0f;
        float marginRightInt = 0f;

        // 0x11 is bold plus full refresh. Example: setBold(true) gives dirtyFlags 0x1, which
        // matches, and the extra-bold font asset is chosen; with bold false the medium asset is
        // used.
        if ((dirtyFlags & 0x11L) != 0) {

            // read bindTextViewFontTitleMediumFont
            bindTextViewFontTitleMediumFont = ((bold) ? ("fonts/Figtree-ExtraBold.ttf") : ("fonts/Figtree-Medium.ttf"));
            if((dirtyFlags & 0x11L) != 0) {
                if(bold) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x14 is extraPadding plus full refresh. When it matches, both margins come from the same
        // choice: padding_double when extraPadding is true, padding_normal_plus otherwise.
        if ((dirtyFlags & 0x14L) != 0) {

            if((dirtyFlags & 0x14L) != 0) {
                if(extraPadding) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            // read getDimension(extraPadding ? R.dimen.padding_double : R.dimen.padding_normal_plus)
            marginStartInt = ((extraPadding) ? (title.getResources().getDimension(R.dimen.padding_double)) : (title.getResources().getDimension(R.dimen.padding_normal_plus)));
            // read getDimension(extraPadding ? R.dimen.padding_double : R.dimen.padding_normal_plus)
            marginRightInt = ((extraPadding) ? (mboundView2.getResources().getDimension(R.dimen.padding_double)) : (mboundView2.getResources().getDimension(R.dimen.padding_normal_plus)));
        }
        // 0x12 is onClick plus full refresh; the listener is set on the whole card, not on the
        // title.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The image's right margin and the title's start margin are always written together
            // and with equal values.
            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginRight(this.mboundView2, marginRightInt);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginStart(this.title, marginStartInt);
        }
        // 0x18 is text plus full refresh. Example: setText alone gives 0x8; it matches 0x18 but
        // none of 0x11, 0x14 or 0x12, so only the title's text is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            com.drareria.iro.framework.databinding.TextViewBinding.setHtml(this.title, text);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The font goes on after the text, using the asset path chosen earlier from bold.
            com.drareria.iro.framework.databinding.TextViewBinding.setFont(this.title, bindTextViewFontTitleMediumFont);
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
        flag 5 (0x20L): bind::TextViewBinding::setFont(mBold?  "fonts/Figtree-ExtraBold.ttf" : "fonts/Figtree-Medium.ttf" )
        flag 6 (0x40L): bind::TextViewBinding::setFont(mBold?  "fonts/Figtree-ExtraBold.ttf" : "fonts/Figtree-Medium.ttf" )
        flags 7-10 (0x80L-0x400L): getDimension(extraPadding ? R.dimen.padding_double : R.dimen.padding_normal_plus)
    flag mapping end*/
}
