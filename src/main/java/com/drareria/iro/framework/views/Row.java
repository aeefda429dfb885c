package com.drareria.iro.framework.views;

// i can do this as i am in the same package.
class Row extends ListViewHolders.StringsSelectableRow {
    /**
     * The adapter position captured at bind time, handed back to the selection callback.
     */
    final int pos;

    public Row(String s, int pos) {
        super(s);
        this.pos = pos;
    }

}
