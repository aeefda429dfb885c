/*
 * Enumerates the rows of the zone detail screen, each holding a title string resource id. Every
 * constant has zero for substring, flags, drawable and color, and null keyed resources. The plain
 * getters return these stored values through the EnumWithResources interface, and the getters that
 * take a context pass the lookup to EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.zones.adapter;

public enum ZoneDetailAdapter$$ZoneDetail implements com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources {
	/**
	 * Declaration order is row order, because ZoneDetailAdapter walks values() to build its rows;
	 * reordering these constants reorders the screen.
	 */
	NAME(2131690893, 0, 0, 0, 0, null),
	PHOTO(2131690894, 0, 0, 0, 0, null),
	ZONETYPE(2131690899, 0, 0, 0, 0, null),
	SPRAYHEAD(2131690898, 0, 0, 0, 0, null),
	SOILTYPE(2131690897, 0, 0, 0, 0, null),
	EXPOSURE(2131690890, 0, 0, 0, 0, null),
	SLOPE(2131690895, 0, 0, 0, 0, null),
	FLOWSETTINGS(2131690891, 0, 0, 0, 0, null),
	ADVANCED(2131690887, 0, 0, 0, 0, null);

	final int string;

	final int subString;

	final int flags;

	final int drawable;

	final int color;

	final com.google.common.collect.ImmutableMap<java.lang.String, java.lang.Integer> keyedResources;

	private ZoneDetailAdapter$$ZoneDetail(int string, int subString, int flags, int drawable, int color,
			com.google.common.collect.ImmutableMap<java.lang.String, java.lang.Integer> keyedResources) {
		this.string = string;
		this.subString = subString;
		this.flags = flags;
		this.drawable = drawable;
		this.color = color;
		this.keyedResources = keyedResources;
	}

	@Override
	public final int getString() {
		return string;
	}

	@Override
	public final java.lang.String getString(android.content.Context context) {
		return com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(context, this);
	}

	@Override
	public final int getSubString() {
		return subString;
	}

	@Override
	public final java.lang.String getSubString(android.content.Context context) {
		return com.drareria.iro.ui.utils.EnumWithResourcesUtil.getSubString(context, this);
	}

	@Override
	public final int getDrawable() {
		return drawable;
	}

	@Override
	public final int getColor() {
		return color;
	}

	@Override
	public final int getKeyedResource(java.lang.String name) {
		// Every constant passes null here, so this returns 0 for any name; a missing key also
		// gives 0 rather than throwing.
		if (keyedResources != null) {
			if (keyedResources.containsKey(name)) return keyedResources.get(name);
			return 0;
		}
		return 0;
	}
}
