/*
 * Fills a zone page with the zone's name and nozzle-type summary and wires three buttons to the
 * YardMapViewModel: perimeter mapping, nozzle mapping and photo change. The zone and the view
 * model are both registered for property changes, and any change from either marks the texts for
 * rewriting. Setters and change events only set dirty bits under the object lock. executeBindings
 * clears them and writes the texts, plus the three listeners on a full rebind. Clicks come back
 * through one method that picks the action by source id.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds a zone to its page of the yard map's zone carousel: its name and nozzle types, and the
 * ways to map its area (mapPerimeter), its nozzles (mapNozzles) or change its photo.
 */
public class ViewholderYardmapExpandedzoneBindingImpl extends ViewholderYardmapExpandedzoneBinding implements OnClickListener.Listener {

    /**
     * Null: no included layouts and no id-only views, so all five used views come from the
     * bindings array by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Indexes 1 to 5 of the bindings array: two texts for the name and the nozzle summary, then
     * three buttons for perimeter, nozzles and photo, in that order. The root at index 0 is not
     * kept.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Source ids 1, 2 and 3 choose the branch in _internalCallbackOnClick; executeBindings pairs
     * them with buttons 3, 4 and 5.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ViewholderYardmapExpandedzoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views: the root plus the five bound ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderYardmapExpandedzoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the zone at 0 and the view model at 1.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is inside mask 0xf and is the only bit that attaches the listeners,
                // so one call both writes the texts and wires the buttons.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.yardmap.model.YardMapZone) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.yardmap.model.YardMapZone State) {
        // Slot 0 registration makes the zone's property changes reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel Handlers) {
        // Slot 1 registration does the same for the view model.
        updateRegistration(1, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound variables may change what shows.
        synchronized(this) {
            // Every change, from either slot and for any property, sets bit 3 and returns true, so
            // the next pass rereads both texts.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so bits set while writing are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.yardmap.model.YardMapZone state = mState;
        com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel handlers = mHandlers;
        java.lang.CharSequence v1text = null;
        java.lang.CharSequence v2text = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Both texts are read only when zone and view model are both set; if either is null,
            // both texts become null.
            if (state != null && handlers != null) {
                // read state.getName()
                v1text = state.getName();
                // read state.getNozzleTypeSummary()
                v2text = state.getNozzleTypeSummary();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each button gets a listener whose id decides its action, so swapping these lines
            // would swap what the buttons do.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any of the four bits, including a view-model change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2text);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.controller.yardmap.model.YardMapZone state = mState;
        com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel handlers = mHandlers;
        // A tap is ignored unless both variables are set. Otherwise id 1 maps the perimeter, 2 the
        // nozzles and 3 changes the photo, each for the current zone.
        if (state != null && handlers != null) {
            switch(sourceId) {
                case 1: {
                    handlers.mapPerimeter(state);
                    break;
                }
                case 2: {
                    handlers.mapNozzles(state);
                    break;
                }
                case 3: {
                    handlers.onChangePhotoSelected(state);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): a property of state, handlers
    flag mapping end*/
}
