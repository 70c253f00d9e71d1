/*
 * Runs the main charger screen by reacting to the notification ids raised by the shared machine
 * object. A callback is registered in onResume and removed in onPause. Each id drives channel-info
 * and channel-status polling, a password check, or opening the detail screen or a dialog. Dialog
 * requests go out through show as one of the four codes, and firmware progress or results go out
 * through upgrading as text. The firmware upgrade is a chain: UPGRADE_PREPARE_SUCCESS verifies the
 * image and counts packets, each UPGRADING_SUCCESS sends the next packet, and after the last
 * packet an end command follows.
 */
package com.lorririx.skyrccharge.model.main

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.model.detail.DetailActivity
import com.lorririx.skyrccharge.model.programselect.ProgramSelectActivity

class MainViewModel : BaseViewModel<Repository>() {
    /**
     * Set true in onResume and false in onPause.
     */
    var isCur = false
    /**
     * Becomes true only after notifyPwd accepts user input, so the wrong-password toast is not
     * shown on the first automatic check.
     */
    var isUserEdit = false
    /**
     * Guards UPGRADING_SUCCESS: acknowledgements arriving when no upgrade is running are ignored.
     */
    var isUpgrading = false
    var machine: MachineBean? = repository!!.machine
    /**
     * Pages 2 and 3 suppress the channel polling started in onResume, and page 2 is the only page
     * that shows the optional upgrade prompt.
     */
    var page = 0

    /**
     * Carries one of the SHOW_* codes below to the view, which opens the matching dialog.
     */
    var show = SingleLiveData<Int>()
    /**
     * Carries either progress text such as "3 / 16" or a firmware failed/success message.
     */
    var upgrading = SingleLiveData<String>()
    var port = ObservableInt()
    /**
     * Channel count shown by the view; it stays 4 until initData reads the device module's channel
     * value.
     */
    var num = ObservableInt(4)
    companion object {
        const val SHOW_ERROR_DIALOG = 1
        const val SHOW_DEFOULT_DIALOG =  2
        const val SHOW_UPGRADE_DIALOG = 3
        const val SHOW_FORCE_UPGRADE_DIALOG = 4
    }


    // 通道切换
    var listener = BindingCommand<Int?>(object : BindingConsumer<Int?> {
        @SuppressLint("CheckResult")
        override fun call(integer: Int?) {
            // Pending timers are cancelled first, so the old channel's polling chain does not keep
            // running beside the new one.
            cancelDelay()
            showProgress()
            machine!!.port = integer!!
            // Waits 100 ms before announcing the channel change and restarting polling on the
            // newly set port.
            delay({
                machine!!.notifyPropertyChanged(DeviceNotify.CHANGE_CHANNEL)
                selectPort()
            }, 100)


        }
    })

    // 打开程序选择
    var addCommand = BindingCommand<Void>({
        startActivity(ProgramSelectActivity::class.java)
    })


    private val callback: OnPropertyChangedCallback =
        object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A channel-status reply: the wait indicator is closed and the displayed port is
                // synced from the machine.
                if (propertyId == DeviceNotify.QUERY_CHANNEL_STATU) {
                    dismissProgress()
                    port.set(machine!!.port)
                    // The detail screen opens for every channel state other than 2 and 6.
                    if (machine!!.curChannel.state != 2 && machine!!.curChannel.state != 6) {
                        LogUtil.error("MainViewModel", "onPropertyChanged 90	: "+machine!!.port)
                        cancelDelay()
                        startActivity(DetailActivity::class.java)
                    }
                    // On pages 2 and 3 the polling chain is stopped once a status reply has
                    // arrived.
                    if (page == 2 || page == 3) {
                        cancelDelay()
                    }
                }
                else if (propertyId == DeviceNotify.START_CHARGE_SUCCESS) {
                    // 2S 后请求通道信息
                    delay({ repository!!.queryChannelInfo(machine!!, machine!!.port) }, 2000)
                } else if (propertyId == DeviceNotify.QUEST_SERVER) {
                    // An upgrade is offered only when the server returned a download url; a forced
                    // upgrade is shown on any page, an optional one only on page 2.
                    if (!machine!!.url.isNullOrEmpty()) {
                        if (machine!!.isForceUp) {
                            //强制升级
                            delay({ show.value = SHOW_FORCE_UPGRADE_DIALOG }, 10)
                        } else {
                            if (page == 2) {
                                //提示升级
                                delay({ show.value = SHOW_UPGRADE_DIALOG }, 10)
                            }
                        }
                    }
                } else if (propertyId == DeviceNotify.CHANNEL_INFO) {
                    dismissProgress()
                    cancelDelay()
                    // A failed password check shows the error dialog; the toast appears only if
                    // the user typed the password.
                    if (!machine!!.isCheckPassWord) {
                        if (isUserEdit) {
                            toast(R.string.input_password_error)
                        }
                        show.value = SHOW_ERROR_DIALOG
                    } else {
                        // When the stored password equals this fixed value, the password dialog is
                        // shown at most once: the first time, if the device has passwords enabled,
                        // isShowPassWord is set and the default dialog opens. Every later reply
                        // skips the dialog and goes straight to the upgrade check or status
                        // polling.
                        if (machine!!.password == "5793") {
                            repository!!.setPassword(machine, machine!!.getPassword())
                            if (machine!!.isShowPassWord) {
                                port.set(machine!!.port)
                                showProgress(getApplication<Application>().getString(R.string.waitmsg))
                                if (!checkUpgrade()) {
                                    notifyStatu()
                                }
                            } else {
                                if (machine!!.deviceModule.passwordEnable == 1) {
                                    show.value = SHOW_DEFOULT_DIALOG
                                    machine!!.isShowPassWord = true
                                } else if (!checkUpgrade()) {
                                    notifyStatu()
                                }
                            }
                            // The return keeps the general path below from running a second time
                            // for this reply.
                            return
                        }
                        port.set(machine!!.port)
                        repository!!.setPassword(machine, machine!!.getPassword())
                        // Status polling starts only when checkUpgrade did not just raise the
                        // forced-upgrade dialog.
                        if (!checkUpgrade()) {
                            notifyStatu()
                        }

                    }


                } else if (propertyId == DeviceNotify.UPGRADING_FIRST_SEND_SUCCESS) {
                    cancelDelay()

                } else if (propertyId == DeviceNotify.UPGRADE_PREPARE_SUCCESS) {
                    LogUtil.error("MainViewModel", "onPropertyChanged 137\t: 开始升级")
                    isUpgrading = true
                    curpack = 0
                    pkt = 0
                    // Data bytes per packet: 16 by default, or 56 or 64 when the firmware version
                    // step has that value.
                    upgradeSize = 16
                    if (machine!!.deviceModule.setting.version.step == 56f) {
                        upgradeSize = 56
                    } else if (machine!!.deviceModule.setting.version.step == 64f) {
                        upgradeSize = 64
                    }
                    if (updateData == null) {
                        upgrading.value = getApplication<Application>().getString(R.string.firmware_update_failed)
                        return
                    }
                    // 校验固件数据
                    var sum = 0
                    // The checksum is the sum of all bytes read as unsigned; for example, bytes
                    // 0xFF and 0x01 give 255 + 1 = 256, which must equal machine.checksum.
                    for (b in updateData) {
                        sum += b.toInt() and 255
                    }
                    if (sum != machine!!.checksum) {
                        upgrading.value = getApplication<Application>().getString(R.string.firmware_update_failed)
                        return
                    }
                    // Packet count rounds up: a 1000-byte image with 64-byte packets gives 1000 /
                    // 64 = 15, and the remainder of 40 adds one, so pkt = 16.
                    pkt = updateData.size / upgradeSize
                    if (updateData.size % upgradeSize != 0) {
                        pkt += 1
                    }
                    // Step 56 starts with a single zeroed 60-byte packet, step 64 with repeated
                    // zeroed 68-byte packets from upgrad, and any other step sends the first data
                    // packet at once.
                    if (machine!!.deviceModule.setting.version.step == 56f) {
                        repository!!.upgrading(machine, ByteArray(60))
                    } else if (machine!!.deviceModule.setting.version.step == 64f) {
                        upgrad()
                    } else {
                        sendCurpack()
                    }
                } else if (propertyId == DeviceNotify.UPGRADE_FAIL) {
                    LogUtil.error("SystemViewModel", "onPropertyChanged 79	: ")
                    isUpgrading = false
                    upgrading.value = getApplication<Application>().getString(R.string.firmware_update_failed)
                } else if (propertyId == DeviceNotify.UPGRADING_SUCCESS) {
                    LogUtil.error("SystemViewModel", "onPropertyChanged 82	: ")
                    if (!isUpgrading) {
                        return
                    }
                    // Once the acknowledgement for the last packet arrives (curpack has reached
                    // pkt), the end command is sent instead of data.
                    if (curpack == pkt) {
                        sendUpgradeFinishData()
                    } else if (machine!!.deviceModule.setting.version.step != 16f) {
                        // An acknowledgement resets the retry counter and cancels the pending
                        // resend timer.
                        errorCount = 0
                        cancelDelay()
                        // If the packet number reported by the device differs from curpack,
                        // curpack steps back one so that the previous packet is sent again.
                        if(machine!!.upgradePack!=curpack)curpack-=1
                        if (machine!!.deviceModule.setting.version.step==56f)sendCurpackB6evo()
                        else if (machine!!.deviceModule.setting.version.step==64f)sendCurpackD260()
                    } else {
                        sendCurpack()
                    }


                } else if (propertyId == DeviceNotify.UPGRADE_SUCCESS) {
                    LogUtil.error("SystemViewModel", "onPropertyChanged 87	: ")
                    isUpgrading = false
                    // Cancelling here also drops the pending timeout from delayFailShow, so the
                    // failure text does not overwrite the success text.
                    cancelDelay()
                    upgrading.value =  getApplication<Application>().getString(R.string.firmware_update_success)
                    // The new version becomes current, and url and checksum are cleared, so
                    // checkUpgrade and QUEST_SERVER stop offering this upgrade.
                    machine!!.ver = machine!!.newVer
                    machine!!.newVer = 0f
                    machine!!.url = ""
                    machine!!.checksum = 0
                    machine!!.notifyChange()
                } else if (propertyId == DeviceNotify.UPGRADE_CANCEL) {
                    LogUtil.error("MainViewModel", "onPropertyChanged 214 cancel	: ")
                    isUpgrading = false
                    cancelDelay()
                }else if (propertyId == DeviceNotify.NOTIFY_CANCEL) {
                    cancelDelay()
                }else if (propertyId == DeviceNotify.NOTIFY_START) {
                    selectPort()
                }
            }
        }

    override fun initData() {
        super.initData()
        // Self-assignment; it has no effect on the value.
        repository = repository
        machine = repository!!.machine
        if (num != null && machine != null && machine!!.deviceModule != null) {
            num.set(machine!!.deviceModule!!.channel)
        }
        // Asks the server for the latest firmware version of this machine.
        repository!!.getServerVersion(machine, true)
    }

    override fun onResume() {
        super.onResume()
        machine = repository!!.machine
        // The callback is added to the current machine taken from the repository and removed again
        // in onPause, so only the visible screen reacts to notifications.
        machine!!.addOnPropertyChangedCallback(callback)
        isCur = true
        port.set(machine!!.port)
        num.notifyChange()
        // Polling starts 300 ms after resuming, except on pages 2 and 3.
        delay({
            if (page != 2 && page != 3) {
                selectPort()
            }
        }, 300)
    }

    override fun onPause() {
        super.onPause()
        isCur = false
        machine!!.removeOnPropertyChangedCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        dismissProgress()
        cancelDelay()
    }

    /**
     * Queries the selected channel and reschedules itself every 2000 ms, so polling repeats until
     * the pending delay is cancelled.
     */
    fun selectPort() {
        repository!!.queryChannelInfo(machine!!, machine!!.port)
        delay({ selectPort() }, 2000)
    }

    fun notifyPwd(pwd: String?) {
        // Null or empty input reopens the error dialog instead of sending a query.
        if (pwd.isNullOrEmpty()) {
            toast(getString(R.string.password_hint))
            show.value = SHOW_ERROR_DIALOG
            return
        }
        isUserEdit = true
        machine!!.setPassword(pwd)
        selectPort()
    }

    /**
     * Polls every 2000 ms. With a known serial number it queries channel status 200 ms later.
     * Without one it requests machine info first.
     */
    fun notifyStatu() {
        if(!machine!!.machineSn.isNullOrEmpty()){
           delay({  repository!!.queryChannelStatus(
               machine,
               machine!!.port
           )},200)

        }else{

            repository!!.getMachineInfo(machine!!)
        }

        delay({ notifyStatu() }, 2000)
    }
    /**
     * Returns true only when a download url exists, the upgrade is forced and its dialog has not
     * yet been shown for this machine. It then marks it shown, so the dialog fires once and later
     * calls return false.
     */
    fun checkUpgrade():Boolean{
        if (machine!!.url.isNullOrEmpty())return false
        if (machine!!.isForceUp ) {

            if(!machine!!.isShowForceUp) {
                //强制升级
                machine!!.isShowForceUp = true
                delay({ show.value = SHOW_FORCE_UPGRADE_DIALOG }, 10)
                return true
            }else{
                return false
            }
        }
        return false
    }

    // 开始升级
    var updateData: ByteArray = ByteArray(0)
    /**
     * Total packet count, with curpack as the number of packets sent so far.
     */
    private var pkt = 0
    private var curpack = 0
    private var errorCount =0
    var upgradeSize = 16

    /**
     * Sends 16-byte packets with no header. The last packet copies only the remaining bytes and
     * leaves the rest zero; for example, a 40-byte image gives pkt = 3, and packet 2 copies 40 -
     * 32 = 8 bytes. There is no resend timer here, so each send waits for the next
     * UPGRADING_SUCCESS.
     */
    private fun sendCurpack() {
        val bs: ByteArray = ByteArray(16)
        LogUtil.error("SystemViewModel", "sendCurpack 237	: "+curpack +"-- \t --"+pkt)
        if (curpack == pkt - 1) {
            if (updateData.size > curpack * 16) {
                val len: Int = updateData.size - curpack * 16
                for (i in 0 until len) {
                    bs[i] = (updateData[curpack * 16 + i].toInt() and 255).toByte()
                }
                curpack++
                repository!!.upgrading(machine, bs)
                upgrading.value = "$curpack / $pkt"
            }
        } else {
            // A full packet is sent only when all 16 bytes at this offset exist in the image.
            if (updateData.size > curpack * 16 + 15) {
                for (i in 0..15) {
                    bs[i] = (updateData[curpack * 16 + i].toInt() and 255).toByte()
                }
                curpack++
                repository!!.upgrading(machine, bs)
                upgrading.value = "$curpack / $pkt "
            }
        }
    }

    /**
     * Each packet holds a 4-byte header followed by upgradeSize data bytes. Only the first two
     * header bytes are set to the 1-based packet number; for example, the packet at curpack 299 is
     * number 300, giving bs[0] = 1 and bs[1] = 44.
     */
    private fun sendCurpackB6evo() {
        //每包的前4个字节是序号,不是数据
        val bs = ByteArray(upgradeSize + 4)
        LogUtil.error("SystemViewModel", "sendCurpack 238	: "+curpack +"-- \t --"+pkt)
        if (curpack == pkt - 1) {
            if (updateData.size > curpack * upgradeSize) {
                //序号
                bs[0] = ((curpack + 1) / 256).toByte()
                bs[1] = ((curpack + 1) % 256).toByte()
                val len: Int = updateData.size - curpack * upgradeSize
                for (i in 0 until len) {
                    bs[i + 4] = (updateData[curpack * upgradeSize + i].toInt() and 255).toByte()
                }
                curpack++
                repository!!.upgrading(machine, bs)
                upgrading.value = "$curpack / $pkt"
            }
        } else {
            if (updateData.size > curpack * upgradeSize + upgradeSize - 1) {
                //序号
                bs[0] = ((curpack + 1) / 256).toByte()
                bs[1] = ((curpack + 1) % 256).toByte()
                for (i in 0 until upgradeSize) {
                    bs[i + 4] = (updateData[curpack * upgradeSize + i].toInt() and 255).toByte()
                }
                curpack++
                repository!!.upgrading(machine, bs)
                upgrading.value = "$curpack / $pkt "
            }
            // 未收到应答时重发当前包
            if(errorCount<7){
                delay({
                    errorCount++
                    curpack-=1
                    sendCurpackB6evo()
                }, 2000)
            }else{
                upgrading.value = "${getApplication<Application>().getString(R.string.firmware_update_failed)}"
            }
        }
    }


    /**
     * Uses the same packet layout, header numbering and resend rule as sendCurpackB6evo, and is
     * used when the version step is 64.
     */
    private fun sendCurpackD260() {
        //每包的前4个字节是序号,不是数据
        val bs = ByteArray(upgradeSize + 4)
        LogUtil.error("SystemViewModel", "sendCurpack 238	: "+curpack +"-- \t --"+pkt)
        if (curpack == pkt - 1) {
            if (updateData.size > curpack * upgradeSize) {
                //序号
                bs[0] = ((curpack + 1) / 256).toByte()
                bs[1] = ((curpack + 1) % 256).toByte()
                val len: Int = updateData.size - curpack * upgradeSize
                for (i in 0 until len) {
                    bs[i + 4] = (updateData[curpack * upgradeSize + i].toInt() and 255).toByte()
                }
                curpack++
                repository!!.upgrading(machine, bs)
                upgrading.value = "$curpack / $pkt"
            }
        } else {
            if (updateData.size > curpack * upgradeSize + upgradeSize - 1) {
                //序号
                bs[0] = ((curpack + 1) / 256).toByte()
                bs[1] = ((curpack + 1) % 256).toByte()
                for (i in 0 until upgradeSize) {
                    bs[i + 4] = (updateData[curpack * upgradeSize + i].toInt() and 255).toByte()
                }
                curpack++
                repository!!.upgrading(machine, bs)
                upgrading.value = "$curpack / $pkt "
            }
            // 未收到应答时重发当前包
            if(errorCount<7){
                delay({
                    errorCount++
                    curpack-=1
                    sendCurpackD260()
                }, 2000)
            }else{
                upgrading.value = "${getApplication<Application>().getString(R.string.firmware_update_failed)}"
            }
        }
    }

    /**
     * The end command goes out 3300 ms after the last acknowledgement, and the failure timeout
     * starts right after it.
     */
    private fun sendUpgradeFinishData() {
        // 发送升级完成数据包
        delay({
            repository!!.upgradeEnd(machine)
            delayFailShow()
        }, 3300)
    }

    /**
     * Shows the failure message after 10000 ms unless a cancelDelay call, such as the one in
     * UPGRADE_SUCCESS, drops it first.
     */
    fun delayFailShow() {
        // 超时未完成则提示升级失败
        delay({
            upgrading.setValue(
                getString(R.string.firmware_update_failed)
            )
        }, 10000)
    }

    /**
     * Sends a zeroed 68-byte packet every 1500 ms until the pending delay is cancelled; the first
     * UPGRADING_SUCCESS calls cancelDelay before data packets begin.
     */
    fun upgrad() {
        repository!!.upgrading(machine, ByteArray(68))
        delay({ upgrad() }, 1500)
    }
}
