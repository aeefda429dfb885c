/*
 * A minimal RecyclerView.ViewHolder base that only hands the item view to the superclass.
 */
package com.drareria.iro.framework.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

}
