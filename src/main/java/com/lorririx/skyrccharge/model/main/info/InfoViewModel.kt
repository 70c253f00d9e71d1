/*
 * Builds the info list for the machine's current channel, turning each nonzero cell voltage and
 * internal resistance into an InfoItemViewModel row. On resume it takes the repository's machine,
 * listens to it and, unless the channel state is 1, 3 or 4, asks for voltage data after a short
 * delay while a progress dialog shows. The voltage reply closes the dialog and rebuilds the list.
 * The listener is removed on pause, so onResume must run before onPause.
 */
package com.lorririx.skyrccharge.model.main.info

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.Constant
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.data.Repository

class InfoViewModel : BaseViewModel<Repository>() {
    private var info: MachineBean? = null

    /**
     * Shows the empty-state view; showDatas hides it once at least one row is built.
     */
    var nullVisible = ObservableInt(View.VISIBLE)

    var layoutId: Int = R.layout.main_item_info
    var br: Int = 3
    var mDatas: ObservableField<java.util.ArrayList<InfoItemViewModel>> =
        ObservableField()

    override fun initData() {
        super.initData()
        info = getRepository()!!.machine
    }

    override fun onResume() {
        super.onResume()
        info = getRepository()!!.machine
        info!!.addOnPropertyChangedCallback(callback)

        selectPort()

        showDatas()
    }

    override fun onPause() {
        super.onPause()
        info!!.removeOnPropertyChangedCallback(callback)
    }

    // 26: port changed, 7: voltage info received
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (propertyId) {
                DeviceNotify.CHANGE_CHANNEL -> {
                    selectPort()
                }
                DeviceNotify.QUERY_VOLTAGE_INFO -> {
                    dismissProgress()
                    showDatas()
                }
            }
        }
    }

    /**
     * Zero entries are skipped in both arrays. The first nonzero voltage is labeled as the battery
     * total, and later ones as "cell <index>" colored with INFO_COLORS[index - 1]. For example,
     * voltages [8400, 4200, 4200] give 8.4, 4.2 and 4.2 plus the volt unit, with cell 1 and cell 2
     * colored from INFO_COLORS[0] and [1]. Resistances follow the same rule but are shown without
     * scaling.
     */
    fun showDatas() {
        if (info == null) return
        val arrayList = arrayListOf<InfoItemViewModel>()
        var cellExited = false
        var impExited = false

        val v1Arrays = info!!.curChannel.voltages
        val v1 = application.getString(R.string.v1)
        for (index in v1Arrays.indices) {
            if (v1Arrays[index] == 0) continue
            val item = InfoItemViewModel(this, (v1Arrays[index].toFloat() / 1000f).toString() + v1)
            item.hint.set(application.getString(R.string.cell) + " " + index)
            if (!cellExited){
                cellExited = true
                item.hint.set(application.getString(R.string.battery_voltage))
            }else item.res.set(Constant.INFO_COLORS[index - 1])
            arrayList.add(item)
        }

        val imp = application.getString(R.string.MR)
        val importanceArrays = info!!.curChannel.resistances
        for (index in importanceArrays.indices) {
            if (importanceArrays[index] == 0) continue
            val item = InfoItemViewModel(this, importanceArrays[index].toString() + imp)
            item.hint.set(application.getString(R.string.cell) + " " + index)
            if (!impExited){
                impExited = true
                item.hint.set(application.getString(R.string.battery_resistance))
            }else item.res.set(Constant.INFO_COLORS[index - 1])
            arrayList.add(item)
        }

        nullVisible.set(if (arrayList.size != 0) View.GONE else View.VISIBLE)
        mDatas.set(arrayList)
    }

    /**
     * States 1, 3 and 4 only cancel a pending delayed task. Any other state first cancels it, then
     * schedules a voltage query 500 ms later.
     */
    fun selectPort() {
        when (info!!.curChannel.state) {
            1, 3, 4 -> cancelDelay()
            else -> {
                cancelDelay()
                delay({
                    showProgress(getApplication().getString(R.string.waitmsg))
                    getRepository()!!.queryVoltageInfo(info)
                }, 500)
            }
        }
    }
}
