/*
 * Holds two public string constants, prm_temperature and prm_content, and no behavior.
 */
package com.lorririx.skyrccharge.app;

public class DeviceOrder {

    public static final String HUMIDITY = "prm_temperature";
    public static final String TEMPERATURE = "prm_content";
}
