/*
 * Fixes the generic fragment and host-activity base classes to the schedule-creation activity and
 * its State and Handlers types, so these fragments and their hosts agree on them.
 */
package com.drareria.iro.ui.createschedule.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Subclasses pick only their data-binding type.
 */
abstract public class BaseCreateScheduleFragment<BindingType extends ViewDataBinding> extends BaseFragment<CreateScheduleActivity, BindingType, CreateScheduleActivity.State, CreateScheduleActivity.Handlers> {

    /**
     * A host activity with an action bar, able to hold a fragment of any binding type through the
     * wildcard.
     */
    abstract static public class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseCreateScheduleFragment<?>, CreateScheduleActivity.State, CreateScheduleActivity.Handlers> { }

    /**
     * The same host shape as above, built on the framework's FragmentActivity instead.
     */
    abstract static public class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseCreateScheduleFragment<?>, CreateScheduleActivity.State, CreateScheduleActivity.Handlers> { }
}
