/*
 * Collects every view of a given type below a ViewGroup, walking the tree depth-first and visiting
 * a match before its own children.
 */
package com.drareria.iro.framework.views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {

    /**
     * The parent itself is never tested; a matching ViewGroup is added and then searched further.
     */
    private static <T> void findViews(ViewGroup parent, Class<T> viewClass, List<T> found) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = parent.getChildAt(i);
            
            if (viewClass.isInstance(child)) {
                // isInstance has just confirmed the type, so this unchecked cast holds.
                found.add((T)child);
            }
            
            if (child instanceof ViewGroup) {
                findViews((ViewGroup)child, viewClass, found);
            }
        }
    }
 
    /**
     * Returns a new list, which is empty when nothing matches.
     */
    public static <T> List<T> findViews(ViewGroup parent, Class<T> viewClass) {
        List<T> found = new ArrayList<T>();
        
        findViews(parent, viewClass, found);
        
        return found;
    }
}
