/*
 * Feeds a RecyclerView with one of the view model's event lists, chosen by EventType, mixing
 * header, no-runs, skip and run rows. getItemViewType maps each item's class to an int code,
 * onCreateViewHolder maps that code to a holder, and onBindViewHolder binds the item and wires
 * expand chevrons. When the view model reports the watched property, propertyChanged diffs the
 * held snapshot against the fresh list, swaps the snapshot and dispatches the changes. Chevron
 * taps start an animated transition and tell a shared height subject when it starts and ends.
 */
package com.drareria.iro.ui.controller.events.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.framework.viewpager.databinding.ViewPagerDynamicHeightBindingAdapter;
import com.drareria.iro.ui.controller.dayview.model.DayViewEvent;
import com.drareria.iro.ui.controller.dayview.model.DayViewRun;
import com.drareria.iro.ui.controller.dayview.model.DayViewSkip;
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity;
import com.drareria.iro.ui.controller.events.model.ControllerEventsHeader;
import com.drareria.iro.ui.controller.events.model.ControllerEventsNoRuns;
import com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * View adapter for watering events related RecyclerView
 */
public class ControllerEventsAdapter extends ObservableRecyclerViewAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    /**
     * Local snapshot of the view model's list; it is only replaced inside propertyChanged, so the
     * adapter's count stays in step with the updates it dispatches.
     */
    private final List events = new ArrayList();
    private final ControllerEventsExpandedActivity.EventType eventType;

    /**
     * Copies the list at construction, so rows show at once without waiting for a property change.
     */
    protected ControllerEventsAdapter(BaseControllerEventsViewModel vm, ControllerEventsExpandedActivity.EventType eventType) {
        super(vm);
        this.events.addAll(vm.getEventList(eventType));
        this.eventType = eventType;
    }

    public static ControllerEventsAdapter createAdapter(BaseControllerEventsViewModel vm, ControllerEventsExpandedActivity.EventType eventType) {
        return new ControllerEventsAdapter(vm, eventType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes must match getItemViewType; codes 1 and 2 (regular and quick runs) both fall to
        // the default water holder.
        switch (viewType) {
            case 3:
                return ControllerEventsAdapter$$HeaderViewHolder.create(parent.getContext(), parent);
            case 0:
                return ControllerEventsAdapter$$SkipEventViewHolder.create(parent.getContext(), parent);
            case 4:
                return ControllerEventsAdapter$$NoRunsViewHolder.create(parent.getContext(), parent);
            default:
                return ControllerEventsAdapter$$WaterEventViewHolder.create(parent.getContext(), parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a DayViewEvent; anything not a skip, header or no-runs item is cast
        // to DayViewRun below.
        DayViewEvent event = (DayViewEvent) this.events.get(position);
        if (event instanceof DayViewSkip) {
            return 0;
        }
        if (event instanceof ControllerEventsHeader) {
            return 3;
        }
        if (event instanceof ControllerEventsNoRuns) {
            return 4;
        }
        DayViewRun run = (DayViewRun) this.events.get(position);
        // Example: a QUICKRUN run yields 2, any other run type yields 1, yet both build the same
        // holder.
        if (run.getType() == DayViewRun.Type.QUICKRUN) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click listener is set on each bind, replacing the one from the holder's previous
        // item, so a recycled row toggles only its current run.
        if (holder instanceof ControllerEventsAdapter$$WaterEventViewHolder) {
            final DayViewRun run = (DayViewRun) this.events.get(position);
            ((ControllerEventsAdapter$$WaterEventViewHolder) holder).bind(run, (BaseControllerEventsViewModel) this.state);
            // The transition is started before the expanded flag flips, so the resulting layout
            // change is animated.
            holder.itemView.findViewById(R.id.water_chevron).setOnClickListener(v -> {
                setDelayedTransition();
                run.setCardExpanded(!run.isCardExpanded());
            });
        } else if (holder instanceof ControllerEventsAdapter$$SkipEventViewHolder) {
            final DayViewSkip skip = (DayViewSkip) this.events.get(position);
            ((ControllerEventsAdapter$$SkipEventViewHolder) holder).bind((DayViewSkip) this.events.get(position), (BaseControllerEventsViewModel) this.state);
            holder.itemView.findViewById(R.id.skip_chevron).setOnClickListener(v -> {
                setDelayedTransition();
                skip.setCardExpanded(!skip.isCardExpanded());
            });
        } else if (holder instanceof ControllerEventsAdapter$$HeaderViewHolder) {
            ((ControllerEventsAdapter$$HeaderViewHolder) holder).bind((ControllerEventsHeader) this.events.get(position), (BaseControllerEventsViewModel) this.state);
        } else if (holder instanceof ControllerEventsAdapter$$NoRunsViewHolder) {
            ((ControllerEventsAdapter$$NoRunsViewHolder) holder).bind((ControllerEventsNoRuns) this.events.get(position), (BaseControllerEventsViewModel) this.state);
        }
    }

    private void setDelayedTransition() {
        // The subject may be null, so each emission is guarded.
        final PublishSubject subject = ViewPagerDynamicHeightBindingAdapter.getUpdateHeightSubject();
        if (subject != null) {
            // Emits false before the animation and again when it starts, then true when it ends;
            // cancel, pause and resume emit nothing.
            subject.onNext(false);
        }
        Transition transition = new AutoTransition();
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                if (subject != null) {
                    subject.onNext(false);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                if (subject != null) {
                    subject.onNext(true);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
        // Records the current layout of the list so changes made right after, such as the card
        // expansion, animate with this transition.
        TransitionManager.beginDelayedTransition(recyclerView, transition);
    }

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    @Override
    protected boolean shouldNotify(int property) {
        // Only react to changes of the list matching this adapter's event type
        if (eventType == ControllerEventsExpandedActivity.EventType.PAST) {
            return property == 308;
        }
        return property == 515;
    }

    @Override
    protected DiffUtil.Callback getDiffCallback() {
        // Old side is the held snapshot, new side is the list the view model returns now.
        return new GenericDiffUtil(events, ((BaseControllerEventsViewModel) state).getEventList(eventType));
    }

    @Override
    protected void propertyChanged(int property) {
        // The diff is computed before the snapshot is cleared, since the callback reads the old
        // contents; dispatching comes after the refill so item counts match the new list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
        events.clear();
        events.addAll(((BaseControllerEventsViewModel) state).getEventList(eventType));
        diffResult.dispatchUpdatesTo(this);
    }
}
