/*
 * Gives each device nozzle type a UI form: a label string, a drawable, and a bit flag that puts it
 * in the sprayhead, rotary-nozzle or drip group. Each constant has the same name as a NozzleType
 * constant, so getLinkedEnum and from convert by name in both directions. The int getters hand
 * back raw resource ids, and the Context overloads resolve them through EnumWithResourcesUtil.
 * Every constant passes 0 for the sub-string, colour and size ids and null for keyed resources, so
 * those getters return 0 here.
 */
package com.drareria.iro.ui.controller.yardmap.model;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.NozzleType;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * Constructor arguments go in the order label, sub-label, flags, drawable, colour, sub-colour,
 * drawable size, keyed resources. Adding a constant that has no NozzleType twin makes
 * getLinkedEnum throw for it.
 */
public enum YardMapZone$$NozzleType implements EnumWithResourcesUtil.EnumWithResources {
    // flags: 1 = sprayheads, 2 = rotary nozzles, 4 = dripline/emitters
    FIXED_SPRAY_HEAD(R.string.setupzones_zonesprayhead_fixed_label, 0, 1, R.drawable.ic_fixed_spray_head_zone, 0, 0, 0, null),
    ROTOR_HEAD(R.string.setupzones_zonesprayhead_rotor_label, 0, 1, R.drawable.ic_rotor_head_zone, 0, 0, 0, null),
    HUNTER_MP_ROTATOR(R.string.setupzones_zonesprayhead_hunter_mp_label, 0, 2, R.drawable.ic_rotary_nozzle_zone, 0, 0, 0, null),
    K_RAIN(R.string.setupzones_zonesprayhead_k_rain_label, 0, 2, R.drawable.ic_rotary_nozzle_zone, 0, 0, 0, null),
    ROTARY_NOZZLE(R.string.setupzones_zonesprayhead_rotary_label, 0, 2, R.drawable.ic_rotary_nozzle_zone, 0, 0, 0, null),
    MISTER(R.string.setupzones_zonesprayhead_mister_label, 0, 4, R.drawable.ic_mister_zone, 0, 0, 0, null),
    BUBBLER(R.string.setupzones_zonesprayhead_bubbler_label, 0, 4, R.drawable.ic_bubbler_zone, 0, 0, 0, null),
    EMITTER(R.string.setupzones_zonesprayhead_emitter_label, 0, 4, R.drawable.ic_emitter_zone, 0, 0, 0, null),
    DRIPLINE(R.string.setupzones_zonesprayhead_dripline_label, 0, 4, 2131231352, 0, 0, 0, null);

    /**
     * Each flag is a single bit, so a type can carry more than one group at once. Each constant
     * here sets exactly one.
     */
    static final int FLAG_SPRAYHEADS = 1;
    static final int FLAG_ROTARYNOZZLES = 2;
    static final int FLAG_DRIPLINEEMITTERS = 4;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    /**
     * This is null for every constant, which is why getKeyedResource checks for null before its
     * lookup.
     */
    final ImmutableMap<String, Integer> keyedResources;

    YardMapZone$$NozzleType(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap<String, Integer> keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    /**
     * This is a mask test. For MISTER, flags 4 & 1 gives 0, so this returns false, while
     * hasDriplineemittersFlag gives 4 & 4 == 4, which is true.
     */
    public final boolean hasSprayheadsFlag() {
        return (flags & FLAG_SPRAYHEADS) == FLAG_SPRAYHEADS;
    }

    public final boolean hasRotarynozzlesFlag() {
        return (flags & FLAG_ROTARYNOZZLES) == FLAG_ROTARYNOZZLES;
    }

    public final boolean hasDriplineemittersFlag() {
        return (flags & FLAG_DRIPLINEEMITTERS) == FLAG_DRIPLINEEMITTERS;
    }

    @Override
    public final int getString() {
        return this.string;
    }

    @Override
    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public final int getSubString() {
        return this.subString;
    }

    @Override
    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    public final int getDrawable() {
        return this.drawable;
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final int getSubColor() {
        return this.subColor;
    }

    @Override
    public final int getDrawableSize() {
        return this.drawableSize;
    }

    @Override
    public final int getKeyedResource(String name) {
        ImmutableMap<String, Integer> resources = this.keyedResources;
        // A null map or an absent key gives 0 rather than throwing. Callers treat 0 as "no
        // resource".
        if (resources != null && resources.containsKey(name)) {
            return this.keyedResources.get(name);
        } else {
            return 0;
        }
    }

    public final NozzleType getLinkedEnum() {
        // Enum.valueOf throws IllegalArgumentException when NozzleType has no constant with this
        // exact name.
        return NozzleType.valueOf(this.name());
    }

    public static final YardMapZone$$NozzleType from(NozzleType nozzleType) {
        // This is the reverse of getLinkedEnum. It also depends on the two enums keeping identical
        // constant names.
        return valueOf(nozzleType.name());
    }
}
