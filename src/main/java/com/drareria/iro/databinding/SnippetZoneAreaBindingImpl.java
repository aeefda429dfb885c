/*
 * Keeps one DrareriaSeekbar in step with an ObservableDouble value and a Boolean metric flag, in
 * both directions. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values to the seekbar. The metric flag picks the seekbar's range, step, decimal
 * places and format string, and the value sets its position. A listener attached on the first full
 * rebind copies seekbar edits back into the current ObservableDouble.
 */
package com.drareria.iro.databinding;

import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds an ObservableDouble area value and a metric flag to one DrareriaSeekbar, two-way: seekbar
 * edits are written back into the value.
 */
public class SnippetZoneAreaBindingImpl extends SnippetZoneAreaBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Copies the seekbar's current value into mValue. mValue is read once into a local, so the
     * null check and the set use the same object; when no ObservableDouble is bound, the edit is
     * dropped.
     */
    private android.databinding.InverseBindingListener zoneAreaseekbarvalueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of value
            //         is value.set(callbackArg_0)
            double callbackArg_0 = zoneAreaseekbar.getValue();
            // localize variables for thread safety
            // model
            ObservableDouble model = mValue;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.set(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 marks the value dirty, 0x2 the metric flag and 0x4 a full rebind. All bits start
     * set, and the constructor narrows this to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public SnippetZoneAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has a single mapped view, bindings[0], which is both the root and the
        // seekbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetZoneAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.views.DrareriaSeekbar) bindings[0]
            );
        this.zoneAreaseekbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone passes every check in
                // executeBindings, because each mask there includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the two variable ids this layout uses and returns false for any other, so
        // the caller can tell the variable was not applied.
        if (293 == variableId) {
            setValue((ObservableDouble) variable);
        }
        else if (156 == variableId) {
            setMetric((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(ObservableDouble Value) {
        // Registers this binding on the new ObservableDouble in local slot 0, so later changes
        // inside it reach onFieldChange case 0.
        updateRegistration(0, Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setMetric(java.lang.Boolean Metric) {
        // The metric flag is stored without observation, so it is re-read only after this setter
        // runs or after a full invalidate.
        this.mMetric = Metric;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(ObservableDouble Value, int fieldId) {
        // Only a notification with field id 0 marks the value dirty and returns true to trigger a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a change arriving during this
            // pass leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableDouble value = mValue;
        java.lang.Boolean metric = mMetric;
        double valueFloatValue = 0;
        int customMetricSeekbarDecimalPlaces = 0;
        double customMetricSeekbarIncrement = 0;
        double customMetricSeekbarMaxValue = 0;
        double customMetricSeekbarMin = 0;
        java.lang.String customMetricSeekbarValueFormat = null;
        boolean metricBooleanValue = false;

        // 0x5 means the value changed or a full rebind is due. A null ObservableDouble leaves the
        // position at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (value != null) {
                // read value.get()
                valueFloatValue = value.get();
            }
        }
        // 0x6 means the metric flag changed or a full rebind is due. safeUnbox turns a null
        // Boolean into false, so null takes the false branch. For example, true gives 6 decimal
        // places, a range of 0.092903 to 929.0304 and a step of 0.1, while false gives 2 places, 1
        // to 10000 and a step of 1.
        if ((dirtyFlags & 0x6L) != 0) {
            // read metric
            metricBooleanValue = ViewDataBinding.safeUnbox(metric);
            if((dirtyFlags & 0x6L) != 0) {
                if(metricBooleanValue) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                }
            }

                // metric ? 6 : 2
                customMetricSeekbarDecimalPlaces = (metricBooleanValue) ? (6) : (2);
                // metric ? 929.0304 : 10000
                customMetricSeekbarMaxValue = (metricBooleanValue) ? (929.0304d) : (10000);
                // metric ? 0.1 : 1
                customMetricSeekbarIncrement = (metricBooleanValue) ? (0.1d) : (1);
                // metric ? 0.092903 : 1
                customMetricSeekbarMin = (metricBooleanValue) ? (0.092903d) : (1);
                // unit format string for metric or imperial area
                customMetricSeekbarValueFormat = zoneAreaseekbar.getResources().getString((metricBooleanValue) ? (2131690825) : (2131690824));
        }

        if((dirtyFlags & 0x6L) != 0) {

            // These run before the value update below in the same pass, so on a full rebind the
            // seekbar already holds the new bounds when its position is set.
            this.zoneAreaseekbar.setDecimalPlaces(customMetricSeekbarDecimalPlaces);
            com.drareria.iro.framework.views.DrareriaSeekbar.setIncrement(this.zoneAreaseekbar, customMetricSeekbarIncrement);
            com.drareria.iro.framework.views.DrareriaSeekbar.setMaxValue(this.zoneAreaseekbar, customMetricSeekbarMaxValue);
            com.drareria.iro.framework.views.DrareriaSeekbar.setMinValue(this.zoneAreaseekbar, customMetricSeekbarMin);
            this.zoneAreaseekbar.setValueFormat(customMetricSeekbarValueFormat);
        }
        if((dirtyFlags & 0x5L) != 0) {

            com.drareria.iro.framework.views.DrareriaSeekbar.setValue(this.zoneAreaseekbar, valueFloatValue);
        }
        // Only a full rebind attaches the inverse listener, so it is installed after construction
        // and after each invalidateAll, never on ordinary value or flag changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.drareria.iro.framework.views.DrareriaSeekbar.setValueChangeListener(this.zoneAreaseekbar, (com.drareria.iro.framework.views.DrareriaSeekbar.OnValueChangeListener)null, zoneAreaseekbarvalueAttrChanged);
        }
    }
}
