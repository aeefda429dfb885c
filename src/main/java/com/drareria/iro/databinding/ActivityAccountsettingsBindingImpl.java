/*
 * Implements the account settings binding: each setter records which value changed as one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later pushes only the changed values into
 * the views. The constructor resolves the views from the inflated layout, including an included
 * version snippet and a toolbar found by id, then marks everything dirty through invalidateAll.
 * Six click listeners are installed on a full rebind and all route through
 * _internalCallbackOnClick, which reads the current handlers object at click time and calls the
 * matching method when it is not null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public class ActivityAccountsettingsBindingImpl extends ActivityAccountsettingsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layout: slot 12 is the container FrameLayout, and slot 13 receives
     * the binding of the snippet_app_version layout inside it.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 matches the 15 binding slots requested in mapBindings, indexes 0 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(12, 
            new String[] {"snippet_app_version"},
            new int[] {13},
            new int[] {com.drareria.iro.R.layout.snippet_app_version});
        // toolbar view, referenced by id only
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a view id to slot 14, which the constructor casts to the toolbar and hands to the
        // base class.
        sViewsWithIds.put(2131296280, 14);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views are named by their binding slot, so mboundView10 is bindings[10]; mboundView121 is the
     * binding of the layout included under slot 12.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.FrameLayout mboundView12;
    /**
     * Binding of the included version snippet; its views are bound by its own executeBindings,
     * which this class runs at the end of its own pass.
     */
    private final com.drareria.iro.databinding.SnippetAppVersionBinding mboundView121;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final androidx.gridlayout.widget.GridLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final androidx.gridlayout.widget.GridLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final androidx.cardview.widget.CardView mboundView8;
    private final androidx.gridlayout.widget.GridLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Callback field numbers differ from the source ids they carry: mCallback145 carries id 1 and
     * mCallback150 carries id 6, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback145;

    public ActivityAccountsettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds all 15 views in one pass over the layout and hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccountsettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once the view is stored, removing the marker the mapping step
        // used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.drareria.iro.databinding.SnippetAppVersionBinding) bindings[13];
        // Registers the snippet binding with this one as its container; the methods below still
        // invalidate, check and execute it explicitly.
        setContainedBinding(this.mboundView121);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.gridlayout.widget.GridLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.gridlayout.widget.GridLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.gridlayout.widget.GridLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback149 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback146 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback147 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first rebind sets all text, visibility and listeners even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 6 alone selects every block in executeBindings,
                // because each mask there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The snippet keeps its own dirty flags, so it must be invalidated separately.
        mboundView121.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set here or anywhere in the included snippet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; any other id leaves
        // the state unchanged and returns false.
        if (151 == variableId) {
            setMasqueradeAs((String) variable);
        }
        else if (10 == variableId) {
            // Unboxing a null or non-Boolean value throws here, and a value of the wrong type
            // fails the cast in any branch of this chain.
            setAdmin((boolean) variable);
        }
        else if (272 == variableId) {
            setUnits((EnumWithResourcesUtil.EnumWithResources) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers) variable);
        }
        else if (279 == variableId) {
            setUsageUnits((EnumWithResourcesUtil.EnumWithResources) variable);
        }
        else if (102 == variableId) {
            setHaveFlow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its flag bit under the lock,
     * notify observers of that property id, then request a rebind; the views change only later, in
     * executeBindings.
     */
    public void setMasqueradeAs(String MasqueradeAs) {
        this.mMasqueradeAs = MasqueradeAs;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        // The views update in executeBindings, which consumes every bit set up to that point, so
        // several setters in a row are applied together.
        super.requestRebind();
    }
    public void setAdmin(boolean Admin) {
        this.mAdmin = Admin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setUnits(EnumWithResourcesUtil.EnumWithResources Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No block in executeBindings tests 0x8; clicks read mHandlers when they happen, so a
            // new handlers object takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setUsageUnits(EnumWithResourcesUtil.EnumWithResources UsageUnits) {
        this.mUsageUnits = UsageUnits;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    public void setHaveFlow(boolean HaveFlow) {
        this.mHaveFlow = HaveFlow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block below works from one consistent
        // snapshot.
        java.lang.String masqueradeAs = mMasqueradeAs;
        boolean admin = mAdmin;
        // Stays false unless mask 0x60 matches, and it is only used under that same mask.
        boolean haveFlow = false;
        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources units = mUnits;
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers = mHandlers;
        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources usageUnits = mUsageUnits;
        boolean flow = mHaveFlow;

        if ((dirtyFlags & 0x60L) != 0) {



                // Inverts the stored value, so mboundView6 receives true when mHaveFlow is false.
                haveFlow = !flow;
        }

        // Each block runs when its own bit or 0x40 is set. For example, setUnits alone leaves
        // dirtyFlags at 0x4, so only the 0x44 block matches and only mboundView5 is updated.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, masqueradeAs);
        }
        // Runs only on full invalidation: the listeners and right-hand drawables depend on no
        // variable, so they are set once rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {


            // Pairs views with source ids: mboundView2 gets 1, mboundView3 gets 2, mboundView4
            // gets 3, mboundView6 gets 4, mboundView9 gets 5 and mboundView11 gets 6.
            this.mboundView11.setOnClickListener(mCallback150);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, getDrawableFromResource(mboundView2, 2131231011));
            this.mboundView2.setOnClickListener(mCallback145);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView3, getDrawableFromResource(mboundView3, 2131231011));
            this.mboundView3.setOnClickListener(mCallback146);
            this.mboundView4.setOnClickListener(mCallback147);
            this.mboundView6.setOnClickListener(mCallback148);
            this.mboundView9.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.drareria.iro.framework.databinding.TextViewBinding.setEnum(this.mboundView5, units);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the inverted value computed above, not mHaveFlow itself.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView6, haveFlow);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.drareria.iro.framework.databinding.TextViewBinding.setEnum(this.mboundView7, usageUnits);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Passes mAdmin unchanged to the visibility adapter for the CardView mboundView8.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView8, admin);
        }
        // The included snippet is bound last, after this layout's own views, and this call runs
        // even when this binding had no dirty flags.
        executeBindingsOn(mboundView121);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only the handlers snapshot matters; the per-case copies and null flags below hold that
        // same reference and its null check.
        boolean handlersJavaLangObjectNull = false;
        // localize variables for thread safety
        // handlers.onNotificationsClicked()
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers_onNotificationsClicked143Mtd0 = null;
        // handlers != null
        boolean handlersJavaLangObjectNull143 = false;
        // handlers.onAdminClicked()
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers_onAdminClicked146Mtd0 = null;
        // handlers.onLogoutClicked()
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers_onLogoutClicked147Mtd0 = null;
        // handlers.onUnitsClicked()
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers_onUnitsClicked144Mtd0 = null;
        // handlers != null
        boolean handlersJavaLangObjectNull146 = false;
        // handlers != null
        boolean handlersJavaLangObjectNull145 = false;
        // handlers != null
        boolean handlersJavaLangObjectNull144 = false;
        // handlers != null
        boolean handlersJavaLangObjectNull147 = false;
        // handlers.onUsageUnitsClicked()
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers_onUsageUnitsClicked145Mtd0 = null;
        // handlers.onProfileClicked()
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers_onProfileClicked142Mtd0 = null;
        // handlers
        com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers handlers = mHandlers;


        // Each case calls one method on the handlers snapshot and does nothing when no handlers
        // have been set. For example, a tap on mboundView2 arrives with id 1 and calls
        // onProfileClicked.
        switch(sourceId) {
            case 4: {
                // handlers.onUsageUnitsClicked()
                handlers_onUsageUnitsClicked145Mtd0 = handlers;
                // handlers != null
                handlersJavaLangObjectNull145 = (handlers) != (null);
                if (handlersJavaLangObjectNull145) {



                    handlers_onUsageUnitsClicked145Mtd0.onUsageUnitsClicked();
                }
                break;
            }
            case 5: {
                // handlers.onAdminClicked()
                handlers_onAdminClicked146Mtd0 = handlers;
                // handlers != null
                handlersJavaLangObjectNull146 = (handlers) != (null);
                if (handlersJavaLangObjectNull146) {



                    handlers_onAdminClicked146Mtd0.onAdminClicked();
                }
                break;
            }
            case 6: {
                // handlers.onLogoutClicked()
                handlers_onLogoutClicked147Mtd0 = handlers;
                // handlers != null
                handlersJavaLangObjectNull147 = (handlers) != (null);
                if (handlersJavaLangObjectNull147) {



                    handlers_onLogoutClicked147Mtd0.onLogoutClicked();
                }
                break;
            }
            case 1: {
                // handlers.onProfileClicked()
                handlers_onProfileClicked142Mtd0 = handlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers_onProfileClicked142Mtd0.onProfileClicked();
                }
                break;
            }
            case 2: {
                // handlers.onNotificationsClicked()
                handlers_onNotificationsClicked143Mtd0 = handlers;
                // handlers != null
                handlersJavaLangObjectNull143 = (handlers) != (null);
                if (handlersJavaLangObjectNull143) {



                    handlers_onNotificationsClicked143Mtd0.onNotificationsClicked();
                }
                break;
            }
            case 3: {
                // handlers.onUnitsClicked()
                handlers_onUnitsClicked144Mtd0 = handlers;
                // handlers != null
                handlersJavaLangObjectNull144 = (handlers) != (null);
                if (handlersJavaLangObjectNull144) {



                    handlers_onUnitsClicked144Mtd0.onUnitsClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masqueradeAs
        flag 1 (0x2L): admin
        flag 2 (0x4L): units
        flag 3 (0x8L): handlers
        flag 4 (0x10L): usageUnits
        flag 5 (0x20L): haveFlow
        flag 6 (0x40L): null
    flag mapping end*/
}
