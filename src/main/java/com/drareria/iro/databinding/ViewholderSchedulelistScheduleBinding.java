/*
 * Declares the binding contract for a schedule row: a chevron view located in the layout, the
 * ScheduleItem being shown and the row callbacks used for clicks. The implementation keeps the
 * values passed to setState and setHandlers in mState and mHandlers and binds the row from them.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem;

public abstract class ViewholderSchedulelistScheduleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView listItemChevron;
    protected ScheduleItem mState;
    protected ListViewHolders.RowCallbacks mHandlers;
    /**
     * listItemChevron arrives already located by the implementation, so it is final and never
     * null.
     */
    protected ViewholderSchedulelistScheduleBinding(Object _bindingComponent,
                                                    View _root, int _localFieldCount, ImageView listItemChevron) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemChevron = listItemChevron;
    }
    public abstract void setState(@Nullable ScheduleItem State);

    public abstract void setHandlers(@Nullable ListViewHolders.RowCallbacks Handlers);
}
