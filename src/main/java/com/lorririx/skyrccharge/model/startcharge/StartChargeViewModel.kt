/*
 * Prepares and launches a charge program on the machine's current port. setProgramBean copies a
 * chosen SelectChargeBean into programBean, builds the charge and discharge current option lists,
 * and reports through initCall which lists exist. The start button queries the channel and, unless
 * its state is 6, fires nextCall after 500 ms. startCharge then retries b6ev0Check once a second,
 * up to five times; b6ev0Check sends stopCharge and re-queries until the channel state reads 2,
 * then sends startCharge. Property changes on the shared MachineBean are observed only between
 * onResume and onPause, and they open DetailActivity on failure, on certain queried states, or
 * after a device-dependent wait on success.
 */
package com.lorririx.skyrccharge.model.startcharge

import android.os.SystemClock
import androidx.databinding.Observable
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.model.detail.DetailActivity
import com.lorririx.skyrccharge.utils.ArithUtil
import java.util.Locale
import kotlin.concurrent.thread

class StartChargeViewModel : BaseViewModel<Repository>() {

    /**
     * Shared machine object from the repository; its curChannel state is read throughout, and its
     * property notifications drive the callback below.
     */
    var info: MachineBean = repository.machine
    var programBean = ProgramBean()
    var choose1 = ObservableString("")
    var choose2 = ObservableString("")
    var choose3 = ObservableString("")
    var initCall = SingleLiveData<Int>()
    var nextCall = SingleLiveData<Void>()
    var addCall = SingleLiveData<Void>()
    var tipCall = SingleLiveData<Void>()
    var timeOutCall =SingleLiveData<Void>()
    /**
     * Counts startCharge attempts; startCommand resets it to zero, and startCharge stops retrying
     * at five.
     */
    var sendNumber = 0

    var backCommand = BindingCommand<Void?> { finish() }

    var addCommand = BindingCommand<Void?> { addCall.call() }

    /**
     * A channel state of 6 only shows a tip. Any other state queries the channel first, so a fresh
     * state can reach the callback before nextCall fires 500 ms later.
     */
    var startCommand = BindingCommand<Void?> {
        sendNumber=0
        if(info.curChannel.state==6){
            tipCall.call()
        }else{
            showProgress()
            repository.queryChannelInfo(info, info.port)
            cancelDelay()
            delay({
                nextCall.call()
            }, 500)
        }

    }
    var options1 = ArrayList<String>()
    var options2 = ArrayList<String>()
    /**
     * Set to 0 when only charge currents exist, 1 when only discharge currents exist, and 2 when
     * both or neither do; posted through initCall.
     */
    var chargeStatu = 0

    var selectChargeBean: SelectChargeBean? = null


    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // data-binding property ids of MachineBean
            when (propertyId) {
                DeviceNotify.START_CHARGE_FAIL -> {
                    cancelDelay()
                    dismissProgress()
                    startActivity(DetailActivity::class.java)
                    finish()
                }

                // States 1, 3 and 4 leave this screen straight for DetailActivity.
                DeviceNotify.QUERY_CHANNEL_STATU -> {
                    val state = info.curChannel.state
                    if (state == 1 || state == 4 || state == 3) {
                        startActivity(DetailActivity::class.java)
                        finish()
                    }
                }

                // Waits 7000 ms on a b6evo and 3500 ms otherwise, then marks the channel state 1
                // locally and opens the detail screen.
                DeviceNotify.START_CHARGE_SUCCESS -> {
                    cancelDelay()
                    delay({
                        dismissProgress()
                        info.curChannel.state = 1
                        startActivity(DetailActivity::class.java)
                        finish()
                    }, if ((info.deviceType === DeviceType.b6evo)) 7000 else 3500)
                }
            }
        }
    }

    /**
     * Because the callback is registered here and removed in onPause, notifications that arrive
     * while the screen is paused are not handled.
     */
    override fun onResume() {
        super.onResume()
        info.addOnPropertyChangedCallback(callback)
    }

    override fun onPause() {
        super.onPause()
        info.removeOnPropertyChangedCallback(callback)
    }

    override fun initData() {
        super.initData()
        repository.queryChannelInfo(info, info.port)
    }

    fun setProgramBean(bean: SelectChargeBean) {
        selectChargeBean = bean
        val mode = bean.mode
        programBean.cells = bean.cell
        programBean.type = bean.batteryType.position
        programBean.model = mode.position
        programBean.chargeCurrent = mode.chargeCurrent
        programBean.dischargeCurrent = mode.dischargeCurrent
        programBean.voltageCharge = mode.voltageCharge
        programBean.voltageDischarge = mode.voltageDischarge
        programBean.trickleCurrent = mode.trickleCurrent
        programBean.repeakNumber = mode.repeakNumber
        programBean.cycleNumber = mode.cycleNumber
        programBean.cycleModel = mode.cycleModel
        programBean.v = mode.v
        options1.clear()
        options2.clear()
        var min1 = 0.1f
        var step1 = 0.1f
        var min2 = 0.1f
        var step2 = 0.1f
        //重新设置选项参数
        for (item in mode.options) {
            if (item.name == "charger electricity") {
                min1 = item.min
                step1 = item.step
            }
            if (item.name == "disCharger electricity") {
                min2 = item.min
                step2 = item.step
            }
        }
        //不同的机器 充电最大可调电流不同
        if (mode.changeMax != 0) {
            var max=mode.changeMax
            if(info.deviceType === DeviceType.q200||info.deviceType === DeviceType.q200v2){//q200和q200v2机器 超过2通道 充电最大电流减半
                if(info.port>2){
                    max = mode.changeMax / 2
                }
            }
            while (min1 <= max) {
                options1.add(String.format(Locale.getDefault(), "%.1f", min1) + "A")
                min1 = ArithUtil.add(min1, step1)
            }
        }
        // d200nex 端口1 放电在线时 将放电最大电流设为40
        if (info.port==1&&info.deviceType === DeviceType.d200nex&&info.isDischargeOnline) {
            if (mode.dischangeMax != 0) {
                // The limit becomes 40 in every case except a nimh or nicd battery in the cycle
                // mode. This writes into the mode object itself, so the new value stays on that
                // bean.
                if(!((bean.batteryType.name.equals("nimh")||bean.batteryType.name.equals("nicd")))||!bean.mode.name.equals("cycle")){
                    mode.dischangeMax=40
                }
            }
        }

        while (min2 <= mode.dischangeMax) {
            options2.add(String.format(Locale.getDefault(), "%.1f", min2) + "A")
            min2 = ArithUtil.add(min2, step2)
        }
        if(options1.size!=0&&options2.size==0){
            chargeStatu=0
        }else if(options1.size==0&&options2.size!=0){
            chargeStatu=1
        }else{
            chargeStatu=2
        }
        initCall.postValue(chargeStatu)
    }

    /**
     * Each call hides the previous progress and schedules itself again after 1000 ms; after five
     * attempts it raises timeOutCall and calls cancelDelay instead.
     */
    fun startCharge(){
        dismissProgress()
        if(sendNumber<5){
            sendNumber++
            showProgress(application.getString(R.string.waitmsg))
            b6ev0Check()
            delay({ startCharge() }, 1000)
        }else{
            timeOutCall.call()
            cancelDelay()
        }
    }

    /**
     * Until the channel state reads 2, it sends stopCharge, re-queries the channel 200 ms later on
     * a background thread, and checks again after 500 ms. At state 2 it sends the program together
     * with selectChargeBean.
     */
    fun b6ev0Check(){
        if(info.curChannel.state!=2){
            repository.stopCharge(info)
            thread {
                SystemClock.sleep(200)
                repository.queryChannelInfo(info,info.port)
            }
            delay({ b6ev0Check() }, 500)
        }else{
            repository.startCharge(info,programBean,selectChargeBean)
        }
    }
}
