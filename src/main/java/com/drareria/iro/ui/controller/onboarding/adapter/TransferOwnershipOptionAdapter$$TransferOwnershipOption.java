/*
 * Radio options for transferring a controller's ownership, each carrying resource IDs in the shape
 * EnumWithResourcesUtil expects. Only the main string is set; every other resource is 0, and there
 * is no keyed resource map. The getters hand these values out, and the Context overloads resolve
 * text through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.controller.onboarding.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum TransferOwnershipOptionAdapter$$TransferOwnershipOption implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * The six zeros are subString, flags, drawable, color, subColor and drawableSize, in
     * constructor order; null means no keyed resources.
     */
    TRANSFER_KEEPSETTINGS(R.string.devicesetup_transferownership_option_keepsettings, 0, 0, 0, 0, 0, 0, null),
    TRANSFER_RESETSETTINGS(R.string.devicesetup_transferownership_option_resetsettings, 0, 0, 0, 0, 0, 0, null),
    ;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    /**
     * Raw map from key to resource ID; it is null for both constants.
     */
    final ImmutableMap keyedResources;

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
    public final int getKeyedResource(String key) {
      // Returns 0 when the map is null or the key is absent, so with the null map both constants
      // always give 0 here.
      return this.keyedResources != null && this.keyedResources.containsKey(key) ? (Integer) this.keyedResources.get(key) : 0;
    }

    TransferOwnershipOptionAdapter$$TransferOwnershipOption(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
      this.string = string;
      this.subString = subString;
      this.flags = flags;
      this.drawable = drawable;
      this.color = color;
      this.subColor = subColor;
      this.drawableSize = drawableSize;
      this.keyedResources = keyedResources;
    }
}
