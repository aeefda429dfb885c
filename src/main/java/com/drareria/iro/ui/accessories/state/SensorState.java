/*
 * One sensor port of a controller, as a view model with two child selectable rows: an enabled
 * toggle and a type row that is visible only while the toggle is selected. The public fields are
 * filled in directly by callers. getImage picks an image from the sensor type, generation and zone
 * count. toRequest and populateRequest turn the current selection into an
 * UpdateLinkedSensorRequest. The inner rows read the outer fields (position, type, make, model),
 * so their text follows the outer state.
 */
package com.drareria.iro.ui.accessories.state;

import android.content.Context;

import com.drareria.api.device.UpdateLinkedSensorRequest;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.accessories.navigator.AccessoriesNavigator;

public class SensorState extends BaseViewModel<AccessoriesNavigator> {
    public int generation;
    public int zones;
    public String make;
    public String model;
    public String controllerId;
    public String id;
    /**
     * When true, toRequest sends the opposite of the current enabled selection rather than the
     * selection itself.
     */
    public boolean wantToToggle;

    public SensorEnabledState enabledState = new SensorEnabledState();
    public SensorTypeState typeState = new SensorTypeState();
    public SensorType type = SensorType.RAIN;
    /**
     * Fixed at construction and passed as the format argument of the enabled row's description.
     */
    public final int position;

    public SensorState(final int position) {
        super();

        this.position = position;
        // Both rows are created by their field initializers before the constructor body runs, so
        // they already exist when they are registered here.
        registerChild(enabledState);
        registerChild(typeState);
    }

    public void setGenerationAndZones(int generation, int zones) {
        this.generation = generation;
        this.zones = zones;

        // Only this setter sends a notification; assigning the public generation or zones fields
        // directly leaves bound views stale.
        notifyPropertyChanged(109);
    }

    /**
     * Each branch returns one image id for exactly 8 zones and another for any other count. For
     * example, RAIN with generation 2 and 12 zones takes the last RAIN branch and the non-8 id.
     * FLOW with generation 0 falls into the else branch, so it gets the same id as generation 2 or
     * higher.
     */
    public int getImage() {
        switch (type)
        {
            case RAIN:
                if (generation == 0)
                {
                    return zones == 8 ? 2131230904 : 2131230902;
                }
                else if (generation == 1)
                {
                    return zones == 8 ? 2131230910 : 2131230907;
                }
                else
                {
                    return zones == 8 ? 2131230916 : 2131230913;
                }

            case FLOW:
                if (generation == 1)
                {
                    return zones == 8 ? 2131230908 : 2131230905;
                }
                else
                {
                    return zones == 8 ? 2131230914 : 2131230911;
                }
        }

        return 0;
    }


    /**
     * True only when the sensor is enabled and typed as FLOW.
     */
    public boolean isCalibrateFlowButtonEnabled() {
        return enabledState.isSelected() && type == SensorType.FLOW;
    }

    /**
     * A disabled sensor with submitRains set is always sent as RAIN, whatever its type. For
     * example, disabled FLOW with submitRains true becomes RAIN. In every other case the type maps
     * directly, and a null type reaches the IllegalStateException.
     */
    public UpdateLinkedSensorRequest toRequest(boolean submitRains) {
        final UpdateLinkedSensorRequest.LinkedSensorType sensorType;

        if (!enabledState.isSelected() && submitRains) {
            sensorType = UpdateLinkedSensorRequest.LinkedSensorType.RAIN;
        } else if (type == SensorType.RAIN) {
            sensorType = UpdateLinkedSensorRequest.LinkedSensorType.RAIN;
        } else if (type == SensorType.FLOW) {
            sensorType = UpdateLinkedSensorRequest.LinkedSensorType.FLOW;
        } else {
            throw new IllegalStateException();
        }

        // Sent on every call, before the request is built.
        notifyPropertyChanged(22);

        boolean enabled = enabledState.isSelected();

        // For example, when the sensor is enabled and wantToToggle is true, enabled is sent as
        // false.
        return UpdateLinkedSensorRequest.newBuilder()
                .setId(id)
                .setLinkedControllerId(controllerId)
                .setEnabled(wantToToggle ? !enabled : enabled)
                .setSensorType(sensorType)
                .build();
    }

    /**
     * Fills the caller's builder with the id, controller id and enabled flag, then returns that
     * same builder for chaining. It leaves the sensor type unset and ignores wantToToggle.
     */
    public UpdateLinkedSensorRequest.Builder populateRequest(UpdateLinkedSensorRequest.Builder request) {
        return request
                .setId(id)
                .setLinkedControllerId(controllerId)
                .setEnabled(enabledState.isSelected());
    }

    public void setType(SensorType target) {
        type = target;
        // notifyChange refreshes every bound property, since the type affects the image, the type
        // description and the calibrate button.
        notifyChange();
    }

    /*****************************************************************
     *
     * All things sensor
     *
     *****************************************************************/
    public class SensorEnabledState extends ListViewHolders.SelectableRow {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(2131689578);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(2131689581, position);
        }

        /**
         * The type row's visibility depends on this selection, so that row is notified as well as
         * this one.
         */
        public void setSensorEnabled(boolean enabled) {
            setSelected(enabled);
            typeState.notifyPropertyChanged(295);
        }
    }

    public class SensorTypeState extends ListViewHolders.SelectableRow {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(2131689582);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            // For FLOW, the make and model are appended in parentheses; a null make or model shows
            // as "null" through string concatenation.
            if (type == SensorType.FLOW)
                return type.getString(context) + " (" + make + " " + model + ")";
            else
                return type.getString(context);
        }

        @Override
        public boolean isVisible() {
            return enabledState.isSelected();
        }
    }
}
