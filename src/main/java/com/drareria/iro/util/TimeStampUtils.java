package com.drareria.iro.util;

/**
 * Conversions between protobuf timestamps and dates (see {@link com.drareria.iro.ui.utils.TimeStampUtils}).
 */
public class TimeStampUtils extends com.drareria.iro.ui.utils.TimeStampUtils {
}
