/*
 * Drives a live charge/discharge screen for one charger channel. It takes the repository's machine
 * object, listens for property-change notifications on it and turns the current channel's status
 * into formatted strings that the view binds to. onResume registers the callback and onDestory
 * removes it, cancels pending delays and clears the readings. Start and stop requests go to the
 * repository, and results come back as notify IDs: START_CHARGE_SUCCESS starts a once-a-second
 * status poll, each status reply runs notifyData, and error, finish or stop results cancel pending
 * delays. Single-shot live-data events tell the view to show dialogs, redraw curves or act on a
 * chosen control.
 */
package com.lorririx.skyrccharge.model.cover

import android.content.Context
import android.util.Log

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LanguageUtil
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.app.MyApp
import com.lorririx.skyrccharge.bean.LiCellVoltageBean
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.modules.BatteryModule

import java.util.Locale

class CurveViewModel : BaseViewModel<Repository>(){


    /**
     * Read once when the view model is built. Most methods dereference it with !!, so it must be
     * non-null before initData, onResume or any command runs; only notifyData checks for null.
     */
    var info : MachineBean? = repository!!.machine
    /**
     * 目标电极数
     */
    var targetCells : Int = 0
    /**
     * 目标电流
     */
    var targetCurrent  = 0f
    /**
     * 目标电压
     */
    var targetVoltage  = 0f

    val totalWh = ObservableString("")
    /**
     * Running energy total in Wh behind totalWh. It is zeroed by clearData and by
     * START_CHARGE_SUCCESS.
     */
    var totalWhValue  = 0f
    /**
     * Duration in seconds at the previous sample, so each sample adds only the newly elapsed time.
     */
    var oldDuration  = 0


    val title = ObservableString("")
    val name = ObservableString("")
    val operation = ObservableString("")
    val type = ObservableString("")
    val current = ObservableString("")
    val power = ObservableString("")
    val voltage = ObservableString("")
    val capacity = ObservableString("")
    val duration = ObservableString("")
    val workStatus = ObservableString("")

    var programBean : ProgramBean? = null
    var selectBean : SelectChargeBean? = null

    /**
     * Must be called before startCharge, which sends these two beans to the repository. Program
     * values are divided by 1000, so a dischargeCurrent of 2500 becomes 2.5.
     */
    fun setBean(program : ProgramBean,select: SelectChargeBean) {
        programBean = program
        selectBean = select
        this.targetCells = program.cells
        this.targetCurrent = program.dischargeCurrent / 1000f
        this.targetVoltage = program.voltageDischarge / 1000f
    }

    /**
     * True while a run is active. It starts from channel state 1 and is then set by the
     * STOP_CHARGE and START_CHARGE_SUCCESS handlers, and the commands below branch on it.
     */
    val isOpen = ObservableBoolean(false)

    val curveModeIndex = ObservableInt(0)

    val live_data = ObservableString("")
    val Complete = ObservableString("")
    val status = ObservableString("")
    val time = ObservableString("")
    val modify_new_test = ObservableString("")
    val modify_append_test = ObservableString("")
    val curve_open = ObservableString("")
    val save = ObservableString("")

    var dischargeSwitchCall = SingleLiveData<Boolean>()

    /**
     * 更新实时数据
     */
    var realCall = SingleLiveData<Void>()

    /**
     * 错误或无电池提示
     */
    var dialogCall = SingleLiveData<Void>()

    /**
     * 充电结束
     */
    var completedCall = SingleLiveData<Void>()

    /**
     * 退出检查
     */
    var finishCall = SingleLiveData<Void>()

    /**
     * 充电开始结束回调
     */
    var isOpenCall = SingleLiveData<Void>()

    var showStartChargeDialogCall = SingleLiveData<Void>()

    /**
     * Carries the chosen control: 0 from newTestCammand, 1 from appendTestCammand, 2 from
     * saveCammand and 3 from openCammand.
     */
    var controlCall = SingleLiveData<Int>()

    /**
     * Number of stored curve records plus one, refreshed on every resume.
     */
    var historyListSize : Int = 0

    /**
     * Reused by setTitle. It is created in initData, so initData must run before the first
     * notifyData.
     */
    var titleStringBuffer : StringBuffer? = null

    override fun initData() {
        super.initData()

        isOpen.set(info!!.curChannel.state == 1)
        val curChannelStatus = info!!.curChannel
        curChannelStatus.charging;
        titleStringBuffer = StringBuffer()
        type.set("")
        capacity.set("")
        current.set("")
        power.set("")
        voltage.set("")
        totalWh.set("")
        duration.set("")
        workStatus.set("")
    }

    override fun onResume() {
        super.onResume()
        // getCurveBeans must return a non-null list here or the !! throws.
        historyListSize = repository!!.getCurveBeans(info)!!.size + 1
        info!!.addOnPropertyChangedCallback(callback)
    }

    override fun onDestory() {
        super.onDestory()
        // Pending polls and stop resends are cancelled first, so no delayed task touches the
        // machine after teardown.
        cancelDelay()
        clearData()
        info?.removeOnPropertyChangedCallback(callback)
    }


    /**
     * Each run queries the channel status and then reschedules itself 1 s later. The chain runs
     * until cancelDelay is called, and every reply arrives as QUERY_CHANNEL_STATU, which is
     * handled by notifyData.
     */
    private fun delayNotify() {
        delay({
            repository!!.queryChannelStatus(info, info!!.port)

            delayNotify()
        }, 1000)
    }

    /**
     * Maps the channel state to a work-status label, then either blanks the readings (states 4, 5
     * and 6) or formats the live readings. State 6, and any value outside 1 to 5, leaves
     * workStatus unchanged.
     */
    fun notifyData() {
        if (info == null)
            return
        val curChannelStatus = info!!.curChannel
        when (curChannelStatus.state) {
            1 -> //正在充电
                workStatus.set(getString(R.string.WORKING))

            2 -> //空闲
                workStatus.set(getString(R.string.STANDBY))

            3 -> //充电完成
                workStatus.set(getString(R.string.working_done))

            4 -> //充电错误
                workStatus.set(getString(R.string.working_error))

            5 ->
                workStatus.set(getString(R.string.READY))
        }

        //错误或无电池时清空数据
        if (curChannelStatus.state == 4
        ||  curChannelStatus.state == 5 || curChannelStatus.state == 6) {
            // State 4 builds its text from the two error codes, and states 5 and 6 show the
            // no-battery hint. Only state 4 stops the poll, so states 5 and 6 keep querying every
            // second.
            if (curChannelStatus.state == 4)
            operation.set(errorInfo(
                getApplication(),
                curChannelStatus.systemErrorCode,
                curChannelStatus.chargeErrorCode
            ))
            else {
                operation.set(getString(R.string.not_battery_hint))
            }
            dialogCall.call()
            type.set("")
            capacity.set("")
            current.set("")
            power.set("")
            voltage.set("")
            totalWh.set("")
            duration.set("")
            if (curChannelStatus.state == 4) {
                cancelDelay()
            }
        } else {
            // On state 3 the poll stops and the finish text is shown, but the readings below are
            // still formatted once more. realCall is skipped for this last sample.
            if (curChannelStatus.state == 3) {
                cancelDelay()
                operation.set(getString(R.string.finish))
                completedCall.call()
            }
            // On b6evo devices, charger status 1 to 4 replaces the operation text and 0 keeps the
            // current text. At status 4, channel types above 5 get the floating-charge label and
            // the others get the track-charge label. The battery entry for the channel type must
            // be a BatteryModule or the cast throws.
            if (info!!.deviceType == DeviceType.b6evo) {
                val status: BatteryModule =
                    info!!.deviceModule.batterys.get(curChannelStatus.type) as BatteryModule
                if (status.isShowState && curChannelStatus.state != 3) {
                    LogUtil.error(
                        "DetailViewModel",
                        "notifyData 338\t: " + curChannelStatus.charging!!.chargerStatu
                    )
                    operation.set(
                        when (curChannelStatus.charging!!.chargerStatu) {
                            0 -> operation.get()
                            1 -> getString(R.string.charge)
                            2 -> getString(R.string.cooling_charger)
                            3 -> getString(R.string.discharge)
                            4 -> if (curChannelStatus.type > 5) getString(
                                R.string.floating_charger
                            ) else getString(R.string.track_charger)
                            else -> getString(R.string.charge)
                        }
                    )
                }
            } else if (info!!.deviceModule.setting.version.step != 400 / 6.25f) {
                val status: BatteryModule =
                    info!!.deviceModule.batterys.get(curChannelStatus.type) as BatteryModule
                if (status.isShowState && curChannelStatus.state != 3
                ) {
                    operation.set(
                        if (curChannelStatus.charging!!.chargerStatu == 4) {
                            if (curChannelStatus.type > 5) getString(R.string.floating_charger) else getString(
                                R.string.track_charger
                            )
                        } else operation.get()
                    )
                }
            }



            // The channel type is used as an index into optionsTypes, so it must be in range.
            type.set(info!!.optionsTypes[curChannelStatus.type])
            val charging = curChannelStatus.charging
            // charging must be non-null from here on. Values are divided by 1000 and shown with
            // three decimals, so 1500 becomes 1.500. The default locale may print a comma as the
            // decimal separator.
            capacity.set(String.format(Locale.getDefault(),"%d",charging!!.capacity))
            current.set(String.format(Locale.getDefault(),"%.3f",charging.electricity/1000f))
            voltage.set(String.format(Locale.getDefault(),"%.3f",charging.voltage/1000f))
            // Adds the energy used since the last sample: mA × mV / 1,000,000 gives watts, and
            // elapsed seconds / 3600 gives hours. Example: 2000 mA at 12000 mV for 10 s adds 24 W
            // × 10/3600 ≈ 0.067 Wh. This relies on oldDuration being reset to 0 whenever a run
            // starts (START_CHARGE_SUCCESS).
            totalWhValue += charging.electricity * charging.voltage/(1000.0f * 1000.0f) * ((charging.duration-oldDuration)/3600.0f)
            totalWh.set(String.format(Locale.getDefault(),"%.3f", totalWhValue))
            oldDuration = charging.duration
            // Current times voltage after both are scaled by 1000. For example, 2000 and 12000
            // give 24.000.
            power.set(String.format(Locale.getDefault(),"%.3f", charging.electricity/1000f * (charging.voltage/1000f)))

            // Splits the seconds into hours, minutes and seconds. For example, 3725 gives
            // 01:02:05.
            duration.set(
                String.format(
                    Locale.getDefault(), "%02d:%02d:%02d",
                    charging.duration / 3600,
                    (charging.duration % 3600) / 60,
                    (charging.duration % 60)
                )
            )


            if (curChannelStatus.state != 3) {
                realCall.call()
            }

            // Rebuilds the title from the cell voltages on every sample.
            setTitle(curChannelStatus.liCellVoltageBean)

            Log.e("totalWh.set(","size:${curChannelStatus.cell}  " +
                    "  Cell1:${curChannelStatus.liCellVoltageBean.cell1}  " +
                    "   Cell2:${curChannelStatus.liCellVoltageBean.cell2}  " +
                    "   Cell3:${curChannelStatus.liCellVoltageBean.cell3}  " +
                    "   Cell4:${curChannelStatus.liCellVoltageBean.cell4}  " +
                    "   Cell5:${curChannelStatus.liCellVoltageBean.cell5}")
        }

    }

    /**
     * Empties the shared buffer, then appends each cell voltage that is above zero with two
     * decimals. For example, cell1 3850 and cell2 3900 give "Cell1:3.85V Cell2:3.90V". Every entry
     * after Cell1 starts with a space, so if cell1 is zero the title begins with a space.
     */
    private fun setTitle(liCellVoltageBean: LiCellVoltageBean) {
        titleStringBuffer!!.delete(0,titleStringBuffer!!.length)

        if (liCellVoltageBean.cell1 > 0) {
            titleStringBuffer!!.append(String.format(Locale.getDefault(),"Cell1:%.2fV",liCellVoltageBean.cell1/1000f))
        }
        if (liCellVoltageBean.cell2 > 0) {
            titleStringBuffer!!.append(String.format(Locale.getDefault()," Cell2:%.2fV",liCellVoltageBean.cell2/1000f))
        }
        if (liCellVoltageBean.cell3 > 0) {
            titleStringBuffer!!.append(String.format(Locale.getDefault()," Cell3:%.2fV",liCellVoltageBean.cell3/1000f))
        }
        if (liCellVoltageBean.cell4 > 0) {
            titleStringBuffer!!.append(String.format(Locale.getDefault()," Cell4:%.2fV",liCellVoltageBean.cell4/1000f))
        }
        if (liCellVoltageBean.cell5 > 0) {
            titleStringBuffer!!.append(String.format(Locale.getDefault()," Cell5:%.2fV",liCellVoltageBean.cell5/1000f))
        }
        if (liCellVoltageBean.cell6 > 0) {
            titleStringBuffer!!.append(String.format(Locale.getDefault()," Cell6:%.2fV",liCellVoltageBean.cell6/1000f))
        }
        title.set(titleStringBuffer.toString())
    }


    /**
     * 发送开始命令
     */
    fun startCharge() {
        // On a channel in error state 4, pressing start runs the stop sequence instead of
        // starting. Otherwise progress is shown, the start command is sent and channel info is
        // queried 1.5 s later. The progress is dismissed by the START_CHARGE_SUCCESS, STOP_CHARGE
        // or CHANNEL_INFO handler.
        if (info!!.curChannel.state == 4) {
            stopCharge()
        } else {
            showProgress("")
            repository!!.startCharge(info, programBean, selectBean)
            delay({
                repository!!.queryChannelInfo(info, info!!.port)
            }, 1500)
        }

    }

    /**
     * 发送停止命令
     */
    fun cancelCharge() {
        // Schedules itself every 500 ms, so the stop command is resent until some handler calls
        // cancelDelay(), such as STOP_CHARGE or CHANNEL_INFO.
        delay({
            cancelCharge()
        }, 500)
        Log.e("cancelCharge", "  触发")
        repository!!.stopCharge(info)
    }
    /**
     * Cancelling first stops a running status poll, so the stop resend loop replaces the poll
     * rather than running alongside it.
     */
    fun stopCharge() {
        cancelDelay()
        cancelCharge()
    }

    /**
     * 检测是否再运行中存在切换放电类型的操作
     */
    var newTestCammand = BindingCommand<Void?>(BindingAction {
        Log.e("stopCammand", "   :${isOpen.get()}")
        // While running, this button acts only if the last control choice was already 0. An unset
        // controlCall (null) also returns early. When idle it just emits 0.
        if (isOpen.get() && controlCall.value != 0) {
            return@BindingAction
        }
        if (isOpen.get()) {
            showProgress("")
            stopCharge()
        } else {
            controlCall.value = 0
        }
    })

    var appendTestCammand = BindingCommand<Void?>(BindingAction {
        Log.e("stopCammand", "   :${isOpen.get()}")
        // Same rule as newTestCammand, but tied to control choice 1.
        if (isOpen.get() &&  controlCall.value != 1) {
            return@BindingAction
        }
        if (isOpen.get()) {
            showProgress("")
            stopCharge()
        } else {
            controlCall.value = 1
        }

    })

    var saveCammand = BindingCommand<Void?>(BindingAction {
        Log.e("stopCammand", "   :${isOpen.get()}")
        // Save and open do nothing while a run is active.
        if (!isOpen.get()) {
            controlCall.value = 2
        }
    })

    var openCammand = BindingCommand<Void?>(BindingAction {
        Log.e("stopCammand", "   :${isOpen.get()}")
        if (!isOpen.get()) {
            controlCall.value = 3
        }
    })


    /**
     * 返回检测是否正在运行
     */
    var backCommand = BindingCommand<Void?>(BindingAction {
        // While running, the view is asked to confirm the exit. When idle, the screen closes at
        // once.
        if (isOpen.get()) {
            finishCall.call()
        } else {
            finish()
        }
    })


    /**
     * 当前通道工作状态改变监听
     */
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                Log.e("onPropertyChanged", "   xxxxxx propertyId:$propertyId")
                when (propertyId) {

                    DeviceNotify.QUERY_CHANNEL_STATU -> {
                        notifyData()
                    }

                    // Starts the 1 s poll without cancelling earlier delays.
                    DeviceNotify.START_CHARGE_FAIL -> {
                        delayNotify()
                    }

                    DeviceNotify.STOP_CHARGE -> {
                        workStatus.set(getString(R.string.READY))
                        dischargeSwitchCall.value = false
                        isOpen.set(false)
                        isOpenCall.call()
                        // The channel state is set locally to idle (2) without waiting for a
                        // status reply. cancelDelay then ends the stop resend loop.
                        info!!.curChannel.state = 2
                        dismissProgress()
                        cancelDelay()
                    }

                    DeviceNotify.START_CHARGE_SUCCESS -> {
                        LanguageUtil.initLanguage(MyApp.getInstance() as Context)
                        workStatus.set(getString(R.string.WORKING))
                        // The energy accumulators are reset so the Wh total of the new run starts
                        // from its own zero duration.
                        oldDuration = 0
                        totalWhValue = 0f
                        clearData()
                        dischargeSwitchCall.value = true
                        // One status query is sent at once. cancelDelay then drops the 1.5 s info
                        // query scheduled by startCharge before the 1 s poll begins.
                        repository!!.queryChannelStatus(info, info!!.port)
                        cancelDelay()
                        delayNotify()
                        isOpen.set(true)
                        isOpenCall.call()
                        dismissProgress()
                        // Marks the channel as running (1) locally, which matches isOpen.
                        info!!.curChannel.state = 1
                    }

                    DeviceNotify.CHANNEL_INFO -> {
                        dismissProgress()
                        // Cancels any pending delay, including a stop resend loop, then asks for
                        // channel info again.
                        cancelDelay()
                        repository!!.queryChannelInfo(info, info!!.port)
                    }
                }


            }

        }


    /**
     * Picks a message from the string array using a 1-based code when exactly one code is nonzero.
     * For example, system 0 with charge 3 gives entry index 2. When both codes are zero or both
     * are nonzero, the last entry is used. A code larger than the array size throws.
     */
    fun errorInfo(
        context: Context ,
        systemErrorCode: Int,
        chargeErrorCode: Int
    ) : String {
        val errorInfo = context.resources.getStringArray(R.array.errorInfo)
        if (systemErrorCode == 0 && chargeErrorCode != 0) {
            return errorInfo[chargeErrorCode - 1]
        } else if (systemErrorCode != 0 && chargeErrorCode == 0) {
            return errorInfo[systemErrorCode - 1]
        }
        return errorInfo[errorInfo.size - 1]
    }

    /**
     * Blanks the readings and the Wh total, but not type or oldDuration. A caller starting a new
     * run must also reset oldDuration, as START_CHARGE_SUCCESS does.
     */
    fun clearData(){
        capacity.set("")
        current.set("")
        power.set("")
        voltage.set("")
        totalWh.set("")
        duration.set("")
        workStatus.set("")
        totalWhValue = 0f
    }

}
