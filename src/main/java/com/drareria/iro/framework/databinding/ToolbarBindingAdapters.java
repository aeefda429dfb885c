package com.drareria.iro.framework.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of toolbars.
 */
public class ToolbarBindingAdapters {

    /**
     * Replaces the toolbar's menu with the given menu resources.
     */
    @BindingAdapter("menus")
    public static void setMenus(Toolbar toolbar, int[] menus) {
        // Cleared first so a rebind replaces the items instead of adding to them; null leaves the
        // menu empty.
        toolbar.getMenu().clear();
        if (menus != null) {
            for (int menu : menus) {
                toolbar.inflateMenu(menu);
            }
        }
    }
}
