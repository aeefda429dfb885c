/*
 * Lists the three access levels a user can grant, each carrying Android resource ids for its
 * label, its colour and a keyed map holding a blurb string and a large icon. Screens read these
 * ids through the EnumWithResources getters, and the Context overloads resolve them to text
 * through EnumWithResourcesUtil. The ordinal is also the value ShareeEmailState parcels, so the
 * order of the constants must stay fixed.
 */
package com.drareria.iro.ui.controller.shareaccess.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum NewShareAccessViewModel$$AccessLevel implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * The arguments follow the constructor order: label, subString, flags, drawable, color,
     * subColor, drawableSize, then the keyed map; each level passes 0 for the six int slots other
     * than label and color.
     */
    COMPLETE(R.string.shareaccess_accesslevel_complete, 0, 0, 0, R.color.drareria_palette_success_green, 0, 0, ImmutableMap.of("blurb", R.string.shareaccess_complete_blurb, "bigicon", R.drawable.sharedaccess_complete)),
    LIMITED(R.string.shareaccess_accesslevel_limited, 0, 0, 0, R.color.drareria_palette_blue_1_default, 0, 0, ImmutableMap.of("blurb", R.string.shareaccess_limited_blurb, "bigicon", R.drawable.sharedaccess_limited)),
    TRANSFER(R.string.shareaccess_accesslevel_transfer, 0, 0, 0, R.color.drareria_palette_blue_1_default, 0, 0, ImmutableMap.of("blurb", R.string.shareaccess_transfer_blurb, "bigicon", R.drawable.sharedaccess_transfer));

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    NewShareAccessViewModel$$AccessLevel(int s, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
        this.string = s;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    @Override
    public final int getString() {
        return string;
    }

    @Override
    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public final int getSubString() {
        return subString;
    }

    @Override
    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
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
    public final int getSubColor() {
        return subColor;
    }

    @Override
    public final int getDrawableSize() {
        return drawableSize;
    }

    @Override
    public final int getKeyedResource(String key) {
        // Returns 0 when there is no map or no entry for the key; for example, TRANSFER with
        // "blurb" gives R.string.shareaccess_transfer_blurb, and any other key gives 0.
        return keyedResources == null || !keyedResources.containsKey(key) ? 0 : ((Integer)keyedResources.get(key)).intValue();
    }
}
