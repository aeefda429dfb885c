package com.drareria.iro;

/** The build's constants, as the Android build would generate them. */
public final class BuildConfig {
    public static final String VERSION_NAME = "4.21.4";
}
