/*
 * Binds a title to the label, and a click listener and a text to an included card selector
 * snippet. The included binding is treated as a child: invalidation, pending-binding checks,
 * lifecycle owner and execution are all passed on to it. Setter bits in mDirtyFlags are 0x2 for
 * title, 0x4 for onClick and 0x8 for text, and 0x10 is a full invalidation that every mask
 * includes. executeBindings pushes the changed values into the snippet, then runs the snippet's
 * own pending bindings in the same pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderFrameworkCardselectorBindingImpl extends ViewholderFrameworkCardselectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the root at index 0 contains one include of the snippet layout,
        // which is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_card_selector"},
            new int[] {2},
            new int[] {R.layout.snippet_card_selector});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewholderFrameworkCardselectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderFrameworkCardselectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.drareria.iro.databinding.SnippetCardSelectorBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startLabel.setTag(null);
        // Makes the snippet a child of this binding, so its rebinds are driven by this binding's
        // passes.
        setContainedBinding(this.startPicker);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views are also fully rebound, not only the
        // values this class pushes into it.
        startPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending when only the included snippet still has unapplied changes.
        if (startPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included snippet observes any lifecycle-aware values with
        // the same owner.
        startPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartPicker((com.drareria.iro.databinding.SnippetCardSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartPicker(com.drareria.iro.databinding.SnippetCardSelectorBinding StartPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.CharSequence text = mText;

        // Example: after setTitle alone dirtyFlags is 0x2, which matches 0x12 but not 0x14 or
        // 0x18, so only the label text is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLabel, title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bold and extra padding are fixed values, so they are pushed only on full
            // invalidation.
            this.startPicker.setBold(true);
            this.startPicker.setExtraPadding(true);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.startPicker.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.startPicker.setText(text);
        }
        // Runs the snippet's pending bindings after the values above were set on it, so the new
        // text and listener show in this same pass.
        executeBindingsOn(startPicker);
    }
}
