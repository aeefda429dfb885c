// Stand-in for the hub firmware library's Wi-Fi credentials (not served by any registry): the
// network a base station is to join.
package com.drareria.firmware.provision;

public class Credentials {
    private final String ssid;
    private final String auth;
    private final String password;

    private Credentials(Builder builder) {
        ssid = builder.ssid;
        auth = builder.auth;
        password = builder.password;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSsid() {
        return ssid;
    }

    public String getAuth() {
        return auth;
    }

    public String getPassword() {
        return password;
    }

    public static class Builder {
        private String ssid;
        private String auth;
        private String password;

        public Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public String getSsid() {
            return ssid;
        }

        /** The protocol, as WifiUtils.getEncryptionProtocol names it. */
        public Builder setAuth(String auth) {
            this.auth = auth;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Credentials build() {
            return new Credentials(this);
        }
    }
}
