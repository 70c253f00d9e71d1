/*
 * Backs a charger's system settings screen by mirroring the current channel's setting bean into
 * observable fields and turning each user edit into a device command. initData must run first,
 * because every command dereferences info, which it loads from the repository. Each toggle or
 * button writes the new value into info's current channel setting and then calls
 * sendSystemSetting, which shows progress and forwards a command number, a flag and two byte
 * values to the repository. A property-change callback, registered on resume and removed on pause,
 * refreshes the mirrored values and dismisses progress when the machine reports back. For one
 * device type, the DC current and voltage edits are held so that their product stays at or below
 * 13000.
 */
package com.lorririx.skyrccharge.model.main.system

import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LanguageUtil
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.SettingBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.model.password.PasswordActivity
import com.lorririx.skyrccharge.modules.SettingModule

class SystemViewModel : BaseViewModel<Repository?>() {

    /**
     * Machine state shared with the repository; it is reloaded in both initData and onResume, and
     * the callback reads it on every update.
     */
    var info: MachineBean?= null
    /**
     * While true, onPause leaves the callback registered and selectPort skips its query.
     */
    var isUpgrading = false
    var settingModule = ObservableField<SettingModule?>()
    var ver = ObservableString(AppUtil.getAppVersionName(getApplication<Application>()))
    var setting = ObservableField<SettingBean>()

    var language = ObservableString()

    var verDialog = SingleLiveData<Void>()
    var upgrading = SingleLiveData<String?>()
    var nameDialog = SingleLiveData<String?>()

    //升级数据
    var updateData = ByteArray(0)

    var showVersionDialog = SingleLiveData<String>()

    var showLanguageDialog = SingleLiveData<Void>()

    //DC电流是否可设置（电流×电压未超过13000）
    var dcCurrentIsClick = SingleLiveData<Boolean>()
    //DC电压是否可设置（电流×电压未超过13000）
    var dcVoltageIsClick = SingleLiveData<Boolean>()
    /**
     * Current and voltage, each scaled by ten, used only for the 13000 product check; the edit
     * commands and the callback keep them in step with the setting.
     */
    var dcCurrentIt = 0f
    var dcVoltageIt = 0f
    override fun initData() {
        super.initData()
        info = repository!!.machine
        settingModule.set(info!!.deviceModule.setting)
        setting.set(info!!.curChannel.setting)
        dcCurrentIt = setting.get()!!.dcCurrent
        dcVoltageIt = setting.get()!!.dcVoltage
        dcCurrentIsClick.value = true
        dcVoltageIsClick.value = true


    }

    override fun onResume() {
        super.onResume()
        info = repository!!.machine
        info!!.addOnPropertyChangedCallback(callback)
        language.set(LanguageUtil.getLanguage())
        selectPort()
    }


    override fun onPause() {
        super.onPause()
        if (!isUpgrading) info!!.removeOnPropertyChangedCallback(callback)
    }


    /**
     * Registered on info in onResume. Every branch dismisses the progress shown by
     * sendSystemSetting, so a device reply closes it before the 2000 ms fallback.
     */
    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(
            sender: Observable,
            propertyId: Int
        ) {
            when (propertyId) {
                //设置数据更新
                8 -> {
                    // Re-reads the current channel's setting and calls notifyChange so that bound
                    // views redraw even when the same bean instance is set again.
                    setting.set(info!!.curChannel.setting)
                    setting.notifyChange()
                    dcCurrentIt = setting.get()!!.dcCurrent
                    dcVoltageIt = setting.get()!!.dcVoltage
                    dismissProgress()
                }
                9 -> {
                    info!!.notifyChange()
                    dismissProgress()
                }
                //重新查询系统信息
                6 -> {
                    // Cancels any pending delayed task before scheduling a fresh system query 300
                    // ms later.
                    cancelDelay()
                    selectPort()
                    dismissProgress()
                }
                else -> {
                    dismissProgress()
                }
            }
        }
    }

    //安全时间 开启/关闭
    var safetyToggle = BindingCommand<Boolean> { check: Boolean ->
        info!!.curChannel.setting.isTimeEnable = check
        // Splits the time into high and low bytes. For example, 300 gives 300/256 = 1.17 and
        // 300%256 = 44, which sendSystemSetting truncates to 1 and 44.
        sendSystemSetting(1, if (check) 1 else 0, info!!.curChannel.setting.time * 1.0f / 256,
            info!!.curChannel.setting.time * 1.0f % 256
        )
    }

    //修改名称
    var nameCommand = BindingCommand<Void> { nameDialog.call() }

    //容量 开启/关闭
    var capacityToggle = BindingCommand<Boolean> { check: Boolean ->
        info!!.curChannel.setting.isCapacityEnable = check
        sendSystemSetting(2, if (check) 1 else 0, info!!.curChannel.setting.capacity * 1.0f / 256,
            info!!.curChannel.setting.capacity * 1.0f % 256
        )
    }

    //温度 开启/关闭
    var protectTemToggle = BindingCommand<Boolean> { check: Boolean ->
        info!!.curChannel.setting.isTemp = check
        // When on, the temperature itself goes in the flag slot; when off, 0 is sent.
        sendSystemSetting(
            5, if (check) info!!.curChannel.setting.temperature.toInt() else 0,
            0.0f, 0.0f
        )
    }

    //均衡版充电 开启/关闭
    var  balanceToggle = BindingCommand<Boolean> { check: Boolean ->
        info!!.curChannel.setting.isBalanced = check
        sendSystemSetting(6, if (check) 1 else 0, 0.0f, 0.0f)
    }

    //按键音 开启/关闭
    var keySoundToggle = BindingCommand<Boolean> { check: Boolean ->
        info!!.curChannel.setting.isKeydownEnable = check
        // Key sound and system sound share command 3, so each toggle sends both current states:
        // key sound as the flag and system sound as the high value.
        sendSystemSetting(
            3, if (info!!.curChannel.setting.isKeydownEnable) 1 else 0,
            if (info!!.curChannel.setting.isSystemEnable) 1.0f else 0.0f, 0.0f
        )
    }

    //系统音 开启/关闭
    var systemSoundToggle = BindingCommand<Boolean> { check: Boolean ->
        info!!.curChannel.setting.isSystemEnable = check
        sendSystemSetting(
            3, if (info!!.curChannel.setting.isKeydownEnable) 1 else 0,
            if (info!!.curChannel.setting.isSystemEnable) 1.0f else 0.0f, 0.0f
        )
    }

    //安全时间
    var safetyButton = BindingCommand<Float> { value: Float ->
        info!!.curChannel.setting.time = value
        // The float value is split here directly, so a fractional part is dropped only when
        // sendSystemSetting truncates.
        sendSystemSetting(
            1, if (info!!.curChannel.setting.isTimeEnable) 1 else 0, value / 256, value % 256
        )
    }

    //安全容量
    var capacityButton = BindingCommand<Float> { value: Float ->
        info!!.curChannel.setting.capacity = value
        sendSystemSetting(
            2, if (info!!.curChannel.setting.isCapacityEnable) 1 else 0,
            info!!.curChannel.setting.capacity * 1.0f / 256, info!!.curChannel.setting.capacity * 1.0f % 256
        )
    }

    //保护温度
    var protectTemButton = BindingCommand<Float> { value: Float ->
        info!!.curChannel.setting.temperature = value
        sendSystemSetting(
            5, info!!.curChannel.setting.temperature.toInt(),
            0.0f, 0.0f
        )
    }

    //休息时间
    var restTimeButton = BindingCommand<Float> { value: Float ->
        info!!.curChannel.setting.recycle = value
        // The value is truncated to an integer and sent as the flag with no byte split.
        sendSystemSetting(0, value.toInt(), 0f, 0f)
    }


    //输入低电压
    var inputLowButton = BindingCommand<Float> { value: Float ->

        LogUtil.error("SystemViewModel", " 134\t: $value")
        // The input is scaled by 1000 before storing and splitting. For example, 11.5 becomes
        // 11500, which is sent as 44 (11500/256 truncated) and 236 (11500%256).
        val lowVoltage = value * 1000
        info!!.curChannel.setting.voltageLow = lowVoltage
        sendSystemSetting(4, (lowVoltage / 256).toInt(), lowVoltage % 256, 0f)
    }


    //输入功率
    var inputPowerButton = BindingCommand<Float> { value: Float ->
        info!!.curChannel.setting.power = value / 10
        // The stored power is a tenth of the entered value. An entry of 250 is stored as 25.0 and
        // sent as 25.
        sendSystemSetting(7, info!!.curChannel.setting.power.toInt(), 0f, 0f)
    }

    //DC总开关 开启/关闭
    var keyDcEnableToggle = BindingCommand<Boolean> { check: Boolean ->
        info!!.curChannel.setting.isDcEnable = check
        sendSystemSetting(8, if (check)  1 else 0, 0f, 0f)
    }


    //DC输出功率
    var dcPowerButton = BindingCommand<Float> { value: Float ->
        info!!.curChannel.setting.dcPower = value
        sendSystemSetting(9, info!!.curChannel.setting.dcPower.toInt(), 0f, 0f)
    }

    //DC电流
    var dcCurrentButton = BindingCommand<Float> { value: Float? ->
        dcCurrentIt = value!!*10
            // Applies the limit only when the device type matches this string and the product of
            // the scaled pair exceeds 13000.
            if (info!!.deviceModule!!.deviceType!! == "313030313735" && dcCurrentIt * dcVoltageIt > 13000) {
                // Clamps the current to 13000 divided by the whole-number voltage. For example, a
                // voltage of 120 (12.0 entered) with a current of 120 gives 14400, so the current
                // becomes 13000/120 = 108.
                info!!.curChannel.setting.dcCurrent = 13000 / dcVoltageIt.toInt() * 1.0f
                setting.set(info!!.curChannel.setting)
                setting.notifyChange()
                dcCurrentIt = 13000 / dcVoltageIt.toInt() * 1.0f
                // Marks the current edit as over the limit; the clamped value is still sent.
                dcCurrentIsClick.setValue(false)
                sendSystemSetting(11, info!!.curChannel.setting.dcCurrent.toInt(), 0f, 0f)
                Log.e("DCDCD"," 2222电流："+ info!!.curChannel.setting.dcCurrent)
            } else {
                dcCurrentIsClick.setValue(true)
                info!!.curChannel.setting.dcCurrent = value!! * 10
                Log.e("DCDCD"," 2222电流："+ info!!.curChannel.setting.dcCurrent)
            sendSystemSetting(
                11, info!!.curChannel.setting.dcCurrent.toInt(),
                0f, 0f
            )
        }

    }

    //DC电压
    var dcVoltageButton = BindingCommand<Float> { value: Float? ->
        dcVoltageIt = value!!*10
            // Mirrors the current check: the voltage is clamped to 13000 divided by the
            // whole-number current when the product is too high.
            if (info!!.deviceModule!!.deviceType!! == "313030313735" && dcCurrentIt * dcVoltageIt > 13000) {
                info!!.curChannel.setting.dcVoltage = 13000 / dcCurrentIt.toInt() * 1.0f
                setting.set(info!!.curChannel.setting)
                setting.notifyChange()
                dcVoltageIt = 13000 / dcCurrentIt.toInt() * 1.0f
                dcVoltageIsClick.setValue(false)
                sendSystemSetting(10, info!!.curChannel.setting.dcVoltage.toInt(), 0f, 0f)
                Log.e("DCDCD"," 2222电压："+ info!!.curChannel.setting.dcVoltage)
            } else {
                dcVoltageIsClick.setValue(true)
                info!!.curChannel.setting.dcVoltage = value!! * 10
                Log.e("DCDCD"," 2222电压："+ info!!.curChannel.setting.dcVoltage)

            sendSystemSetting(
                10, info!!.curChannel.setting.dcVoltage.toInt(),
                0f, 0f
            )
        }
    }

    //DC电流变化
    var dcCurrentChange: BindingCommand<String> = BindingCommand<String> { value: String ->
        if (info!!.deviceModule!!.deviceType!! == "313030313735"){
            // Runs on each text change. Text that does not parse counts as 0, so it is never
            // flagged as over the limit; this only updates the flag and sends nothing.
            dcCurrentIt = (value.toFloatOrNull() ?: 0f)*10
            if (dcCurrentIt*dcVoltageIt> 13000) {
                dcCurrentIsClick.setValue(false)
                Log.e("valueChange","电流："+value.toFloat()+"    "+dcCurrentIt*dcVoltageIt)
            }else{
                dcCurrentIsClick.setValue(true)
            }
        }else{
            dcCurrentIsClick.setValue(true)
        }
    }
    //DC电压变化
    var dcVoltageChange: BindingCommand<String> = BindingCommand<String> { value: String ->
        if (info!!.deviceModule!!.deviceType!! == "313030313735"){
            // Same live check for the voltage text, compared against the last known current.
            dcVoltageIt = (value.toFloatOrNull() ?: 0f)*10
            if (dcVoltageIt*dcCurrentIt> 13000) {
                dcVoltageIsClick.setValue(false)
                Log.e("valueChange","电压："+value.toFloat()+"     "+dcCurrentIt*dcVoltageIt)
            }else{
                dcVoltageIsClick.setValue(true)
            }
        }else{
            dcVoltageIsClick.setValue(true)
        }
    }


    //密码设置
    var editPwd = BindingCommand<Void> {
        val bundle = Bundle()
        // Passed to PasswordActivity under this key to choose its mode.
        bundle.putInt("IS_EDIT", 2)
        startActivity(PasswordActivity::class.java, bundle)
    }


    //检查更新
    var versionCommand = BindingCommand<Void> { repository!!.getServerVersion(info, true) }


    //切换语言
    var languageCommand = BindingCommand<Void> { }


    /**
     * Truncates high and low to integers before calling the repository. The dismiss scheduled
     * after 2000 ms closes the progress even if no device callback arrives.
     */
    fun sendSystemSetting(cmd: Int, flag: Int, high: Float, low: Float) {
        showProgress()
        repository!!.setSystemInfo(info, cmd, flag, high.toInt(), low.toInt())
        delay({ dismissProgress() }, 2000.toLong())
    }



    fun selectPort() {

        // The 300 ms delay defers the query, and it is skipped entirely while isUpgrading is set.
        if (!isUpgrading) delay({ repository!!.querySystemInfo(info) }, 300.toLong())

    }


}
