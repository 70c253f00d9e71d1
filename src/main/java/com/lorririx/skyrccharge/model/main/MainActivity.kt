/*
 * Hosts the main screen: a ViewPager of four fragments, switched by a bottom navigation bar whose
 * menu has three or four items depending on the connected machine. Tab taps move the pager and
 * record the active page on the view model, and the pager's page callback re-checks the matching
 * tab. The view model's show LiveData starts dialog flows for password entry, password setup and
 * firmware upgrade. The single sDialog field holds whichever dialog is current, and the upgrading
 * LiveData rewrites that dialog's message. Leaving the app needs two back presses within two
 * seconds.
 */
package com.lorririx.skyrccharge.model.main

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.dorbero.ble.BleUtil
import com.dorbero.ble.version.NetUtil
import com.lorririx.module_base.adapter.FragmentAdapter
import com.lorririx.module_base.permission.PermissionUtil
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.view.SDialog
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.databinding.MainActivityBinding
import com.lorririx.skyrccharge.model.main.home.HomeFragment
import com.lorririx.skyrccharge.model.main.info.InfoFragment
import com.lorririx.skyrccharge.model.main.program.ProgramFragment
import com.lorririx.skyrccharge.model.main.system.SystemFragment
import com.lorririx.skyrccharge.model.password.PasswordActivity

class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>() {

    /**
     * The current or most recent dialog. Each flow replaces it, the show observer checks it before
     * opening another, and the upgrading observer writes into it.
     */
    private var sDialog: SDialog? = null
    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press always
     * counts as more than 2000 ms since the last one.
     */
    private var mkeyTime: Long = 0
    /**
     * Pages in tab order: 0 home, 1 program, 2 system, 3 info. The indices in the tab handler and
     * in onPageSelected rely on this order.
     */
    private val mList = mutableListOf<Fragment>()
    /**
     * Text of a successful upgrade, compared against incoming upgrading messages. It stays empty
     * until onResume fills it.
     */
    private var upOverStr = ""
    override fun initLyaoutId(): Int {
        // The view model is constructed directly here, so each call creates a new instance.
        viewModel=MainViewModel()
        return R.layout.main_activity
    }

    override fun onResume() {
        super.onResume()
        upOverStr = getString(R.string.firmware_update_success)

    }

    override fun initData() {
        super.initData()
        // All four pages are always added, even when only the three-item menu is inflated below.
        mList.add(HomeFragment())
        mList.add(ProgramFragment())
        mList.add(SystemFragment())
        mList.add(InfoFragment())
        checkPushPermission()
        binding!!.bottom.labelVisibilityMode=LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        binding!!.programAdd.visibility=View.GONE
        // Each tab moves the pager without animation and shows the add button only on the program
        // tab. Home and program call selectPort, while system and info call cancelDelay. The
        // chosen index is then stored in viewModel.page.
        binding!!.bottom.setOnNavigationItemSelectedListener {
            when( it.itemId){

                R.id.home->{
                    binding!!.viewpager.setCurrentItem(0, false)
                    binding!!.programAdd.visibility=View.GONE
                    viewModel!!.selectPort()
                    viewModel!!.page = 0
                }
                R.id.program->{
                    binding!!.viewpager.setCurrentItem(1, false)
                    binding!!.programAdd.visibility=View.VISIBLE
                    viewModel!!.selectPort()
                    viewModel!!.page = 1
                }
                R.id.system->{
                    binding!!.viewpager.setCurrentItem(2, false)
                    binding!!.programAdd.visibility=View.GONE
                    viewModel!!.cancelDelay()
                    viewModel!!.page = 2
                }
                R.id.info->{
                    binding!!.viewpager.setCurrentItem(3, false)
                    binding!!.programAdd.visibility=View.GONE
                    viewModel!!.cancelDelay()
                    viewModel!!.page = 3
                }
            }
            // Returning false stops the navigation view from marking the item itself. The checked
            // state comes from onPageSelected instead.
            false
        }
        // A limit of 4 covers every other page from any position, so all four fragments stay
        // alive.
        binding!!.viewpager.offscreenPageLimit=4
        binding!!.viewpager.setScrollable(false)
        binding!!.viewpager.setAdapter(FragmentAdapter(supportFragmentManager, this, mList))
        binding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Mirrors the pager position onto the tab with the same index.
                binding!!.bottom.menu.getItem(position).setChecked(true)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Devices with a four-entry menu also get the info tab
        if (viewModel != null && viewModel!!.machine != null && viewModel!!.machine!!.deviceModule.menu == 4) {
            binding!!.bottom.inflateMenu(R.menu.main_menu4)
            binding!!.bottom.menu.getItem(3).setTitle(application.resources.getString(R.string.INFO))
        } else {
            // Reached when the view model or machine is null, or when the menu value is anything
            // other than 4.
            binding!!.bottom.inflateMenu(R.menu.main_menu3)
        }
        // Titles are set in code after inflation, replacing whatever the menu resource declares.
        binding!!.bottom.menu.getItem(0).setTitle(application.resources.getString(R.string.home))
        binding!!.bottom.menu.getItem(1).setTitle(application.resources.getString(R.string.program))
        binding!!.bottom.menu.getItem(2).setTitle(application.resources.getString(R.string.system))
        // Upgrade messages only update a dialog that already exists. When the message equals the
        // success text, the cancel button is relabelled OK so the user can close the finished
        // dialog.
        viewModel!!.upgrading.observe(this){
            if (sDialog!=null){
                if (it.equals(upOverStr)){
                    sDialog!!.cancelTv.text=getString(R.string.ok)
                }
                sDialog!!.setMessage(it)
            }
        }
        // 1: enter password, 2: set up password, 3: offer upgrade, 4: forced upgrade
        viewModel!!.show.observe(this) {
            // While a dialog is visible, new show values are dropped, not queued.
            if (sDialog!=null&& sDialog!!.isShowing){
                return@observe
            }
            when (it) {

                1 -> {
                    var editText = EditText(this)
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.textSize = 14f
                    editText.hint = getString(R.string.password_hint)
                    editText.setHintTextColor(getColor(R.color.gray))
                    editText.setTextColor(getColor(R.color.black))
                    editText.setText("")
                    editText.layoutParams = LinearLayout.LayoutParams(-1, AppUtil.dip2Px(this, 50f))
                    editText.gravity = Gravity.CENTER

                    // The filter caps input at 4 characters, and the OK handler rejects anything
                    // shorter, so only exactly four digits get through.
                    val filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(4))
                    editText.filters = filters
                    sDialog = SDialog.Builder(this)
                            .setInsetContent(editText)
                            .setCancel(getString(R.string.ok)) {
                                var str = editText.text.toString()
                                // For example, "123" shows the hint toast and leaves the dialog
                                // open. "1234" dismisses it and passes the digits to notifyPwd.
                                if (TextUtils.isEmpty(str) || str.length < 4) {
                                    toast(R.string.password_hint)
                                } else {
                                    it.dismiss();
                                    viewModel!!.notifyPwd(editText.text.toString())
                                }
                            }
                            .create() as SDialog
                    // Outside taps do not close it, so the OK button is the only on-screen way
                    // out.
                    sDialog!!.setCanceledOnTouchOutside(false)
                    sDialog!!.show()
                }
                2 -> {
                    sDialog = SDialog.Builder(this)
                            .setTitle(R.string.alert)
                            .setMessage(R.string.setup_password)
                            .setCancel(getString(R.string.cancel)){
                                // Cancel queries channel status for the machine's port only when
                                // checkUpgrade returns false. The dialog is dismissed either way.
                                if (!viewModel!!.checkUpgrade()){
                                    viewModel!!.repository!!.queryChannelStatus(viewModel!!.machine, viewModel!!.machine!!.port)
                                }
                                it.dismiss()
                            }
                            .addItem(getString(R.string.ok))
                            .setItemListener { dialog, _ ->
                                dialog.dismiss()
                                var bundle=Bundle()
                                // Opens PasswordActivity with IS_EDIT set to 0.
                                bundle.putInt("IS_EDIT",0)
                                startActivity(PasswordActivity::class.java,bundle)
                            }
                            .create() as SDialog
                    sDialog!!.setCanceledOnTouchOutside(false)
                    sDialog!!.show()
                }
                3 -> {
                    forceUpgrade(false)
                }

                4 -> {
                    forceUpgrade(true)
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // Example: a press at t=5000 with mkeyTime 0 shows the toast and stores 5000. A second
            // press at 6500 is within 2000 ms and takes the exit branch. A press at 7500 instead
            // would show the toast again and reset the timer.
            if (System.currentTimeMillis()-mkeyTime >2000){
                mkeyTime=System.currentTimeMillis()
                Toast.makeText(this,R.string.exit_program,Toast.LENGTH_SHORT).show()
            }else{
                // Exits by calling cancelDelay, then onPause, then repository exit, in that order.
                viewModel!!.cancelDelay()
                viewModel!!.onPause()
                viewModel!!.repository!!.exit()
            }
            // The back key is consumed in both branches, so the default back handling never runs.
            return true

        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Shows the upgrade confirmation, where OK leads to shwoUpgrade. When isForce is true, the
     * screen is kept on, outside taps are ignored and the cancel button is hidden, leaving OK as
     * the only button.
     */
    private fun forceUpgrade(isForce:Boolean){
        sDialog = SDialog.Builder(this)
                .setTitle(R.string.firmware_update)
                .setMessage(getString(R.string.firmware_update_hint))
                .setCancel(getString(R.string.cancel)){
                    it.dismiss()
                }
                .addItem(getString(R.string.ok))
                .setItemListener { dialog, _ ->
                    dialog.dismiss();
                    shwoUpgrade()
                }
                .create() as SDialog
        if (isForce){
            sDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            sDialog!!.setCanceledOnTouchOutside(false)
            sDialog!!.cancelTv.visibility=View.GONE
        }
        sDialog!!.show()
    }
    /**
     * Shows a waiting dialog and starts the firmware download. The local cancelled flag is
     * captured by both the cancel handler and the download listener, so a download that finishes
     * after cancelling is ignored.
     */
    private fun  shwoUpgrade(){
        var cancelled = false
        sDialog = SDialog.Builder(this)
                .setTitle(R.string.firmware_update)
                .setMessage(R.string.waitmsg)
                .setCancel(getString(R.string.cancel)){ dialog ->
                    cancelled = true
                    // Clears the keep-screen-on flag that is set on this dialog further below.
                    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    dialog.dismiss()
                    LogUtil.error("SystemFragment.java","cancel 161\t: ")
                    // After cancelling, the machine is notified with UPGRADE_CANCEL and its
                    // channel info is queried again for its port.
                    viewModel!!.machine!!.notifyPropertyChanged(DeviceNotify.UPGRADE_CANCEL)
                    viewModel!!.repository!!.queryChannelInfo(viewModel!!.machine, viewModel!!.machine!!.port)
                }
                .create() as SDialog
        sDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sDialog!!.setCanceledOnTouchOutside(false)
        sDialog!!.show()
        // The download starts only when the url is non-empty and not the literal "123". Otherwise
        // the waiting dialog stays open with nothing started, until the user cancels.
        if (!TextUtils.isEmpty(viewModel!!.machine!!.url)&&"123"!=viewModel!!.machine!!.url){
            BleUtil.getInstance().download(viewModel!!.machine!!.url, object: NetUtil.OnDownloadListener {
                override fun onDownloadSuccess(bytes: ByteArray) {
                    // Checking the flag first means bytes arriving after a cancel are neither
                    // stored nor used to start the upgrade.
                    if (cancelled) return
                    com.lorririx.module_base.utils.LogUtil.error("SystemFragment.java","onDownloadSuccess 133\t: ")
                    viewModel!!.updateData = bytes
                    // The bytes go on the view model before upgreadePerpape is called, because
                    // that call receives only the machine.
                    viewModel!!.repository!!.upgreadePerpape(viewModel!!.machine)
                }

                override fun onDownloading(progress: Int) {
                    com.lorririx.module_base.utils.LogUtil.error("SystemFragment.java","onDownloading 141\t: ")

                }

                override fun onDownloadFailed() {
                    com.lorririx.module_base.utils.LogUtil.error("SystemFragment.java","onDownloadFailed 146\t: ")

                    // On failure only the dialog text changes. The dialog stays open until the
                    // user taps cancel.
                    sDialog!!.setMessage(getString(R.string.firmware_update_failed))
                }

            })
        }
    }
    fun checkPushPermission()
    {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request. Both the granted and denied callbacks do nothing.
        if (Build.VERSION.SDK_INT>=33){
            PermissionUtil.checkAndRequest(this, arrayOf("android.permission.POST_NOTIFICATIONS"), object :
                PermissionUtil.OnPermissionListener {
                override fun granted() {

                }

                override fun denied(permission: Array<String>) {

                }

            })
        }
    }

}
