/*
 * Turns off the shifting behaviour of a BottomNavigationView's items by setting a private field of
 * its menu view through reflection, then resetting each item. The class is used through its static
 * method; the constructor only exists to satisfy the superclass.
 */
package com.drareria.iro.framework.views;

import android.annotation.SuppressLint;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.util.Log;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper extends BottomNavigationView {
    /**
     * Disables shift mode in BottomNavigationView
     * @param view found using findViewById
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        // Assumes the menu view is the first child; any other child type throws
        // ClassCastException, which is not caught here.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // Looked up by name on the runtime class; if the field is absent, NoSuchFieldException
            // skips the item loop entirely, so no item is changed.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Restores the accessibility flag on the Field object after the single write.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }

        } catch (NoSuchFieldException e) {
            // Both failures are only logged, so the method returns normally and the view keeps its
            // default shifting.
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }

    protected BottomNavigationViewHelper() {
        // Protected, so only subclasses and this package can construct it; the superclass receives
        // a null Context.
        super(null);
    }

}
