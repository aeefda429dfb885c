/*
 * A single click callback reports which of the fixed button kinds was pressed.
 */
package com.drareria.iro.handlers;

public interface ButtonHandlers {
    enum Type {NEXT, SKIP, DONE, CANCEL, SAVE, START, FINISHLATER}

    void onButtonClicked(Type type);
}
