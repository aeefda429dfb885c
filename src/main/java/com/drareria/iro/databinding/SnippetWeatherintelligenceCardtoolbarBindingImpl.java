/*
 * Drives a card toolbar: title and subtext fill two TextViews, hasmore shows the chevron and makes
 * the root RelativeLayout clickable, and hidesubtext hides the subtext view. A click on the root
 * calls onMoreClicked on the current handlers. Each setter stores its value, ORs one dirty bit
 * into mDirtyFlags under the lock, notifies the property id and requests a rebind. executeBindings
 * then snapshots and clears the bits and updates only the views whose mask overlaps them. The bits
 * are 0x1 hasmore, 0x2 hidesubtext, 0x4 title, 0x8 handlers, 0x10 subtext and 0x20 full
 * invalidation.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;

public class SnippetWeatherintelligenceCardtoolbarBindingImpl extends SnippetWeatherintelligenceCardtoolbarBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback274;

    public SnippetWeatherintelligenceCardtoolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: bindings[0] is the root RelativeLayout, [1] the chevron, [2] the
        // title TextView and [3] the subtext TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetWeatherintelligenceCardtoolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because all five values are plain fields set through setters;
        // that is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.chevron.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback274 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used by executeBindings, so the first pass sets all
                // views from the current values, nulls included.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id routes to its setter and returns true; an unknown id returns false and
        // changes no state. Because of the casts, a value of the wrong type for a known id throws
        // ClassCastException.
        if (100 == variableId) {
            setHasmore((Boolean) variable);
        }
        else if (105 == variableId) {
            setHidesubtext((Boolean) variable);
        }
        else if (264 == variableId) {
            setTitle((String) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter.CardHandlers) variable);
        }
        else if (257 == variableId) {
            setSubtext((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasmore(Boolean Hasmore) {
        this.mHasmore = Hasmore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setHidesubtext(Boolean Hidesubtext) {
        this.mHidesubtext = Hidesubtext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter.CardHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // The 0x8 bit is set, but no mask in executeBindings includes it, so a handlers change
            // alone updates no view. The click callback reads mHandlers directly at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setSubtext(String Subtext) {
        this.mSubtext = Subtext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(257);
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
        // Snapshot and clear happen in one locked step, so setters running during this pass leave
        // their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // hasmore
        java.lang.Boolean hasmore = mHasmore;
        // hidesubtext
        java.lang.Boolean hidesubtext = mHidesubtext;
        // handlers
        com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter.CardHandlers handlers = mHandlers;
        // title
        java.lang.String title = mTitle;
        // subtext
        java.lang.String subtext = mSubtext;
        // hasmore, null as false
        boolean hasmoreSafeUnbox = false;
        // !hidesubtext, null as false
        boolean hidesubtextNot = false;
        // subtext != null
        boolean subtextJavaLangObjectNull = false;

        // safeUnbox turns a null hasmore into false. The chevron is then hidden, and setOnClick
        // gets false as its clickable argument until hasmore is set to true.
        if ((dirtyFlags & 0x21L) != 0) {

                hasmoreSafeUnbox = safeUnbox(hasmore);
        }
        // The value is inverted after unboxing: null or false gives hidesubtextNot true, so
        // setVisibilityGone receives true for the subtext view unless hidesubtext is TRUE.
        if ((dirtyFlags & 0x22L) != 0) {

                hidesubtextNot = !safeUnbox(hidesubtext);
        }


        // Only null counts as absent; any non-null subtext passes true to setVisibility.
        if ((dirtyFlags & 0x30L) != 0) {

                // subtext != null
                subtextJavaLangObjectNull = (subtext) != (null);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            DrareriaBindingAdapters.setVisibility(this.chevron, hasmoreSafeUnbox);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback274, hasmoreSafeUnbox);
        }
        // Example: after setTitle("Rain") the flags are 0x4. 0x4 & 0x24 is nonzero while 0x4 &
        // 0x21, 0x22 and 0x30 are zero, so only the title TextView is written.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The text and the visibility tied to its null check change under the same mask, so both
        // come from the same snapshot of mSubtext.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtext);
            DrareriaBindingAdapters.setVisibility(this.mboundView3, subtextJavaLangObjectNull);
        }
        // The subtext view is driven by two adapters: setVisibility under 0x30 and
        // setVisibilityGone under 0x22. This one runs later in the same pass when both masks
        // match.
        if ((dirtyFlags & 0x22L) != 0) {
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView3, hidesubtextNot);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter.CardHandlers handlers = mHandlers;



        // Reads mHandlers at click time rather than from the last binding pass; with no handlers
        // set, the click does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
