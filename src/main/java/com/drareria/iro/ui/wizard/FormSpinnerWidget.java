/*
 * Form field made of a label, a spinner and an error text, inflated into a vertical LinearLayout
 * and configured from XML attributes or data binding. Binding pushes an entries resource and a
 * selected value in through bindSpinnerData and reads the choice back through the inverse adapter
 * each time the spinner reports a selection. An optional value label replaces the text of the
 * spinner's selected item view once one is known. The widget saves its children's state inside its
 * own Parcels-wrapped SavedState rather than through view ids.
 */
package com.drareria.iro.ui.wizard;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareria.iro.R;

import org.parceler.Parcels;

public class FormSpinnerWidget extends LinearLayout {

    private TextView label;
    private TextView error;
    private AppCompatSpinner spinner;
    /**
     * Last entries resource loaded into the adapter, compared in bindSpinnerData so rebinding the
     * same id keeps the current adapter; 0 means none loaded.
     */
    private int entriesResource;
    /**
     * Fixed text shown in place of the selected item; null leaves the item text as the adapter
     * rendered it.
     */
    private String valueLabel;
    /**
     * The spinner's currently selected item view, captured in onItemSelected; null until the first
     * selection.
     */
    private TextView selectedView;

    public FormSpinnerWidget(Context context) {
        this(context, null);
    }

    public FormSpinnerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSpinnerWidget(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // The children come from this inflated layout, so the findViewById calls must follow it.
        LinearLayout.inflate(context, 2131427873, this);

        label = (TextView) findViewById(2131296863);
        spinner = (AppCompatSpinner) findViewById(2131296864);
        error = (TextView) findViewById(2131296862);

        // Attribute indices follow R.styleable.FormSpinnerWidget: index 1 feeds the label, 2 the
        // value label and 0 the entries resource.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FormSpinnerWidget, defStyleAttr, 0);

        setLabel(a.getString(1));
        setValueLabel(a.getString(2));

        // 0 (no entries attribute) leaves the spinner without an adapter.
        int newEntries = a.getResourceId(0, 0);
        if (newEntries != 0) {
            entriesResource = newEntries;
            setAdapter(createAdapter(getContext(), entriesResource));
        }

        // Hands the TypedArray back for reuse; it must not be read after this.
        a.recycle();
    }

    /**
     * Ignores 0; does not update entriesResource, so a later binding still compares against the
     * previously bound id.
     */
    public void setEntries(int id) {
        if (id != 0) {
            AppCompatSpinner spinner = getSpinner();
            ArrayAdapter adapter = createAdapter(getContext(), id);
            spinner.setAdapter(adapter);
        }
    }

    /**
     * A 0 id leaves the current label untouched.
     */
    public void setLabel(int id) {
        if (id != 0) {
            String s = getContext().getString(id);
            setLabel(s);
        }
    }

    public AppCompatSpinner getSpinner() {
        return spinner;
    }

    public void setLabel(String s) {
        label.setText(s);
    }

    public void setError(String s) {
        error.setText(s);
    }

    /**
     * Null when nothing is selected or no adapter is set; the selected item is cast to String.
     */
    public String getSelectedValue() {
        return (String) spinner.getSelectedItem();
    }

    /**
     * Leaves the selection unchanged when there is no adapter or the value is not among the
     * entries (getPosition gives -1).
     */
    private void setSelectedValue(String item) {
        ArrayAdapter myAdap = getAdapter();
        if (myAdap != null) {
            int spinnerPosition = myAdap.getPosition(item);
            if (spinnerPosition != -1) {
                spinner.setSelection(spinnerPosition);
            }
        }
    }

    /**
     * Null is ignored, so createAdapter's null result for id 0 keeps the existing adapter.
     */
    public void setAdapter(ArrayAdapter adapter) {
        if (adapter != null) {
            spinner.setAdapter(adapter);
        }
    }

    public ArrayAdapter getAdapter() {
        return (ArrayAdapter) spinner.getAdapter();
    }

    public void setValueLabel(@Nullable String label) {
        valueLabel = label;
        updateSelectedLabel();
    }

    private void setAdapterSelectedView(TextView adapterSelectedView) {
        selectedView = adapterSelectedView;
        updateSelectedLabel();
    }

    /**
     * Overwrites the selected item's text: with valueLabel "Choose", the closed spinner keeps
     * showing "Choose" while getSelectedValue still returns the real item.
     */
    private void updateSelectedLabel() {
        if (selectedView != null && valueLabel != null) {
            selectedView.setText(valueLabel);
        }
    }

    /**
     * Called by data binding after valueListener.onChange to read the new value back into the
     * bound property.
     */
    @InverseBindingAdapter(attribute = "selectedValue")
    public static String getSelectedValue(
            FormSpinnerWidget view) {
        return view.getSelectedValue();
    }

    /**
     * This is used by databinding to bind the data to the view
     * Bindings can be found in the layout file
     *
     * @param view          The spinner view (FormSpinnerWidget)
     * @param value         The string representation of the value to be selected in the widget
     * @param valueListener Listens to value changes(data binding)
     * @param entries       Adapter data source, will be pulled from resources via data binding
     */
    @BindingAdapter(
            value = {
                    "selectedValue",
                    "selectedValueAttrChanged", // makes selected value two way databound
                    "entries" // will try to pull the data from the resource name int provided in the layout
            },
            requireAll = false
    )
    public static void bindSpinnerData(FormSpinnerWidget view,
                                       String value,
                                       final InverseBindingListener valueListener,
                                       int entries) {
        // With requireAll false, a missing entries attribute arrives as 0; the adapter is rebuilt
        // only for a new non-zero id, so repeated bindings with the same id reuse the current
        // adapter.
        int newEntries = entries;
        if (newEntries != 0 && newEntries != view.entriesResource) {
            view.entriesResource = entries;
            view.setAdapter(createAdapter(view.getContext(), entries));
        }
        bindValueAndListener(view, value, valueListener);
    }

    /**
     * Entries are bound before this call, so the value is matched against the newest adapter.
     */
    private static void bindValueAndListener(final FormSpinnerWidget view, final String value, final InverseBindingListener valueListener) {
        // A value equal to the current selection is skipped to avoid a redundant setSelection; a
        // null value leaves the selection as it is.
        if (value != null && !value.equals(view.getSelectedValue())) {
            view.setSelectedValue(value);
        }

        // Replaces any earlier listener on every binding pass.
        view.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int pos, long id) {
                if (valueListener != null) {
                    valueListener.onChange();
                }
                // The selected view can change with each selection, so it is captured here and
                // relabelled.
                view.setAdapterSelectedView((TextView) parent.getSelectedView());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns null for 0; otherwise the items use the platform simple spinner layouts for the
     * closed view and for the dropdown.
     */
    public static ArrayAdapter createAdapter(Context context, int entries) {

        ArrayAdapter<CharSequence> myAdapter = null;

        if (entries != 0) {
            myAdapter = ArrayAdapter.createFromResource(
                    context,
                    entries,
                    android.R.layout.simple_spinner_item);
            myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        return myAdapter;
    }

    /**
     * Child states are bundled here because dispatchSaveInstanceState below keeps them from being
     * saved by id.
     */
    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        return Parcels.wrap(
                new SavedState(
                        super.onSaveInstanceState(),
                        label.onSaveInstanceState(),
                        error.onSaveInstanceState(),
                        spinner.onSaveInstanceState()
                )
        );
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Parcels-wrapped SavedState produced by onSaveInstanceState; the children are
        // restored before the superclass state.
        SavedState ss = Parcels.unwrap(state);
        label.onRestoreInstanceState(ss.labelState);
        error.onRestoreInstanceState(ss.errorState);
        spinner.onRestoreInstanceState(ss.spinnerState);
        super.onRestoreInstanceState(ss.superState);
    }

    /**
     * Each instance inflates the same layout, so the children of different instances share ids;
     * saving only this view keeps two widgets in one hierarchy from overwriting each other's child
     * state.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Parceler writes the public fields, and the empty constructor lets it rebuild an instance on
     * unwrap.
     */
    @org.parceler.Parcel
    public static class SavedState{
        public Parcelable superState;
        public Parcelable labelState;
        public Parcelable errorState;
        public Parcelable spinnerState;

        public SavedState(Parcelable superState, Parcelable labelState, Parcelable errorState, Parcelable spinnerState) {
            this.superState = superState;
            this.labelState = labelState;
            this.errorState = errorState;
            this.spinnerState = spinnerState;
        }

        public SavedState() {
        }
    }
}
