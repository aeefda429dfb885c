/*
 * Default WizardHandlers in which each of the four callbacks throws UnsupportedOperationException,
 * so a wizard subclasses it and overrides only the callbacks its layouts bind; any callback left
 * unoverridden fails as soon as it is triggered.
 */
package com.drareria.iro.ui.wizard;

import android.view.View;

import com.drareria.iro.handlers.ButtonHandlers;

public class BaseWizardHandlers implements WizardHandlers {
	@Override public void onYesClicked(View view) { throw new UnsupportedOperationException(); }
	@Override public void onNoClicked(View view) { throw new UnsupportedOperationException(); }
	@Override public void onFailureResolution(FailureFragment.Action action) { throw new UnsupportedOperationException(); }
	@Override public void onButtonClicked(ButtonHandlers.Type type) { throw new UnsupportedOperationException(); }
}
