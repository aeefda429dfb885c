/*
 * An observable marker for user state, with helpers that join a first and last name using one
 * space.
 */
package com.drareria.iro.state.user;

import android.databinding.Observable;

import com.drareria.api.user.User;

public interface BasicUserState extends Observable {

    class Util {
        public static String fullname(String first, String last) {
            // Plain concatenation turns null parts into the text "null", so ("A", null) gives "A
            // null".
            return first + " " + last;
        }

        public static String fullname(User user) {
            return fullname(user.getFirstName(), user.getLastName());
        }
    }
}
