/*
 * View model for one linked sensor slot on a controller, shown as two selectable rows: whether the
 * sensor is enabled and which type it is. Both rows are inner classes registered as children, and
 * they read the outer type, make, model and position. The type row is visible only while the
 * sensor is enabled. `toRequest` and `populateRequest` turn the current selections into a
 * linked-sensor update request.
 */
package com.drareria.iro.ui.controller.accessories.state;

import android.content.Context;

import com.drareria.api.device.UpdateLinkedSensorRequest;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.accessories.navigator.AccessoriesNavigator;

public class SensorState extends BaseViewModel<AccessoriesNavigator>{
    public SensorEnabledState enabledState = new SensorEnabledState();
    public SensorTypeState typeState = new SensorTypeState();

    /**
     * Passed into the enable row's description as a format argument.
     */
    public final int position;

    public String id;
    public String controllerId;

    public SensorState$$SensorType type = SensorState$$SensorType.RAIN;

    public int generation;
    public int zones;

    /**
     * When set, `toRequest` sends the opposite of the current enabled selection.
     */
    public boolean wantToToggle;

    public String model;
    public String make;

    public SensorState(int position) {
        this.position = position;
        registerChild(enabledState);
        registerChild(typeState);
    }

    public void setGenerationAndZones(final int generation, final int zones) {
        this.generation = generation;
        this.zones = zones;
    }

    public boolean isCalibrateFlowButtonEnabled() {
        return enabledState.isSelected() && type == SensorState$$SensorType.FLOW;
    }

    public UpdateLinkedSensorRequest toRequest(final boolean hasLinkedSensorFirmware) {
        UpdateLinkedSensorRequest.LinkedSensorType sensorType;
        // A real type is sent when the sensor is enabled or the firmware lacks linked-sensor
        // support; a disabled sensor on supporting firmware is sent as RAIN. Example: disabled,
        // supporting firmware, type FLOW and wantToToggle true gives RAIN with enabled true,
        // because the type is chosen before the toggle.
        if (enabledState.isSelected() || !hasLinkedSensorFirmware) {
            if (type == SensorState$$SensorType.RAIN) {
                sensorType = UpdateLinkedSensorRequest.LinkedSensorType.RAIN;
            } else if (type == SensorState$$SensorType.FLOW) {
                sensorType = UpdateLinkedSensorRequest.LinkedSensorType.FLOW;
            } else {
                // Reached only if a sensor type constant has no mapping here.
                throw new IllegalStateException();
            }
        } else {
            sensorType = UpdateLinkedSensorRequest.LinkedSensorType.RAIN;
        }

        notifyPropertyChanged(50);

        boolean enabled = enabledState.isSelected();
        if (wantToToggle) {
            enabled = !enabled;
        }

        return UpdateLinkedSensorRequest.newBuilder()
            .setId(id)
            .setLinkedControllerId(controllerId)
            .setEnabled(enabled)
            .setSensorType(sensorType)
            .build();
    }

    public UpdateLinkedSensorRequest.Builder populateRequest(final UpdateLinkedSensorRequest.Builder rerequest) {
        // Sets only the id, controller and enabled flag; the type and `wantToToggle` are not
        // applied, and the caller's builder comes back for further fields.
        return rerequest.setId(id)
            .setLinkedControllerId(controllerId)
            .setEnabled(enabledState.isSelected());
    }

    public void setType(final SensorState$$SensorType type) {
        this.type = type;
        // `notifyChange` marks every property of this object changed, since
        // `isCalibrateFlowButtonEnabled` also reads the type.
        notifyChange();
    }

    public class SensorEnabledState extends ListViewHolders.SelectableRow {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow state) {
            return context.getString(R.string.accessories_sensor);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow state) {
            return context.getString(R.string.accessories_sensor_enable_description, position);
        }

        public void setSensorEnabled(final boolean enabled) {
            setSelected(enabled);
            // The type row's visibility follows this selection, so that row is notified too.
            typeState.notifyPropertyChanged(562);
        }
    }

    public class SensorTypeState extends ListViewHolders.SelectableRow {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow state) {
            return context.getString(R.string.accessories_sensor_type);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow state) {
            if (type == SensorState$$SensorType.FLOW) {
                return type.getString(context) + " (" + make + " " + model + ")";
            } else {
                return type.getString(context);
            }
        }

        @Override
        public boolean isVisible() {
            return enabledState.isSelected();
        }
    }
}
