/*
 * Enum-backed selectable row whose description becomes the recommended label, drawn in a palette
 * color, whenever the subclass's isRecommended returns true.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * A variant of {@link ListViewHolders.EnumWithResourcesSelectableRow} that supports rendering the recommended state in the description.
 * Used when the item is both enum based and should show 'Recommended' in the description area
 */
public abstract class RecommendableEnumWithResourcesSelectableRow
        extends ListViewHolders.EnumWithResourcesSelectableRow {
    public RecommendableEnumWithResourcesSelectableRow(EnumWithResourcesUtil.EnumWithResources type) {
        super(type);
    }

    @Override
    public SpannableString getDescriptionSpannableString(Context context, ListViewHolders.SelectableRow row) {
        // The span covers the whole label; inclusive-exclusive means text inserted at its start
        // takes the color and text appended at its end does not. Rows not recommended fall back to
        // the superclass's spannable.
        if (isRecommended()) {
            String text = context.getString(R.string.createschedule_duration_recommended);
            SpannableString rs = new SpannableString(text);
            rs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.drareria_palette_yellow_default)),
                    0, text.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return rs;
        }
        return super.getDescriptionSpannableString(context, row);
    }

    @Override
    public String getDescription(Context context, ListViewHolders.SelectableRow row) {
        // Unlike the spannable variant, a row that is not recommended gets null here rather than
        // the superclass's description.
        if (isRecommended()) {
            return context.getString(R.string.createschedule_duration_recommended);
        }
        return null;
    }

    public abstract boolean isRecommended();
}
