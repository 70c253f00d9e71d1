/*
 * Holds the selected device and charger channel for the detail screen. It polls the repository
 * every 250 ms while resumed and turns the channel's change notifications into notifyLine events
 * for the Activity. initData picks the first channel whose chargerStatu is nonzero. onResume
 * starts polling and attaches the property callback to that channel, and onStop undoes both.
 * clickItem moves the callback to a newly chosen channel, and repickClick forwards taps as repick
 * events.
 */
package com.lorririx.skyrccharge.model.mc_detail

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.NcBean
import com.lorririx.skyrccharge.view.ToolbarViewModel

class McDetailViewModel : ToolbarViewModel() {

    var isResume = false
    /**
     * Advanced on every request sent, so the second argument of getNc300Data cycles 0, 1, 2, 3, 0,
     * …
     */
    var position = 0L

    val device = ObservableField<MachineBean>()
    val ncBean = ObservableField<NcBean>()
    val notifyLine = SingleLiveData<Void>()

    val repick = SingleLiveData<Void>()

    var repickClick = BindingCommand<Void>() {
        repick.call()
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.details))
        device.set(getRepository().machine)
        // If every channel has chargerStatu 0, ncBean stays null and no line is drawn.
        for (i in device.get()!!.ncs) {
            if (i.chargerStatu != 0) {
                ncBean.set(i)
                break
            }
        }
    }


    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (propertyId) {
                // Only NC_CHANGE_NOTIFY triggers a redraw. Other changes are ignored.
                DeviceNotify.NC_CHANGE_NOTIFY -> {
                    notifyLine.call()
                }
                else -> {

                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        isResume = true
        getData()
        // With no channel chosen, the !! throws and the catch absorbs it, so no callback is
        // attached and polling still runs.
        try {
            ncBean.get()!!.addOnPropertyChangedCallback(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        isResume = false
        // Ends the poll; onResume starts it again, so there is only ever one.
        cancelDelay()
        if (device.get() != null) {
            ncBean.get()?.removeOnPropertyChangedCallback(callback)
        }
    }

    fun getData() {
        // Requests are sent only while resumed and a device is present; the timer itself keeps
        // rescheduling.
        if (device.get() != null && isResume) {
            getRepository().getNc300Data(device.get()!!, (position++ % 4).toInt())
        }
        // Reschedules itself every 250 ms whether or not a request was sent, until onStop.
        delay({
            getData()
        }, 250)
    }


    fun clickItem(item: Int) {
        val nc = device.get()!!.ncs[item]
        // A channel with chargerStatu 0 is never selected; the shown channel keeps its listener.
        if (nc.chargerStatu != 0) {
            ncBean.get()?.removeOnPropertyChangedCallback(callback)
            ncBean.set(nc)
            ncBean.get()!!.addOnPropertyChangedCallback(callback)
        }
        // Fires even when the clicked channel is rejected, which redraws the channel already
        // shown.
        if (ncBean.get() != null) notifyLine.call()
    }
}
