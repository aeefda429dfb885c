/*
 * Abstract binding base for the migration-complete layout, holding the MigrationActivity state and
 * handlers. Only the handlers have a public getter. Setting either value is left to the subclass,
 * which decides whether a change triggers a rebind. The constructor passes the observable-slot
 * count on to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public abstract class FragmentMigrationCompleteBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    protected com.drareria.iro.ui.migration.activity.MigrationActivity.State mState;
    @Nullable
    protected com.drareria.iro.ui.migration.activity.MigrationActivity.Handlers mHandlers;

    public abstract void setState(@Nullable com.drareria.iro.ui.migration.activity.MigrationActivity.State State);
    @Nullable
    public com.drareria.iro.ui.migration.activity.MigrationActivity.Handlers getHandlers() {
        return mHandlers;
    }
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.migration.activity.MigrationActivity.Handlers Handlers);
    protected FragmentMigrationCompleteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
