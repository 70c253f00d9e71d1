/*
 * Holds the editing state for one charge program. setSelectCharge and setProgram copy settings
 * into programBean, onResume rebuilds the option item list from selectChargeBean, and the
 * toolbar's right button stores programBean through the repository and closes the screen.
 * selectChargeBean is lateinit, so setSelectCharge must run before onResume or setCycleNumber. On
 * a d200nex with a Li battery in balance or Parallel Charging mode, options with id 1 or 4 are
 * hidden while the cycle number is 0.
 */
package com.lorririx.skyrccharge.model.programedit

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.ActivityManager
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.model.programselect.ProgramSelectActivity
import com.lorririx.skyrccharge.utils.StaticUtils
import com.lorririx.skyrccharge.view.ToolbarViewModel

/**
 * 编辑程序界面
 * */
@SuppressLint("LogConditional")
class ProgramEditViewModel: ToolbarViewModel() {
    var info= repository.machine
    var programBean= ProgramBean()
    var paramentAll: Array<String> = application.resources.getStringArray(R.array.paramentAll)
    //车间编辑名
    var name= ObservableString()
    //车间编辑充电名
    var type= ObservableString()
    var cell= ObservableString()
    //车间编辑项目名
    var model= ObservableString()
    //车间编辑充电项目
    var arr= arrayOf<String>()
    /**
     * Copied from the selected mode or program. It decides whether options 1 and 4 are listed in
     * battery cycling mode.
     */
    var cycleNumber=0;
    var layoutId=R.layout.program_item
    var br=3
    var isEdit=false
    var isNameFocus = false
    var mDatas:ObservableField<ArrayList<ProgramEditItemViewModel>> = ObservableField(ArrayList())
    var selectRes: SingleLiveData<Void> = SingleLiveData()
    /**
     * The activity observes selectRes and opens the program selection screen.
     */
    var resClick: BindingCommand<Void> = BindingCommand<Void> { selectRes.call() }
    lateinit var selectChargeBean:SelectChargeBean
    /**
     * Set by setSelectCharge and read by both list-building paths.
     */
    var isBatteryCyclingMode = false

    override fun initData() {
        super.initData()
        //初始化标题栏内容
        setRightText(if(application.getString(R.string.app_id)=="5")application.getString(R.string.set) else application.getString(R.string.save))
        setTitleText(application.getString(R.string.edit))
    }

    override fun onResume() {
        super.onResume()
        // The name is only filled from programBean when empty, so text typed before leaving for
        // the selection screen survives the return.
        if (TextUtils.isEmpty(name.get())) name.set(programBean.name)
        LogUtil.error("ProgramEditViewModel", "onResume 73\t: ${programBean.name}")
        setRightText(if(application.getString(R.string.app_id)=="5")application.getString(R.string.set) else application.getString(R.string.save))
        mDatas.get()!!.clear()
        val list=ArrayList<ProgramEditItemViewModel>()
        for(i in 0..selectChargeBean.mode.options.size-1){
            // Example: in battery cycling mode with cycleNumber 0, options with ids 0, 1, 2 and 4
            // are reduced to 0 and 2. Outside that mode, or with a non-zero cycle count, all
            // options are kept.
            if (!isBatteryCyclingMode||cycleNumber!=0||(selectChargeBean.mode.options.get(i).id!=1&&selectChargeBean.mode.options.get(i).id!=4))
            list.add(ProgramEditItemViewModel(this,selectChargeBean.mode.options.get(i)))
        }
        type.set(StaticUtils.getStringIdByName(selectChargeBean.batteryType.name))
        cell.set(selectChargeBean.cell.toString())
        model.set(StaticUtils.getStringIdByName(selectChargeBean.mode.name))
        mDatas.set(list)
    }


    override fun rightTextOnClick() {
        super.rightTextOnClick()
        eventSave()
    }

    /**
     * 保存
     * */
    private fun eventSave() {
        when(programBean.type){

        }
        when(programBean.model){
        }
        when(info.deviceModule.menu){

        }
        // mac and port come from the current machine, which ties the saved program to that device
        // and port.
        programBean.mac=info.mac
        programBean.port=info.port
        programBean.name=name.get()
        repository.upgradeOrInsert(programBean)
        isEdit=true
        // ProgramSelectActivity is removed from the activity stack, so finishing does not return
        // to the selection screen.
        ActivityManager.getInstance().removeActivity(ProgramSelectActivity::class.java)
        finish()
    }

    /**
     * Besides copying the mode's settings, this recomputes cycleNumber and isBatteryCyclingMode,
     * which onResume relies on when it builds the list.
     */
    fun setSelectCharge(bean: SelectChargeBean) {
        selectChargeBean=bean
        val mode=bean.mode
        programBean.cells=bean.cell
        programBean.type=bean.batteryType.position
        programBean.model=mode.position
        programBean.chargeCurrent=mode.chargeCurrent
        programBean.dischargeCurrent=mode.dischargeCurrent
        programBean.voltageCharge=mode.voltageCharge
        programBean.voltageDischarge=mode.voltageDischarge
        programBean.trickleCurrent=mode.trickleCurrent
        programBean.repeakNumber=mode.repeakNumber
        programBean.cycleNumber=mode.cycleNumber
        programBean.cycleModel=mode.cycleModel
        programBean.v=mode.v
        cycleNumber=mode.cycleNumber
        isBatteryCyclingMode = info.deviceType== DeviceType.d200nex
                && selectChargeBean.batteryType.type=="Li"
                && (selectChargeBean.mode.name== "balance" || selectChargeBean.mode.name== "Parallel Charging")
    }
    /**
     * Copies name, id and voltageCutVol as well, none of which setSelectCharge sets.
     */
    fun setProgram(bean: ProgramBean) {
        programBean.name=bean.name
        programBean.id=bean.id
        programBean.cells=bean.cells
        programBean.type=bean.type
        programBean.model=bean.model
        programBean.chargeCurrent=bean.chargeCurrent
        programBean.dischargeCurrent=bean.dischargeCurrent
        programBean.voltageCutVol=bean.voltageCutVol
        programBean.voltageCharge=bean.voltageCharge
        programBean.voltageDischarge=bean.voltageDischarge
        programBean.trickleCurrent=bean.trickleCurrent
        programBean.repeakNumber=bean.repeakNumber
        programBean.cycleNumber=bean.cycleNumber
        programBean.cycleModel=bean.cycleModel
        programBean.v=bean.v
        cycleNumber=bean.cycleNumber
    }
    /**
     * Text updates reach name only while the field reports focus through nameFocusClick.
     */
    var nameClick: BindingCommand<String> =BindingCommand<String> {
        LogUtil.error("DetailViewModel", " 75\t: $it")
        if (isNameFocus) name.set(it)
    }
    var nameFocusClick: BindingCommand<Boolean> = BindingCommand<Boolean> { b:Boolean -> isNameFocus = b }

    /**
     * Has no effect outside battery cycling mode. selectNum is truncated, so 2.7 becomes 2. A
     * result of 0 hides options 1 and 4, and any other value shows every option.
     */
    fun setCycleNumber(selectNum: Float) {
        if (!isBatteryCyclingMode) return
        cycleNumber=selectNum.toInt()
        mDatas.get()!!.clear()
        val list=ArrayList<ProgramEditItemViewModel>()
        for(i in 0..selectChargeBean.mode.options.size-1){
            if (selectNum.toInt()!=0||(selectChargeBean.mode.options.get(i).id!=1&&selectChargeBean.mode.options.get(i).id!=4))
            list.add(ProgramEditItemViewModel(this,selectChargeBean.mode.options.get(i)))
        }
        mDatas.set(list)
    }


}
