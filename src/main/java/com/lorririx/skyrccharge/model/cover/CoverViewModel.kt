/*
 * Exposes the version label "Ver.:" plus the app version name, set once in initData for data
 * binding.
 */
package com.lorririx.skyrccharge.model.cover

import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.skyrccharge.view.ToolbarViewModel

class CoverViewModel: ToolbarViewModel() {
    /**ver**/
    var ver: ObservableString = ObservableString("")

    override fun initData() {
        super.initData()
        ver.set("Ver.:${AppUtil.getAppVersionName(application)}")
    }
}
