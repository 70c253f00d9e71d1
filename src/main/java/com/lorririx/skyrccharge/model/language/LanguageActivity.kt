/*
 * Hosts the language picker screen: it binds LanguageViewModel through the base activity, sends
 * the back key to the view model's left-icon handler, and re-applies the stored locale to itself
 * whenever the view model fires changeLanguage.
 */
package com.lorririx.skyrccharge.model.language

import android.view.KeyEvent
import com.lorririx.module_base.utils.LanguageUtil
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.databinding.LanguageActivityBinding

class LanguageActivity : BaseActivity<LanguageActivityBinding, LanguageViewModel>() {
    override fun initLyaoutId(): Int = R.layout.language_activity
    override fun initVariableId(): Int = BR.viewModel
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here so that closing goes through leftIconOnClick, which also calls
        // finish, instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun initData() {
        super.initData()
        /**
         * 切换语言
         */
        viewModel.changeLanguage.observe(this) {
            LogUtil.error("LanguageActivity", "initData 25\t: ${LanguageUtil.getLanguage()}")
            LanguageUtil.initLanguage(this)
        }
    }


}
