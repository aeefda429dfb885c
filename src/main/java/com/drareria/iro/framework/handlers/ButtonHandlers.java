package com.drareria.iro.framework.handlers;

/**
 * Clicks of a screen's standard buttons, and its bottom sheets opening and closing (by view id).
 */
public interface ButtonHandlers extends com.drareria.iro.handlers.ButtonHandlers {

    /**
     * Next stays enabled unless a screen overrides this.
     */
    default boolean isNextEnabled() {
        return true;
    }

    /**
     * The bottom sheet events do nothing unless a screen overrides them.
     */
    default void onBottomSheetOpened(int id) {
    }

    default void onBottomSheetClosed(int id) {
    }

    default void onBottomSheetCollapsed(int id) {
    }
}
