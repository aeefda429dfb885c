package com.drareria.iro.framework.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.util.EnumWithResourcesUtil;

import java.io.Serializable;
import java.util.Collection;

/**
 * collection of viewholders and helpers for generic selectable lists
 *
 * Classes: SelectableRow defines the state object and extracts the data for the view.
 * SelectableViewHolder basic ViewHolder binds state, handlers to the views.
 */

public class ListViewHolders
{
	/**
	 * Row data
	 */
	public static abstract class SelectableRow extends DrareriaBaseObservable implements Serializable
	{
		/**
		 * Selection starts off, while both enabled flags start on, so a new row is fully enabled
		 * and unselected.
		 */
		protected boolean selected = false;
		protected boolean visuallyEnabled = true;
		protected boolean enabled = true;

		/**
		 * Zero means no icon; hasIcon and getIcon both treat 0 as absent rather than as a resource
		 * id.
		 */
		protected int icon = 0;

		public boolean isEnabled()
		{
			return enabled;
		}

		public boolean isVisuallyEnabled()
		{
			return visuallyEnabled;
		}

		public boolean isSelected()
		{
			return selected;
		}

		public void setSelected(boolean selected)
		{
			// Setting the same value again fires no change notification, so bound views are not
			// rebound for a no-op.
			if (this.selected != selected)
			{
				this.selected = selected;
				notifyPropertyChanged(BR.selected);
			}
		}

		public void setEnabled(boolean enabled)
		{
			if (this.enabled != enabled)
			{
				this.enabled = enabled;
				notifyPropertyChanged(BR.enabled);
			}
		}

		public void setVisuallyEnabled(boolean visuallyEnabled)
		{
			if (this.visuallyEnabled != visuallyEnabled)
			{
				this.visuallyEnabled = visuallyEnabled;
				notifyPropertyChanged(BR.visuallyEnabled);
			}
		}

		/**
		 * A row counts as fully enabled only when both the logical and the visual flag are on.
		 */
		public boolean isFullyEnabled()
		{
			return enabled && visuallyEnabled;
		}

		public void toggle()
		{
			setSelected(!selected);
		}

		public Drawable getIcon(Context context)
		{
			// Returns null instead of asking ContextCompat to resolve resource id 0.
			if (icon == 0)
			{
				return null;
			}
			else
			{
				return ContextCompat.getDrawable(context, icon);
			}
		}

		public boolean hasIcon()
		{
			return icon != 0;
		}

		public void setIcon(int icon)
		{
			this.icon = icon;
		}

		public abstract String getName(Context context, SelectableRow row);

		/**
		 * Returns null, not an empty span, when the name is null or empty, so callers and layouts
		 * must handle null.
		 */
		public SpannableString getNameSpannableString(Context context, SelectableRow row)
		{
			String name = getName(context, row);
			if (!TextUtils.isEmpty(name))
			{
				return new SpannableString(name);
			}
			return null;
		}

		public abstract String getDescription(Context context, SelectableRow row);

		/**
		 * Same rule as the name: a null or empty description yields null.
		 */
		public SpannableString getDescriptionSpannableString(Context context, SelectableRow row)
		{
			String description = getDescription(context, row);
			if (!TextUtils.isEmpty(description))
			{
				return new SpannableString(description);
			}
			return null;
		}

		public String getLink(Context context, SelectableRow row)
		{
			return null;
		}

		public boolean isVisible()
		{
			return true;
		}

		public boolean hasHelp()
		{
			return true;
		}
	}

	/**
	 * Row data carrying a numeric value
	 */
	public static abstract class SelectableRowWithValue extends SelectableRow
	{
		protected double value = 0.0;

		public double getValue()
		{
			return value;
		}

		public void setValue(double value)
		{
			if (this.value != value)
			{
				this.value = value;
				notifyPropertyChanged(BR.value);
			}
		}

		public String formattedValue(Context context, double value)
		{
			return String.valueOf(value);
		}
	}

	/**
	 * Row whose name, description and icon come from an enum with resources
	 */
	public static class EnumWithResourcesSelectableRow<T extends EnumWithResourcesUtil.EnumWithResources> extends SelectableRow
	{
		private final T enumWithResources;
		private final boolean useSubString;

		public EnumWithResourcesSelectableRow(T enumWithResources)
		{
			this(enumWithResources, false);
		}

		public EnumWithResourcesSelectableRow(T enumWithResources, boolean useSubString)
		{
			this.enumWithResources = enumWithResources;
			this.useSubString = useSubString;
		}

		@Override
		public String getName(Context context, SelectableRow row)
		{
			// With useSubString set, name and description both come from getSubString and so show
			// the same text.
			return useSubString ? enumWithResources.getSubString(context) : enumWithResources.getString(context);
		}

		@Override
		public String getDescription(Context context, SelectableRow row)
		{
			return enumWithResources.getSubString(context);
		}

		/**
		 * Ignores the icon field and setIcon entirely; the icon comes only from the enum's
		 * drawable, with 0 meaning none.
		 */
		@Override
		public Drawable getIcon(Context context)
		{
			if (enumWithResources.getDrawable() != 0)
			{
				return ContextCompat.getDrawable(context, enumWithResources.getDrawable());
			}
			return null;
		}

		@Override
		public boolean hasIcon()
		{
			return enumWithResources.getDrawable() != 0;
		}

		public T getEnumWithResources()
		{
			return enumWithResources;
		}
	}

	/**
	 * Row with a fixed name and description
	 */
	public static class StringsSelectableRow extends SelectableRow
	{
		private final String name;
		private final String description;

		public StringsSelectableRow(String name)
		{
			// A row built with only a name has a null description, which the spannable getter
			// turns into null.
			this(name, null);
		}

		public StringsSelectableRow(String name, String description)
		{
			this.name = name;
			this.description = description;
		}

		@Override
		public String getName(Context context, SelectableRow row)
		{
			return name;
		}

		@Override
		public String getDescription(Context context, SelectableRow row)
		{
			return description;
		}
	}

	/**
	 * Counts by walking every row; an empty collection gives 0.
	 */
	public static int countSelectedRows(Collection<? extends SelectableRow> rows)
	{
		int count = 0;
		for (SelectableRow row : rows)
		{
			if (row.isSelected())
			{
				count++;
			}
		}
		return count;
	}

	/**
	 * An empty collection counts as all selected, because 0 equals a size of 0.
	 */
	public static boolean areAllRowsSelected(Collection<? extends SelectableRow> rows)
	{
		return countSelectedRows(rows) == rows.size();
	}

	/**
	 * general holder of most of the data / view handlers
	 *
	 * @param <T> row data
	 * @param <R> callbacks handlers
	 */
	public static abstract class SelectableViewHolder<T extends SelectableRow, R extends RowCallbacks> extends BaseViewHolder
	{
		public SelectableViewHolder(View itemView)
		{
			super(itemView);
		}

		public abstract void bind(T rowState, R callback);
	}

	/**
	 * general holder of most of the data / view handlers
	 *
	 * @param <T> row data
	 * @param <R> callbacks handlers
	 */
	public static abstract class SelectableHelpViewHolder<T extends SelectableRow, R extends RowCallbacksHelp> extends RecyclerView.ViewHolder
	{
		public SelectableHelpViewHolder(View itemView)
		{
			super(itemView);
		}
	}

	/**
	 * adds a handler callback for clicks on the row's more link.
	 */
	public interface RowCallbacksMoreLink <T extends SelectableRow> extends RowCallbacks<T>
	{
		public void onMoreLinkClicked(T selectable);
	}

	/**
	 * adds a handler callback for clicks on the row's help.
	 */
	public interface RowCallbacksHelp <T extends SelectableRow> extends RowCallbacks<T>
	{
		public void onHelpClicked(T selectable);
	}


	/**
	 * relevant basic handler callback for a ViewHolder
	 *
	 * @param <T> rowState for callback
	 */
	public interface RowCallbacks<T extends SelectableRow>
	{
		public void onClick(T row);
	}

	public interface RowCallbacksIncrementer<T extends SelectableRow>
	{
		public void increment(T row);
		public void decrement(T row);
	}

	/* *****************************************************************************************
	// Canned behaviours
	******************************************************************************************* */

	public interface RadioGroupCallback<T extends SelectableRow>
	{
		public void onRowsUpdated(T selected, T deselected);
	}

	/**
	 * pass in a list of selectable items and we will take care of changing their state
	 * fire callback with the rows whose selection changed
	 *
	 * @param clickedRow       the row who's click we're passing along
	 * @param rows             all the rows in this radiogroup
	 * @param allowNoSelection whether clicking the selected row deselects it
	 * @param <T>              SelectitemType for selectables
	 */
	public static <T extends SelectableRow> void radioGroupBehaviour(T clickedRow, Collection<T> rows, boolean allowNoSelection)
	{
		radioGroupBehaviour(clickedRow, rows, allowNoSelection, null);
	}



	/**
	 * Selects the clicked row and clears any other selected row. If the clicked row is already
	 * selected, it stays selected unless allowNoSelection is set. The callback gets nulls for rows
	 * whose state did not change. For example, clicking an already selected row with
	 * allowNoSelection false reports (null, null).
	 */
	public static <T extends SelectableRow> void radioGroupBehaviour(T clickedRow, Collection<T> rows, boolean allowNoSelection, RadioGroupCallback<T> callback)
	{
		T selectedRow = null;
		T deselectedRow = null;

		// update all the radio buttons.
		for (T row : rows)
		{
			// Rows are matched by identity, not equals, so clickedRow must be the same instance
			// held in rows.
			if (row == clickedRow)
			{
				if (!row.isSelected())
				{
					row.setSelected(true);
					selectedRow = row;
				}
				else if (allowNoSelection)
				{
					row.setSelected(false);
					deselectedRow = row;
				}
			}
			else
			{
				if (row.isSelected())
				{
					row.setSelected(false);
					deselectedRow = row;
				}
			}
			// Stops early once one row has been selected and one cleared. If several rows were
			// selected before the call, rows after this point keep their selection, and only the
			// last row cleared before the break is reported.
			if (selectedRow != null && deselectedRow != null)
			{
				break;
			}
		}

		if (callback != null)
		{
			callback.onRowsUpdated(selectedRow, deselectedRow);
		}
	}

	/**
	 * callbacks fired by multiChoiceListBehaviour
	 */
	public interface MultipleChoiceCallback<T extends SelectableRow>
	{
		public void rowSelected(T row);

		public void rowDeselected(T row);
	}

	public static void selectAll(Collection<? extends SelectableRow> rows)
	{
		for (SelectableRow row : rows)
		{
			row.setSelected(true);
		}
	}

	public static void clearAll(Collection<? extends SelectableRow> rows)
	{
		for (SelectableRow row : rows)
		{
			row.setSelected(false);
		}
	}

	public static void selectAllEnabled(Collection<? extends SelectableRow> rows)
	{
		for (SelectableRow row : rows)
		{
			// Rows that are logically or visually disabled are actively deselected, not just
			// skipped.
			row.setSelected(row.enabled && row.visuallyEnabled);
		}
	}

	/**
	 * toggles the clicked row's selection, firing the matching callback before the state changes
	 *
	 * @param <T> SelectitemType for selectables
	 */
	public static <T extends SelectableRow> void multiChoiceListBehaviour(T clickedRow, MultipleChoiceCallback<T> callback)
	{
		// Callbacks run before the state changes, so inside them isSelected still returns the old
		// value. callback must not be null.
		if (clickedRow.isSelected())
		{
			callback.rowDeselected(clickedRow);
			clickedRow.setSelected(false);
		}
		else
		{
			callback.rowSelected(clickedRow);
			clickedRow.setSelected(true);
		}
	}

}
