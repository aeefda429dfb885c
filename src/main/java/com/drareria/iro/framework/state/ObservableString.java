package com.drareria.iro.framework.state;

/**
 * A text field of a state that notifies only on a real change ({@link com.drareria.iro.state.ObservableString}).
 */
public class ObservableString extends com.drareria.iro.state.ObservableString {
}
