/*
 * Describes the two wired sensor slots a controller can have. Each constant carries a title string
 * resource, and every other resource slot is zero. It implements the EnumWithResources contract,
 * so the Context overloads hand the constant to EnumWithResourcesUtil to turn it into text. The
 * view model compares its selected parameter against these constants to decide which sensor state
 * is current.
 */
package com.drareria.iro.ui.controller.accessories.viewmodel;

public enum AccessoriesViewModel$$WiredParameter implements com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources {
    SENSOR1(com.drareria.iro.R.string.accessories_sensor1, 0, 0, 0, 0, 0, 0, null),
    SENSOR2(com.drareria.iro.R.string.accessories_sensor2, 0, 0, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final int flags;
    final com.google.common.collect.ImmutableMap keyedResources;

    /**
     * Arguments arrive as string, subString, flags, drawable, color, subColor, drawableSize,
     * keyedResources, so the third value is stored in flags. Both constants pass zero for
     * everything except the title, so this order does not change their values.
     */
    private AccessoriesViewModel$$WiredParameter(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, com.google.common.collect.ImmutableMap keyedResources)
    {
        this.string = string;
        this.subString = subString;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.flags = flags;
        this.keyedResources = keyedResources;
    }

    public final int getString()
    {
        return this.string;
    }

    /**
     * Resolves the text through the shared helper, which receives the whole constant rather than
     * the raw resource id.
     */
    public final String getString(android.content.Context context)
    {
        return com.drareria.iro.util.EnumWithResourcesUtil.getString(context, this);
    }

    public final int getSubString()
    {
        return this.subString;
    }

    public final String getSubString(android.content.Context context)
    {
        return com.drareria.iro.util.EnumWithResourcesUtil.getSubString(context, this);
    }

    public final int getDrawable()
    {
        return this.drawable;
    }

    public final int getColor()
    {
        return this.color;
    }

    public final int getSubColor()
    {
        return this.subColor;
    }

    public final int getDrawableSize()
    {
        return this.drawableSize;
    }

    public final int getKeyedResource(String key)
    {
        final int resource;
        // With no map, or with a key the map lacks, the result is 0. Both constants pass a null
        // map, so for them every key yields 0.
        if (this.keyedResources != null && this.keyedResources.containsKey(key))
        {
            resource = (int)this.keyedResources.get(key);
        }
        else
        {
            resource = 0;
        }
        return resource;
    }
}
