/*
 * Binds one RemoteJob to a row of seven views: a zone photo, a completion icon, a coloured frame
 * holding a Lottie progress animation, and title and subtitle text. setState observes the job, and
 * onChangeState turns each property change into its own bit in mDirtyFlags. requestRebind later
 * runs executeBindings, which takes and clears those bits under the lock, then recomputes and
 * writes only the views whose bits are set. Bit 0x40, set by invalidateAll, is in every mask that
 * tests the stored bits, so a full invalidation rewrites every view. Bits above 0x40 are set only
 * on a local copy inside executeBindings, to steer which derived values that pass computes.
 */
package com.drareria.iro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.ImageViewBindingAdapters;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.ui.controller.remote.model.RemoteJob;

/**
 * Holds final references to the bound views, all taken from the bindings array at construction and
 * never reassigned.
 */
public class ViewholderRemoteJobBindingImpl extends ViewholderRemoteJobBinding  {

    /**
     * With no included layouts and no views mapped by id, each bound view is found by its index
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Both its alpha and its background colour are derived from the job's status and pause state.
     */
    @NonNull
    private final LottieAnimationView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ViewholderRemoteJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 bound views into an array indexed by the numbers in the field
        // names, and the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderRemoteJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setState
        // registers.
        super(bindingComponent, root, 1
        );
        // Each view's tag is cleared after the view is taken, so the layout's lookup tags are not
        // left on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without this the views keep their
        // layout defaults until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which loses nothing because
                // 0x40 is in every mask over the stored bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state variable is accepted; any other id returns false so the caller can tell
        // it was not handled.
        if (BR.state == variableId) {
            setState((RemoteJob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable RemoteJob State) {
        // Moves observation slot 0 from the previous job to this one, so later property changes on
        // it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new job refreshes all views; for example 0x1 & 0x43
            // reloads the photo and 0x1 & 0x61 the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeState((RemoteJob) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its own dirty bit and returns true so a rebind is scheduled; BR._all
     * sets the same 0x1 bit as replacing the job. Ids 516 and 392 are compared as literal numbers:
     * 516 sets 0x2, which only the photo mask 0x43 includes, and 392 sets 0x4, which the status
     * mask 0x45 and the pause mask 0x4d include. Unknown ids return false.
     */
    private boolean onChangeState(RemoteJob State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 516) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.paused) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.zoneName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.subText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change made while this pass runs
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteJob state = mState;
        // Locals start at their defaults, so a null job binds as not complete, not running and not
        // paused, with alpha 1.0, a white frame, null text and a hidden animation.
        RemoteJob.Status stateStatus = null;
        boolean statusComplete = false;
        boolean statusRunning = false;
        float viewAlpha = 0.0F;
        int titleTextColor = 0;
        int subTextColor = 0;
        String stateZoneName = null;
        String statePhotoId = null;
        Drawable statePlaceholder = null;
        boolean statePaused = false;
        String stateSubText = null;
        int viewBackground = 0;
        boolean runningNotSoaking = false;
        boolean progressVisible = false;
        int progressVisibility = 0;

        // 0x7f covers every bit that setters and invalidateAll store, so the job is read only when
        // something that depends on it changed.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x45 means the job was replaced, property 392 changed or everything was
                // invalidated; only then are the status and the colours and alpha derived from it
                // recomputed.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (state != null) {
                            // read state.status
                            stateStatus = state.status;
                        }

                        statusComplete = stateStatus == RemoteJob.Status.COMPLETE;
                        statusRunning = stateStatus == RemoteJob.Status.RUNNING;
                        if (statusComplete) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                        // For a running job, bit 0x40000 is set on the local copy, which later
                        // lets the soaking check run.
                        if (statusRunning) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                        if ((dirtyFlags & 0x8000L) != 0) {
                            if (statusRunning) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // completed jobs are dimmed
                        viewAlpha = statusComplete ? 0.55F : 1.0F;
                        // read RemoteJob.Status.RUNNING ? @android:color/white : @color/drareria_palette_darknavy_default
                        titleTextColor = statusRunning ? getColorFromResource(mboundView5, android.R.color.white) : getColorFromResource(mboundView5, R.color.drareria_palette_darknavy_default);
                        // read RemoteJob.Status.RUNNING ? @android:color/white : @color/drareria_palette_gray_2_default
                        subTextColor = getColorFromResource(mboundView6, statusRunning ? android.R.color.white : R.color.drareria_palette_gray_2_default);
                }

                // 0x51 is the job, the zoneName property or full invalidation.
                if ((dirtyFlags & 0x51L) != 0 && state != null) {
                    // read state.getZoneName()
                    stateZoneName = state.getZoneName();
                }
                // 0x43 adds property 516, the only change besides the job itself that reloads the
                // photo and its placeholder.
                if ((dirtyFlags & 0x43L) != 0 && state != null) {
                    // read state.getZonePhotoId()
                    statePhotoId = state.getZonePhotoId();
                    // read state.getBackupPhoto()
                    statePlaceholder = state.getBackupPhoto();
                }
                // 0x4d is the job, property 392, paused or full invalidation; the pause result
                // sets 0x10000 or 0x8000, and 0x8000 is what lets the next block compute the
                // background for a job that is not paused.
                if ((dirtyFlags & 0x4dL) != 0) {
                    if (state != null) {
                        // read state.paused
                        statePaused = state.isPaused();
                    }
                    if (statePaused) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0 && state != null) {
                    // read state.getSubText()
                    stateSubText = state.getSubText();
                }
        }
        // Status is read again here because a change to paused alone (0x8) skips the status block
        // above and leaves statusRunning false. For example, if paused goes from true to false
        // with nothing else dirty, this read finds RUNNING, sets 0x40000 and picks the blue
        // background.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read state.status
                statusRunning = (state != null ? state.status : stateStatus) == RemoteJob.Status.RUNNING;
                if ((dirtyFlags & 0x4dL) != 0) {
                    if (statusRunning) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (statusRunning) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // not paused: drareria blue while running, white otherwise
                viewBackground = getColorFromResource(mboundView3, statusRunning ? R.color.drareria_palette_drareria_blue_default : R.color.drareria_palette_white_default);
        }
        // A paused job replaces that colour with blue_3; since 0x8000 was never set for it, the
        // block above was skipped.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (statePaused) {
                viewBackground = getColorFromResource(mboundView3, R.color.drareria_palette_blue_3_default);
            }
        }
        else {
            viewBackground = 0;
        }
        // Soaking is read only when 0x40000 was set, meaning the job was found running during this
        // pass.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read !state.soaking
                runningNotSoaking = !(state != null ? state.isSoaking() : false);
        }
        // The running test is repeated because runningNotSoaking holds only !soaking at this
        // point; a running job that is soaking gives false and sets 0x2000, so the paused read
        // below is skipped.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (!statusRunning) {
                runningNotSoaking = false;
            }
            if (runningNotSoaking) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        else {
            runningNotSoaking = false;
        }
        // Reached only for a job that is running and not soaking; paused then decides whether the
        // animation shows.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read !state.paused
                progressVisible = !(state != null ? state.isPaused() : false);
        }
        // Example: running, not soaking and paused sets 0x4000, then reads paused, so
        // progressVisible is false and the animation becomes GONE.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (!runningNotSoaking) {
                progressVisible = false;
            }
            if (progressVisible) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            // the progress animation only shows while running, not soaking and not paused
            progressVisibility = progressVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x43L) != 0) {
            // Written only under mask 0x43, so a subtitle or zone name change does not reload the
            // image.
            ImageViewBindingAdapters.setMediaServiceImage(this.mboundView1, statePhotoId, null, statePlaceholder, null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                    // The completion icon, both text colours and the frame's dimming are written
                    // together because they all come from the status computed under the same mask
                    // 0x45.
                    DrareriaBindingAdapters.setVisibility(this.mboundView2, statusComplete);
                    this.mboundView5.setTextColor(titleTextColor);
                    this.mboundView6.setTextColor(subTextColor);
                    // View.setAlpha exists only from API 11, so older builds skip the dimming.
                    if (getBuildSdkInt() >= 11) {

                        this.mboundView3.setAlpha(viewAlpha);
                    }
        }

        if ((dirtyFlags & 0x4dL) != 0) {
                    // Animation visibility and frame background share mask 0x4d with the values
                    // computed for them; the colour int is wrapped as a drawable before it is set.
                    this.mboundView4.setVisibility(progressVisibility);
                    ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(viewBackground));
        }
        if ((dirtyFlags & 0x51L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView5, stateZoneName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView6, stateSubText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
