/*
 * Backs the home screen: it reads the repository's machine, listens to its property changes while
 * resumed, and sends channel and SN commands for the current port. selectPort queries channel info
 * and schedules a delayed retry, which the CHANNEL_INFO notification cancels. snStart sends an SN
 * prepare and keeps the bean, so the SN_PREPARE_SUCCESS notification can issue snStart with its
 * data. It also publishes a looping scan-line animation and one-shot next and scan events for the
 * view.
 */
package com.lorririx.skyrccharge.model.main.home

import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.SnBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.model.analyzer.AnalyzerActivity
import com.lorririx.module_base.base.BaseViewModel

class HomeViewModel() : BaseViewModel<Repository>() {
    var info: MachineBean? = null
    var snBean: SnBean? = null
    var analyzer: BindingCommand<Void?> =
        BindingCommand(BindingAction { startActivity(AnalyzerActivity::class.java) })

    /**
     * Reacts to notifications on the machine. Each handled id dismisses the progress dialog.
     */
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (propertyId) {
                    DeviceNotify.CHANNEL_INFO -> {
                        dismissProgress()
                        cancelDelay()
                    }
                    DeviceNotify.SN_PREPARE_SUCCESS -> {
                        dismissProgress()
                        // snBean is set only by snStart, so a success notification that arrives
                        // before any snStart only dismisses progress.
                        if (snBean != null) {
                            //获取SN数据 启动
                            getRepository()!!.snStart(info, info!!.port, snBean!!.data)
                        }
                    }
                    DeviceNotify.SN_PREPARE_FAIL -> {
                        dismissProgress()
                    }
                }
            }
        }


    override fun initData() {
        super.initData()
        setRepository(getRepository())
        info = getRepository()!!.machine
        info!!.getDeviceType()
        mTopAnimation.set(
            AnimationUtils.loadAnimation(
                getApplication(), R.anim.scan_line_top_bottom
            ).apply {
                // Reverse mode with infinite repeat makes the line sweep top to bottom and back
                // without stopping.
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
                setAnimationListener(ami)
            })
    }

    val ami: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        // When the animation ends, a fresh copy with the same settings and this same listener is
        // published, so the bound view gets a new instance to run.
        override fun onAnimationEnd(animation: Animation?) {
            mTopAnimation.set(
                AnimationUtils.loadAnimation(
                    getApplication(), R.anim.scan_line_top_bottom
                ).apply {
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                    setAnimationListener(this@HomeViewModel.ami)
                })
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    override fun onResume() {
        super.onResume()
        // info is re-read on every resume so the callback attaches to the repository's current
        // machine. onPause removes it again, so notifications are handled only while the screen is
        // resumed.
        info = getRepository()!!.machine
        info!!.addOnPropertyChangedCallback(callback)
    }

    override fun onPause() {
        super.onPause()
        info!!.removeOnPropertyChangedCallback(callback)

    }


    /**
     * 选中通道
     *
     */
    fun selectPort() {
        //更新通道信息
        showProgress(getApplication<Application>().getString(R.string.waitmsg));
        // The channel query is sent now and again after 2000 ms; CHANNEL_INFO arriving first cancels
        // the second send.
        getRepository()!!.queryChannelInfo(info, info!!.port)
        delay({
            getRepository()!!.queryChannelInfo(info, info!!.port)
        }, 2000)
    }

    /**
     * next and scan are one-shot events raised by the two commands below, for the view to observe.
     */
    var next: SingleLiveData<Void> = SingleLiveData()

    var scan: SingleLiveData<Void> = SingleLiveData()
    var nextCommand: BindingCommand<Void?> = BindingCommand(BindingAction { next.call() })

    var scanCommand: BindingCommand<Void?> = BindingCommand(BindingAction { scan.call() })

    /**
     * The bean is kept so the SN_PREPARE_SUCCESS callback can send snBean.data for the same port.
     */
    fun snStart(snBean: SnBean) {
        this.snBean = snBean
        //获取SN数据 启动
        info!!.curChannel.sn = snBean.q200_sn
        getRepository()!!.snPrepare(info, info!!.port, snBean.q200_sn)
    }


    var mTopAnimation: ObservableField<Animation> = ObservableField()

}
