/*
 * Hosts the search screen bound to SearchViewModel and reacts to its one-shot events: a privacy
 * event leads to a permission request, and an upgrade event builds and shows an app-version
 * dialog. A successful result for request code 1 starts a new scan, and the back key shuts the
 * repository down instead of leaving normally.
 */
package com.lorririx.skyrccharge.model.search

import android.content.Intent
import android.view.KeyEvent

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.lorririx.module_base.utils.AppUtil
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.databinding.LayoutAppVersionBinding
import com.lorririx.skyrccharge.databinding.SearchActivityBinding

class SearchActivity : BaseActivity<SearchActivityBinding, SearchViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.search_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel!!.errorDialog.observe(this) {

        }
        viewModel!!.showPrivateDialog.observe(this) {
            viewModel!!.requestPermission()
        }
        viewModel!!.showUpgradeDialog.observe(this) {
            // alertDialog is never cleared in this class, so the dialog is built only on the first
            // upgrade event and later events show nothing.
            if (alertDialog != null) return@observe
            var binding = DataBindingUtil.inflate<LayoutAppVersionBinding?>(layoutInflater, R.layout.layout_app_version, null, false)
            binding!!.bean = viewModel!!.appVersionBean
            alertDialog = AlertDialog.Builder(this, R.style.ActionSheetDialogStyle).setCustomTitle(binding.root).create()
            // Only notice_type "remind" lets the user cancel with back or an outside touch; any
            // other type makes the dialog non-cancelable.
            if ("remind" == viewModel!!.appVersionBean.notice_type) {
                alertDialog!!.setCancelable(true)
            } else {
                alertDialog!!.setCancelable(false)
            }
            binding.ivCancel.setOnClickListener {
                alertDialog!!.dismiss()
            }
            // Opens the app's store page through the com.android.vending package. For "force" the
            // dialog stays open afterwards, while the cancel icon still dismisses it for any type.
            binding.btnOk.setOnClickListener {
                AppUtil.launchAppDetail(this, packageName, "com.android.vending")
                if ("force" != viewModel!!.appVersionBean.notice_type) {
                    alertDialog!!.dismiss()
                }
            }

            alertDialog!!.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                viewModel!!.scan()
            }
        }
    }

    /**
     * Returning true consumes the back key, so the default back handling never runs. Pending
     * delays are cancelled and the view model is paused before the repository exits.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel!!.cancelDelay()
            viewModel!!.onPause()
            (viewModel!!.getRepository() as Repository).exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    var alertDialog: AlertDialog? = null

}
