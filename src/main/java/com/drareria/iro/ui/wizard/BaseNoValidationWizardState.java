/*
 * Wizard state base for flows that never validate: the error type is plain Enum, every stage
 * reports valid, and the show-errors setter discards its argument, so the flag keeps the field's
 * current value (false unless written directly).
 */
package com.drareria.iro.ui.wizard;

import com.drareria.iro.framework.state.ValidateableState;

public abstract class BaseNoValidationWizardState<StageType extends Enum>
		extends BaseWizardState<StageType, Enum>
		implements ValidateableState {
	@Override public boolean getShowValidationErrors() { return showValidationErrors; }
	@Override public void setShowValidationErrors(boolean showValidationErrors) {}

	public boolean isValidForCurrentStage() { return true; }
}
