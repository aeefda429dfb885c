// Stand-in for the controller provisioning library's firmware name parser (not served by any registry).
package com.drareria.prov;

/**
 * Reads firmware names of the form release.chip type.build, such as 3.14.612 (release 3 for chip
 * type 14, build 612).
 */
public class FirmwareParser {
    /** The build number: the last run of digits in the firmware name, 0 when it has none. */
    public int version;
    /** A developer's build: a firmware name without a build number. */
    public boolean commandLine;
    /** The controller's chip type: the run of digits before the build number, 0 when it has none. */
    public int chipType;

    public static FirmwareParser from(String firmware) {
        FirmwareParser parser = new FirmwareParser();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\D*$").matcher(firmware);
        if (m.find()) parser.version = Integer.parseInt(m.group(1));
        else parser.commandLine = true;
        java.util.regex.Matcher chip = java.util.regex.Pattern.compile("(\\d+)\\D+\\d+\\D*$").matcher(firmware);
        if (chip.find()) parser.chipType = Integer.parseInt(chip.group(1));
        return parser;
    }
}
