/*
 * The Builder writes into one private instance, and build() returns that same object, so setters
 * called after build() still change it.
 */
package com.dorbero.ble.version;

/**
 * Where NetUtil asks for firmware (url) and which characteristic BleUtil.upgrade writes to
 * (upgrade).
 */
public class VersionConfig {
    /**
     * The base address; questVersion appends the API path and the query to it.
     */
    private String url;
    private String upgrade;

    private VersionConfig() {

    }

    public String getUrl() {
        return url;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public static class Builder {
        private final VersionConfig config = new VersionConfig();

        public Builder setUrl(String url) {
            config.url = url;
            return this;
        }

        public Builder setUpgrade(String upgrade) {
            config.upgrade = upgrade;
            return this;
        }

        public VersionConfig build() {
            return config;
        }
    }
}
