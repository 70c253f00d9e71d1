/*
 * Detail screen where the back key needs two presses within 2 seconds to exit. The first press
 * records the time and shows a toast. A second press inside the window cancels the view model's
 * pending delay, pauses it and calls the repository's exit. Other keys go to the default handling.
 */
package com.lorririx.skyrccharge.model.detail

import android.view.KeyEvent
import android.widget.Toast
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.databinding.DetailActivityBinding

/**
 * ==================================
 * <p>
 * 内容摘要：详细Activity
 * <p>
 * ==================================
 */
class DetailActivity: BaseActivity<DetailActivityBinding, DetailViewModel>() {

    private var mkeyTime: Long = 0

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initLyaoutId(): Int {
        return R.layout.detail_activity
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mkeyTime starts at 0, so the first press always warns. For example, a press at 10000
            // ms stores 10000; a press at 11500 (gap 1500) exits, while a press at 12500 (gap
            // 2500) warns again.
            if (System.currentTimeMillis() - mkeyTime > (2000)) {
                mkeyTime = System.currentTimeMillis()
                Toast.makeText(this, R.string.exit_program, Toast.LENGTH_SHORT).show()
            } else {
                viewModel!!.cancelDelay()
                viewModel!!.onPause()
                viewModel!!.getRepository().exit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
