/*
 * Splash screen that plays a logo and dot animation, then sends the user to SearchActivity. On the
 * first launch, according to the "FIRST_LOCATION" preference, it shows a consent dialog. Agreeing
 * stores the flag and opens the search screen; disagreeing finishes. On later launches, the end of
 * the dot animation starts the location permission check and then a Bluetooth enable request. Each
 * success path starts SearchActivity and finishes. Outside the "Dynamite Dashboard" build, the
 * logo animation runs first and its end starts the dot animation.
 */
package com.lorririx.skyrccharge.model.cover

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.lorririx.module_base.permission.PermissionUtil
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.SPUtils
import com.lorririx.module_base.view.SDialog
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.databinding.CoverActivityBinding
import com.lorririx.skyrccharge.model.search.SearchActivity

/**
 * ==================================
 * <p>
 * 内容摘要：开启页
 * <p>
 * ==================================
 */
class CoverActivity: BaseActivity<CoverActivityBinding, CoverViewModel>() {

    /**
     * Stays null in the "Dynamite Dashboard" build, which is also the only build where it is never
     * started.
     */
    private var mLogoAnimation: Animation? = null
    private var mDotAnimation: Animation? = null

    override fun initData() {
        super.initData()
        //如果第一次进入需要让用户点击一次允许
        val isFirst = SPUtils.getInstance().getBoolean("FIRST_LOCATION", true)
        // On a first launch the dialog takes over navigation, so the dot animation's end does not
        // start the permission flow.
        if (isFirst){
            privateDialog()
        }
        val context = this

        mDotAnimation = AnimationUtils.loadAnimation(context, R.anim.cover_line_left_right)
        mDotAnimation!!.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding!!.coverLineDot.visibility = View.INVISIBLE
                // isFirst is the value read at startup, so agreeing in the dialog during this run
                // does not also trigger initPermission here.
                if (!isFirst){
                    initPermission()
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        // The logo animation's end reveals the line and dot and starts the dot animation, so both
        // play in sequence.
        if (getString(R.string.app_name) != "Dynamite Dashboard"){
            mLogoAnimation = AnimationUtils.loadAnimation(context, R.anim.cover_logo_top_bottom)
            mLogoAnimation!!.setAnimationListener(object : Animation.AnimationListener{

                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding!!.coverLine.visibility = View.VISIBLE
                    binding!!.coverLineDot.visibility = View.VISIBLE
                    binding!!.coverLineDot.startAnimation(mDotAnimation)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        //pulse
        if (getString(R.string.sn_name) == "pulsetec_link_sn"){
            // For the pulsetec serial name the logo block moves from above to below cover_line_rl;
            // the cast assumes the parent is a RelativeLayout.
            val rParams = binding!!.coverLogoLay.layoutParams as RelativeLayout.LayoutParams
            rParams.removeRule(RelativeLayout.ABOVE)
            rParams.addRule(RelativeLayout.BELOW, R.id.cover_line_rl)
            binding!!.coverLogoLay.layoutParams = rParams
        }

        if (getString(R.string.app_name) == "Dynamite Dashboard"){
            binding!!.coverLineDot.startAnimation(mDotAnimation)
        }else{
            binding!!.coverLogo.startAnimation(mLogoAnimation)
        }

        //判断程序是不是真的关闭了要不是重开的话就不用继续执行了
        if (!isTaskRoot){
            val intent = intent
            if (intent != null){
                val action = intent.action
                // A non-root instance started by a launcher MAIN intent means the app's task
                // already exists underneath, so this copy finishes and the existing screen shows
                // instead of the splash running again.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action){
                    finish()
                }
            }
        }
    }

    private fun privateDialog(){
        //显示提示窗
        val builder = SDialog.Builder(this)
        // welcome_title is a format string that receives the app name.
        val dialog = builder.setTitle(String.format(getString(R.string.welcome_title), getString(R.string.app_name)))
                .setCancel(getString(R.string.disagree)){
                    it.dismiss()
                    finish()
                }.addItem(getString(R.string.agree))
                .setItemListener { itemDialog, _ ->
                    itemDialog.dismiss()
                    // Storing false makes later launches skip this dialog and go through
                    // initPermission after the dot animation.
                    SPUtils.getInstance().put("FIRST_LOCATION", false)
                    startActivity(SearchActivity::class.java)
                    finish()
                }.create()
        // The privacy link is formatted into the message. From API 24 on the flags overload is
        // used; older devices use the single-argument call.
        dialog.setMessage(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                //for 24 api and more
                Html.fromHtml(String.format(getString(R.string.welcome_message), getString(R.string.private_url)), 0)
            }else{//or for older api
                Html.fromHtml(String.format(getString(R.string.welcome_message), getString(R.string.private_url)))
            })
        // Logs the raw message template before formatting.
        LogUtil.error("CoverActivity","initData 78	: ${getString(R.string.welcome_message)}")
        dialog.messageTv.gravity = Gravity.LEFT
        dialog.messageTv.textSize = AppUtil.dip2Px(this, 5.0f).toFloat()
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must agree or
        // disagree.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Even if both location permissions are denied, the user still reaches SearchActivity, only
     * skipping the Bluetooth check.
     */
    private fun initPermission(){
        //如果不是第一次打开就首先获取权限然后进不同的Activity
        PermissionUtil.checkBlePermissions(application, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                bleEnable()
            }

            override fun denied(permission: Array<out String>?) {
                startActivity(SearchActivity::class.java)
                finish()
            }

        })
    }

    private fun bleEnable(){
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        //判断蓝牙是否打开
        if (bluetoothAdapter == null || bluetoothAdapter.isEnabled) {
            startActivity(SearchActivity::class.java)
            finish()
        } else {
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    startActivity(SearchActivity::class.java)
                    finish()
                }
                // On refusal only a toast is shown; the activity stays on the cover screen with no
                // further navigation.
                Activity.RESULT_CANCELED -> toast(R.string.permission_rationale)
                else -> {
                }
            }
            else -> {
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initLyaoutId(): Int {
        return R.layout.cover_activity
    }


}
