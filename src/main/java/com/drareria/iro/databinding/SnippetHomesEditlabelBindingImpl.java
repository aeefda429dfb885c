/*
 * Binds a title, an optional summary and a click listener onto a ConstraintLayout row that holds
 * two text views and a chevron image. Each setter stores its value, sets one bit in mDirtyFlags
 * and calls requestRebind. executeBindings later takes and clears those bits under the object lock
 * and pushes only the affected values to the views. invalidateAll sets bit 0x8, and every update
 * mask in executeBindings (0x9, 0xa, 0xc) includes it, so the pass after construction writes all
 * three values.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetHomesEditlabelBindingImpl extends SnippetHomesEditlabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the chevron is located by its view id. mapBindings puts it in slot 3 of the
        // four-slot bindings array, and the super constructor keeps it next to the name text view
        // from slot 1.
        sViewsWithIds.put(R.id.chevron, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SnippetHomesEditlabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetHomesEditlabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable objects are registered, which is why onFieldChange below
        // never marks anything dirty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0, 1 and 2 have their view tags cleared once they are captured. The chevron in
        // slot 3 is left as it is.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // At this point all three fields are still null, so the first pass empties the name text,
        // hides the summary and passes a null listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so earlier bits are dropped. 0x8 alone
                // already selects every update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set, whether from a setter or from invalidateAll, means
            // executeBindings has not run since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids are the generated BR values for title, summary and onClick.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (483 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id belongs to no variable of this layout, and the
            // value is ignored.
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is caught only by mask 0x9, so a new title rewrites the name text and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // requestRebind only schedules a pass, so several setters called in a row are applied
        // together by one executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable java.lang.String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x2 is caught by mask 0xa, so the summary text and its visibility are always
            // updated together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 is caught by mask 0xc, which updates only the row's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String summary = mSummary;
        android.view.View.OnClickListener onClick = mOnClick;
        int summaryEmptyBooleanVisibilityViewGONEViewVISIBLE = 0;
        boolean summaryEmpty = false;

        // A null summary counts as empty. For example, a null or empty summary gives GONE, while
        // "Kitchen" (length 7) gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read empty(summary)
            summaryEmpty = (summary != null ? summary.length() : 0) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(summaryEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read empty(summary) ? View.GONE : View.VISIBLE
                summaryEmptyBooleanVisibilityViewGONEViewVISIBLE = ((summaryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener goes on the root layout, so the whole row is the click target. A null
            // onClick is passed through unchanged.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, summary);
            // The visibility is written right after the text in the same block, so the summary
            // view is never left showing stale emptiness.
            this.mboundView2.setVisibility(summaryEmptyBooleanVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): summary
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): empty(summary) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): empty(summary) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
