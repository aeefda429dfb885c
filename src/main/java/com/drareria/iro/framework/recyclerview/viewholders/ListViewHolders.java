package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.text.SpannableString;

import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * The selectable rows of the main version's lists and their canned behaviours: those of
 * {@link com.drareria.iro.framework.views.ListViewHolders}, and the rows added here.
 */
public class ListViewHolders extends com.drareria.iro.framework.views.ListViewHolders {

    /**
     * A row with a third line of text.
     */
    public abstract static class SubtextSelectableRow extends SelectableRow {
        /**
         * The row is passed in alongside this state, so one implementation can serve many rows.
         */
        public abstract SpannableString getSubtext(Context context, SelectableRow row);
    }

    /**
     * An enum row that may carry a tag: the enum's "tag" keyed string resource.
     */
    public static class EnumWithResourcesTagSelectableRow extends EnumWithResourcesSelectableRow<EnumWithResourcesUtil.EnumWithResources> {

        public EnumWithResourcesTagSelectableRow(EnumWithResourcesUtil.EnumWithResources enumWithResources) {
            super(enumWithResources);
        }

        /**
         * The tag's text, or null for none.
         */
        public String getTag(Context context) {
            // A resource id of 0 means the enum has no "tag" resource; null is returned then, so
            // no lookup of id 0 is made.
            int tag = getEnumWithResources().getKeyedResource("tag");
            return tag == 0 ? null : context.getString(tag);
        }
    }
}
