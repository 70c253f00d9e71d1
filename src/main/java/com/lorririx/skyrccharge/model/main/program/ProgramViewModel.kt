/*
 * Lists the stored charge programs of the repository's current machine as ProgramItemViewModel
 * rows, each of which can be started, edited or deleted. On resume it fetches the machine,
 * registers a property callback and rebuilds the rows; a channel change rebuilds them again, and
 * the callback is removed on pause. Starting a program either sends the charge command at once or
 * stops the channel, re-queries its state and retries. Editing opens ProgramEditActivity with the
 * chosen battery type and mode.
 */
package com.lorririx.skyrccharge.model.main.program

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.model.programedit.ProgramEditActivity
import com.lorririx.skyrccharge.modules.BatteryModule
import com.lorririx.skyrccharge.utils.StaticUtils
import kotlin.concurrent.thread

class ProgramViewModel : BaseViewModel<Repository>() {
    var info: MachineBean? = null

    var batteryOperationLi: ArrayList<String> = StaticUtils.getArrayList(
        application,
        R.array.batteryOperationLi
    ) as ArrayList<String>
    var batteryOperationNi: ArrayList<String> = StaticUtils.getArrayList(
        application,
        R.array.batteryOperationNi
    ) as ArrayList<String>
    var batteryOperationPb: ArrayList<String> = StaticUtils.getArrayList(
        application,
        R.array.batteryOperationPb2
    ) as ArrayList<String>

    var layoutId: Int = R.layout.main_item_program
    var br: Int = 3
    var mDatas: ObservableField<ArrayList<ProgramItemViewModel>> = ObservableField(arrayListOf())

    var showQr = SingleLiveData<ProgramBean>()
    var showMore = SingleLiveData<ProgramBean>()

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        info = getRepository()!!.machine
        info!!.addOnPropertyChangedCallback(callback)

        batteryOperationLi = StaticUtils.getArrayList(application, R.array.batteryOperationLi) as ArrayList<String>
        batteryOperationNi = StaticUtils.getArrayList(application, R.array.batteryOperationNi) as ArrayList<String>
        batteryOperationPb = StaticUtils.getArrayList(application, R.array.batteryOperationPb2) as ArrayList<String>

        notidyDatas()
    }

    /**
     * Rebuilds the rows from getProgramBeans(info), clearing the bound field to an empty list
     * before setting the freshly built one.
     */
    fun notidyDatas() {
        val list = getRepository()!!.getProgramBeans(info)
        mDatas.set(arrayListOf())

        val arrayList = arrayListOf<ProgramItemViewModel>()
        list.forEach {
            val item = ProgramItemViewModel(this, it, info)
            arrayList.add(item)
        }
        mDatas.set(arrayList)
    }

    override fun onPause() {
        super.onPause()
        info!!.removeOnPropertyChangedCallback(callback)
    }

    // 26: channel data changed, 6: working state changed
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (propertyId) {
                DeviceNotify.CHANGE_CHANNEL -> {
                    notidyDatas()
                }
                DeviceNotify.QUERY_CHANNEL_STATU -> {
                    dismissProgress()
                    when (info!!.curChannel.state) {

                    }
                }
            }
        }
    }


    @JvmOverloads
    fun start(programBean: ProgramBean, tries: Int = 0) {
        LogUtil.error("ProgramViewModel", "start 104\t: ")
        // Only state 2 starts a charge. Any other state stops the channel, then retries start
        // every 640 ms until the state reads 2, for about 5 s (as long as StartChargeViewModel
        // tries).
        if (info!!.curChannel.state == 2) {
            info!!.notifyPropertyChanged(DeviceNotify.NOTIFY_CANCEL)
            //开始充电
            val bean = SelectChargeBean()
            bean.cell = programBean.cells
            // The battery module is chosen by program type, and the mode is the first model whose
            // position equals programBean.model; if none matches, the loop leaves bean.mode
            // untouched.
            bean.batteryType = info!!.deviceModule.batterys[programBean.type] as BatteryModule
            val model = programBean.model
            for (i in 0 until bean.batteryType.model.size) {
                if (bean.batteryType.model[i].position == model) {
                    bean.mode = bean.batteryType.model[i]
                    break
                }
            }
            getRepository()!!.startCharge(info, programBean, bean)
        } else {
            getRepository()!!.stopCharge(info)
            // The state query runs on a worker thread 320 ms after the stop command, so its reply
            // can update curChannel.state before the retry at 640 ms reads it again.
            thread {
                LogUtil.error("ProgramViewModel", "start 108\t: ")
                SystemClock.sleep(320)
                getRepository()!!.queryChannelInfo(info, info!!.port)
            }

            if (tries < 8) delay({
                start(programBean, tries + 1)
            }, 640)
        }
    }

    fun edit(programBean: ProgramBean) {
        val bundle = Bundle()
        val bean = SelectChargeBean()
        bean.cell = programBean.cells
        bean.batteryType = info!!.deviceModule.batterys[programBean.type] as BatteryModule
        // The mode defaults to the type's first model and is replaced only by a model whose
        // position matches programBean.model.
        bean.mode =
            (info!!.deviceModule.batterys[programBean.type] as BatteryModule).model[0]
        val model = programBean.model
        for (i in 0 until (info!!.deviceModule.batterys[programBean.type] as BatteryModule).model.size) {
            if ((info!!.deviceModule.batterys[programBean.type] as BatteryModule).model[i].position == model) {
                bean.mode =
                    (info!!.deviceModule.batterys[programBean.type] as BatteryModule).model[i]
                break
            }
        }
        // The selection and the program travel under the keys "select" and "BEAN", and IS_EDIT is
        // set to true on this path.
        bundle.putSerializable("select", bean)
        bundle.putSerializable("BEAN", programBean)
        bundle.putBoolean("IS_EDIT", true)
        startActivity(ProgramEditActivity::class.java, bundle)
    }

    /**
     * Removes the program from the repository, then after 200 ms runs onResume again, which
     * reloads the machine, the operation lists and the rows.
     */
    fun delete(programBean: ProgramBean) {
        getRepository()!!.delProgramBean(programBean)
        delay({
            onResume()
        }, 200)
    }
}
