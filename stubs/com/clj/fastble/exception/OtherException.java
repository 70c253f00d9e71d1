// Stand-in for FastBle's OtherException (not served); the failure the stand-in BleManager reports.
package com.clj.fastble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(description);
    }
}
