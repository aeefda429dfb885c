/*
 * Header decoration for sectioned lists: a header showing getSectionName's text is drawn above
 * each position whose isFirstInSection is true.
 */
package com.drareria.iro.framework.recyclerview.decorators;

import androidx.recyclerview.widget.RecyclerView;

public class SectionHeaderDecorator extends HeaderDecorator {
    public interface Adapter {
        boolean isFirstInSection(int position);

        String getSectionName(int position);
    }

    @Override
    protected boolean hasHeader(RecyclerView.Adapter adapter, int adapterPos) {
        // The RecyclerView's adapter must implement SectionHeaderDecorator.Adapter; any other
        // adapter fails this cast with ClassCastException.
        return ((Adapter) adapter).isFirstInSection(adapterPos);
    }

    @Override
    protected String getHeaderText(RecyclerView.Adapter adapter, int adapterPos) {
        return ((Adapter) adapter).getSectionName(adapterPos);
    }

    public static SectionHeaderDecorator newInstance() {
        return new SectionHeaderDecorator();
    }
}
