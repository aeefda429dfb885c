/*
 * Binds a zone's advanced settings to six seekbars, a button and an included area binding, in both
 * directions. Setting the state or handlers, or a change reported by the observed advanced zone,
 * area or metric flag, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the values whose bits are set, and pushes
 * them into the views. When the user moves a seekbar, its inverse listener writes the value back
 * as a float into the current state's advanced zone. A click on the button goes through the single
 * click callback to the handlers' resetAdvanced.
 */
package com.drareria.iro.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.views.DrareriaSeekbar;

/**
 * Implements the callback Listener so that one shared OnClickListener can hand clicks back to
 * _internalCallbackOnClick together with a source id.
 */
public class SnippetZoneAdvancedBindingImpl extends SnippetZoneAdvancedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the nine binding slots that mapBindings fills; the included area layout
        // hangs off the root view at index 0 and lands in slot 8, which the constructor casts to
        // SnippetZoneAreaBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_zone_area"},
            new int[] {8},
            new int[] {2131427770});
        // Null means that no view is looked up by id alone; every view used here comes from the
        // tagged binding slots.
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.databinding.SnippetZoneAreaBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * Seekbars 1 to 6 show availableWaterCapacity, rootZoneDepth, managedAllowedDepletion,
     * efficiency, cropCoefficient and inchesPerHour, as the setValue calls and inverse listeners
     * below pair them.
     */
    private final com.drareria.iro.framework.views.DrareriaSeekbar mboundView1;
    private final com.drareria.iro.framework.views.DrareriaSeekbar mboundView2;
    private final com.drareria.iro.framework.views.DrareriaSeekbar mboundView3;
    private final com.drareria.iro.framework.views.DrareriaSeekbar mboundView4;
    private final com.drareria.iro.framework.views.DrareriaSeekbar mboundView5;
    private final com.drareria.iro.framework.views.DrareriaSeekbar mboundView6;
    /**
     * Its clicks reach handlers.resetAdvanced through mCallback187.
     */
    private final com.drareria.iro.framework.views.DrareriaButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback187;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1valueAttrChanged = new InverseBindingListener() {
        // Reads the seekbar's double and narrows it to float before storing it, so a value of 0.35
        // is saved as 0.35f. If mState or its advanced zone is null, the user's change is dropped
        // and nothing is written.
        @Override
        public void onChange() {
            // Inverse of State.advancedZone.availableWaterCapacity
            //         is State.getAdvancedZone().setAvailableWaterCapacity((float) (value))
            double value = mboundView1.getValue();
            // State
            com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
            // State != null
            boolean stateAdvancedZoneJavaLangObjectNull = (state) != (null);
            if (stateAdvancedZoneJavaLangObjectNull) {



                com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone stateAdvancedZone = state.getAdvancedZone();

                boolean stateAdvancedZoneAvailableWaterCapacityStateAdvancedZoneJavaLangObjectNull = (stateAdvancedZone) != (null);
                if (stateAdvancedZoneAvailableWaterCapacityStateAdvancedZoneJavaLangObjectNull) {




                    stateAdvancedZone.setAvailableWaterCapacity(((float) (value)));
                }
            }
        }
    };
    /**
     * Same shape as the seekbar 1 listener, writing rootZoneDepth. This seekbar's range and format
     * switch with isMetric in executeBindings.
     */
    private InverseBindingListener mboundView2valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of State.advancedZone.rootZoneDepth
            //         is State.getAdvancedZone().setRootZoneDepth((float) (value))
            double value = mboundView2.getValue();
            // State
            com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
            // State != null
            boolean stateAdvancedZoneJavaLangObjectNull = (state) != (null);
            if (stateAdvancedZoneJavaLangObjectNull) {



                com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone stateAdvancedZone = state.getAdvancedZone();

                boolean stateAdvancedZoneRootZoneDepthStateAdvancedZoneJavaLangObjectNull = (stateAdvancedZone) != (null);
                if (stateAdvancedZoneRootZoneDepthStateAdvancedZoneJavaLangObjectNull) {




                    stateAdvancedZone.setRootZoneDepth(((float) (value)));
                }
            }
        }
    };
    /**
     * Writes managedAllowedDepletion; its seekbar has a fixed range of 0.01 to 1.0 in steps of
     * 0.01.
     */
    private InverseBindingListener mboundView3valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of State.advancedZone.managedAllowedDepletion
            //         is State.getAdvancedZone().setManagedAllowedDepletion((float) (value))
            double value = mboundView3.getValue();
            // State
            com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
            // State != null
            boolean stateAdvancedZoneJavaLangObjectNull = (state) != (null);
            if (stateAdvancedZoneJavaLangObjectNull) {



                com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone stateAdvancedZone = state.getAdvancedZone();

                boolean stateAdvancedZoneManagedAllowedDepletionStateAdvancedZoneJavaLangObjectNull = (stateAdvancedZone) != (null);
                if (stateAdvancedZoneManagedAllowedDepletionStateAdvancedZoneJavaLangObjectNull) {




                    stateAdvancedZone.setManagedAllowedDepletion(((float) (value)));
                }
            }
        }
    };
    /**
     * Writes efficiency; its seekbar has a fixed range of 0.01 to 1.0 in steps of 0.01.
     */
    private InverseBindingListener mboundView4valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of State.advancedZone.efficiency
            //         is State.getAdvancedZone().setEfficiency((float) (value))
            double value = mboundView4.getValue();
            // State
            com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
            // State != null
            boolean stateAdvancedZoneJavaLangObjectNull = (state) != (null);
            if (stateAdvancedZoneJavaLangObjectNull) {



                com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone stateAdvancedZone = state.getAdvancedZone();

                boolean stateAdvancedZoneEfficiencyStateAdvancedZoneJavaLangObjectNull = (stateAdvancedZone) != (null);
                if (stateAdvancedZoneEfficiencyStateAdvancedZoneJavaLangObjectNull) {




                    stateAdvancedZone.setEfficiency(((float) (value)));
                }
            }
        }
    };
    /**
     * Writes cropCoefficient, the only fixed range that goes past 1: 0.01 to 1.5.
     */
    private InverseBindingListener mboundView5valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of State.advancedZone.cropCoefficient
            //         is State.getAdvancedZone().setCropCoefficient((float) (value))
            double value = mboundView5.getValue();
            // State
            com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
            // State != null
            boolean stateAdvancedZoneJavaLangObjectNull = (state) != (null);
            if (stateAdvancedZoneJavaLangObjectNull) {



                com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone stateAdvancedZone = state.getAdvancedZone();

                boolean stateAdvancedZoneCropCoefficientStateAdvancedZoneJavaLangObjectNull = (stateAdvancedZone) != (null);
                if (stateAdvancedZoneCropCoefficientStateAdvancedZoneJavaLangObjectNull) {




                    stateAdvancedZone.setCropCoefficient(((float) (value)));
                }
            }
        }
    };
    /**
     * Writes inchesPerHour. Its seekbar range depends on the metric flag: 0.0254 to 50.8 when true
     * and 0.01 to 20.0 when false.
     */
    private InverseBindingListener mboundView6valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of State.advancedZone.inchesPerHour
            //         is State.getAdvancedZone().setInchesPerHour((float) (value))
            double value = mboundView6.getValue();
            // State
            com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
            // State != null
            boolean stateAdvancedZoneJavaLangObjectNull = (state) != (null);
            if (stateAdvancedZoneJavaLangObjectNull) {



                com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone stateAdvancedZone = state.getAdvancedZone();

                boolean stateAdvancedZoneInchesPerHourStateAdvancedZoneJavaLangObjectNull = (stateAdvancedZone) != (null);
                if (stateAdvancedZoneInchesPerHourStateAdvancedZoneJavaLangObjectNull) {




                    stateAdvancedZone.setInchesPerHour(((float) (value)));
                }
            }
        }
    };

    // Constructor
    public SnippetZoneAdvancedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tagged views into a 9-element array, inflating the included
        // area binding into slot 8, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SnippetZoneAdvancedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves the four observation slots used with
        // updateRegistration: advanced zone, state, area and isMetric, which onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.drareria.iro.databinding.SnippetZoneAreaBinding) bindings[8];
        // Registers the included binding as a child, so that its rebinds and pending state are
        // handled along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views; they are cleared so that the
        // views keep no leftover tag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaSeekbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaSeekbar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.views.DrareriaSeekbar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaSeekbar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drareria.iro.framework.views.DrareriaSeekbar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaSeekbar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.drareria.iro.framework.views.DrareriaButton) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback187 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings installs the fixed ranges and
        // listeners and loads the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit 0x800. Every mask tested in executeBindings includes
                // 0x800 (for example 0xfef, 0x843 and 0x80b), so this one bit makes every block
                // run, and any other pending bits are discarded.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, because its own setup is separate from this
        // one's flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first under the lock, then asks the included
            // binding, since either can hold work for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 251 maps to state and 93 to handlers. Any other id returns false so that the
        // caller knows this layout does not accept it. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        // state
        if (251 == variableId) {
            setState((com.drareria.iro.ui.zones.ZoneCommon.Zone) variable);
        }
        // handlers
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.zones.ZoneCommon.Handlers.AdvancedZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.ui.zones.ZoneCommon.Zone State) {
        // Observation slot 1 moves to the new Zone, so callbacks from it reach onChangeState. Bit
        // 0x2 is part of every value mask (for example 0x843 = 0x800|0x40|0x2|0x1), so a new state
        // re-reads the advanced zone and every field.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that the state variable changed.
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.zones.ZoneCommon.Handlers.AdvancedZone Handlers) {
        // Handlers are not observed, and no mask in executeBindings contains bit 0x10, since 0xfef
        // leaves it out. A new handler therefore changes no view and is simply read at the next
        // click.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot given to updateRegistration: 0 advanced zone, 1
        // state, 2 area and 3 isMetric. Returning true asks for a rebind, and false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAdvancedZone((com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.zones.ZoneCommon.Zone) object, fieldId);
            case 2 :
                return onChangeStateAdvancedZoneArea((android.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onChangeStateAdvancedZoneIsMetric((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole zone changed, and the other ids name one property each. For
     * example, id 208 sets only 0x40; in executeBindings 0xfef and 0x843 match but 0x80b does not,
     * so only seekbar 2 is updated. Unknown ids return false.
     */
    private boolean onChangeStateAdvancedZone(com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone StateAdvancedZone, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // availableWaterCapacity
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // rootZoneDepth
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // managedAllowedDepletion
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // efficiency
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // cropCoefficient
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // inchesPerHour
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 11 is the advancedZone property; it sets the zone bit 0x1 so that the zone is read
     * again and re-registered in slot 0.
     */
    private boolean onChangeState(com.drareria.iro.ui.zones.ZoneCommon.Zone State, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // advancedZone
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An area change sets 0x4, which only the 0x807 blocks test, so the new holder is passed on to
     * the included binding and nothing else is refreshed.
     */
    private boolean onChangeStateAdvancedZoneArea(android.databinding.ObservableDouble StateAdvancedZoneArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A metric change sets 0x8, which matches the 0x80b blocks, so all unit-dependent ranges,
     * formats and labels are recomputed.
     */
    private boolean onChangeStateAdvancedZoneIsMetric(android.databinding.ObservableBoolean StateAdvancedZoneIsMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and causes another rebind instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
        com.drareria.iro.ui.zones.ZoneCommon.Handlers.AdvancedZone handlers = mHandlers;
        double seekBarComponentMaxValue6 = 0;
        double seekBarComponentMaxValue = 0;
        double seekBarComponentMinValue = 0;
        String seekBarComponentLabel6 = null;
        String seekBarComponentValueFormat6 = null;
        String seekBarComponentValueFormat2 = null;
        ObservableDouble stateAdvancedZoneArea = null;
        boolean stateAdvancedZoneIsMetricGet = false;
        int seekBarComponentDecimalPlaces = 0;
        float stateAdvancedZoneAvailableWaterCapacity = 0f;
        float stateAdvancedZoneRootZoneDepth = 0f;
        float stateAdvancedZoneManagedAllowedDepletion = 0f;
        float stateAdvancedZoneEfficiency = 0f;
        float stateAdvancedZoneCropCoefficient = 0f;
        float stateAdvancedZoneInchesPerHour = 0f;

        // 0xfef covers every low bit except 0x10, so a handlers-only change skips all reads.
        if ((dirtyFlags & 0xfefL) != 0) {
            com.drareria.iro.ui.zones.ZoneCommon.Zone.AdvancedZone stateAdvancedZone = null;

            if (state != null) {
                // read State.advancedZone
                stateAdvancedZone = state.getAdvancedZone();
            }
            // Moves observation slot 0 to the current advanced zone, which stops listening to the
            // previous one; a null zone leaves the slot empty.
            updateRegistration(0, stateAdvancedZone);

            // Each field mask is the setup bit 0x800, plus state 0x2 and zone 0x1, plus that
            // field's own bit, here 0x40 for rootZoneDepth. A null zone leaves the local at 0f.
            if ((dirtyFlags & 0x843L) != 0) {
                if (stateAdvancedZone != null) {
                    // read State.advancedZone.rootZoneDepth
                    stateAdvancedZoneRootZoneDepth = stateAdvancedZone.getRootZoneDepth();
                }
            }
            if ((dirtyFlags & 0x883L) != 0) {
                if (stateAdvancedZone != null) {
                    // read State.advancedZone.managedAllowedDepletion
                    stateAdvancedZoneManagedAllowedDepletion = stateAdvancedZone.getManagedAllowedDepletion();
                }
            }
            if ((dirtyFlags & 0x903L) != 0) {
                if (stateAdvancedZone != null) {
                    // read State.advancedZone.efficiency
                    stateAdvancedZoneEfficiency = stateAdvancedZone.getEfficiency();
                }
            }
            if ((dirtyFlags & 0x823L) != 0) {
                if (stateAdvancedZone != null) {
                    // read State.advancedZone.availableWaterCapacity
                    stateAdvancedZoneAvailableWaterCapacity = stateAdvancedZone.getAvailableWaterCapacity();
                }
            }
            if ((dirtyFlags & 0xa03L) != 0) {
                if (stateAdvancedZone != null) {
                    // read State.advancedZone.cropCoefficient
                    stateAdvancedZoneCropCoefficient = stateAdvancedZone.getCropCoefficient();
                }
            }
            // 0x807 is setup, zone, state and the area bit 0x4.
            if ((dirtyFlags & 0x807L) != 0) {

                if (stateAdvancedZone != null) {
                    // read State.advancedZone.area
                    stateAdvancedZoneArea = stateAdvancedZone.area;
                }
                // Slot 2 follows the current area holder so that changes to its value reach
                // onChangeStateAdvancedZoneArea.
                updateRegistration(2, stateAdvancedZoneArea);


                if (stateAdvancedZoneArea != null) {
                    // read State.advancedZone.area.get()
                    stateAdvancedZoneArea.get();
                }
            }
            // 0x80b is setup, zone, state and the isMetric bit 0x8. With a null zone or holder,
            // the flag stays false and the non-metric values below are used.
            if ((dirtyFlags & 0x80bL) != 0) {
                ObservableBoolean stateAdvancedZoneIsMetric = null;

                if (stateAdvancedZone != null) {
                    // read State.advancedZone.isMetric
                    stateAdvancedZoneIsMetric = stateAdvancedZone.isMetric;
                }
                updateRegistration(3, stateAdvancedZoneIsMetric);


                if (stateAdvancedZoneIsMetric != null) {
                    // read State.advancedZone.isMetric.get()
                    stateAdvancedZoneIsMetricGet = stateAdvancedZoneIsMetric.get();
                }
                if((dirtyFlags & 0x80bL) != 0) {
                    if(stateAdvancedZoneIsMetricGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read State.advancedZone.isMetric.get() ? 0.0254 : 0.01
                seekBarComponentMinValue = stateAdvancedZoneIsMetricGet ? (0.0254) : (0.01);
                // read State.advancedZone.isMetric.get() ? 254.0 : 100.0
                seekBarComponentMaxValue = stateAdvancedZoneIsMetricGet ? (254.0) : (100.0);
                // Both format strings come from the seekbar's resources, so the choice follows the
                // metric flag on every pass through this block.
                seekBarComponentValueFormat2 = stateAdvancedZoneIsMetricGet ? (mboundView2.getResources().getString(2131690823)) : (mboundView2.getResources().getString(2131690822));
                // read State.advancedZone.isMetric.get() ? 50.8 : 20.0
                seekBarComponentMaxValue6 = stateAdvancedZoneIsMetricGet ? (50.8) : (20.0);
                seekBarComponentValueFormat6 = stateAdvancedZoneIsMetricGet ? (mboundView6.getResources().getString(2131690817)) : (mboundView6.getResources().getString(2131690816));
                // read State.advancedZone.isMetric.get() ? 4 : 2
                seekBarComponentDecimalPlaces = stateAdvancedZoneIsMetricGet ? (4) : (2);
                // Seekbar 6 also swaps its label with the metric flag.
                seekBarComponentLabel6 = stateAdvancedZoneIsMetricGet ? (mboundView6.getResources().getString(2131690818)) : (mboundView6.getResources().getString(2131690819));
            }
            // 0xc03 pairs the inchesPerHour bit 0x400 with setup, state and zone.
            if ((dirtyFlags & 0xc03L) != 0) {
                if (stateAdvancedZone != null) {
                    // read State.advancedZone.inchesPerHour
                    stateAdvancedZoneInchesPerHour = stateAdvancedZone.getInchesPerHour();
                }
            }
        }

        // Applies the unit-dependent settings. For example, with metric true, seekbar 2 spans
        // 0.0254 to 254.0 and seekbar 6 spans 0.0254 to 50.8, both with 4 decimal places; with
        // false, the ranges are 0.01 to 100.0 and 0.01 to 20.0, with 2 decimal places.
        if ((dirtyFlags & 0x80bL) != 0) {
            // The boolean is boxed to the Boolean that the included binding's setter takes.
            this.mboundView0.setMetric(stateAdvancedZoneIsMetricGet);
            this.mboundView2.setDecimalPlaces(seekBarComponentDecimalPlaces);
            DrareriaSeekbar.setMaxValue(this.mboundView2, seekBarComponentMaxValue);
            DrareriaSeekbar.setMinValue(this.mboundView2, seekBarComponentMinValue);
            this.mboundView2.setValueFormat(seekBarComponentValueFormat2);
            this.mboundView6.setDecimalPlaces(seekBarComponentDecimalPlaces);
            this.mboundView6.setLabel(seekBarComponentLabel6);
            DrareriaSeekbar.setMaxValue(this.mboundView6, seekBarComponentMaxValue6);
            DrareriaSeekbar.setMinValue(this.mboundView6, seekBarComponentMinValue);
            this.mboundView6.setValueFormat(seekBarComponentValueFormat6);
        }
        if ((dirtyFlags & 0x807L) != 0) {

            // Hands over the ObservableDouble holder itself, which is null when the state or zone
            // is null, rather than its current number.
            this.mboundView0.setValue(stateAdvancedZoneArea);
        }
        // Runs only when the setup bit is present, so the fixed ranges, increments and listeners
        // are installed once after invalidateAll and not on every field change.
        if ((dirtyFlags & 0x800L) != 0) {

                this.mboundView1.setDecimalPlaces(2);
                DrareriaSeekbar.setIncrement(this.mboundView1, 0.01);
                DrareriaSeekbar.setMaxValue(this.mboundView1, 1.0);
                DrareriaSeekbar.setMinValue(this.mboundView1, 0.01);
                // A null plain listener plus the inverse listener means that a user drag only
                // triggers the write-back into the advanced zone.
                DrareriaSeekbar.setValueChangeListener(this.mboundView1, (DrareriaSeekbar.OnValueChangeListener) null, mboundView1valueAttrChanged);
                // Seekbars 2 and 6 get only their increment here; their min and max come from the
                // metric block, which also matches 0x800.
                DrareriaSeekbar.setIncrement(this.mboundView2, 0.01);
                DrareriaSeekbar.setValueChangeListener(this.mboundView2, (DrareriaSeekbar.OnValueChangeListener) null, mboundView2valueAttrChanged);
                DrareriaSeekbar.setIncrement(this.mboundView3, 0.01);
                DrareriaSeekbar.setMaxValue(this.mboundView3, 1.0);
                DrareriaSeekbar.setMinValue(this.mboundView3, 0.01);
                DrareriaSeekbar.setValueChangeListener(this.mboundView3, (DrareriaSeekbar.OnValueChangeListener) null, mboundView3valueAttrChanged);
                DrareriaSeekbar.setIncrement(this.mboundView4, 0.01);
                DrareriaSeekbar.setMaxValue(this.mboundView4, 1.0);
                DrareriaSeekbar.setMinValue(this.mboundView4, 0.01);
                DrareriaSeekbar.setValueChangeListener(this.mboundView4, (DrareriaSeekbar.OnValueChangeListener) null, mboundView4valueAttrChanged);
                DrareriaSeekbar.setIncrement(this.mboundView5, 0.01);
                DrareriaSeekbar.setMaxValue(this.mboundView5, 1.5);
                DrareriaSeekbar.setMinValue(this.mboundView5, 0.01);
                DrareriaSeekbar.setValueChangeListener(this.mboundView5, (DrareriaSeekbar.OnValueChangeListener) null, mboundView5valueAttrChanged);
                DrareriaSeekbar.setIncrement(this.mboundView6, 0.01);
                DrareriaSeekbar.setValueChangeListener(this.mboundView6, (DrareriaSeekbar.OnValueChangeListener) null, mboundView6valueAttrChanged);
                this.mboundView7.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x823L) != 0) {

            // The local is 0f when the state or advanced zone is null, and that value is still
            // pushed to the seekbar.
            DrareriaSeekbar.setValue(this.mboundView1, stateAdvancedZoneAvailableWaterCapacity);
        }
        if ((dirtyFlags & 0x843L) != 0) {

            DrareriaSeekbar.setValue(this.mboundView2, stateAdvancedZoneRootZoneDepth);
        }
        if ((dirtyFlags & 0x883L) != 0) {

            DrareriaSeekbar.setValue(this.mboundView3, stateAdvancedZoneManagedAllowedDepletion);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            DrareriaSeekbar.setValue(this.mboundView4, stateAdvancedZoneEfficiency);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            DrareriaSeekbar.setValue(this.mboundView5, stateAdvancedZoneCropCoefficient);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            DrareriaSeekbar.setValue(this.mboundView6, stateAdvancedZoneInchesPerHour);
        }

        // Runs the included binding's pending work now, after its metric and value were set above,
        // so that both update in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // handlers != null
        boolean handlers_resetAdvancedJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.ui.zones.ZoneCommon.Handlers.AdvancedZone handlers = mHandlers;



        // mHandlers is read once into a local, so that the null check and the call use the same
        // reference even if setHandlers runs in between. sourceId is not consulted.
        handlers_resetAdvancedJavaLangObjectNull = (handlers) != (null);
        if (handlers_resetAdvancedJavaLangObjectNull) {

            handlers.resetAdvanced();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): state.advancedZone
        flag 1 (0x2L): state
        flag 2 (0x4L): state.advancedZone.area
        flag 3 (0x8L): state.advancedZone.isMetric
        flag 4 (0x10L): handlers
        flag 5 (0x20L): state.advancedZone.availableWaterCapacity
        flag 6 (0x40L): state.advancedZone.rootZoneDepth
        flag 7 (0x80L): state.advancedZone.managedAllowedDepletion
        flag 8 (0x100L): state.advancedZone.efficiency
        flag 9 (0x200L): state.advancedZone.cropCoefficient
        flag 10 (0x400L): state.advancedZone.inchesPerHour
        flag 11 (0x800L): null
        flags 12-25 (0x1000L-0x2000000L): state.advancedZone.isMetric.get() branches
    flag mapping end*/
}
