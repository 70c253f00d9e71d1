package com.lorririx.skyrccharge.bean;

/**
 * The servers' reply envelope, filled by Gson. data is null when the server has no record.
 */
public class BaseReposition<T> {
    private T data;

    public T getData() {
        return data;
    }
}
