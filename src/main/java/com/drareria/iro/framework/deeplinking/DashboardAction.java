package com.drareria.iro.framework.deeplinking;

/**
 * What the dashboard shows first; travels as the intent action ({@link #id}).
 */
public enum DashboardAction {
    ZONES("com.drareria.iro.action.ZONES"),
    QUICKRUN("com.drareria.iro.action.QUICKRUN");

    /**
     * Ids must be unique, because from returns the first match.
     */
    public final String id;

    DashboardAction(String id) {
        this.id = id;
    }

    /**
     * Null or unknown ids give null.
     */
    public static DashboardAction from(String id) {
        for (DashboardAction action : values()) {
            // Called on the constant's id, so a null argument matches nothing without a null
            // check.
            if (action.id.equals(id)) {
                return action;
            }
        }
        return null;
    }
}
