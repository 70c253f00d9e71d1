/*
 * Drives a charger channel detail screen: it polls the charger repository for one channel's state
 * and turns each reply into display strings bound to the layout. On resume it gets the repository
 * and machine, or sends the user to the scan screen if either is null. It then registers a
 * property callback on the machine and starts a 2-second channel-info loop through selectPort.
 * Replies arrive through that callback: CHANNEL_INFO stops the loop and switches to a 1-second
 * status poll (delayNotify), and each status reply is rendered by notifyData. Pause and finish
 * cancel pending delays and detach the callback, and onStop blanks the text fields.
 */
package com.lorririx.skyrccharge.model.detail

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.ActivityManager
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.Utils
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.Constant
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.ChannelInfo
import com.lorririx.skyrccharge.bean.ChargingInfo
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.model.scanselect.ScanSelectActivity
import com.lorririx.skyrccharge.modules.BatteryItemModule
import com.lorririx.skyrccharge.modules.BatteryModule
import com.lorririx.skyrccharge.utils.NotificationUtil
import com.lorririx.skyrccharge.utils.StaticUtils
import java.util.Locale
import kotlin.concurrent.thread

class DetailViewModel : BaseViewModel<Repository>() {
    /**
     * Read once at construction and read again in onResume and initData, because the machine held
     * by the repository can change between visits.
     */
    var info = repository!!.machine
    /**
     * Also copied into info.port by listener; notifyData reads it to choose the channel letter in
     * the finish notification.
     */
    var port = ObservableInt() //发送指令需要的端口号 ；1，2，3，4对应着端口的数字号
    /**
     * Set in onResume from the channel count: 1 gives 0, 2 gives 2, any other count gives 4.
     */
    var num =
        ObservableInt(4)//控制点击事件  0=单端口 ，2=双端口， 4=四端口
    /**
     * The thresholds are strict, so a gauge of exactly 25 gives 2 and a gauge of 75 gives 4.
     */
    var grid =
        ObservableInt(0) //电量等级：<25%=1 ；<50%=2 ；<75%=3 ；其余=4
    var next = SingleLiveData<Void>()
    /**
     * Reset to 0 in onPause; notifyData chooses between 1 and 2 from the cell voltage and the
     * charging model.
     */
    var batteryStatu = ObservableInt(0)    // 0---空闲，1、2---工作中，3---完成，4---错误或未检测到电池
    /**
     * Toggled only by showBattery.
     */
    var batterysVisiable = ObservableInt(View.GONE)
    /**
     * battery1 to battery6 hold the per-cell voltage text from showBattery; a cell that reads 0
     * shows as an empty string.
     */
    var battery1 = ObservableString("")
    var battery2 = ObservableString("")
    var battery3 = ObservableString("")
    var battery4 = ObservableString("")
    var battery5 = ObservableString("")
    var battery6 = ObservableString("")
    /**
     * notifyData sets this label to battery temperature when the channel type is 4 or more, and to
     * fuel gauge otherwise.
     */
    var detailsFuelOrExtTemp = ObservableString("")//电池温度\电池电量


    /**
     * Each onPause removes the callback and each resume adds it back, so only one registration is
     * active while the screen is visible.
     */
    override fun onResume() {
        super.onResume()
        if (repository == null) {
            // When the field is null, falls back to the shared repository from Utils; if that is
            // null too, goes to the scan screen and stops here.
            repository = Utils.getRepository() as Repository? ?: run {
                startScan()
                return
            }
        }
        info = repository!!.machine
        if (info == null) {
            startScan()
            return

        }
        info!!.addOnPropertyChangedCallback(callback)
        if (info!!.deviceModule.getChannel() == 1) {
            num.set(0)
        } else if (info!!.deviceModule.getChannel() == 2) {
            num.set(2)
        } else {
            num.set(4)
        }
        // The progress dialog stays up until the CHANNEL_INFO reply dismisses it; selectPort keeps
        // re-sending the query every 2 seconds until then.
        showProgress(application.getString(R.string.waitmsg));
        selectPort()
    }

    /**
     * Polls channel status every 1000 ms by rescheduling itself, and each QUERY_CHANNEL_STATU
     * reply is rendered by notifyData. When connectState is neither 2 nor 6, it falls back to the
     * 2-second selectPort loop instead.
     */
    private fun delayNotify() {
        if (info!!.connectState != 2 && info!!.connectState != 6) {
            selectPort()
            return
        }
        delay({
            repository!!.queryChannelStatus(info, info!!.port)
            delayNotify()
        }, 1000)

    }

    /**
     * Stops every pending poll before detaching, so no delayed query fires while the screen is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        cancelDelay()
        batteryStatu.set(0)
        info?.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Same cleanup as onPause plus dismissing the progress dialog; the safe call tolerates a
     * machine that was never loaded.
     */
    override fun finish() {
        super.finish()
        dismissProgress()
        cancelDelay()
        info?.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Blanks the eleven detail strings so old values from the last channel are not shown before
     * the next reply; the cell voltages and the fuel or temperature label are kept.
     */
    override fun onStop() {
        super.onStop()
        operation.set("")
        type.set("")
        cells.set("")
        current.set("")
        voltage.set("")
        capacity.set("")
        duration.set("")
        batteryTemperature.set("")
        chargeTemperature.set("")
        batteryId.set("")
        changeNo.set("")
    }

    /**
     * Receives machine notifications and dispatches on the DeviceNotify property id; this is the
     * only place the polling loops switch from one to another.
     */
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                //通过属性ID来标识具体的属性值
                when (propertyId) {
                    DeviceNotify.CONNECT_STATU -> {
                        info!!.connectState
                    }

                    // Channel states 2 and 6 close the screen after 100 ms; any other state is
                    // rendered.
                    DeviceNotify.QUERY_CHANNEL_STATU -> {
                        if (info!!.curChannel.state == 2 || info!!.curChannel.state == 6) {
                            delay({ finish() }, 100)
                        } else
                            notifyData()
                    }
                    // cancelDelay ends the cancelCharge retry loop started by stopCammand before
                    // the screen closes.
                    DeviceNotify.STOP_CHARGE -> {
                        cancelDelay()
                        delay({ finish() }, 100)
                    }
                    // Sent after the charge-count query made in the CHANNEL_INFO branch; status
                    // polling starts only once that count has arrived.
                    DeviceNotify.GET_CHARGE_NUMBER -> {
                        delay({ delayNotify() }, 100)
                    }
                    // First reply to selectPort; cancelDelay stops the 2-second loop. When the
                    // firmware step is 16f, the charge count is requested first and polling starts
                    // from the GET_CHARGE_NUMBER branch; otherwise polling starts directly.
                    DeviceNotify.CHANNEL_INFO -> {
                        dismissProgress()
                        cancelDelay()
                        if (info!!.curChannel.state == 2 || info!!.curChannel.state == 6) {
                            delay({ finish() }, 100)
                        } else if (info!!.deviceModule.setting.version.step != 16f) {
                            delay({ delayNotify() }, 100)
                        } else {
                            repository!!.queryChargeCount(info)
                        }
                    }
                }
            }
        }

    /**
     * Receives the chosen port number, stores it in both port and info.port, and sends a
     * channel-info query on a worker thread after 100 ms. It also schedules dismissal and finish
     * after one second, unless a later cancelDelay call removes that delay first.
     */
    var listener = BindingCommand<Int> {
        LogUtil.error("DetailViewModel", " 87	: $it")
        cancelDelay()
        showProgress()
        port.set(it)
        info!!.port = it
        showProgress()
        thread {
            Thread.sleep(100)
            LogUtil.error("DetailViewModel", " 97	: ")
            repository!!.queryChannelInfo(info, info!!.port)
        }
        delay({ dismissProgress();finish() }, 1000);
    }

    /**
     * Shows the wait dialog and clears any status poll before starting the repeating stop request.
     */
    var stopCammand = BindingCommand<Void> {
        showProgress(application.getString(R.string.waitmsg));
        cancelDelay()
        cancelCharge()
    }


    /**
     * Does nothing when the machine is null; otherwise syncs port with the machine's stored port.
     */
    override fun initData() {
        super.initData()
        info = repository!!.machine
        if (info == null) {
            return
        }
        port.set(info!!.port)
    }

    /**
     * Schedules itself 500 ms ahead before sending stop, so the stop command repeats every half
     * second until cancelDelay runs, for example in the STOP_CHARGE branch, onPause or finish.
     */
    fun cancelCharge() {
        delay({ cancelCharge() }, 500)
        repository!!.stopCharge(info)
    }

    /**
     * These detail strings are bound to the layout, filled by notifyData and blanked by onStop.
     */
    val operation = ObservableString("")
    val type = ObservableString("")
    val cells = ObservableString("")
    val current = ObservableString("")
    val voltage = ObservableString("")
    val capacity = ObservableString("")
    val duration = ObservableString("")
    val batteryTemperature = ObservableString("")
    val chargeTemperature = ObservableString("")
    val batteryId = ObservableString("")
    val changeNo = ObservableString("")

    /**
     * Turns the current channel into display strings. If the password check has not passed, it
     * re-queries channel info and returns without drawing anything.
     */
    fun notifyData() {
        val tempInfo = info
        if (tempInfo == null) {
            return
        }
        if (!tempInfo.isCheckPassWord) {
            repository!!.queryChannelInfo(tempInfo, info!!.port)
            return
        }

        val cinfo = tempInfo.curChannel

        // State 2 closes at once, yet execution still reaches showBattery below.
        if (cinfo.state == 2)
            finish()
        else {
            // State 4 shows the mapped error text and state 5 shows the no-battery hint; both
            // blank the other fields and set status 4. Only state 4 stops polling, so in state 5
            // the queries keep running.
            if (cinfo.state == 4 || cinfo.state == 5) {
                operation.set(
                    if (cinfo.state == 4) errorInfo(
                        application,
                        cinfo.systemErrorCode,
                        cinfo.chargeErrorCode
                    ) else application.getString(
                        R.string.not_battery_hint
                    )
                )
                type.set("")
                cells.set("")
                capacity.set("")
                current.set("")
                voltage.set("")
                duration.set("")
                batteryTemperature.set("")
                chargeTemperature.set("")
                batteryId.set("")
                changeNo.set("")
                batteryStatu.set(4)
                if (cinfo.state == 4)
                    cancelDelay()
            } else {
                // Finished state. isShowNotify is set after the first notification and cleared in
                // the working branch, so each completed charge notifies only once.
                if (cinfo.state == 3) {
                    operation.set(application.getString(R.string.finish))
                    batteryStatu.set(3)
                    cancelDelay()
                    var hint: String
                    // d200s labels ports "1" and "2"; a two-channel device uses A and B; a single
                    // channel has no label; otherwise ports 1 to 3 map to A to C and any other
                    // port to D. For example, port 3 on a four-channel unit gives the ch_ text
                    // formatted with "C", followed by the ch_finish text.
                    if (tempInfo.deviceType == DeviceType.d200s)
                        hint =
                            if (port.get() == 1) java.lang.String.format(
                                getString(R.string.ch_),
                                "1"
                            ) + getString(R.string.ch_finish)
                            else java.lang.String.format(
                                getString(R.string.ch_),
                                "2"
                            ) + getString(R.string.ch_finish)
                    else {
                        if (tempInfo.deviceModule.getChannel() == 2)
                            hint =
                                if (port.get() == 1) java.lang.String.format(
                                    getString(R.string.ch_),
                                    "A"
                                ) + getString(R.string.ch_finish)
                                else java.lang.String.format(
                                    getString(R.string.ch_),
                                    "B"
                                ) + getString(R.string.ch_finish)
                        else if (tempInfo.deviceModule.getChannel() < 2)
                            hint = getString(R.string.ch_finish)
                        else
                            hint =
                                if (port.get() == 1) java.lang.String.format(
                                    getString(R.string.ch_),
                                    "A"
                                ) + getString(R.string.ch_finish)
                                else if (port.get() == 2) java.lang.String.format(
                                    getString(R.string.ch_),
                                    "B"
                                ) + getString(R.string.ch_finish)
                                else if (port.get() == 3) java.lang.String.format(
                                    getString(R.string.ch_),
                                    "C"
                                ) + getString(R.string.ch_finish)
                                else java.lang.String.format(
                                    getString(R.string.ch_),
                                    "D"
                                ) + getString(R.string.ch_finish)
                    }
                    //通知
                    if (!cinfo.isShowNotify)
                        NotificationUtil.notification(
                            application,
                            getString(R.string.ch_finish),
                            hint
                        )
                    cinfo.isShowNotify = true
                } else {
                    // Working state: looks up the battery module by channel type and picks the
                    // model whose position equals cinfo.model. The last match wins, and the first
                    // model is used when none matches.
                    cinfo.isShowNotify = false
                    val battery =
                        tempInfo.deviceModule.getBatterys()[cinfo.type]
                    val models = battery!!.model
                    var model: BatteryItemModule? = models[0]
                    for (m in models) {
                        if (m.position == cinfo.model) {
                            model = m
                        }
                    }
                    operation.set(
                        StaticUtils.getStringIdByName(
                            model!!.getName()
                        )
                    )
                    // Status stays 0 unless cell 1 reads at least 2000 and the cell count is not
                    // 1. Because && binds tighter than ||, it becomes 2 when model is 2 or (model
                    // is 3 and charging status is 1), and 1 otherwise. Example: cell1 2500, model
                    // 2 gives 2.
                    var pro = 0
                    if (cinfo!!.liCellVoltageBean.getCell1() >= 2000 && cinfo.getCell() != 1) {
                        pro = if (cinfo!!.getModel() == 3 && cinfo!!.getCharging().getStatu() == 1
                            || cinfo!!.getModel() == 2
                        ) 2 else 1
                    }

                    batteryStatu.set(pro)
                }
                operation.get() + " "
                // For b6evo with state display enabled and not finished, chargerStatu replaces the
                // text: 1 charge, 2 cooling, 3 discharge, 4 floating when type is above 5 or track
                // otherwise, 0 keeps the model name, and any other value shows charge.
                if (tempInfo.deviceType == DeviceType.b6evo && (tempInfo.deviceModule.getBatterys()[cinfo.type] as BatteryModule).isShowState() && cinfo.state != 3) {
                    val charging: ChargingInfo = cinfo.getCharging()
                    LogUtil.error("DetailViewModel", "notifyData 338	: ${charging.chargerStatu}")
                    when (cinfo.charging.chargerStatu) {
                        0 -> operation.set(operation.get())
                        1 -> operation.set(getString(R.string.charge))
                        2 ->
                            operation.set(getString(R.string.cooling_charger))
                        3 ->
                            operation.set(getString(R.string.discharge))
                        4 ->
                            if (cinfo.type > 5) {
                                operation.set(
                                    getString(
                                        R.string.floating_charger
                                    )
                                )
                            } else {
                                operation.set(
                                    getString(
                                        R.string.track_charger
                                    )
                                )
                            }
                        else -> operation.set(getString(R.string.charge))
                    }
                } else {
                    // Other devices override the text only for chargerStatu 4, and not at all when
                    // the firmware step is 64f.
                    if (tempInfo.deviceModule.getSetting().getVersion().getStep() != 64f) {
                        if ((tempInfo.deviceModule.getBatterys()[cinfo.type] as BatteryModule).isShowState() && cinfo.state != 3) {
                            val charging: ChargingInfo = cinfo.getCharging()
                            operation.set(
                                if (charging.getChargerStatu() == 4)
                                    if (cinfo.type > 5)
                                        getString(R.string.floating_charger)
                                    else
                                        getString(R.string.track_charger)
                                else operation.get()
                            )
                        }
                    }
                }
                // Types 4 and up show the external temperature, with 0 treated as no reading; 25
                // shows as 25℃ followed by StaticUtils.fahrenheit(25) truncated to an integer.
                if (cinfo.type >= 4) {
                    detailsFuelOrExtTemp.set(getString(R.string.battery_temperature))
                    val exTemp = cinfo.charging.exTemp
                    if (exTemp == 0) batteryTemperature.set("--℃  --℉") else batteryTemperature.set(
                        java.lang.String.format(
                            Locale.getDefault(),
                            "%d℃  %d℉",
                            exTemp, StaticUtils.fahrenheit(exTemp).toInt()
                        )
                    )
                } else {
                    detailsFuelOrExtTemp.set(getString(R.string.battery_fuel_gauge));
                    // The gauge stays -1 when the device is not b6evo and the cell count is 0,
                    // which shows "-1%" and grid level 1. The per-cell voltage uses integer
                    // division, for example 8400 / 2 = 4200.
                    var fuelGauge: Int = -1
                    if (tempInfo.deviceType == DeviceType.b6evo) {
                        fuelGauge = StaticUtils.getBatteryFuelGaugeB6evo(tempInfo)
                    } else if (cinfo.cell != 0) {
                        fuelGauge = StaticUtils.getBatteryFuelGauge(
                            tempInfo.optionsTypes,
                            Constant.lipoFuelArray, tempInfo.optionsTypes.get(cinfo.type),
                            cinfo.charging.voltage / cinfo.cell
                        )
                    }
                    batteryTemperature.set(java.lang.String.format(Locale.getDefault(), "%d%%", fuelGauge))
                    val pro = if (fuelGauge < 25) 1 else if (fuelGauge < 50) 2 else if (fuelGauge < 75) 3 else 4
                    grid.set(pro)
                }
                type.set(tempInfo.optionsTypes.get(cinfo.type))
                // NiMH, NiCd and a zero cell count show "--".
                cells.set(
                    if (cinfo.cell != 0 && "NiMH" != type.get() && "NiCd" != type.get()) cinfo.cell.toString() else "--"
                )
                // Raw values are milli-units and seconds: current 1500 gives "1.50A", voltage 8400
                // gives "8.40V", and duration 3725 gives 01:02:05 (3725/3600=1, 125/60=2,
                // 3725%60=5).
                val charging: ChargingInfo = cinfo.getCharging()
                capacity.set(java.lang.String.format(Locale.getDefault(), "%dmAh", charging.capacity))
                current.set(
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%.2fA",
                        charging.electricity.toFloat() / 1000
                    )
                )
                voltage.set(
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%.2fV",
                        charging.voltage.toFloat() / 1000
                    )
                )
                duration.set(
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        charging.duration / 3600, charging.duration % 3600 / 60,
                        charging.duration % 60
                    )
                )
                // An internal temperature of 0 is treated as no reading.
                if (charging.inTemp != 0) chargeTemperature.set(
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%d℃  %d℉",
                        charging.inTemp,
                        StaticUtils.fahrenheit(charging.inTemp).toInt()
                    )
                ) else chargeTemperature.set("--℃ --℉")
                // The battery ID is the last eight characters of the serial number; acc6 never
                // shows a charge count.
                val sn = cinfo.sn
                if (!sn.isNullOrEmpty()) {
                    batteryId.set(sn.substring(sn.length - 8, sn.length))
                    if (tempInfo.deviceType == DeviceType.acc6)
                        changeNo.set("--")
                    else
                        changeNo.set(charging.chargeCount.toString())
                } else {
                    batteryId.set("--")
                    changeNo.set("--")
                }
            }
        }

        showBattery(cinfo)
    }

    /**
     * Shows the per-cell list only for types 3 and below. ORing the six readings is nonzero
     * exactly when at least one cell reads nonzero, so an all-zero pack hides the list.
     */
    fun showBattery(curChannel: ChannelInfo) {
        if (curChannel!!.type <= 3) {
            val btbt = curChannel!!.liCellVoltageBean
            if ((btbt!!.cell1 or btbt!!.cell2 or btbt!!.cell3 or btbt!!.cell4 or btbt!!.cell5 or (btbt!!.cell6)) != 0) {
                battery1.set(setSingleVol(btbt!!.cell1))
                battery2.set(setSingleVol(btbt!!.cell2))
                battery3.set(setSingleVol(btbt!!.cell3))
                battery4.set(setSingleVol(btbt!!.cell4))
                battery5.set(setSingleVol(btbt!!.cell5))
                battery6.set(setSingleVol(btbt!!.cell6))
                batterysVisiable.set(View.VISIBLE)
            } else {
                batterysVisiable.set(View.GONE)

            }
        } else {
            batterysVisiable.set(View.GONE)

        }
    }

    /**
     * When exactly one code is nonzero, that code minus one indexes the errorInfo array, so charge
     * code 3 with system code 0 gives errors[2]. When both are zero or both are nonzero, the last
     * entry is used.
     */
    fun errorInfo(context: Context, systemErrorCode: Int, chargeErrorCode: Int): String {
        val errors = context.resources.getStringArray(R.array.errorInfo)
        return if (systemErrorCode == 0 && chargeErrorCode != 0) errors[chargeErrorCode - 1] else if (systemErrorCode != 0 && chargeErrorCode == 0) errors[systemErrorCode - 1] else errors[errors.size - 1]
    }

    /**
     * Converts millivolts to volts with two decimals, so 3712 gives "3.71V"; 0 gives an empty
     * string, which leaves unused cell rows blank.
     */
    private fun setSingleVol(vol: Int): String {
        return if (vol == 0) ""
        else
            java.lang.String.format(Locale.getDefault(), "%.2fV", vol.toFloat() / 1000)
    }

    /**
     * Re-sends the channel-info query every 2000 ms by rescheduling itself until a cancelDelay
     * call stops it.
     */
    fun selectPort() {
        LogUtil.error("DetailViewModel", "selectPort 440	: ")
        repository!!.queryChannelInfo(info, info!!.port)
        delay({ selectPort() }, 2000)
    }

    /**
     * Opens the scan screen, then finishes every activity in ActivityManager's list that is not a
     * ScanSelectActivity.
     */
    fun startScan() {
        startActivity(ScanSelectActivity::class.java)
        val activitys = ActivityManager.getInstance().activitys
        if (activitys != null) {
            for (activity in activitys) {
                if (activity !is ScanSelectActivity)
                    activity.finish()
            }
        }
    }
}
