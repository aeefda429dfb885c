/*
 * Binds a RemoteViewModel to a collapsed player row holding a job name, queue text, schedule text,
 * progress bars, play, pause and stop buttons, an expand click on the root, and an included image
 * binding. Two observable slots are kept: 0 for the view model's runningJob and 1 for the view
 * model itself. Their change notifications and setViewModel OR bits into mDirtyFlags, and
 * invalidateAll sets 0x1000. executeBindings copies and clears the flags, reads each property only
 * when its mask matches, and derives extra branch bits above 0x1000 to read gen1 and scheduleName
 * lazily; it then writes the affected views and runs the included binding. Clicks go through four
 * generated listeners to _internalCallbackOnClick, which dispatches on a source id.
 */
package com.drareria.iro.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.R;
import com.drareria.iro.ui.remote.model.RemoteJob;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public class SnippetRemoteCollapsedPlayerBindingImpl extends SnippetRemoteCollapsedPlayerBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 10 are views cast in the constructor, 11 is the included
        // snippet_remote_image binding placed inside slot 1's FrameLayout, and 12 is the view
        // found by id.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_remote_image"},
            new int[] {11},
            new int[] {2131427739});
        sViewsWithIds = new SparseIntArray();
        // Slot 12 is looked up by R.id.collapsedPlayerControls and reaches the public
        // collapsedPlayerControls field through the super constructor.
        sViewsWithIds.put(R.id.collapsedPlayerControls, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Holds an included binding rather than a view; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetRemoteImageBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public SnippetRemoteCollapsedPlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SnippetRemoteCollapsedPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the running RemoteJob and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetRemoteImageBinding) bindings[11];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1000 is in every property mask, so a full invalidation refreshes all views; it
            // is also the only case that attaches the four click listeners.
            mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated as well, so its own views refresh when
        // executeBindingsOn runs it at the end of the pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's executeBindings
        // runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 294, the id setViewModel notifies, is accepted; any other id returns
        // false.
        boolean variableSet = true;
        if (294 == variableId) {
            setViewModel((RemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteViewModel ViewModel) {
        // Slot 1 starts watching the new view model, and bit 0x2 is in every property mask, so
        // every view derived from the view model refreshes.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRunningJob((RemoteJob) object, fieldId);
            case 1 :
                return onChangeViewModel((RemoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRunningJob(RemoteJob ViewModelRunningJob, int fieldId) {
        // A whole-object change of the job (field id 0) marks 0x1, which re-reads the job name;
        // other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(RemoteViewModel ViewModel, int fieldId) {
        // Each id sets the bit whose mask gates one read: 0x1 runningJob, 0x4 collapsedQueue, 0x8
        // scheduleId, 0x10 preparing, 0x20 indeterminate, 0x40 running, 0x100 preparingToStop,
        // 0x200 paused, 0x400 percentDone. Id 35 sets 0x5, refreshing both the job name and the
        // queue. Bit 0x80 (id 91) sits in both the running and paused masks, so it re-evaluates
        // both button visibilities. Id 0 marks the whole object, and unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 210: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x5L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 214: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 193: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 113: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 209: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 194: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 185: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 187: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock; the local copy then also gathers branch bits above
        // 0x1000 that live only for this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRunningJobName = null;
        java.lang.String viewModelScheduleId = null;
        boolean hasScheduleId = false;
        boolean viewModelIndeterminate = false;
        boolean notIndeterminate = false;
        boolean viewModelGen1 = false;
        boolean notGen1 = false;
        java.lang.String viewModelCollapsedQueue = null;
        boolean viewModelPreparingToStop = false;
        boolean notPreparingToStop = false;
        int viewModelPreparingToStopColor = 0;
        int stoppingVisibility = 0;
        int stopVisibility = 0;
        boolean viewModelRunning = false;
        int runningVisibility = 0;
        int viewModelPercentDone = 0;
        boolean viewModelPaused = false;
        int pausedVisibility = 0;
        boolean viewModelPreparing = false;
        int preparingVisibility = 0;
        boolean scheduleIdNotEmpty = false;
        boolean showScheduleName = false;
        java.lang.String viewModelScheduleName = null;
        java.lang.String scheduleText = null;
        RemoteViewModel viewModel = mViewModel;
        RemoteJob viewModelRunningJob = null;

        // 0x1fff spans the thirteen stored bits; the branch bits tested further down are all set
        // inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paused
                        viewModelPaused = viewModel.isPaused();
                    }
                // Records which side of the paused ternary applies: 0x100000 when paused, 0x80000
                // when not; only 0x100000 later allows gen1 to be read.
                if((dirtyFlags & 0x1282L) != 0) {
                    if(viewModelPaused) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Without a view model, collapsedQueue stays null and percentDone stays 0, so the
            // queue text is set to null and the progress bar to zero.
            if (((dirtyFlags & 0x1006L) != 0) && (viewModel != null)) {
                // read viewModel.collapsedQueue
                viewModelCollapsedQueue = viewModel.getCollapsedQueue();
            }
            if (((dirtyFlags & 0x1402L) != 0) && (viewModel != null)) {
                // read viewModel.percentDone
                viewModelPercentDone = viewModel.getPercentDone();
            }
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleId
                        viewModelScheduleId = viewModel.scheduleId;
                    }

                    // read viewModel.scheduleId != null
                    hasScheduleId = (viewModelScheduleId) != (null);
                // 0x100000000 when scheduleId is non-null and 0x80000000 when it is null; only the
                // former leads to the isEmpty call, so a null id is never dereferenced.
                if((dirtyFlags & 0x100aL) != 0) {
                    if(hasScheduleId) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // preparingToStop drives several outputs at once: mboundView8 and the stop button swap
            // visibility, the stop button is disabled, and the play button's tint picks one of two
            // color resources.
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preparingToStop
                        viewModelPreparingToStop = viewModel.isPreparingToStop();
                    }
                if((dirtyFlags & 0x1102L) != 0) {
                    if(viewModelPreparingToStop) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read !viewModel.preparingToStop
                    notPreparingToStop = !viewModelPreparingToStop;
                    // read viewModel.preparingToStop ? View.VISIBLE : View.GONE
                    stoppingVisibility = ((viewModelPreparingToStop) ? (View.VISIBLE) : (View.GONE));
                    // tint of the play button while a stop is pending
                    viewModelPreparingToStopColor = getColorFromResource(mboundView7, (viewModelPreparingToStop) ? (2131099841) : (2131099838));
                    // read viewModel.preparingToStop ? View.GONE : View.VISIBLE
                    stopVisibility = ((viewModelPreparingToStop) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indeterminate
                        viewModelIndeterminate = viewModel.isIndeterminate();
                    }

                    // read !viewModel.indeterminate
                    notIndeterminate = !viewModelIndeterminate;
            }
            if ((dirtyFlags & 0x10c2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.running
                        viewModelRunning = viewModel.isRunning();
                    }
                // 0x40000 when running, which lets gen1 be read; 0x20000 otherwise.
                if((dirtyFlags & 0x10c2L) != 0) {
                    if(viewModelRunning) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.runningJob
                        viewModelRunningJob = viewModel.getRunningJob();
                    }
                    // Re-registers slot 0 each time this block runs, so slot 0 tracks whatever job
                    // the view model now returns and that job's changes mark 0x1.
                    updateRegistration(0, viewModelRunningJob);

                    if (viewModelRunningJob != null) {
                        // read viewModel.runningJob.name
                        viewModelRunningJobName = viewModelRunningJob.getName();
                    }
            }
            if (((dirtyFlags & 0x1802L) != 0) && (viewModel != null)) {
                // read viewModel.currentJob
                viewModel.getCurrentJob();
            }
            // preparing only toggles the mboundView5 progress bar between VISIBLE and GONE.
            if ((dirtyFlags & 0x1012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preparing
                        viewModelPreparing = viewModel.isPreparing();
                    }
                if((dirtyFlags & 0x1012L) != 0) {
                    if(viewModelPreparing) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.preparing ? View.VISIBLE : View.GONE
                    preparingVisibility = ((viewModelPreparing) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x140000 is set only when running or paused is true, so gen1 is read only when a ternary
        // below needs it. Example: on a full refresh with running and paused both false, 0x20000
        // and 0x80000 are set, gen1 is not read, and both the pause and play buttons end up GONE.
        if ((dirtyFlags & 0x140000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gen1
                    viewModelGen1 = viewModel.isGen1();
                }

                // read !viewModel.gen1
                notGen1 = !viewModelGen1;
        }
        // Entered only for a non-null scheduleId (bit 0x100000000), so the null branch of this
        // ternary is not taken here.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read !viewModel.scheduleId.empty
                scheduleIdNotEmpty = (viewModelScheduleId != null) ? (!viewModelScheduleId.isEmpty()) : (true);
        }
        // The pause button is VISIBLE only while running on a model that is not gen1; otherwise it
        // is GONE.
        if ((dirtyFlags & 0x10c2L) != 0) {

                // read viewModel.running ? !viewModel.gen1 : false
                boolean runningAndNotGen1 = (viewModelRunning) ? (notGen1) : (false);
            if((dirtyFlags & 0x10c2L) != 0) {
                if(runningAndNotGen1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                runningVisibility = ((runningAndNotGen1) ? (View.VISIBLE) : (View.GONE));
        }
        // The same rule governs the play button, with paused in place of running.
        if ((dirtyFlags & 0x1282L) != 0) {

                // read viewModel.paused ? !viewModel.gen1 : false
                boolean pausedAndNotGen1 = (viewModelPaused) ? (notGen1) : (false);
            if((dirtyFlags & 0x1282L) != 0) {
                if(pausedAndNotGen1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                pausedVisibility = ((pausedAndNotGen1) ? (View.VISIBLE) : (View.GONE));
        }
        // showScheduleName is true only for a non-null, non-empty scheduleId; it then sets
        // 0x40000000, so scheduleName is read only in that case.
        if ((dirtyFlags & 0x100aL) != 0) {

                // read viewModel.scheduleId != null ? !viewModel.scheduleId.empty : false
                showScheduleName = (hasScheduleId) ? (scheduleIdNotEmpty) : (false);
            if((dirtyFlags & 0x100aL) != 0) {
                if(showScheduleName) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if (((dirtyFlags & 0x40000000L) != 0) && (viewModel != null)) {
            // read viewModel.scheduleName
            viewModelScheduleName = viewModel.getScheduleName();
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            // Worked case: scheduleId "" gives hasScheduleId true, scheduleIdNotEmpty false and
            // showScheduleName false, so the text is the string resource from mboundView4's
            // resources, not the schedule name.
            scheduleText = (showScheduleName) ? (viewModelScheduleName) : (mboundView4.getResources().getString(2131690461));
        }
        // The listeners are final and read the view model at click time, so attaching them once
        // per full invalidation is enough.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.mboundView10.setProgress(viewModelPercentDone);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // Passes the same view model into the included image binding, whose views update when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // A null view model or a null running job leaves the name null, and that null is what
            // gets set on the text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRunningJobName);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCollapsedQueue);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, scheduleText);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            this.mboundView5.setVisibility(preparingVisibility);
        }
        // Both the pause and play buttons are disabled while the view model reports indeterminate.
        if ((dirtyFlags & 0x1022L) != 0) {

            this.mboundView6.setEnabled(notIndeterminate);
            this.mboundView7.setEnabled(notIndeterminate);
        }
        if ((dirtyFlags & 0x10c2L) != 0) {

            this.mboundView6.setVisibility(runningVisibility);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // ImageView.setImageTintList exists only from API 21, so older builds skip the tint
            // but still get the visibility and enabled updates below.
            if (getBuildSdkInt() >= 21) {
                this.mboundView7.setImageTintList(Converters.convertColorToColorStateList(viewModelPreparingToStopColor));
            }
            this.mboundView8.setVisibility(stoppingVisibility);
            this.mboundView9.setEnabled(notPreparingToStop);
            this.mboundView9.setVisibility(stopVisibility);
        }
        if ((dirtyFlags & 0x1282L) != 0) {

            this.mboundView7.setVisibility(pausedVisibility);
        }
        // Runs the included binding's pending work after this binding's own views, within the same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RemoteViewModel viewModel = mViewModel;



        // Each case checks the locally read view model, so a click before any view model is set
        // does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemotePlayClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemoteStopClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemoteExpandClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemotePauseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
