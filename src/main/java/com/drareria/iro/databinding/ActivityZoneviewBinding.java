/*
 * Declares the binding for the zone view layout: it exposes five views from that layout as public
 * fields, keeps the ZoneViewViewModel that a concrete setter stores, and leaves setViewModel
 * abstract for a subclass to fill in.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityZoneviewBinding extends ViewDataBinding {

    public final android.widget.LinearLayout enableeditblock;
    public final android.widget.TextView flowBaseline;
    public final android.widget.TextView lastrun;
    public final android.widget.TextView name;
    public final android.widget.ImageView playFab;
    protected com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel mViewModel;

    /**
     * The subclass passes each view in after mapping; localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected ActivityZoneviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout enableeditblock
        , android.widget.TextView flowBaseline
        , android.widget.TextView lastrun
        , android.widget.TextView name
        , android.widget.ImageView playFab) {
        super(bindingComponent, root, localFieldCount);
        this.enableeditblock = enableeditblock;
        this.flowBaseline = flowBaseline;
        this.lastrun = lastrun;
        this.name = name;
        this.playFab = playFab;
    }
    public abstract void setViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel ViewModel);
}
