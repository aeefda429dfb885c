/*
 * Binds one ScheduleItem to a card row with an icon, a name, a second text view and a chevron, and
 * forwards row clicks to the RowCallbacks handlers. setState observes the item, and onChangeState
 * turns the enabled, color and one further property into dirty bits, while setHandlers only stores
 * the callbacks, which are read at click time. executeBindings takes and clears the bits under the
 * lock and rewrites only the views that each set bit touches. Bit 0x20 from invalidateAll is in
 * every mask, so a full invalidation rewrites all of them. A click reaches handlers.onClick only
 * for a non-null, enabled item and non-null handlers.
 */
package com.drareria.iro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem;

public class ViewholderSchedulelistScheduleBindingImpl extends ViewholderSchedulelistScheduleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_chevron, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * A single listener, built once in the constructor with this binding and id 1, and attached to
     * the row only on a full invalidation.
     */
    private final View.OnClickListener mCallback432;

    public ViewholderSchedulelistScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the five views with binding indexes plus the chevron at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderSchedulelistScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the item in setState.
        super(bindingComponent, root, 1, (ImageView)bindings[5]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback432 = new OnClickListener(this, 1);
        // Runs only after the listener exists, because the first bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is stored, and the listener is attached under a 0x20-only check, so it is
            // attached on the first bind and on each later invalidateAll but not on ordinary
            // updates.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((ScheduleItem) variable);
        } else if (BR.handlers == variableId) {
            setHandlers((ListViewHolders.RowCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable ScheduleItem State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings includes, so new callbacks rewrite no view;
     * the click path reads mHandlers fresh each time.
     */
    @Override
    public void setHandlers(@Nullable ListViewHolders.RowCallbacks Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((ScheduleItem) object, fieldId);
        }
        return false;
    }

    /**
     * Property ids map to 0x4 for enabled, 0x8 for color and 0x10 for id 477, which is compared as
     * a literal number; 0x10 is only in mask 0x31, so that change refreshes just the visually
     * enabled state of the icon, the name and the extra text view.
     */
    private boolean onChangeState(ScheduleItem State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.enabled) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.color) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 477) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateActive = false;
        boolean stateVisuallyEnabled = false;
        boolean stateNotVisuallyEnabled = false;
        Drawable stateIcon = null;
        boolean stateHasIcon = false;
        int stateColor = 0;
        String stateName = null;
        ScheduleItem state = mState;

        // 0x3d is every stored bit except the handlers bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Name, icon and the icon's presence are refreshed only when the item is replaced or
            // on full invalidation (0x21), since no property id maps to them.
            if ((dirtyFlags & 0x21L) != 0) {


                if (state != null) {
                    // read state.getName(context, state)
                    state.getName(getRoot().getContext(), state);
                    stateName = state.getName(getRoot().getContext(), state);
                    // read state.getIcon(context)
                    stateIcon = state.getIcon(getRoot().getContext());
                    // read state.hasIcon()
                    stateHasIcon = state.hasIcon();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (state != null) {
                    // read state.isEnabled()
                    stateActive = state.isEnabled();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (state != null) {
                    // read state.getColor()
                    stateColor = state.getColor();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (state != null) {
                    // read state.visuallyEnabled
                    stateVisuallyEnabled = state.isVisuallyEnabled();
                }
                // read !state.visuallyEnabled
                stateNotVisuallyEnabled = !stateVisuallyEnabled;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // The row's enabled state follows isEnabled, the same flag the click path checks
            // before calling the handlers.
            this.mboundView1.setEnabled(stateActive);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback432);
        }
        // For a null item the icon is null and hidden, and the name is null.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, stateIcon);
            DrareriaBindingAdapters.setVisibility(this.mboundView2, stateHasIcon);
            TextViewBindingAdapter.setText(this.mboundView3, stateName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // ImageView.setImageTintList exists only from API 21, so older builds keep the icon
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(stateColor));
            }
        }
        // stateNotVisuallyEnabled is the exact negation, so view 4 is shown only while the icon
        // and name are drawn as not enabled.
        if ((dirtyFlags & 0x31L) != 0) {
            DrareriaBindingAdapters.visuallyEnabled(this.mboundView2, stateVisuallyEnabled);
            DrareriaBindingAdapters.visuallyEnabled(this.mboundView3, stateVisuallyEnabled);
            DrareriaBindingAdapters.setVisibility(this.mboundView4, stateNotVisuallyEnabled);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        ScheduleItem state = mState;
        // state.isEnabled()
        boolean stateActive = false;
        // handlers
        ListViewHolders.RowCallbacks handlers = mHandlers;



        // Example: for a non-null item whose isEnabled() is false, nothing is called, matching the
        // disabled row set in executeBindings; sourceId is not read, since this binding creates
        // only one callback.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {




            stateActive = state.isEnabled();
        }
        if(stateJavaLangObjectNull) {
            if(stateActive) {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if(handlersJavaLangObjectNull) {
                    handlers.onClick(state);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
