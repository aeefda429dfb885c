// Stand-in for the Zendesk SDK's generated R class; the ids are those of the design resources it carried.
package com.zendesk.sdk;

public final class R {
    public static final class dimen {
        public static int design_bottom_navigation_height = com.google.android.material.R.dimen.design_bottom_navigation_height;
    }
}
