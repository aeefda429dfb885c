/*
 * Wraps a SharedPreferences instance, either given or the default one for a Context, and registers
 * a change listener on it when constructed; as a BaseObservable it can be bound from data-binding
 * layouts.
 */
package com.drareria.iro.framework.misc;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.databinding.BaseObservable;
import android.preference.PreferenceManager;

public class LocalFeatureFlags extends BaseObservable {
	private final SharedPreferences sharedPreferences;
	private boolean ALWAYSENABLE = false;

	/**
	 * Kept in a field because SharedPreferences holds registered listeners weakly, and a lambda
	 * referenced nowhere else could be collected and stop receiving changes.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener changeListener = (sharedPreferences, key) -> {
	};

	public LocalFeatureFlags(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;

		sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener);
	}

	public LocalFeatureFlags(Context context) {
		this(PreferenceManager.getDefaultSharedPreferences(context));
	}

}
