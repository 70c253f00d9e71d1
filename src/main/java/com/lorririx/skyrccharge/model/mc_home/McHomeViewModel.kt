/*
 * Drives a charger home screen: it polls the selected machine for data and runs a firmware update
 * over the repository. onResume registers a property callback on the MachineBean and starts a
 * single polling loop, and onStop removes that callback. initData must run first, because the
 * later methods call device.get()!!. Replies from the machine arrive as property changes that the
 * callback dispatches by BR id. The update splits updateData into numbered packets, sends them one
 * at a time, moves on when an acknowledgement arrives and resends after a 2000 ms timeout, giving
 * up once errorCount reaches 7.
 */
package com.lorririx.skyrccharge.model.mc_home

import android.app.Application
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.SetBean
import com.lorririx.skyrccharge.model.charger.ChargerActivity
import com.lorririx.skyrccharge.model.main.set.SystemSettingActivity
import com.lorririx.skyrccharge.model.mc_detail.McDetailActivity
import com.lorririx.skyrccharge.view.ToolbarViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class McHomeViewModel : ToolbarViewModel() {

    var show = SingleLiveData<Int>()
    var showTurboDialog = SingleLiveData<Int>()
    val device = ObservableField<MachineBean>()
    var upgrading = SingleLiveData<String>()
    /**
     * Gates the polling loop; it is set in onResume and cleared in onStop.
     */
    var isResume = false
    /**
     * While true, polling sends no data requests, and acknowledgements move the packet sequence
     * forward.
     */
    var isUpgrading = false
    var haveNewVer = false
    var port = ObservableInt()
    /**
     * Counts 250 ms polling ticks since the last data request; see getData for how it throttles
     * requests.
     */
    var notiryError = 0
    var num = ObservableInt(4)
    /**
     * Grows by one per request and is sent modulo 4, so the requested index runs 0, 1, 2, 3, 0 and
     * so on.
     */
    var position = 0
    /**
     * Keeps more than one polling thread from running at once.
     */
    private val polling = AtomicBoolean(false)

    //当前发送固件的包数
    private var curpack = 0

    //固件的总包数
    private var pkt = 0

    var updateData = byteArrayOf()
    /**
     * Timeout retries since the last acknowledgement; at 7 the update is reported as failed.
     */
    private var errorCount = 0
    /**
     * Payload bytes per packet; the upgrading branch sets it to 56 before the packets are counted.
     */
    var upgradeSize = 16
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            val machine = device.get()!!
            when (propertyId) {
                // Resets the packet counter and asks for data; getData returns at once if a loop
                // is already running.
                BR.position -> {
                    LogUtil.error("MainViewModel", "onPropertyChanged 214 cancel	: ")
                    curpack = 0
                    getData()
                }
                BR.upgradePack -> {
                    LogUtil.error("SystemViewModel", "onPropertyChanged 82	: ")
                    if (!isUpgrading) {
                        return
                    }
                    // Once every packet is sent (curpack == pkt), the next acknowledgement
                    // triggers the finish step instead of another packet.
                    if (curpack == pkt) {
                        sendUpgradeFinishData()
                    } else {
                        errorCount = 0
                        cancelDelay()
                        // If the machine reports another pack number, curpack steps back one and
                        // the previous packet is resent. Example: curpack 5 with a reported 4
                        // gives curpack 4, and packet number 5 goes out again.
                        if (machine.getUpgradePack() != curpack) {
                            curpack -= 1
                        }
                        sendCurpackB6evo()
                    }
                }
                BR.upgrading -> {
                    LogUtil.error("MainViewModel", "onPropertyChanged 137	: 开始升级")
                    isUpgrading = true
                    curpack = 0
                    pkt = 0
                    upgradeSize = 56
                    if (updateData == null) {
                        upgrading.setValue(getApplication<Application>().getString(R.string.firmware_update_failed))
                        return
                    }
                    // Sums the bytes as unsigned values; for example 0xFF and 0x01 give 256, and
                    // that total must equal machine.checksum.
                    var checksum = 0
                    for (b in updateData) {
                        val i = b.toInt() and 0xff
                        checksum += i
                    }
                    if (checksum != machine.checksum) {
                        upgrading.setValue(getApplication<Application>().getString(R.string.firmware_update_failed))
                        return
                    }
                    // Rounds up to whole packets: 130 bytes at 56 per packet gives 2 with
                    // remainder 18, so pkt is 3.
                    pkt = updateData.size / upgradeSize
                    if (updateData.size % upgradeSize != 0) pkt++
                    Thread {
                        Thread.sleep(1000)
                        getRepository().upgrading(
                            machine,
                            ByteArray(60)
                        )
                    }.start()
                    // If no acknowledgement arrives in 2000 ms, curpack drops from 0 to -1, which
                    // makes sendCurpackB6evo resend the start request.
                    delay({
                        errorCount++
                        curpack -= 1
                        sendCurpackB6evo()
                    }, 2000)
                }
                BR.upgradingFail -> {
                    isUpgrading = false
                    cancelDelay()
                    LogUtil.error("SystemViewModel", "onPropertyChanged 79	: ")
                    upgrading.setValue(getApplication<Application>().getString(R.string.firmware_update_failed))
                }
                // Moves the new version into ver and clears the update fields, so a later version
                // check reports that no update exists.
                BR.upgradingSuccess -> {
                    isUpgrading = false
                    haveNewVer = false
                    LogUtil.error("SystemViewModel", "onPropertyChanged 87	: ")
                    cancelDelay()
                    upgrading.setValue(getApplication<Application>().getString(R.string.firmware_update_success))
                    machine.ver = machine.newVer
                    machine.newVer = 0f
                    machine.url = ""
                    machine.checksum = 0
                    machine.notifyChange()
                    val strV = getString(R.string.fwversion)
                    val machine = getRepository().getMachine()!!
                    setLeftText(strV + machine.ver)
                }
                // Handles the server version result: an empty url means no update; otherwise a
                // normal or forced upgrade dialog is posted after 10 ms.
                BR.ver -> {
                    dismissProgress()
                    val url = machine.url
                    if (url.isNullOrEmpty()) { //如果URL为空  不需要升级
                        toast(getString(R.string.no_firware_update))
                    } else {
                        if (machine.isForceUp) //需要强制升级
                        {
                            delay({ show.setValue(SHOW_FORCE_UPGRADE_DIALOG) }, 10)
                        } else { //不需要强制升级
                            delay({ show.setValue(SHOW_UPGRADE_DIALOG) }, 10)
                        }
                    }
                }
                BR.newVer -> {
                    haveNewVer = true
                    val strNewV = getString(R.string.newfwversion)
                    val machine = getRepository().getMachine()!!
                    setLeftText(strNewV + machine.newVer)
                }
                BR.dataError -> dismissProgress()
                // Zeroes the poll counter 100 ms later on another thread, so the next polling tick
                // sends a new request.
                BR.notifyError -> {
                    LogUtil.error(
                        "McHomeViewModel",
                        "onPropertyChanged 135	: "+ notiryError
                    )
                    Thread {
                        Thread.sleep(100)
                        notiryError = 0
                    }.start()
                }
            }
        }
    }

    /**
     * Gives the machine a fresh SetBean holding the chosen position before it opens the charger
     * screen.
     */
    fun selectCharger(position: Int) {
        val machine = device.get()
        machine!!.setting = SetBean()
        machine.setting.position = position
        startActivity(ChargerActivity::class.java)
    }

    var truboClick = BindingCommand<Void> {
        showTurboDialog.call()
    }

    var detailClick = BindingCommand<Void> {
        startActivity(McDetailActivity::class.java)
    }

    /**
     * Asks for the server version only when a device is set; the BR.ver branch then handles the
     * reply.
     */
    var versionCommand = BindingCommand<Void>{
        if(device.get()!=null){
            getRepository().getServerVersion(device.get()!!, true)
        }
    }

    /**
     * Needs initData to have set device. The callback must be registered before getData so that
     * replies to the first request are dispatched.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        val machine = device.get()!!
        machine.addOnPropertyChangedCallback(callback)
        getData()
    }

    override fun onStop() {
        super.onStop()
        val machine = device.get()!!
        machine.removeOnPropertyChangedCallback(callback)
        isResume = false
    }

    /**
     * Shows the upgrade dialog when a newer version is known; otherwise it shows the ABOUT screen.
     */
    override fun leftTextOnClick() { //版本升级
        super.rightIconOnClick()
        if (haveNewVer) delay({ show.setValue(SHOW_UPGRADE_DIALOG) }, 10) else show.setValue(ABOUT)
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        startActivity(SystemSettingActivity::class.java)
    }

    /**
     * 发送当前固件包，2秒内未收到应答则重发
     */
    private fun sendCurpackB6evo() {
        // Packet layout: bytes 0-1 hold the 1-based packet number in big-endian order, bytes 2-3
        // stay zero, and the payload starts at byte 4.
        val tempData = ByteArray(upgradeSize + 4) //创建数组
        LogUtil.error("SystemViewModel", "sendCurpack 238	: " + curpack + "-- 	 --" + pkt)
        // A negative curpack means a retry fired before any packet was acknowledged, so the start
        // request is sent again.
        if (curpack < 0) { //当前包号小于0，重新发送升级请求
            getRepository().upgrading(device.get()!!, ByteArray(60))
            curpack = 0
            if (errorCount < 7) {
                delay({
                    errorCount++
                    curpack -= 1
                    sendCurpackB6evo()
                }, 2000)
            } else {
                isUpgrading = false
                upgrading.setValue(getApplication<Application>().getString(R.string.firmware_update_failed))
            }
            return
        }
        // Example of the packet number: at c = 300, byte 0 is 300 / 256 = 1 and byte 1 is 300 %
        // 256 = 44.
        val c = curpack + 1
        if (curpack == pkt - 1) { // 当前包为最后一包
            // The last packet carries only the leftover bytes. With 130 bytes and 56 per packet,
            // curpack 2 copies bytes 112..129, so len is 18, and the rest of tempData stays zero.
            if (updateData.size > curpack * upgradeSize) {
                tempData[0] = (c / 256).toByte()
                tempData[1] = (c % 256).toByte()
                val len = updateData.size - curpack * upgradeSize
                for (i in 0 until len) {
                    tempData[i + 4] =
                        (updateData[curpack * upgradeSize + i].toInt() and 0xFF).toByte()
                }
                curpack++
                getRepository().upgrading(device.get()!!, tempData)
                upgrading.setValue("$curpack / $pkt")
            }
        } else { // 普通固件包
            // A full packet needs the data to reach index curpack * upgradeSize + upgradeSize - 1.
            if (updateData.size > curpack * upgradeSize + upgradeSize - 1) {
                tempData[0] = (c / 256).toByte()
                tempData[1] = (c % 256).toByte()
                for (i in upgradeSize - 1 downTo 0) {
                    tempData[i + 4] =
                        (updateData[curpack * upgradeSize + i].toInt() and 0xFF).toByte()
                }
                // The first five packets go out from a thread after 300 ms. sent keeps the number
                // to display because curpack may change before that thread runs.
                if (curpack < 5) {
                    curpack++
                    val sent = curpack
                    Thread {
                        Thread.sleep(300)
                        getRepository().upgrading(device.get()!!, tempData)
                        viewModelScope.launch {
                            upgrading.setValue("$sent / $pkt ")
                        }
                    }.start()
                } else {
                    getRepository().upgrading(device.get()!!, tempData)
                    curpack++
                    upgrading.setValue("$curpack / $pkt ")
                }

            }
            // Schedules a resend after 2000 ms. The retry steps curpack back one, so the same
            // packet number is built again.
            if (errorCount < 7) {
                delay({
                    errorCount++
                    curpack -= 1
                    sendCurpackB6evo()
                }, 2000)
            } else {
                isUpgrading = false
                upgrading.setValue(getApplication<Application>().getString(R.string.firmware_update_failed))
            }
        }
    }

    /**
     * Loads the machine from the repository and starts a version check. For nc2200 devices it also
     * shows the current firmware version as the left text.
     */
    override fun initData() {
        super.initData()
        setLeftIconVisible(View.INVISIBLE)
        setRightIcon(R.mipmap.btn_setup_white)
        device.set(getRepository().getMachine())
        getRepository().getServerVersion(device.get()!!, false)
        if (getRepository().getMachine().deviceType == DeviceType.nc2200) {
            val strV = getString(R.string.fwversion)
            val machine = getRepository().getMachine()!!
            setLeftText(strV + machine.ver)
        }
    }

    /**
     * This is a single polling loop that repeats every 250 ms while resumed. Requests go out only while
     * resumed, the device is set and no update is running.
     */
    fun getData() {
            // Returns unless this call moves the flag from false to true, so only one polling loop
            // runs.
            if (!polling.compareAndSet(false, true)) return
            Thread {
                synchronized(this@McHomeViewModel) {
                    Thread.sleep(250)
                    // The request runs through runMain after the 250 ms sleep on the background
                    // thread.
                    runMain({
                        if (device.get() != null && isResume && !isUpgrading) {
                            if (notiryError == 0||notiryError > 7) { //前面一个读取异常或者超过一定次数则需要重新读取
                                notiryError = 0
                                getRepository().getNc300Data(
                                    device.get()!!,
                                    position % 4
                                )
                                LogUtil.error("McHomeViewModel","getData 51	: "+position)
                                position++
                            }
                        }
                        notiryError++
                    })

                    // Clears the flag before the recursive call, so that call can claim it and
                    // keep the loop going while resumed.
                    polling.set(false)
                    if (isResume) getData()
                }
            }.start()
    }

    /**
     * Waits 3300 ms before sending the end command, then schedules a failure message for 10 s
     * later. The upgradingSuccess branch calls cancelDelay before it posts its own message.
     */
    private fun sendUpgradeFinishData() {
        delay({
            getRepository().upgradeEnd(device.get()!!)
            delayFailShow()
        }, 3300)
    }

    fun delayFailShow() {
        delay({ upgrading.setValue(getString(R.string.firmware_update_failed)) }, 10000)
    }

    /**
     * Values posted through show to choose which screen or dialog the view opens.
     */
    companion object {
        const val ABOUT = 1
        const val SHOW_UPGRADE_DIALOG = 3
        const val SHOW_FORCE_UPGRADE_DIALOG = 4
    }
}
