// Stand-in for the provisioning library's base station provisioning failure (not served by any
// registry): a title and a summary for the failure screen.
package com.drareria.prov.valves;

public class ProvisioningException extends Exception {
    private final String title;
    private final String summary;

    public ProvisioningException(String title, String summary) {
        super(title);
        this.title = title;
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }
}
