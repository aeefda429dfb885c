package com.drareria.iro.ui.utils;

import android.content.Context;

import com.drareria.iro.util.TokenStringUtil;

/**
 * The older name of {@link com.drareria.iro.util.EnumWithResourcesUtil}.
 */
public class EnumWithResourcesUtil extends com.drareria.iro.util.EnumWithResourcesUtil {

    /**
     * The older enums carry no sub colour and no drawable size.
     */
    public interface EnumWithResources extends com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources {
        /**
         * 0 follows the base rule that a resource id of 0 means none.
         */
        default int getSubColor() {
            return 0;
        }

        default int getDrawableSize() {
            return 0;
        }
    }

    /**
     * The enum's text with the provider's tokens filled in, or null for a null enum or one without
     * text.
     */
    public static String getString(Context context, com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources value, TokenStringUtil.TokenProvider provider) {
        // The 0 check comes before the token lookup, which needs a real string id.
        return value == null || value.getString() == 0 ? null : TokenStringUtil.getString(context, value.getString(), provider);
    }
}
