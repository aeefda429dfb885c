/*
 * Two share-specific validation errors, each carrying only a string resource id. Every other slot
 * is 0 and keyedResources is null, so those getters return 0.
 */
package com.drareria.iro.ui.shareaccess.state;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ShareeEmailState$$ValidationError
implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * Arguments follow the constructor order string, subString, flags, drawable, color,
     * keyedResources.
     */
    SHAREWITHSELF(2131690641, 0, 0, 0, 0, null), 
    SHAREWITHSHAREE(2131690640, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    private ShareeEmailState$$ValidationError(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
    {
      this.string = string;
      this.subString = subString;
      this.flags = flags;
      this.drawable = drawable;
      this.color = color;
      this.keyedResources = keyedResources;
    }

    public final int getString() {
      return this.string;
    }

    public final String getString(Context context) {
      return EnumWithResourcesUtil.getString(context, this);
    }

    public final int getSubString() {
      return this.subString;
    }

    public final String getSubString(Context context) {
      return EnumWithResourcesUtil.getSubString(context, this);
    }

    public final int getDrawable() {
      return this.drawable;
    }

    public final int getColor() {
      return this.color;
    }

    public final int getKeyedResource(String key) {
      // Both constants pass null here, so any key currently yields 0. With a map present, a
      // missing key also yields 0 rather than failing on unboxing null.
      if (this.keyedResources != null) {
        return this.keyedResources.containsKey(key) ? ((Integer)this.keyedResources.get(key)).intValue() : 0;
      }
      return 0;
    }
}
