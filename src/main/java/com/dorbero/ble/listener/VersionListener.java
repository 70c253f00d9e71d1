package com.dorbero.ble.listener;

import com.dorbero.ble.version.VersionBean;

/**
 * Result of a firmware version request.
 */
public interface VersionListener {
    /**
     * @param versionBean the server's record, or null when it has none for this device
     */
    void success(VersionBean versionBean);

    void fail();
}
