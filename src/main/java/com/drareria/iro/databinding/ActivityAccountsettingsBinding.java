/*
 * Declares the typed binding for the account settings screen: it holds the toolbar view and six
 * bindable values, each with an abstract setter, so callers can fill the screen without knowing
 * the subclass that turns these values into view updates.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public abstract class ActivityAccountsettingsBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Protected so the subclass's setters can store into these fields and its binding pass can
     * read them back.
     */
    protected boolean mAdmin;
    protected EnumWithResourcesUtil.EnumWithResources mUnits;
    protected com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers mHandlers;
    protected EnumWithResourcesUtil.EnumWithResources mUsageUnits;
    protected boolean mHaveFlow;
    protected String mMasqueradeAs;

    /**
     * localFieldCount goes straight to the base binding, and the toolbar arrives already located
     * in the inflated layout.
     */
    protected ActivityAccountsettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.drareria.iro.framework.views.DrareriaToolbar accountsettingsToolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.accountsettingsToolbar = accountsettingsToolbar;
    }
    public final com.drareria.iro.framework.views.DrareriaToolbar accountsettingsToolbar;
    public abstract void setAdmin(boolean Admin);
    public abstract void setUnits(EnumWithResourcesUtil.EnumWithResources Units);
    public abstract void setHandlers(com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity.Handlers Handlers);
    public abstract void setUsageUnits(EnumWithResourcesUtil.EnumWithResources UsageUnits);
    public abstract void setHaveFlow(boolean HaveFlow);
    public abstract void setMasqueradeAs(String MasqueradeAs);
}
