/*
 * Lets the user pick a charger channel and start a serial-number-based charge on it, then opens
 * the detail screen once charging starts. select maps a tapped button to a 1-based channel, and
 * snStart stores the SnBean and writes its serial onto that channel. snStart then asks the
 * repository to prepare the channel, polling first through b6ev0Check on b6evo devices. Results
 * arrive as property changes on the shared machine, handled by the callback registered between
 * onStart and onStop.
 */
package com.lorririx.skyrccharge.model.scanselect

import android.app.Application
import android.os.SystemClock

import androidx.databinding.Observable

import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.ChannelInfo
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.SnBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.model.detail.DetailActivity
import com.lorririx.skyrccharge.view.ToolbarViewModel

import kotlin.concurrent.thread

class ScanSelectViewModel : ToolbarViewModel() {
    @JvmField
    var machine: MachineBean = getRepository().machine
    /**
     * This is a 1-based channel number, and machine.channels is indexed with channel - 1.
     */
    var channel = 1
    @JvmField
    var selectChannel: SingleLiveData<Void> = SingleLiveData()
    override fun initData() {
        super.initData()
        machine = getRepository().machine
    }

    override fun onStart() {
        super.onStart()
        machine.addOnPropertyChangedCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        machine.removeOnPropertyChangedCallback(callback)
    }

    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (propertyId) {
                DeviceNotify.SN_PREPARE_FAIL -> {
                    dismissProgress()
                }
                // cancelDelay drops pending delayed work before navigation is scheduled. b6evo
                // devices wait 7000 ms and others 3500 ms before the port and state are updated
                // and DetailActivity replaces this screen.
                DeviceNotify.START_CHARGE_SUCCESS -> {
                    cancelDelay()
                    delay({
                        dismissProgress()
                        machine.port = channel
                        machine.curChannel.state = 1
                        LogUtil.error("ScanSelectViewModel", "onPropertyChanged 35	: ")
                        startActivity(DetailActivity::class.java)
                        finish()
                    }, if (machine
                                    .deviceType == DeviceType.b6evo
                    ) 7000L else 3500L)

                }
                // The charge is started only after the prepare step succeeds, using the data of
                // the SnBean kept by snStart or b6ev0Check.
                DeviceNotify.SN_PREPARE_SUCCESS -> {
                    dismissProgress()
                    if (snBean != null) {
                        getRepository().snStart(machine, channel, snBean!!.data)
                    }

                }
            }
        }
    }

    /**
     * Example: on a q200neo, id 2 gives channel 4, id 3 gives channel 2, and ids outside 1..4
     * leave channel unchanged. On other models, id 3 gives 3 on a four-channel module and 1
     * otherwise, id 4 gives 4 or 2, and any other id is used as is.
     */
    fun select(id: Int) {
        if (machine
                        .deviceType == DeviceType.q200neo
        ) {
            when (id) {
                1 -> channel = 1
                2 -> channel = 4
                3 -> channel = 2
                4 -> channel = 3
            }
            //通知切换布局
            selectChannel.call()
            return
        }
        when (id) {
            3 -> if (machine.deviceModule.channel == 4) {
                channel = 3
            } else {
                channel = 1
            }
            4 -> if (machine.deviceModule.channel == 4) {
                channel = 4
            } else {
                channel = 2
            }
            else -> channel = id
        }
        //通知切换布局
        selectChannel.call()
    }

    /**
     * snBean starts as an empty SnBean, so the null check in the prepare-success handler passes
     * even before snStart runs.
     */
    private var snBean: SnBean? = SnBean()
    fun snStart(snBean: SnBean) {
        this.snBean = snBean
        (machine.channels[channel - 1] as ChannelInfo).sn = snBean.q200_sn
        showProgress(getApplication<Application>().getString(R.string.waitmsg))
        if (machine.deviceType == DeviceType.b6evo) {
            b6ev0Check(snBean)
        } else {
            getRepository().snPrepare(machine, channel, snBean.q200_sn)
        }
    }

    /**
     * Polls every 500 ms until the current channel state is 2, for 5 s at most (as long as
     * StartChargeViewModel tries); each round stops charging and re-queries the port 200 ms later
     * off the main thread.
     */
    fun b6ev0Check(snBean: SnBean, tries: Int = 0) {
        //使用状态开启sn
        if (machine.curChannel.state != 2) {
            getRepository().stopCharge(machine)
            thread {
                SystemClock.sleep(200)
                (getRepository() as Repository).queryChannelInfo(machine, machine.port)
            }
            // With tries counting from 0, at most ten retries follow the first check, and after
            // the last one nothing more is scheduled.
            if (tries < 10) delay({ b6ev0Check(snBean, tries + 1) }, 500L)
            return
        }
        this.snBean = snBean
        (machine.channels[channel - 1] as ChannelInfo).sn = snBean.q200_sn
        getRepository().snPrepare(machine, channel, snBean.q200_sn)
    }
}
