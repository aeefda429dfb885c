/*
 * Fixes the option-select dialog layout and its binding type, and leaves the bind hook to
 * subclasses.
 */
package com.drareria.iro.framework.bottomsheet;

import com.drareria.iro.R;
import com.drareria.iro.databinding.DialogFrameworkOptionselectBinding;

public abstract class OptionSelectBottomSheetDialog extends BaseOptionBottomSheetDialog<DialogFrameworkOptionselectBinding>
{

	@Override
	protected int getLayout()
	{
		return R.layout.dialog_framework_optionselect;
	}
}
