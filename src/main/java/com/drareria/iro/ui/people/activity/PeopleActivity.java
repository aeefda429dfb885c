/*
 * An activity that adds nothing to BaseActivity's behaviour.
 */
package com.drareria.iro.ui.people.activity;

import com.drareria.iro.framework.activity.BaseActivity;

public class PeopleActivity extends BaseActivity {}
