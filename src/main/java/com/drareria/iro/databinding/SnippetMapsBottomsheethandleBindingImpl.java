/*
 * Binds a bottom-sheet header with two text views and a drawer-handle image to a locations State
 * and Handlers. Each observed State property has its own dirty bit, and executeBindings recomputes
 * only the outputs whose bits are set. The first text comes from peopleList, the visibility of
 * both texts from userType, and the second text from the sort option resolved through
 * EnumWithResourcesUtil. Fixed drawables and click listeners are applied only on the initial pass.
 * Clicks route through _internalCallbackOnClick to onListTypeClicked or onSortTypeClicked on
 * whatever Handlers is set at that moment.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.R;

public class SnippetMapsBottomsheethandleBindingImpl extends SnippetMapsBottomsheethandleBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // drawer_handle has an id, so it is found by id into slot 3 and handed to the superclass
        // as drawerHandle instead of being kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_handle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;

    public SnippetMapsBottomsheethandleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 for the root layout and the two text views, 3 for the drawer handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetMapsBottomsheethandleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback243 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback242 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial bit; it alone satisfies every mask in executeBindings, so
                // the first pass computes and applies all outputs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.LocationsActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.activity.LocationsActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.State State) {
        // Points local field 0's observer at this State, so its property changes reach
        // onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.location.activity.LocationsActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.activity.LocationsActivity.State State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so bits set during the pass schedule another one.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.activity.LocationsActivity.State state = mState;
        com.drareria.iro.ui.location.activity.LocationsActivity.Handlers handlers = mHandlers;
        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources sortOptionJavaLangObjectNull = null;
        android.content.Context rootContext = null;
        java.lang.String sortOptionJavaLangObjectNullRootContext = null;
        boolean userTypeEquals1 = false;
        java.lang.String peopleListJavaLangObjectNullMboundView1AndroidStringStringPeopleViewMboundView1AndroidStringStringAddressView = null;
        int userType = 0;
        boolean peopleList = false;
        boolean stateNull = false;

        // 0x3d is every bit except handlers, which no pass reads; the null check is shared by the
        // three blocks below.
        if ((dirtyFlags & 0x3dL) != 0) {


                // read state != null
                stateNull = (state) != (null);


            // 0x31 is state, sortOption or initial; the sort option stays null when state is null
            // and is still passed on with the root's context.
            if ((dirtyFlags & 0x31L) != 0) {

                    if(stateNull) {
                        // read state.sortOption
                        sortOptionJavaLangObjectNull = state.getSortOption();
                    }
                    // read rootContext
                    rootContext = getRoot().getContext();
                    // read com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(rootContext, state.sortOption)
                    sortOptionJavaLangObjectNullRootContext = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(rootContext, sortOptionJavaLangObjectNull);
            }
            // 0x25 is state, peopleList or initial; the choice between the two string resources
            // depends only on peopleList, which is false for a null state.
            if ((dirtyFlags & 0x25L) != 0) {

                    if(stateNull) {
                        // read state.peopleList
                        peopleList = state.isPeopleList();
                    }
                    if(peopleList) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }


                    // read state.peopleList ? people view string : address view string
                    peopleListJavaLangObjectNullMboundView1AndroidStringStringPeopleViewMboundView1AndroidStringStringAddressView = ((peopleList) ? (mboundView1.getResources().getString(2131690258)) : (mboundView1.getResources().getString(2131690238)));
            }
            // 0x29 is state, userType or initial. A null state leaves userType 0, so
            // userTypeEquals1 is false; userType 1 makes it true, and the same flag goes to both
            // text views.
            if ((dirtyFlags & 0x29L) != 0) {

                    if(stateNull) {
                        // read state.userType
                        userType = state.getUserType();
                    }

                    // read state.userType == 1
                    userTypeEquals1 = (userType) == (1);
            }
        }
        // The drawables, color and click listeners depend on no variable, so only the initial bit
        // applies them.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, getDrawableFromResource(this.mboundView1, 2131230975));
            this.mboundView1.setOnClickListener(mCallback242);
            this.mboundView2.setOnClickListener(mCallback243);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setCompoundDrawables(this.mboundView2, 2131230972, 0, 0, 0, getColorFromResource(this.mboundView2, 2131099825));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, peopleListJavaLangObjectNullMboundView1AndroidStringStringPeopleViewMboundView1AndroidStringStringAddressView);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, userTypeEquals1);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, userTypeEquals1);
        }
        // Each apply block reuses the mask of the block that computed its value, so a value is
        // only applied in a pass that also computed it.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sortOptionJavaLangObjectNullRootContext);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                boolean handlersJavaLangObjectNull = false;
                // Handlers
                com.drareria.iro.ui.location.activity.LocationsActivity.Handlers handlers = mHandlers;


                // Handlers are read at click time; a null value makes the click do nothing.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onListTypeClicked();
                }
                break;
            }
            case 2: {

                boolean handlersJavaLangObjectNull = false;
                // Handlers
                com.drareria.iro.ui.location.activity.LocationsActivity.Handlers handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onSortTypeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: state
        0x2L: handlers
        0x4L: state.peopleList
        0x8L: state.userType
        0x10L: state.sortOption
        0x20L: initial binding
        0x40L: state.peopleList is false
        0x80L: state.peopleList is true
    */
}
