/*
 * Drives the channel analyzer screen for the machine held by the repository. On init it queries
 * the current port, attaches a property callback to the machine and signals the activity through
 * single-shot events. Each CHANNEL_INFO notification hides the progress, calls cancelDelay and
 * schedules the next query 2000 ms later, so polling goes on while the callback is attached.
 * Picking a channel through listener moves the machine to that port and restarts polling there.
 * onPause detaches the callback and onResume attaches it again.
 */
package com.lorririx.skyrccharge.model.analyzer

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.data.Repository

class AnalyzerViewModel: BaseViewModel<Repository>() {


    var info: MachineBean? = null

    /** 用于设置充放电界面 */
    var selectChargeBean: SelectChargeBean? = null
    var programBean: ProgramBean = ProgramBean()

    var port: ObservableInt = ObservableInt()

    /** 通道数量 */
    var num: ObservableInt = ObservableInt(4)


    /** 切换循环模式序号 */
    var curveModeIndex = 0

    /** 下一步 */
    var nextCall: SingleLiveData<Void> = SingleLiveData<Void>()

    /** 弹出提示框 */
    var tipCall: SingleLiveData<Void> = SingleLiveData<Void>()

    /** 切换通道 */
    var changeChannelCall: SingleLiveData<Void> = SingleLiveData<Void>()

    /** 初始化后通知activity */
    var initMojorViewCall: SingleLiveData<Void> = SingleLiveData<Void>()

    var backCommand: BindingCommand<Void> = BindingCommand(BindingAction { finish() })

    var startCommand: BindingCommand<Void> = BindingCommand(BindingAction { nextCall.call() })

    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when(propertyId) {
                // 通道状态更新
                DeviceNotify.CHANNEL_INFO -> {
                    // A current channel in state 6 makes the screen show its tip dialog before the
                    // usual refresh steps below.
                    if (info!!.getCurChannel().state == 6) {
                        tipCall.call()
                    }
                    dismissProgress()
                    // cancelDelay runs before the new delay because selectPort also schedules
                    // itself. Each reply therefore sets the next query for 2000 ms after that
                    // reply.
                    cancelDelay()
                    delay({ selectPort() }, 2000)
                    port.set(info!!.port)
                }
                else -> {}
            }
        }
    }

    /** 通道切换回调 */
    var listener: BindingCommand<Int> = BindingCommand(object : BindingConsumer<Int?> {
        override fun call(integer: Int?) {
            cancelDelay()
            showProgress()
            // A null channel index throws here, after cancelDelay has run and the progress has
            // been shown.
            info!!.port = (integer!!)
            changeChannelCall.call()
            // After 100 ms, CHANGE_CHANNEL is re-notified and the repeating channel query starts for
            // the new port.
            delay({
                info!!.notifyPropertyChanged(DeviceNotify.CHANGE_CHANNEL)
                selectPort()
            }, 100)
        }
    })

    /**
     * The machine comes from the repository, and the first channel query goes out before the
     * channel count, port and callback are set.
     */
    override fun initData() {
        super.initData()
        info = getRepository()!!.machine
        getRepository()!!.queryChannelInfo(info!!, info!!.port)
        if (info != null) {
            num.set(info!!.deviceModule.channel)
            port.set(info!!.port)
            info!!.addOnPropertyChangedCallback(callback)
            initMojorViewCall.call()
        }
    }

    override fun onResume() {
        super.onResume()
        info?.addOnPropertyChangedCallback(callback)
    }

    override fun onPause() {
        super.onPause()
        info?.removeOnPropertyChangedCallback(callback)
    }

    fun setProgramBean(bean: SelectChargeBean) {
        selectChargeBean = bean
        val mode = bean.mode
        // Fields are copied one by one, so the fields of programBean not set here keep their
        // earlier values.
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
        // The discharge limit of 40 is written to the selected mode, not to programBean. It
        // applies only on port 1 of a d200nex with discharge online. Pb is left out, and so is
        // nimh or nicd in "cycle" mode. For example, nimh in "cycle" is skipped, but nimh in any
        // other mode gets 40.
        if (info!!.port == 1 && info!!.deviceType === DeviceType.d200nex && info!!.isDischargeOnline) {
            if (bean.batteryType.name != "pb" && (bean.batteryType.name != "nimh" && bean.batteryType.name != "nicd" || bean.mode.name != "cycle")) {
                mode.dischangeMax = (40)
            }
        }
    }

    /** 查询当前通道信息, 每2秒重复一次 */
    fun selectPort() {
        // The query always reschedules itself, so the loop keeps going until cancelDelay is
        // called.
        getRepository()!!.queryChannelInfo(info!!, info!!.port)
        delay({ selectPort() }, 2000)
    }

}
