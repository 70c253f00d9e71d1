/*
 * Turns view-model events into dialogs: an about dialog, a firmware-update prompt, an
 * update-progress dialog and a turbo confirmation. The field sDialog always points to the latest
 * dialog, because each builder method replaces it. The upgrading observer and the download-failure
 * callback write their messages into whatever dialog sDialog holds. An update runs in this order:
 * a show value of 3 or 4 opens forceUpgrade, OK opens shwoUpgrade, the firmware is downloaded, and
 * the bytes go to the repository. Progress text then arrives through upgrading. The isUpgrading
 * and isResume flags tell the view model when an update is active and when to resume.
 */
package com.lorririx.skyrccharge.model.mc_home

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.ble.BleUtil
import com.dorbero.ble.version.NetUtil
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.view.SDialog
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.databinding.McAboutLayoutBinding
import com.lorririx.skyrccharge.databinding.McHomeActivityBinding
import com.lorririx.skyrccharge.view.SimpleDialog

class McHomeActivity : BaseActivity<McHomeActivityBinding,McHomeViewModel>(){

    /**
     * Replaced by aboutShow, forceUpgrade and shwoUpgrade, so later messages reach only the newest
     * dialog.
     */
    private var sDialog: SDialog? = null
    /**
     * Holds the success text, set just before the prompt opens; an upgrading value equal to it
     * marks the update as finished.
     */
    private var upOverStr:String = ""

    override fun initLyaoutId(): Int {
        return R.layout.mc_home_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Closes any open dialog first and clears isResume. Value 1 opens the about dialog, 3 a
        // normal prompt and 4 a forced prompt. Any other value only closes the dialog and clears
        // the flag.
        viewModel.show.observe(this, Observer { integer ->
            sDialog?.apply {
                if (isShowing) dismiss()
            }
            viewModel.isResume = false
            when(integer) {
                1 -> {
                    aboutShow()
                }
                3 -> {
                    upOverStr = getString(R.string.firmware_update_success)
                    forceUpgrade(false)
                }
                4 -> {
                    upOverStr = getString(R.string.firmware_update_success)
                    forceUpgrade(true)
                }
            }
        })

        viewModel.upgrading.observe(this, Observer { s->
            sDialog?.let { sDialog->
                if (s.equals(upOverStr)) {
                    sDialog.cancelTv!!.text = getString(R.string.ok)
                    viewModel.isUpgrading = false
                    viewModel.isResume = true
                }
                sDialog.setMessage(s)
            }
        })

        viewModel.showTurboDialog.observe(this, Observer {
            showTurboDialog()
        })
    }

    private fun aboutShow(){
        val aboutBinding = DataBindingUtil.inflate<McAboutLayoutBinding>(layoutInflater,R.layout.mc_about_layout,null,false)
        aboutBinding.viewModel = viewModel
        sDialog = SDialog.Builder(this).setInsetContent(aboutBinding.root).setCancel(getString(R.string.cancel)){ sDialog->
            sDialog.dismiss()
            viewModel.isUpgrading = false
            viewModel.isResume = true
        } .create()
        sDialog!!.show()
    }



    private fun forceUpgrade(isForce:Boolean){
        viewModel.isUpgrading = true
        sDialog = SDialog.Builder(this).setTitle(R.string.firmware_update)
            .setMessage(getString(R.string.firmware_update_hint))
            .setCancel(getString(R.string.cancel)) { dialog: SDialog ->
                dialog.dismiss()
                viewModel.isUpgrading = false
                viewModel.isResume = true
                viewModel.onResume()
            }.addItem(getString(R.string.ok))
            .setItemListener { itemDialog, which ->
                itemDialog.dismiss()
                shwoUpgrade()
            }.create()
        // Back key or an outside tap only sets isResume back to true; isUpgrading keeps the true
        // value set above.
        sDialog!!.setOnCancelListener { viewModel.isResume = true }
        sDialog!!.show()
        if(isForce){
            //不能熄屏
            sDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            //不能点空白处
            sDialog!!.setCanceledOnTouchOutside(false)
            // With cancel hidden, the child at index 1 of clickLay gets the shape_bottom1
            // background.
            sDialog!!.cancelTv!!.setVisibility(View.GONE)
            sDialog!!.clickLay!!.getChildAt(1).setBackgroundResource(R.drawable.shape_bottom1)
        }

    }

    private fun shwoUpgrade(){
        // Shared by the cancel handler and the download listener; once it is true, a later
        // download success returns before storing bytes or calling the repository.
        var cancelled = false
        sDialog = SDialog.Builder(this).setTitle(R.string.firmware_update).setMessage(R.string.waitmsg)
            .setCancel(getString(R.string.cancel)) { dialog: SDialog ->
                cancelled = true
                dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                dialog.dismiss()
                LogUtil.error("SystemFragment.java", "cancel 161\t: ")
                // Tells observers of the device that the update was cancelled, before the flags
                // are reset below.
                viewModel.device.get()!!.notifyPropertyChanged(DeviceNotify.UPGRADE_CANCEL)
                sDialog?.apply {
                    // An OK label means the update already succeeded, so it only clears
                    // isUpgrading and reloads data, skipping cancelDelay and the isResume reset.
                    if(cancelTv!!.text.toString().equals(getString(R.string.ok))){
                        viewModel.isUpgrading = false
                        viewModel.getData()
                        return@setCancel
                    }
                }
                viewModel.cancelDelay()
                viewModel.isUpgrading = false
                viewModel.isResume = true
                viewModel.getData()
            }.create()
        //不能熄屏
        sDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //不能点空白处
        sDialog!!.setCanceledOnTouchOutside(false)
        sDialog!!.show()

        // The download starts only for a non-empty url other than "123"; otherwise the dialog
        // keeps showing the wait message.
        if (!TextUtils.isEmpty(viewModel.device.get()!!.url) && !viewModel.device.get()!!.url.equals("123")) {
            BleUtil.getInstance().download(viewModel.device.get()!!.url, object : NetUtil.OnDownloadListener{
                override fun onDownloadSuccess(bytes: ByteArray) {
                    if (cancelled) return
                    LogUtil.error("SystemFragment.java", "onDownloadSuccess 133\t: ")
                    // The bytes are stored on the view model before upgreadePerpape is called with
                    // the device.
                    viewModel.updateData = bytes
                    (viewModel.repository as Repository).upgreadePerpape(viewModel.device.get()!!)
                }
                override fun onDownloading(progress: Int) {
                    LogUtil.error("SystemFragment.java", "onDownloading 141\t: ")
                }
                override fun onDownloadFailed() {
                    LogUtil.error("SystemFragment.java", "onDownloadFailed 146\t: ")
                    // Shows the failure text in the current dialog; cancel then runs its normal
                    // reset path.
                    sDialog!!.setMessage(getString(R.string.firmware_update_failed))
                }

            })
        }

    }




    /**
     * Confirming shows progress, sends setTURBO for the current device and closes the dialog;
     * cancelling only closes it.
     */
    private fun showTurboDialog(){
        val simpleDialog = SimpleDialog(this)
        simpleDialog.show()
        simpleDialog.setSimpleOnclickListener(object : SimpleDialog.onSimpleOnclickListener{
            override fun onCancel() {
                simpleDialog.cancel()
            }

            override fun onConfirm() {
                viewModel.showProgress()
                (viewModel.repository as Repository).setTURBO(viewModel.device.get()!!)
                simpleDialog.cancel()
            }

        })
    }


}
