package com.dorbero.ble.version;

/**
 * A firmware record from the version server, filled by Gson.
 */
public class VersionBean {
    /**
     * For example "1.05".
     */
    private String version;
    private String download_url;
    /**
     * Not 0 when the update must be installed.
     */
    private int force;
    /**
     * Sum of the image's unsigned bytes.
     */
    private int checksum;

    public String getVersion() {
        return version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getForce() {
        return force;
    }

    public int getChecksum() {
        return checksum;
    }
}
