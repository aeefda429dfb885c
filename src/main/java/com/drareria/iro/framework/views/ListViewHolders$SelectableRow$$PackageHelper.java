/*
 * Reads and writes SelectableRow's protected icon, selected, enabled and visuallyEnabled fields
 * through public static methods, with one getter and one setter per field.
 */
package com.drareria.iro.framework.views;

/**
 * static accessors for the package-visible fields of SelectableRow
 */
public class ListViewHolders$SelectableRow$$PackageHelper
{
	public static int accessListViewHolders$SelectableRow$FG$icon(ListViewHolders.SelectableRow row)
	{
		return row.icon;
	}

	public static boolean accessListViewHolders$SelectableRow$FG$selected(ListViewHolders.SelectableRow row)
	{
		return row.selected;
	}

	public static boolean accessListViewHolders$SelectableRow$FG$enabled(ListViewHolders.SelectableRow row)
	{
		return row.enabled;
	}

	public static boolean accessListViewHolders$SelectableRow$FG$visuallyEnabled(ListViewHolders.SelectableRow row)
	{
		return row.visuallyEnabled;
	}

	/**
	 * An icon of 0 is the value SelectableRow treats as no icon in hasIcon and getIcon.
	 */
	public static void accessListViewHolders$SelectableRow$FS$icon(ListViewHolders.SelectableRow row, int icon)
	{
		row.icon = icon;
	}

	/**
	 * Writes the field directly, so unlike SelectableRow.setSelected no property-change
	 * notification fires and bound views are not told of the change.
	 */
	public static void accessListViewHolders$SelectableRow$FS$selected(ListViewHolders.SelectableRow row, boolean selected)
	{
		row.selected = selected;
	}

	public static void accessListViewHolders$SelectableRow$FS$enabled(ListViewHolders.SelectableRow row, boolean enabled)
	{
		row.enabled = enabled;
	}

	public static void accessListViewHolders$SelectableRow$FS$visuallyEnabled(ListViewHolders.SelectableRow row, boolean visuallyEnabled)
	{
		row.visuallyEnabled = visuallyEnabled;
	}
}
