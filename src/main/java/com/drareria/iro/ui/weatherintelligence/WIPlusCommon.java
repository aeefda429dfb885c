/*
 * Carries two boolean flags from a launching screen to the started one as Intent extras, writing
 * and reading them under the same fixed keys.
 */
package com.drareria.iro.ui.weatherintelligence;

import android.content.Intent;

public class WIPlusCommon
{

    public static void putExtras(Intent intent, boolean haveWIPlus, boolean showAllWeatherStations)
    {
        intent.putExtra("havewiplus", haveWIPlus);
        intent.putExtra("showallweatherstations", showAllWeatherStations);
    }

    public static boolean haveWIPlus(Intent intent)
    {
        // An absent extra reads as false, and the same holds for the other flag.
        return intent.getBooleanExtra("havewiplus", false);
    }

    public static boolean showAllWeatherStations(Intent intent)
    {
        return intent.getBooleanExtra("showallweatherstations", false);
    }
}
