package com.drareria.iro.ui.utils;

/**
 * The older name of {@link com.drareria.iro.util.EnumWithResourcesUtil}.
 */
public class EnumWithResourcesUtil extends com.drareria.iro.util.EnumWithResourcesUtil {

    public interface EnumWithResources extends com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources {
    }
}
