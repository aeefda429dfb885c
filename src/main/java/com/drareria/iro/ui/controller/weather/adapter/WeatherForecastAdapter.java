/*
 * Feeds the weather forecast list from a WeatherViewModel. It keeps its own copy of the view
 * model's day list and builds one day holder per row. When the view model reports the day-list
 * property, it diffs the old copy against the new list, swaps the copy and dispatches the changes.
 * Clicks pass the day at the holder's current position to onDayClicked, and centering switches the
 * day name's color and font.
 */
package com.drareria.iro.ui.controller.weather.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.framework.views.ViewHolderCenteredLayout;
import com.drareria.iro.ui.controller.dayview.model.DayViewModel;
import com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherForecastAdapter extends ObservableRecyclerViewAdapter {

    /**
     * A separate copy, not the view model's list, so the diff can still see the previous days
     * after the view model has replaced its list.
     */
    private final List dayViewModels = new ArrayList();

    private WeatherForecastAdapter(final WeatherViewModel state) {
        super(state);
        dayViewModels.addAll(state.getDayViews());
    }

    public static WeatherForecastAdapter createAdapter(final WeatherViewModel state) {
        return new WeatherForecastAdapter(state);
    }

    @Override
    public WeatherForecastAdapter$$DayForecastViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return WeatherForecastAdapter$$DayForecastViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        onBindViewHolder((WeatherForecastAdapter$$DayForecastViewHolder) holder, position);
    }

    public void onBindViewHolder(final WeatherForecastAdapter$$DayForecastViewHolder holder, final int position) {
        final View view = holder.binding.getRoot();
        // The holder's current position is looked up in the adapter's copy when the click
        // happens.
        view.setOnClickListener(v -> {
            final int current = holder.getAdapterPosition();
            // NO_POSITION appears while a row is being removed or the layout is pending; such
            // clicks are ignored rather than indexing the list with -1.
            if (current != RecyclerView.NO_POSITION) {
                ((WeatherViewModel) state).onDayClicked((DayViewModel) dayViewModels.get(current));
            }
        });
        ((ViewHolderCenteredLayout) view).setOnViewCenteredListener((centered) -> {
            final TextView day = view.findViewById(R.id.day_name);
            // A centered row gets the blue color and the bold font; any other row gets gray and
            // the medium font.
            day.setTextColor(ContextCompat.getColorStateList(view.getContext(), centered ? R.color.drareria_palette_blue_default : R.color.drareria_palette_gray_1_default));
            CalligraphyUtils.applyFontToTextView(view.getContext(), day, centered ? "fonts/Figtree-Bold.ttf" : "fonts/Figtree-Medium.ttf");
        });
        holder.bind((DayViewModel) dayViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return dayViewModels != null ? dayViewModels.size() : 0;
    }

    @Override
    protected DiffUtil.Callback getDiffCallback() {
        return new GenericDiffUtil(dayViewModels, ((WeatherViewModel) state).getDayViews());
    }

    @Override
    protected void propertyChanged(final int propertyId) {
        // The diff must be computed before the copy is cleared, because the callback reads this
        // copy as the old list. Example: 29 old days and 29 new days with one changed give a
        // single change update instead of a full reload.
        final DiffUtil.DiffResult r = DiffUtil.calculateDiff(getDiffCallback());
        dayViewModels.clear();
        dayViewModels.addAll(((WeatherViewModel) state).getDayViews());
        // Dispatching after the copy is refilled means rebinds read the new items.
        r.dispatchUpdatesTo(this);
    }

    @Override
    protected boolean shouldNotify(final int propertyId) {
        // Property id notified by WeatherViewModel.setDayViews
        if (propertyId == 90) {
            // Only id 90 leads to a diff; other ids the view model notifies, such as 478 and 511,
            // are ignored here.
            return true;
        }
        return false;
    }

}
