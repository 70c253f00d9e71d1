/*
 * Callback pair for an app version lookup: a bean on success, nothing on failure.
 */
package com.lorririx.skyrccharge.listener;

import com.lorririx.skyrccharge.bean.AppVersionBean;

public interface OnAppVersionListener {
    void success(AppVersionBean appVersionBean);
    void fail();
}
