/*
 * Declares an empty abstract class with no fields or methods, so it holds no state and does
 * nothing on its own.
 */
package com.drareria.iro.ui.controller.devicesettings.viewmodel;

public abstract class DeviceSettingsViewModel$$ExternalSyntheticBackport0 {}
