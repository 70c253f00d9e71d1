/*
 * Builds the list of option item view models for a selected charge mode and fires a one-shot save
 * event when the toolbar's right text is tapped. setDatas2 takes the cycle count from programBean
 * if it is set, otherwise from select, then filters the mode's options into mDatas. setCycleNumber
 * reruns the same filter with a new count. select must be initialized first, and setCycleNumber
 * does nothing until setDatas2 has switched cycling mode on.
 */
package com.lorririx.skyrccharge.model.startmore

import androidx.databinding.ObservableField
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.modules.BatteryOptionsModule
import com.lorririx.skyrccharge.view.ToolbarViewModel
import java.util.ArrayList

class StratMoreViewModel : ToolbarViewModel() {
    //逐项详情数据
    var mDatas = ObservableField(ArrayList<StratMoreItemViewModel>())
    var save = SingleLiveData<Void?>()

    lateinit var select: SelectChargeBean
    lateinit var programBean: ProgramBean

    var isBatteryCyclingMode=false
    var cycleNumber=0

    //----------------view----------------------------
    var info = repository!!.machine
    var paramentAll = application!!.resources.getStringArray(R.array.paramentAll)

    var layoutId: Int = R.layout.start_more_item
    var br: Int = 3

    override fun initData() {
        super.initData()
        // An app_id of "5" gets the "set" label instead of "save".
        if (application!!.getString(R.string.app_id) == "5") {
            setRightText(application!!.getString(R.string.set))
        } else {
            setRightText(application!!.getString(R.string.save))
        }
    }

    fun setDatas2() {
        // programBean's cycleNumber takes priority over the one in select's mode.
        if(!::programBean.isInitialized){
            if(::select.isInitialized) cycleNumber = select!!.mode!!.cycleNumber
        }else{
            cycleNumber=programBean.cycleNumber
        }
        // Without select there are no options, so mDatas keeps its previous list.
        if(!::select.isInitialized) return
        var options: List<BatteryOptionsModule> = select!!.mode!!.options
        // Cycling mode applies only to a d200nex with an Li battery in balance or Parallel
        // Charging mode.
        isBatteryCyclingMode=info!!.deviceType== DeviceType.d200nex&&select.batteryType!!.type=="Li"&&(select.mode!!.name == "balance"||select.mode!!.name == "Parallel Charging")
        val list = ArrayList<StratMoreItemViewModel>()
        for (option in options) {
            if(isBatteryCyclingMode){
                // Id 0 is always hidden here. Ids 1 and 4 are hidden only when cycleNumber is 0,
                // so a count of 3 keeps every option except id 0.
                if(option.id==0||(cycleNumber==0&&(option.id==1||option.id==4))){
                    continue
                }
            }else{
               if (option.id<2){//跳过 id 小于 2 的选项
                   continue
               }
            }
            list.add(StratMoreItemViewModel(this, option))
        }
        mDatas.set(list)
        mDatas.notifyChange()
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        save.call()
    }
    fun setCycleNumber(selectNum:Float){
        if(isBatteryCyclingMode==false)
            return
        mDatas.get()!!.clear()
        val list = ArrayList<StratMoreItemViewModel>()
        for (option in select!!.mode!!.options) {
            // selectNum is truncated, so 0.9 counts as 0 and hides ids 1 and 4.
            if(option.id==0||(selectNum.toInt()==0&&(option.id==1||option.id==4))){
                continue
            }
            list.add(StratMoreItemViewModel(this, option))
        }
        mDatas.set(list)
        mDatas.notifyChange()
    }
}
