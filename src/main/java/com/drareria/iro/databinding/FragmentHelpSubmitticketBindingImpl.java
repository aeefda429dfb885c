/*
 * Binds a HelpActivity State and Handlers to a form with three spinners, subject and message text
 * fields, an attachment list, an add-attachment image and a submit button. Setters and observed
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks match. Text typed into the
 * two fields flows back into state.pendingTicket through inverse listeners. Clicks and spinner
 * selections go through numbered callbacks to the current Handlers. State is observed in slot 0
 * and its pendingTicket in slot 1, so changes to either reach onFieldChange.
 */
package com.drareria.iro.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import android.view.View;

import com.drareria.iro.ui.help.adapter.AttachmentAdapter;

/**
 * Both listener interfaces are implemented so that every click and item-selection callback built
 * in the constructor comes back to this object with its source id, which the _internalCallback
 * methods switch on.
 */
public class FragmentHelpSubmitticketBindingImpl extends FragmentHelpSubmitticketBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener, com.drareria.iro.generated.callback.OnItemSelected.Listener {

    /**
     * Both are null, so mapBindings resolves the views only through the array positions 0 to 8
     * that the private constructor reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views by array position: 1 is the device spinner (entries from state.devices, selection to
     * onDeviceSelected), 2 is a spinner whose selection goes to onHelpCategorySelected, and 3 is a
     * spinner filled from state.supportCategory whose selection goes to onHelpIssueSelected.
     */
    private final androidx.appcompat.widget.AppCompatSpinner mboundView1;
    private final androidx.appcompat.widget.AppCompatSpinner mboundView2;
    private final androidx.appcompat.widget.AppCompatSpinner mboundView3;
    /**
     * Views 4 and 5 are the subject and message fields, kept two-way with state.pendingTicket.
     * View 6 lists attachments, 7 adds an attachment, and 8 submits and is enabled only while the
     * ticket is submittable.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView8;
    // listeners
    private final View.OnClickListener mCallback64;
    /**
     * Each listener carries the source id given in the constructor: 60, 61 and 62 are ids 1, 2 and
     * 3 for the spinners, 63 is id 4 for the attachment image, and 64 is id 5 for the submit
     * button.
     */
    private final AdapterViewBindingAdapter.OnItemSelected mCallback62;
    private final View.OnClickListener mCallback63;
    private final AdapterViewBindingAdapter.OnItemSelected mCallback60;
    private final AdapterViewBindingAdapter.OnItemSelected mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.pendingTicket.subject
            //         is state.pendingTicket.setSubject((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // state.pendingTicket != null
            boolean stateJavaLangObjectNull = false;
            // state != null
            boolean stateJavaLangObjectNull1 = false;
            // state.pendingTicket
            com.drareria.iro.ui.help.model.PendingTicket statePendingTicket = null;
            // state
            com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;

            // The checks work on the local copy of mState taken above, so a setState from
            // elsewhere cannot swap the object between this null check and the write.
            stateJavaLangObjectNull1 = (state) != (null);
            if (stateJavaLangObjectNull1) {


                statePendingTicket = state.pendingTicket;

                stateJavaLangObjectNull = (statePendingTicket) != (null);
                if (stateJavaLangObjectNull) {




                    statePendingTicket.setSubject(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the subject listener, but for the message field: text from view 5 goes to
     * state.pendingTicket.setMessage, and it is dropped while state or the ticket is null.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.pendingTicket.message
            //         is state.pendingTicket.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // state.pendingTicket != null
            boolean stateJavaLangObjectNull = false;
            // state.pendingTicket
            com.drareria.iro.ui.help.model.PendingTicket statePendingTicket = null;
            // state != null
            boolean stateJavaLangObjectNull1 = false;
            // state
            com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;


            stateJavaLangObjectNull1 = (state) != (null);
            if (stateJavaLangObjectNull1) {


                statePendingTicket = state.pendingTicket;

                stateJavaLangObjectNull = (statePendingTicket) != (null);
                if (stateJavaLangObjectNull) {




                    statePendingTicket.setMessage(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the root's 9 bound views into an array indexed 0 to 8, which the
     * private constructor casts into the view fields.
     */
    public FragmentHelpSubmitticketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHelpSubmitticketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for state and
        // slot 1 for state.pendingTicket, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        // Each view's tag is cleared after lookup, so the tag used to locate it is not left on the
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatSpinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatSpinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drareria.iro.framework.views.DrareriaButton) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view back to this binding so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback64 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.drareria.iro.generated.callback.OnItemSelected(this, 3);
        mCallback63 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.drareria.iro.generated.callback.OnItemSelected(this, 1);
        mCallback61 = new com.drareria.iro.generated.callback.OnItemSelected(this, 2);
        // Replaces the all-ones field initializer with the single invalidate bit and schedules the
        // first executeBindings, so all views are filled and all listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed because bit 0x100 appears in every
                // mask of executeBindings; on its own it selects every branch, so other pending
                // bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or property change is still waiting for executeBindings,
            // which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 251 selects state and 93 selects handlers, the same ids the setters pass to
        // notifyPropertyChanged.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.help.activity.HelpActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.help.activity.HelpActivity.Handlers) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.help.activity.HelpActivity.State State) {
        // Registers State as observable slot 0, replacing any earlier object there, so its
        // property changes reach onChangeState. Bit 0x1 is part of every data mask, so the next
        // pass rereads everything derived from state.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 251 changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.help.activity.HelpActivity.Handlers Handlers) {
        // Handlers are not observed. Bit 0x4 only reruns the pendingTicket read and the attachment
        // adapter creation (masks 0x1e7 and 0x107), not the text or spinner bindings.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is state, 1 is
        // state.pendingTicket. A true result marks the binding dirty and causes a rebind; false
        // leaves it untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.help.activity.HelpActivity.State) object, fieldId);
            case 1 :
                return onChangeStatePendingTicket((com.drareria.iro.ui.help.model.PendingTicket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.help.activity.HelpActivity.State State, int fieldId) {
        // fieldId 0 means the whole state object reported a change, so it sets the same bit as
        // setState. devices and supportCategory get their own bits (0x8 and 0x10), so only their
        // spinners refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // state.devices
        if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // state.supportCategory
        if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property of state returns false and schedules nothing. A replaced
        // state.pendingTicket is therefore seen only when another bit in mask 0x1e7 causes it to
        // be reread.
        return false;
    }
    private boolean onChangeStatePendingTicket(com.drareria.iro.ui.help.model.PendingTicket StatePendingTicket, int fieldId) {
        // Slot 1 is the ticket last read from state.pendingTicket. A whole-ticket change sets 0x2,
        // which reruns every ticket read and the adapter. subject (0x20), message (0x40) and
        // submittable (0x80) each refresh only their own view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // state.pendingTicket.subject
        if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // state.pendingTicket.message
        if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // state.pendingTicket.submittable
        if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit map for the masks below: 0x1 state, 0x2 pendingTicket, 0x4 handlers, 0x8 devices,
        // 0x10 supportCategory, 0x20 subject, 0x40 message, 0x80 submittable, 0x100 invalidate
        // all. When state or the ticket is null, values keep these defaults of 0, null or false,
        // and the defaults are still pushed to the views.
        int stateSupportCategory = 0;
        java.util.ArrayList<com.drareria.iro.ui.help.model.Device> stateDevices = null;
        AttachmentAdapter attachmentAdapterCreateAdapterPendingTicketMHandlers = null;
        java.lang.String statePendingTicketSubject = null;
        com.drareria.iro.ui.help.model.PendingTicket statePendingTicket = null;
        boolean statePendingTicketSubmittable = false;
        java.lang.String statePendingTicketMessage = null;
        com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;
        com.drareria.iro.ui.help.activity.HelpActivity.Handlers handlers = mHandlers;

        // 0x1ff covers every bit, so this block runs on any pass that has work. It only reads
        // values; the view updates follow after it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x111L) != 0)) {

                if (state != null) {
                    // read state.supportCategory
                    stateSupportCategory = state.supportCategory;
                }
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                if (state != null) {
                    // read state.devices
                    stateDevices = state.devices;
                }
            }
            // Mask 0x1e7 includes the handlers bit 0x4, so a handlers-only change still reads the
            // current ticket for createAdapter instead of passing null.
            if ((dirtyFlags & 0x1e7L) != 0) {


                if (state != null) {
                    // read state.pendingTicket
                    statePendingTicket = state.pendingTicket;
                }
                // Moves the slot 1 observation to whatever ticket state now holds; a null ticket
                // leaves slot 1 unobserved. Example: a subject edit sets 0x20, so this block
                // rereads the ticket and mask 0x123 refreshes the subject text. The 0x107 adapter
                // branch and the 0x183 button branch are skipped.
                updateRegistration(1, statePendingTicket);
            }


            if (((dirtyFlags & 0x123L) != 0)) {


                if (statePendingTicket != null) {
                    // read state.pendingTicket.subject
                    statePendingTicketSubject = statePendingTicket.getSubject();
                }
            }
            if (((dirtyFlags & 0x183L) != 0)) {


                if (statePendingTicket != null) {
                    // read state.pendingTicket.submittable
                    statePendingTicketSubmittable = statePendingTicket.isSubmittable();
                }
            }
            if (((dirtyFlags & 0x143L) != 0)) {


                if (statePendingTicket != null) {
                    // read state.pendingTicket.message
                    statePendingTicketMessage = statePendingTicket.getMessage();
                }
            }
        }
        // Mask 0x107 (state, ticket, handlers, invalidate) decides when createAdapter is called
        // again with the current ticket and handlers. Subject, message or submittable changes do
        // not rebuild the attachment list.
        if ((dirtyFlags & 0x107L) != 0) {

                // read AttachmentAdapter.createAdapter(state.pendingTicket, handlers)
                attachmentAdapterCreateAdapterPendingTicketMHandlers = com.drareria.iro.ui.help.adapter.AttachmentAdapter.createAdapter(statePendingTicket, handlers);
        }
        // Device entries are pushed only on state, devices or invalidate changes; ticket edits
        // leave spinner 1 alone.
        if ((dirtyFlags & 0x109L) != 0) {

            com.drareria.iro.framework.databinding.SpinnerBindingAdapters.setEntries(this.mboundView1, stateDevices);
        }
        // Listener wiring happens only on the invalidate pass. The inverse text listeners go in
        // the last argument of setTextWatcher, so edits write back to the ticket.
        if ((dirtyFlags & 0x100L) != 0) {

            // state.devices
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView1, mCallback60, (AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView2, mCallback61, (AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView3, mCallback62, (AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
            // state.pendingTicket.subject
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            // state.pendingTicket.message
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            // Source ids 4 and 5 send clicks on the image and the button to
            // _internalCallbackOnClick, as addAttachmentToTicket and submitTicket.
            this.mboundView7.setOnClickListener(mCallback63);
            this.mboundView8.setOnClickListener(mCallback64);
        }
        // The int supportCategory is the entries source for spinner 3, refreshed on state,
        // supportCategory or invalidate changes.
        if ((dirtyFlags & 0x111L) != 0) {

            com.drareria.iro.framework.databinding.SpinnerBindingAdapters.setEntries(this.mboundView3, stateSupportCategory);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView4, statePendingTicketSubject);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView5, statePendingTicketMessage);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView6, attachmentAdapterCreateAdapterPendingTicketMHandlers);
        }
        // The submit button follows isSubmittable() of the ticket. With no state or no ticket, the
        // default false disables it.
        if ((dirtyFlags & 0x183L) != 0) {

            // state.pendingTicket.submittable
            this.mboundView8.setEnabled(statePendingTicketSubmittable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.ui.help.activity.HelpActivity.Handlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // mHandlers is read once per click, and the click does nothing when it is null. Id 5 is
        // the submit button and id 4 the attachment image, as assigned in the constructor.
        switch(sourceId) {
            case 5: {
                // handlers.submitTicket() [0]

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {

                    handlers.submitTicket();
                }
                break;
            }
            case 4: {
                // handlers.addAttachmentToTicket() [0]

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {

                    handlers.addAttachmentToTicket();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;
        // state.devices
        java.util.ArrayList<com.drareria.iro.ui.help.model.Device> stateDevices = null;
        // handlers
        com.drareria.iro.ui.help.activity.HelpActivity.Handlers handlers = mHandlers;
        // state.devices != null
        boolean stateDevicesJavaLangObjectNull = false;



        // The selected position arrives in callbackArg_2. Ids 2 and 3 pass it straight to the
        // handler, while id 1 turns it into a Device from state.devices.
        switch(sourceId) {
            case 3: {


                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onHelpIssueSelected(callbackArg_2);
                }
                break;
            }
            // The device spinner needs handlers, state and state.devices all non-null. The
            // position is used as an index into state.devices, which relies on spinner 1's entries
            // being in list order, as setEntries fills it from that same list.
            case 1: {


                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (handlersJavaLangObjectNull && stateJavaLangObjectNull) {


                    // state.devices

                    stateDevices = state.devices;

                    stateDevicesJavaLangObjectNull = (stateDevices) != (null);
                    if (stateDevicesJavaLangObjectNull) {


                        // handlers.onDeviceSelected(state.devices.get(position))
                        handlers.onDeviceSelected(stateDevices.get(callbackArg_2));
                    }
                }
                break;
            }
            case 2: {


                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onHelpCategorySelected(callbackArg_2);
                }
                break;
            }
        }
    }
}
