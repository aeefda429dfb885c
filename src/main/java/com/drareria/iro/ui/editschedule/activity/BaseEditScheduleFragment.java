/*
 * Binds the generic fragment base to EditScheduleActivity with its State and Handlers types, so
 * edit-schedule fragments need to name only their binding type; the two nested activity bases fix
 * the same types for hosting those fragments.
 */
package com.drareria.iro.ui.editschedule.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseEditScheduleFragment<BindingType extends ViewDataBinding> extends BaseFragment<EditScheduleActivity, BindingType, EditScheduleActivity.State, EditScheduleActivity.Handlers>
{

	public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseEditScheduleFragment<?>, EditScheduleActivity.State, EditScheduleActivity.Handlers>
	{}

	public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseEditScheduleFragment<?>, EditScheduleActivity.State, EditScheduleActivity.Handlers>
	{}
}
