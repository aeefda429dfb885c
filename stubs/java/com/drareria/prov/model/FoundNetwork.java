// Stand-in for the controller provisioning library's network model (not served by any registry).
package com.drareria.prov.model;

/** A Wi-Fi network the device can see: its name, signal level (0-4) and whether it may be 2.4 GHz. */
public class FoundNetwork {
    public final String name;
    public final int level;
    public final boolean mightBe2Gig;

    public FoundNetwork(String name, int level, boolean mightBe2Gig) {
        this.name = name;
        this.level = level;
        this.mightBe2Gig = mightBe2Gig;
    }
}
