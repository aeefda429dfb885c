/*
 * Selectable enum row that, when a subclass reports it as recommended, replaces its description
 * with a "recommended" label coloured in the brand colour. Otherwise the styled description comes
 * from the parent row and the plain description is null.
 */
package com.drareria.iro.framework.misc;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.drareria.iro.R;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public abstract class RecommendableEnumWithResourcesSelectableRow extends ListViewHolders.EnumWithResourcesSelectableRow {

	public RecommendableEnumWithResourcesSelectableRow(EnumWithResourcesUtil.EnumWithResources enumWithResources) {
		super(enumWithResources);
	}

	public abstract boolean isRecommended();

	@Override
	public SpannableString getDescriptionSpannableString(Context context, ListViewHolders.SelectableRow selectableRow) {
		// Recommended rows ignore the enum's own description entirely.
		if (isRecommended()) {
			String value = context.getString(R.string.recommended);
			SpannableString recommendedText = new SpannableString(value);
			// The span runs from 0 to the string length, so the whole label is coloured.
			recommendedText
					.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.brandPrimary)), 0,
							value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			return recommendedText;

		} else {
			return super.getDescriptionSpannableString(context, selectableRow);
		}
	}

	@Override
	public String getDescription(Context context, ListViewHolders.SelectableRow rowInfo) {
		if(isRecommended()) {
			return context.getString(R.string.recommended);
		} else {
			// Unlike the spannable variant, this does not fall back to the parent row.
			return null;
		}
	}

}
