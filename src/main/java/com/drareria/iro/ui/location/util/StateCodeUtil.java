package com.drareria.iro.ui.location.util;

/**
 * Two-letter codes of the US states, looked up by the state's name as a geocoder gives it.
 */
public class StateCodeUtil {

    /**
     * NAMES and CODES are parallel: entry i of one belongs to entry i of the other. Both hold 52
     * entries, and an addition must go in at the same position in both.
     */
    private static final String[] NAMES = ("Alabama,Alaska,Arizona,Arkansas,California,Colorado,Connecticut,Delaware,"
            + "District of Columbia,Florida,Georgia,Hawaii,Idaho,Illinois,Indiana,Iowa,Kansas,Kentucky,Louisiana,Maine,"
            + "Maryland,Massachusetts,Michigan,Minnesota,Mississippi,Missouri,Montana,Nebraska,Nevada,New Hampshire,"
            + "New Jersey,New Mexico,New York,North Carolina,North Dakota,Ohio,Oklahoma,Oregon,Pennsylvania,Rhode Island,"
            + "South Carolina,South Dakota,Tennessee,Texas,Utah,Vermont,Virginia,Washington,West Virginia,Wisconsin,"
            + "Wyoming,Puerto Rico").split(",");
    private static final String[] CODES = ("AL,AK,AZ,AR,CA,CO,CT,DE,DC,FL,GA,HI,ID,IL,IN,IA,KS,KY,LA,ME,MD,MA,MI,MN,MS,"
            + "MO,MT,NE,NV,NH,NJ,NM,NY,NC,ND,OH,OK,OR,PA,RI,SC,SD,TN,TX,UT,VT,VA,WA,WV,WI,WY,PR").split(",");

    /**
     * The state's code, the name itself when it already is a code, or null when it is unknown.
     */
    public static String getStateCode(String state) {
        for (int i = 0; i < NAMES.length; i++) {
            // The match ignores case and accepts a name or a code, so "texas", "Texas" and "tx"
            // all give "TX". A null state matches nothing and gives null.
            if (NAMES[i].equalsIgnoreCase(state) || CODES[i].equalsIgnoreCase(state)) {
                return CODES[i];
            }
        }
        return null;
    }
}
