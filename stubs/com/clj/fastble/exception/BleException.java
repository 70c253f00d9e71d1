// Stand-in for FastBle's BleException (not served); a failure with a description.
package com.clj.fastble.exception;

public abstract class BleException {
    private final String description;

    protected BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
