/*
 * A linear layout manager that adds nothing of its own: the constructor passes context,
 * orientation and the reverse flag straight to LinearLayoutManager.
 */
package com.drareria.iro.framework.recyclerview.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The lists' linear layout manager.
 */
public class DrareriaLinearLayoutManager extends LinearLayoutManager {

    public DrareriaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
