/*
 * Provides two "entries" binding adapters that fill a spinner from either a list or a string-array
 * resource. Data binding picks the overload from the type of the bound expression. Each call
 * replaces the spinner's adapter with a new one that uses the platform's simple list item layout.
 */
package com.drareria.iro.framework.databinding;

import androidx.databinding.BindingAdapter;
import androidx.annotation.ArrayRes;
import androidx.appcompat.widget.AppCompatSpinner;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class SpinnerBindingAdapters {
	@BindingAdapter("entries")
	public static void setEntries(AppCompatSpinner spinner, ArrayList<?> items) {
		spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_list_item_1, items));
	}

	@BindingAdapter("entries")
	public static void setEntries(AppCompatSpinner spinner, @ArrayRes int arrayId) {
		// An id of 0 means no resource, so the adapter is cleared rather than looked up.
		if (arrayId == 0) {
			spinner.setAdapter(null);
		} else {
			String[] items = spinner.getContext().getResources().getStringArray(arrayId);
			spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_list_item_1, items));
		}
	}
}
