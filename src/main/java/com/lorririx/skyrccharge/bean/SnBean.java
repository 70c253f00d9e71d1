/*
 * Pairs two strings, a q200_sn value and a data value, read and written through plain accessors
 * without checks.
 */
package com.lorririx.skyrccharge.bean;

public class SnBean {
    private String q200_sn;
    private String data;

    public String getQ200_sn() {
        return q200_sn;
    }

    public void setQ200_sn(String q200_sn) {
        this.q200_sn = q200_sn;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
