/*
 * Holds the charger settings behind the system settings screen and talks to the device through the
 * repository. On initData it registers a property callback on info and queries the current
 * settings. The query reply fires questChargerSuccess so the activity can refresh, while replies
 * to a save or a reset close the screen. The callback is removed in onCleared.
 */
package com.lorririx.skyrccharge.model.main.set

import android.view.View
import androidx.databinding.Observable
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.view.ToolbarViewModel

/***********************
 *@Description: 系统设置
 ***********************/
class SystemSettingViewModel : ToolbarViewModel() {
    var info: MachineBean? = repository!!.machine
    var questChargerSuccess: SingleLiveData<Void> = SingleLiveData()// 查询系统设置成功
    var showDialog: SingleLiveData<Int> = SingleLiveData()// 弹出恢复出厂设置确认框


    /**
     * 参数保存
     */
    @JvmField
    var changeSave: BindingCommand<*> = BindingCommand<Any> {
        showProgress()
        // The settings are sent from repository.machine, and the SETTING_SYSTEM reply dismisses
        // the progress and finishes.
        repository!!.setSystemSetting(repository!!.machine)
    }

    /**
     * 接收设备数据
     */
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (propertyId) {
                    DeviceNotify.QUERY_SYSTEM -> { // 系统设置查询回复
                        questChargerSuccess.call()
                        dismissProgress()
                    }
                    DeviceNotify.SETTING_SYSTEM -> {
                        dismissProgress()
                        finish()
                    }
                    DeviceNotify.RESET -> {
                        dismissProgress()
                        finish()
                    }
                }
            }
        }

    override fun initData() {
        setTitleText(getString(R.string.system_settings))
        setLeftIconVisible(View.VISIBLE)
        setRightTextVisible(View.VISIBLE)
        setRightText(getString(R.string.restore_factory))
        // Registered before the query so that its reply is not missed, and info must be non-null
        // here.
        info!!.addOnPropertyChangedCallback(callback)
        repository!!.querySystemSetting(repository!!.machine)
    }

    override fun leftIconOnClick() {
        finish()
    }

    override fun onCleared() {
        info?.removeOnPropertyChangedCallback(callback)
        super.onCleared()
    }

    /**
     * 单位换算
     * @param value     值
     * @param isChange  是否是充电电压
     * @param isVoltageChange  是否是电压变化值
     */
    fun setValue(value: Int, isChange: Boolean, isVoltageChange: Boolean): String {
        // Zero or negative values read OFF whatever the flags. Otherwise 145 with isChange gives
        // "1.45V", 90 without it gives "0.9V", and 5 with isVoltageChange gives "5mv".
        return if (value <= 0) {
            "OFF"
        } else {
            if (isVoltageChange) {
                "${value}mv"
            } else {
                "${if (isChange) String.format("%.2f", value / 100f) else String.format("%.1f", value / 100f)}V"
            }
        }
    }

    /**
     * 涓流电流值设置
     */
    var protectTemButton = BindingCommand<Float> { type ->
        info!!.trickleCurrent = type
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // The activity observes this and shows the factory reset confirmation.
        showDialog.call()
    }
}
