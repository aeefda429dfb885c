/*
 * Binds the street-address setup screen. The toolbar's navigation icon follows the view model's
 * isShowDownArrow field, a scroll view gets a shadow, an included address-editing layout receives
 * the StreetAddressViewModel, and a text view's label depends on the user's pro status.
 * setViewModel and observer callbacks set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * uses these bits to choose which views to refresh, then runs the nested binding in the same pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;

public class FragmentDevicesetupStreetaddressBindingImpl extends FragmentDevicesetupStreetaddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the snippet_edithome_streetaddress layout is included inside the
        // view in slot 3, and its binding is stored in slot 6. The shadow view is found by id and
        // placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"snippet_edithome_streetaddress"},
            new int[] {6},
            new int[] {R.layout.snippet_edithome_streetaddress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.drareria.iro.databinding.SnippetEdithomeStreetaddressBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentDevicesetupStreetaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupStreetaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the view model. The toolbar comes from tagged slot 1 and the
        // shadow from id slot 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The toolbar was found through its binding tag, so that tag is cleared like the others.
        // The shadow, found by id, keeps its tag.
        this.actionbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.drareria.iro.databinding.SnippetEdithomeStreetaddressBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It alone triggers the pro label and the scroll
                // shadow.
                mDirtyFlags = 0x2L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 558 is accepted. Other ids return false.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel ViewModel) {
        // Moves the slot-0 observer to the new model and sets 0x1, which refreshes the icon and
        // the included layout.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty. Any other field id returns false.
        if (fieldId == 0) {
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
            // The bits are taken and cleared under the lock, so changes during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel viewModel = mViewModel;
        int viewModelIsShowDownArrowAndroidDrawableIcDownArrowGrayTintWhite1_32pxAndroidDrawableIcBackArrowGrayTintWhite1_32px = 0;
        android.graphics.drawable.Drawable viewModelIsShowDownArrowActionbarAndroidContentContextGetDrawableAndroidDrawableIcDownArrowGrayTintWhite1_32pxActionbarAndroidContentContextGetDrawableAndroidDrawableIcBackArrowGrayTintWhite1_32px = null;
        java.lang.String fragmentDevicesetupHomeButtonTextPro = null;
        boolean viewModelIsShowDownArrow = false;

        // 0x3 means either a model change or invalidate-all, so the icon is recomputed in both
        // cases.
        if ((dirtyFlags & 0x3L) != 0) {


                // isShowDownArrow is read as a plain field, not observed, so a new value shows
                // only after the model reports a change through slot 0 or is set again. A null
                // model leaves it false.
                if (viewModel != null) {
                    // read viewModel.isShowDownArrow
                    viewModelIsShowDownArrow = viewModel.isShowDownArrow;
                }
            // Example: isShowDownArrow true selects the down-arrow drawable and sets 0x8; false
            // selects the back arrow and sets 0x4. These branch bits are not read again in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowDownArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isShowDownArrow ? @drawable/ic_down_arrow_gray_tint_white_1_32px : @drawable/ic_back_arrow_gray_tint_white_1_32px
                viewModelIsShowDownArrowAndroidDrawableIcDownArrowGrayTintWhite1_32pxAndroidDrawableIcBackArrowGrayTintWhite1_32px = ((viewModelIsShowDownArrow) ? (R.drawable.ic_down_arrow_gray_tint_white_1_32px) : (R.drawable.ic_back_arrow_gray_tint_white_1_32px));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(actionbar.getContext(), viewModel.isShowDownArrow ? @drawable/ic_down_arrow_gray_tint_white_1_32px : @drawable/ic_back_arrow_gray_tint_white_1_32px)
                viewModelIsShowDownArrowActionbarAndroidContentContextGetDrawableAndroidDrawableIcDownArrowGrayTintWhite1_32pxActionbarAndroidContentContextGetDrawableAndroidDrawableIcBackArrowGrayTintWhite1_32px = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionbar.getContext(), viewModelIsShowDownArrowAndroidDrawableIcDownArrowGrayTintWhite1_32pxAndroidDrawableIcBackArrowGrayTintWhite1_32px);
        }
        // UserState is read directly, not observed, so the pro or standard label is chosen only on
        // invalidate-all (0x2).
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.drareria.core.UserState.getInstance()
                com.drareria.core.UserState userStateInstance = com.drareria.core.UserState.getInstance();
                // read com.drareria.core.UserState.getInstance().getPro()
                boolean userStateInstanceGetPro = userStateInstance.getPro();
            if((dirtyFlags & 0x2L) != 0) {
                if(userStateInstanceGetPro) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read com.drareria.core.UserState.getInstance().getPro() ? @string/devicesetup_home_add_pro : @string/devicesetup_home_add
                fragmentDevicesetupHomeButtonTextPro = ((userStateInstanceGetPro) ? (mboundView4.getResources().getString(R.string.devicesetup_home_add_pro)) : (mboundView4.getResources().getString(R.string.devicesetup_home_add)));
        }
        // The icon and the included layout's model share the 0x3 condition, so they always update
        // together.
        if ((3L & dirtyFlags) != 0) {

            this.actionbar.setNavigationIcon(viewModelIsShowDownArrowActionbarAndroidContentContextGetDrawableAndroidDrawableIcDownArrowGrayTintWhite1_32pxActionbarAndroidContentContextGetDrawableAndroidDrawableIcBackArrowGrayTintWhite1_32px);
            this.mboundView31.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The shadow view is attached to the scroll view once, on invalidate-all. null is
            // passed as the second argument.
            com.drareria.iro.framework.databinding.ShadowBindingAdapters.setScrollShadow(this.mboundView2, null, shadow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fragmentDevicesetupHomeButtonTextPro);
        }
        // Runs after setViewModel above, so the included layout binds the current model in this
        // pass.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isShowDownArrow ? @drawable/ic_down_arrow_gray_tint_white_1_32px : @drawable/ic_back_arrow_gray_tint_white_1_32px
        flag 3 (0x8L): viewModel.isShowDownArrow ? @drawable/ic_down_arrow_gray_tint_white_1_32px : @drawable/ic_back_arrow_gray_tint_white_1_32px
        flag 4 (0x10L): com.drareria.core.UserState.getInstance().getPro() ? @string/devicesetup_home_add_pro : @string/devicesetup_home_add
        flag 5 (0x20L): com.drareria.core.UserState.getInstance().getPro() ? @string/devicesetup_home_add_pro : @string/devicesetup_home_add
    flag mapping end*/
}
