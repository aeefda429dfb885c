/*
 * Validation errors for the Wi-Fi scan flow, each tied to display resources through the
 * EnumWithResources interface. The single constant sets only a string resource; every other number
 * is zero and its keyed map is null. The context-taking getters delegate to EnumWithResourcesUtil,
 * and the rest return the stored fields.
 */
package com.drareria.iro.ui.controller.wifiscan.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum WifiScanActivity$$ValidationError implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * Arguments follow the constructor order: string, subString, flags, drawable, color, subColor,
     * drawableSize, keyedResources.
     */
    MESSAGEINCOMPLETE(R.string.wifi_scan_error_messageincomplete,0,0,0,0,0,0,null);
    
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
    
    
    /**
     * Returns 0 when the map is null or lacks the key; for MESSAGEINCOMPLETE any key gives 0
     * because its map is null. A present value is cast to Integer, so a non-Integer entry would
     * throw ClassCastException.
     */
    @Override
    public final int getKeyedResource(String key) {
        if(keyedResources != null && keyedResources.containsKey(key)) {
            return (Integer) keyedResources.get(key);
        } else {
            return 0;
        }
    }

    
    WifiScanActivity$$ValidationError(int string, int subString, int flags, int drawable, int color, int subColor, 
    		int drawableSize, ImmutableMap keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }
    
    final int string;
    final int subString;
    final int flags;
    
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

}
