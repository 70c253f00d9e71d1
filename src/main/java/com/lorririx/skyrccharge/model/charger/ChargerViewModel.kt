/*
 * Backs the settings screen for one charger slot, or for all slots at once. initData titles the
 * screen from the stored slot position, copies that position into currentPosition, registers a
 * property callback on the MachineBean and asks the repository to query the slot settings.
 * changeMode toggles currentPosition, and changeSave writes it into the setting and sends it
 * through the repository while a progress indicator shows. Property notifications on the bean then
 * drive the callback to raise events, clear slot lists, dismiss the progress indicator and close
 * the screen. onCleared removes the callback.
 */
package com.lorririx.skyrccharge.model.charger

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.view.ToolbarViewModel

class ChargerViewModel : ToolbarViewModel() {
    /**
     * Taken from the repository's machine at construction; every later !! assumes this bean and
     * its setting are non-null.
     */
    @JvmField var info: MachineBean? = (repository as Repository).machine

    /**
     * Holds 4 for all slots; any other value is used as an index into info.ncs.
     */
    private var currentPosition = ObservableInt()

    //查询充电器模型成功事件
    @JvmField var questChargerSuccess: SingleLiveData<Void> = SingleLiveData()

    /**
     * Raised by showModeCommand and exposed to the view through getShowMode.
     */
    private var showMode: SingleLiveData<Void> = SingleLiveData()

    private var showModeCommand: BindingCommand<*> = BindingCommand<Void>(
        BindingAction {
            showMode.call()
        })

    // Position 4 selects all slots; toggling returns to the slot being edited
    private var changeMode: BindingCommand<*> = BindingCommand<Void>(BindingAction {
        if (currentPosition.get() == 4) {
            currentPosition.set(info!!.setting!!.position)
        } else {
            currentPosition.set(4)
        }
    })

    @JvmField
    var changeSave: BindingCommand<*> = BindingCommand<Void>(BindingAction {
        showProgress()
        // Copies the possibly toggled position into the setting before sending, so the setting
        // carries 4 when all slots were chosen.
        info!!.setting!!.position = currentPosition.get()
        // The progress indicator stays up until the SET_CHARGER_INFO branch of callback dismisses
        // it.
        repository.settingParametersForNC2200(repository!!.machine, info!!.setting)
    })
    fun getInfo(): MachineBean? {
        return info
    }

    fun setInfo(info: MachineBean?) {
        this.info = info
    }
    fun getCurrentPosition(): ObservableInt {
        return currentPosition
    }

    fun setCurrentPosition(currentPosition: ObservableInt) {
        this.currentPosition = currentPosition
    }

    fun getQuestChargerSuccess(): SingleLiveData<Void> {
        return questChargerSuccess
    }

    fun setQuestChargerSuccess(questChargerSuccess: SingleLiveData<Void>) {
        this.questChargerSuccess = questChargerSuccess
    }

    fun getShowMode(): SingleLiveData<Void> {
        return showMode
    }

    fun setShowMode(showMode: SingleLiveData<Void>) {
        this.showMode = showMode
    }

    fun getShowModeCommand(): BindingCommand<*> {
        return showModeCommand
    }

    fun setShowModeCommand(showModeCommand: BindingCommand<*>) {
        this.showModeCommand = showModeCommand
    }

    fun getChangeMode(): BindingCommand<*> {
        return changeMode
    }

    fun setChangeMode(changeMode: BindingCommand<*>) {
        this.changeMode = changeMode
    }
    override fun initData() {
        // Shows the stored 0-based position as a 1-based slot number: position 0 gives slot 1.
        setTitleText(
            getString(R.string.slot) + (info!!.setting!!.position + 1) + " " + getString(R.string.Setting)
        )
        setLeftIconVisible(View.VISIBLE)
        currentPosition.set(info!!.setting!!.position)
        // Registered before the query is issued, so a notification that the query raises reaches
        // the callback.
        info!!.addOnPropertyChangedCallback(callback)
        (repository).querySettingParametersForNC2200(repository!!.machine, info!!.setting)
    }

    override fun leftIconOnClick() {
        finish()
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the callback registered in initData; it does nothing if info is null.
        info?.removeOnPropertyChangedCallback(callback)
    }

    // Property ids are DeviceNotify codes
    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (propertyId) {
                DeviceNotify.SET_CHARGER_INFO -> {
                    // With position 4, the lists of all four ncs entries are cleared; otherwise
                    // only the edited slot's list is cleared. Both branches pass false.
                    if (info!!.setting!!.position == 4) {
                        info!!.ncs!![0]!!.clearList(false)
                        info!!.ncs!![1]!!.clearList(false)
                        info!!.ncs!![2]!!.clearList(false)
                        info!!.ncs!![3]!!.clearList(false)
                    } else {
                        info!!.ncs!![info!!.setting!!.position]!!.clearList(false)
                    }
                    dismissProgress()
                    finish()
                }

                DeviceNotify.QUEST_CHARGER_INFO -> {
                    questChargerSuccess.call()
                }

                // Clears the lists of all four slots with true, whatever position is set.
                DeviceNotify.SET_TURBO -> {
                    info!!.ncs!![0]!!.clearList(true)
                    info!!.ncs!![1]!!.clearList(true)
                    info!!.ncs!![2]!!.clearList(true)
                    info!!.ncs!![3]!!.clearList(true)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Modes 0 and 1 and any unknown mode share the current label; mode 2 uses CurrentLabel3 and
     * mode 3 uses capacity.
     */
    fun setValueTitle(mode: Int): String {
        when (mode) {
            0 -> {
                return getString(R.string.current)
            }
            1 -> {
                return getString(R.string.current)
            }
            2 -> {
                return getString(R.string.CurrentLabel3)
            }
            3 -> {
                return getString(R.string.capacity)
            }
            else -> {
                return getString(R.string.current)
            }
        }
    }

    fun setValue(
        mode: Int,
        chargeE: Int,
        dischargeE: Int,
        capacity: Int
    ): String {
        // Currents are divided by 1000 and shown with one decimal: chargeE 1500 gives "1.5 A", and
        // mode 2 with dischargeE 500 gives "1.5 A/0.5 A". Capacity is printed unscaled.
        // String.format uses the default locale, so the decimal separator may differ.
        when (mode) {
            0 -> {
                return "${String.format("%.1f", chargeE.toFloat() / 1000)} A"
            }
            1 -> {
                return "${String.format("%.1f", dischargeE.toFloat() / 1000)} A"
            }
            2 -> {
                return "${String.format("%.1f", chargeE.toFloat() / 1000)} A/${
                    String.format(
                        "%.1f",
                        dischargeE.toFloat() / 1000
                    )
                } A"
            }
            3 -> {
                return "$capacity mAh"
            }
            else -> {
                return "${String.format("%.1f", chargeE.toFloat() / 1000)} A"
            }
        }
    }

}
