/*
 * Declares the views and the view-model field exposed by a binding for a
 * ValveTroubleshootContactViewModel screen: a toolbar, a button, a phone container and two text
 * views. A concrete subclass must supply setViewModel and passes these views in through the
 * constructor.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValvefirmwareupdateContacttroubleshootBinding extends ViewDataBinding {

    // variable views
    public final androidx.appcompat.widget.Toolbar actionbar;

    public final com.drareria.iro.framework.views.DrareriaButton button;

    public final android.widget.LinearLayout phone;

    public final android.widget.TextView summary;

    public final android.widget.TextView title;

    // variables
    protected com.drareria.iro.ui.het.firmwareupdate.viewmodel.ValveTroubleshootContactViewModel mViewModel;

    /**
     * Stores each view once; all five fields are final, so they cannot point to other views after
     * construction.
     */
    protected FragmentValvefirmwareupdateContacttroubleshootBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.Toolbar actionbar, com.drareria.iro.framework.views.DrareriaButton button, android.widget.LinearLayout phone, android.widget.TextView summary, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
        this.phone = phone;
        this.summary = summary;
        this.title = title;
    }


    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.firmwareupdate.viewmodel.ValveTroubleshootContactViewModel ViewModel);

}
