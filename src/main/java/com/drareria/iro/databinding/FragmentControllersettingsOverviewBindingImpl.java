/*
 * Binds the controller settings overview layout to a ControllerSettingsViewModel. mapBindings
 * first fills a 22-slot array of views and nine included row and snippet bindings. The binding
 * then observes the view model, its settings object and its loaded and loading LiveData. Each
 * change arrives in onFieldChange and sets a bit in mDirtyFlags. executeBindings takes and clears
 * those bits, updates only the views whose mask shares a set bit, then runs each included binding.
 * Bit 0x20 means a full rebind and is the only case that sets row titles, click listeners and
 * insets. Row clicks come back through numbered callbacks into _internalCallbackOnClick, which
 * calls the matching view model method.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.R;

/**
 * Implements the generated Listener so that the OnClickListener objects built in the constructor
 * call _internalCallbackOnClick with their own source id.
 */
public class FragmentControllersettingsOverviewBindingImpl extends FragmentControllersettingsOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Lists, for each parent slot, the layouts included there and the slot each included binding
     * takes in the array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count passed to mapBindings; slots 12 to 20 hold included bindings,
        // not plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The slot 3 container gets the standby snippet in slot 12, which the constructor stores
        // as mboundView31.
        sIncludes.setIncludes(3, 
            new String[] {"snippet_controllersettings_standby"},
            new int[] {12},
            new int[] {com.drareria.iro.R.layout.snippet_controllersettings_standby});
        // The slot 7 container holds four chevron rows in slots 13, 16, 17 and 19, stored in that
        // order as mboundView71 to mboundView74.
        sIncludes.setIncludes(7, 
            new String[] {"viewholder_framework_onelinechevron", "viewholder_framework_onelinechevron", "viewholder_framework_onelinechevron", "viewholder_framework_onelinechevron"},
            new int[] {13, 16, 17, 19},
            new int[] {com.drareria.iro.R.layout.viewholder_framework_onelinechevron, com.drareria.iro.R.layout.viewholder_framework_onelinechevron, 
        com.drareria.iro.R.layout.viewholder_framework_onelinechevron, com.drareria.iro.R.layout.viewholder_framework_onelinechevron});
        // Slots 8, 9, 10 and 11 each wrap a single chevron row, in slots 14, 15, 18 and 20;
        // executeBindings toggles the visibility of these wrappers.
        sIncludes.setIncludes(8, 
            new String[] {"viewholder_framework_onelinechevron"},
            new int[] {14},
            new int[] {com.drareria.iro.R.layout.viewholder_framework_onelinechevron});
        sIncludes.setIncludes(9, 
            new String[] {"viewholder_framework_onelinechevron"},
            new int[] {15},
            new int[] {com.drareria.iro.R.layout.viewholder_framework_onelinechevron});
        sIncludes.setIncludes(10, 
            new String[] {"viewholder_framework_onelinechevron"},
            new int[] {18},
            new int[] {com.drareria.iro.R.layout.viewholder_framework_onelinechevron});
        sIncludes.setIncludes(11, 
            new String[] {"viewholder_framework_onelinechevron"},
            new int[] {20},
            new int[] {com.drareria.iro.R.layout.viewholder_framework_onelinechevron});
        // Lists views that carry an id but no binding expression; the toolbar lands in slot 21 and
        // goes to the superclass as actionbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 21);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Wrapper of the yard map row; its visibility follows settings.yardMapEnabled.
     */
    private final android.widget.LinearLayout mboundView10;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView101;
    /**
     * Wrapper of the referral row; it is shown only while the view model's referralTreatment is
     * non-null.
     */
    private final android.widget.LinearLayout mboundView11;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView111;
    /**
     * Scroll view that gets status bar inset handling on a full rebind.
     */
    private final com.drareria.iro.framework.views.TopFadingEdgeScrollView mboundView2;
    /**
     * Content container; its visibility follows the view model's loaded value, and it gets
     * navigation bar inset handling.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Standby snippet binding; it receives the same view model object on every pass whose flags
     * touch 0x28.
     */
    private final com.drareria.iro.databinding.SnippetControllersettingsStandbyBinding mboundView31;
    /**
     * Shows settings.name.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Online status text; its text, start icon and text colour all follow settings.online.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Holds the four always-present rows: controller settings, history, usage and help.
     */
    private final android.widget.LinearLayout mboundView7;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView71;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView72;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView73;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView74;
    /**
     * Wrapper of the flow notifications row; its visibility follows settings.hasFlow.
     */
    private final android.widget.LinearLayout mboundView8;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView81;
    /**
     * Wrapper of the shared-with row; its visibility follows settings.isOwner.
     */
    private final android.widget.LinearLayout mboundView9;
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView91;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener carries a source id from 1 to 8, which _internalCallbackOnClick switches on.
     * The number in a field name is not that id: mCallback86 carries id 1 and mCallback93 carries
     * id 8.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks root once and fills the 22 slots from the two tables above; the private
     * constructor then casts each slot to its type.
     */
    public FragmentControllersettingsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentControllersettingsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local slots: 0 loaded, 1 loading, 2 settings and 3 the view
        // model, matching the cases in onFieldChange. Slots 21, 4 and 1 become the superclass's
        // toolbar, image and refresh layout.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The tags on these views held the layout's binding markers that mapBindings used to find
        // them; clearing them frees each view's tag.
        this.controllerImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[18];
        // Each included binding is registered as contained, making it a child of this binding.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[20];
        setContainedBinding(this.mboundView111);
        this.mboundView2 = (com.drareria.iro.framework.views.TopFadingEdgeScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.drareria.iro.databinding.SnippetControllersettingsStandbyBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[13];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[16];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[17];
        setContainedBinding(this.mboundView73);
        this.mboundView74 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[19];
        setContainedBinding(this.mboundView74);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[14];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[15];
        setContainedBinding(this.mboundView91);
        this.swiperefresh.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback89 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        mCallback93 = new com.drareria.iro.generated.callback.OnClickListener(this, 8);
        // Starts with only the full rebind bit set, so the first executeBindings sets titles,
        // listeners and insets and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x20 is part of every mask
                // executeBindings tests, so it alone forces every branch. It also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated on its own.
        mboundView31.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        mboundView101.invalidateAll();
        mboundView74.invalidateAll();
        mboundView111.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while this binding has any dirty bit or while any included binding
        // still reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView74.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor any of the nine included ones has work left.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id 560 is accepted; any other id returns false, telling the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        // 560: viewModel
        if (560 == variableId) {
            // The cast throws ClassCastException if the value for 560 is not a
            // ControllerSettingsViewModel.
            setViewModel((com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel ViewModel) {
        // Slot 3 now observes the new view model and stops observing the previous one; a null view
        // model just leaves the slot empty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x29, 0x2a, 0x38, 0x2c and 0x28, so a new view model refreshes every
            // view-model-driven view. It does not rerun the 0x20-only titles and listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation in data binding relies on a lifecycle owner; each included binding
        // gets the same owner because each observes its own data.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView74.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. An
        // unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                // LiveData changes are reported with fieldId BR._all, so only that id marks the
                // loaded bit.
                return onChangeViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSettings((com.drareria.iro.ui.controller.settings.model.ControllerSettings) object, fieldId);
            case 3 :
                return onChangeViewModel((com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaded, int fieldId) {
        // Returning true reports the change as handled, so the caller requests a rebind; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reaches only masks 0x2a and 0x3f, so a loading change only updates the
                    // refresh spinner.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettings(com.drareria.iro.ui.controller.settings.model.ControllerSettings ViewModelSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sent by the settings object in slot 2; 0x4 reaches only mask 0x2c, which
                    // re-reads every settings field.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel ViewModel, int fieldId) {
        // A general change of the view model re-reads everything that depends on it. Named
        // properties mark only their own bit: for example, a referralTreatment notification sets
        // 0x10, which only mask 0x38 contains, so executeBindings recomputes just the referral
        // row's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.settings) {
            synchronized(this) {
                    // A settings property change is treated the same as a change inside the
                    // settings object: it sets 0x4, so executeBindings re-reads settings and
                    // re-registers slot 2 with the new object.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.referralTreatment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property of the view model does not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change raised while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or settings is null. For example, with no view
        // model, loaded unboxes to false and hides the content container, refreshing stops and the
        // name text is set to null.
        int viewModelSettingsImage = 0;
        boolean viewModelSettingsIsOwner = false;
        boolean viewModelSettingsIsOnline = false;
        android.graphics.drawable.Drawable viewModelSettingsImageDrawable = null;
        java.lang.String viewModelSettingsOnlineText = null;
        java.lang.String viewModelSettingsName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        android.graphics.drawable.Drawable viewModelSettingsOnlineDrawable = null;
        boolean viewModelLoadedValue = false;
        boolean viewModelLoadingValue = false;
        boolean viewModelSettingsYardMapEnabled = false;
        // The field is read once into a local, so the whole pass works on one view model object.
        com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;
        java.lang.Object viewModelReferralTreatment = null;
        boolean viewModelReferralTreatmentNotNull = false;
        com.drareria.iro.ui.controller.settings.model.ControllerSettings viewModelSettings = null;
        boolean viewModelSettingsHasFlow = false;
        int colorColor = 0;

        // 0x3f covers bits 0 to 5, and every value computed below depends on at least one of them.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is loaded (0x1), the view model (0x8) and full rebind (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                    // Re-registering on each such pass follows whichever LiveData the current view
                    // model returns; a null LiveData leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, viewModelLoaded);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // hides the content container.
                    if (viewModelLoaded != null) {
                        // read viewModel.loaded.value
                        viewModelLoadedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaded.getValue());
                    }
            }
            // 0x2a is loading (0x2), the view model (0x8) and full rebind (0x20).
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            // 0x38 is the view model (0x8), referralTreatment (0x10) and full rebind (0x20); only
            // whether referralTreatment is null is used.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referralTreatment
                        viewModelReferralTreatment = viewModel.getReferralTreatment();
                    }


                    // read viewModel.referralTreatment != null
                    viewModelReferralTreatmentNotNull = (viewModelReferralTreatment) != (null);
            }
            // 0x2c is settings (0x4), the view model (0x8) and full rebind (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settings
                        viewModelSettings = viewModel.getSettings();
                    }
                    // Observing the settings object in slot 2 lets its own change notifications
                    // reach onChangeViewModelSettings.
                    updateRegistration(2, viewModelSettings);


                    // With a null settings object every field keeps its default: empty name, image
                    // 0, and isOwner, hasFlow, yardMapEnabled and isOnline all false.
                    if (viewModelSettings != null) {
                        // read viewModel.settings.name
                        viewModelSettingsName = viewModelSettings.getName();
                        // read viewModel.settings.isOwner
                        viewModelSettingsIsOwner = viewModelSettings.isOwner();
                        // read viewModel.settings.hasFlow
                        viewModelSettingsHasFlow = viewModelSettings.getHasFlow();
                        // read viewModel.settings.image
                        viewModelSettingsImage = viewModelSettings.getImage();
                        // read viewModel.settings.yardMapEnabled
                        viewModelSettingsYardMapEnabled = viewModelSettings.isYardMapEnabled();
                        // read viewModel.settings.online
                        viewModelSettingsIsOnline = viewModelSettings.isOnline();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelSettingsIsOnline) {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read com.drareria.iro.util.DrawableUtils.getDrawable(getRoot().getContext(), viewModel.settings.image)
                    viewModelSettingsImageDrawable = com.drareria.iro.util.DrawableUtils.getDrawable(getRoot().getContext(), viewModelSettingsImage);


                    // read mboundView6.getResources().getString(viewModel.settings.online ? R.string.more_connected : R.string.more_disconnected)
                    viewModelSettingsOnlineText = ((android.widget.TextView)this.mboundView6).getResources().getString(((viewModelSettingsIsOnline) ? (R.string.more_connected) : (R.string.more_disconnected)));


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), viewModel.settings.online ? R.drawable.ic_wifi_connected : R.drawable.ic_wifi_disconnected)
                    viewModelSettingsOnlineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(((androidx.appcompat.widget.AppCompatTextView)this.mboundView6).getContext(), viewModelSettingsIsOnline ? R.drawable.ic_wifi_connected : R.drawable.ic_wifi_disconnected);
                    // The colour, the status text and the wifi icon read just above all follow
                    // isOnline. With isOnline true they become more_connected, ic_wifi_connected
                    // and success_green; with false, or a null settings object, they become
                    // more_disconnected, ic_wifi_disconnected and cancel_red.
                    if(viewModelSettingsIsOnline) {
                        // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.drareria_palette_success_green)
                        colorColor = androidx.databinding.ViewDataBinding.getColorFromResource(((androidx.appcompat.widget.AppCompatTextView)this.mboundView6), R.color.drareria_palette_success_green);
                    }
                    else {
                        // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.drareria_palette_cancel_red)
                        colorColor = androidx.databinding.ViewDataBinding.getColorFromResource(((androidx.appcompat.widget.AppCompatTextView)this.mboundView6), R.color.drareria_palette_cancel_red);
                    }
            }
        }
        // Uses the same mask as the settings computation, so these setters run only on passes
        // where the values were freshly read.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.controllerImage, viewModelSettingsImageDrawable);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView10, viewModelSettingsYardMapEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSettingsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView6, viewModelSettingsOnlineDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSettingsOnlineText);
            this.mboundView6.setTextColor(colorColor);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView8, viewModelSettingsHasFlow);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView9, viewModelSettingsIsOwner);
        }
        // This static part runs only on a full rebind: row titles come from string resources and
        // each chevron row gets its callback. setViewModel alone never reaches it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView101.setOnClick(mCallback91);
            this.mboundView101.setTitle(getRoot().getResources().getString(R.string.yardmap_label));
            this.mboundView111.setOnClick(mCallback93);
            this.mboundView111.setTitle(getRoot().getResources().getString(R.string.dashboard_more_referral));
            // The scroll view gets status bar inset handling and the content container gets
            // navigation bar inset handling, both through adapters in the app's framework package.
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addStatusBarInsets(this.mboundView2, true);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addNavigationBarInsets(this.mboundView3, true, 0.0f);
            this.mboundView71.setOnClick(mCallback86);
            this.mboundView71.setTitle(getRoot().getResources().getString(R.string.dashboard_controller_settings));
            this.mboundView72.setOnClick(mCallback89);
            this.mboundView72.setTitle(getRoot().getResources().getString(R.string.history_label));
            this.mboundView73.setOnClick(mCallback90);
            this.mboundView73.setTitle(getRoot().getResources().getString(R.string.usage_label));
            this.mboundView74.setOnClick(mCallback92);
            this.mboundView74.setTitle(getRoot().getResources().getString(R.string.dashboard_more_helpcenter));
            this.mboundView81.setOnClick(mCallback87);
            this.mboundView81.setTitle(getRoot().getResources().getString(R.string.flow_notifications));
            this.mboundView91.setOnClick(mCallback88);
            this.mboundView91.setTitle(getRoot().getResources().getString(R.string.dashboard_shared_with));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The referral row's wrapper is shown only while referralTreatment is non-null.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView11, viewModelReferralTreatmentNotNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The content container's visibility follows loaded.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModelLoadedValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // 0x28 is the view model (0x8) and full rebind (0x20), so the snippet is handed
                // the view model only when the object itself may have changed.
                this.mboundView31.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The refresh spinner shows while loading is true and stops on false or null.
            this.swiperefresh.setRefreshing(viewModelLoadingValue);
        }
        // Included bindings run after this one, so the view model and callbacks just set on them
        // take effect in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView73);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView74);
        executeBindingsOn(mboundView111);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id assigned in the constructor: 1 controller settings, 2 flow
        // notifications, 3 shared with, 4 history, 5 usage, 6 yard map, 7 help, 8 referral. Each
        // case does nothing when no view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                // The field is read into a local once, so the null check and the call see the same
                // object even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 is the row in mboundView81, titled flow_notifications.
                    viewModel.onFlowNotificationsClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 is the first row of mboundView7, titled dashboard_controller_settings.
                    viewModel.onControllerSettingsClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 5 is the third row of mboundView7, titled usage_label.
                    viewModel.onUsageClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 is the row in mboundView91, titled dashboard_shared_with.
                    viewModel.onSharedWithClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 6 is the row in mboundView101, titled yardmap_label.
                    viewModel.onYardMapClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 is the second row of mboundView7, titled history_label.
                    viewModel.onHistoryClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 8 is the row in mboundView111, titled dashboard_more_referral.
                    viewModel.onReferralClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 7 is the fourth row of mboundView7, titled dashboard_more_helpcenter.
                    viewModel.onHelpClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaded
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.settings
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.referralTreatment
        flag 5 (0x20L): null
    flag mapping end*/
}
