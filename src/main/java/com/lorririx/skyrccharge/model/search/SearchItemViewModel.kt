/*
 * Runs the connect flow for one scanned BLE device in the search list. A click stops the scan,
 * shows progress and asks the Repository to connect a MachineBean that has `callback` attached.
 * The callback reacts to connect-state changes by retrying or by polling machine info. When
 * machine info arrives it either opens McHomeActivity (nc2200) or resolves a DeviceModule from the
 * network or the SPUtils cache and opens MainActivity. The counters `error` and `errorConnect` and
 * the `isInit` flag are shared across these callbacks, and each click resets them.
 */
package com.lorririx.skyrccharge.model.search

import android.text.TextUtils
import androidx.databinding.Observable
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorbero.ble.BleUtil
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.SPUtils
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.app.DeviceType
import com.lorririx.skyrccharge.bean.ChannelInfo
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.bean.NcBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.listener.OnDeviceInfoListener
import com.lorririx.skyrccharge.model.main.MainActivity
import com.lorririx.skyrccharge.model.mc_home.McHomeActivity
import com.lorririx.skyrccharge.modules.DeviceModule

/**
 * The parent SearchViewModel, reached through mBvm, does the progress display, the delayed calls,
 * navigation and repository access. Every path below dereferences it with !!, so this item assumes
 * it is non-null.
 */
class SearchItemViewModel(model: SearchViewModel?, bleDevice: BleDevice) : BaseItemViewModel<SearchViewModel>(model) {
    var error = 0
    var bleDevice: BleDevice
    var name: ObservableString =
        ObservableString("")
    /**
     * Assigned in init and added to deviceInfo on each fresh click. Each path that ends the flow
     * removes it so that later notifications do nothing.
     */
    var callback: Observable.OnPropertyChangedCallback
    @JvmField
    var deviceInfo: MachineBean? = null
    /**
     * Makes startMain run only once per click, even if the network success path and the cache path
     * both reach it; clickCommand clears it.
     */
    private var isInit = false
    fun startMain() {
        if (isInit)return
        isInit = true
        // Needs deviceInfo.deviceModule set first; both callers assign it just before. The channel
        // list is rebuilt with one empty ChannelInfo per channel, so a module with 4 channels
        // gives 4 entries.
        val channel = deviceInfo!!.deviceModule.channel
        deviceInfo!!.channels = ArrayList()
        for (i in 0 until channel) {
            deviceInfo!!.channels.add(ChannelInfo())
        }
        deviceInfo!!.removeOnPropertyChangedCallback(callback)
        mBvm!!.dismissProgress()
        // Cancels any pending delayed getDeviceInfo poll or reconnect so it cannot fire after
        // navigation.
        mBvm!!.cancelDelay()
        mBvm!!.startActivity(MainActivity::class.java)
        mBvm!!.finish()
    }

    /**
     * Counts state-0 connect notifications. The first one schedules a reconnect 2 s later; the
     * second shows charger_disconnted and stops.
     */
    var errorConnect = 0
    fun errorConnect() {
        deviceInfo!!.removeOnPropertyChangedCallback(callback)
        mBvm!!.dismissProgress()
        mBvm!!.cancelDelay()
        mBvm!!.toast(R.string.control_fail)
        // Drops the BLE link for this device only, whereas getDeviceInfo's give-up path drops all
        // links.
        BleUtil.getBleManager().disconnect(deviceInfo!!.device)
    }

    /**
     * Reached when the network lookup fails and no cached module exists for this serial.
     */
    fun errorNetConnect() {
        deviceInfo!!.removeOnPropertyChangedCallback(callback)
        mBvm!!.dismissProgress()
        mBvm!!.cancelDelay()
        mBvm!!.toast(R.string.charger_disconnted)
        BleUtil.getBleManager().disconnect(deviceInfo!!.device)
    }

    // Polls the machine info every 2 seconds, giving up after too many attempts
    fun getDeviceInfo() {
        // Post-increment means machine info is requested while error is 0 through 7, so eight
        // requests 2 s apart. The ninth call shows the error dialog and drops every BLE link.
        // clickCommand resets error for each new attempt.
        if (error++ > 7) {
            mBvm!!.errorDialog.call()
            BleManager.getInstance().disconnectAllDevice()
            return
        }
        (mBvm!!.repository as Repository).getMachineInfo(deviceInfo!!)
        mBvm!!.delay({ getDeviceInfo() }, 2000L)
    }

    var clickCommand = BindingCommand<Void>(
        BindingAction {
            isInit = false
            // The scan is stopped before connecting; the progress dialog stays up until one of the
            // end paths dismisses it.
            mBvm!!.repository.cancelScan()
            mBvm!!.showProgress(mBvm!!.application.getString(R.string.waitmsg))
            errorConnect = 0
            error = 0
            // A bean already in connect state 2 skips reconnecting and starts the machine-info
            // polling straight away.
            if (deviceInfo != null) {
                if (deviceInfo!!.connectState == 2) {
                    getDeviceInfo()
                    return@BindingAction
                }
            }
            // Otherwise a fresh bean is built, so state from an earlier attempt is not reused.
            deviceInfo = MachineBean()
            deviceInfo!!.device = bleDevice
            deviceInfo!!.mac = bleDevice.mac
            // A name stored by the repository wins; an empty result falls back to the name the
            // device advertises.
            val name = mBvm!!.repository.getName(deviceInfo)
            if (TextUtils.isEmpty(name)) {
                deviceInfo!!.name = bleDevice.name
            } else {
                deviceInfo!!.name = name
            }
            errorConnect = 0
            // The callback is attached before conncect so the connect-state change it triggers is
            // seen.
            deviceInfo!!.addOnPropertyChangedCallback(callback)
            (mBvm!!.repository as Repository).conncect(deviceInfo)
        })

    init {
        this.bleDevice = bleDevice
        // The bean is created here too, so clickCommand has a connectState to check on the first
        // tap.
        deviceInfo = MachineBean()
        deviceInfo!!.device = bleDevice
        deviceInfo!!.mac = bleDevice.mac
        val name = mBvm!!.repository.getName(deviceInfo)
        // The list label is "name | mac", using the same stored-name-or-advertised-name choice as
        // clickCommand.
        this.name.set((if (TextUtils.isEmpty(name)) bleDevice.name else name) + " | " + bleDevice.mac)
        callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (DeviceNotify.CONNECT_STATU == propertyId) {
                    // Only states 0 and 2 are handled; any other connect state is ignored.
                    if (deviceInfo!!.connectState == 0) {
                        errorConnect++
                        if (errorConnect < 2) {
                            mBvm!!.delay({ (mBvm!!.repository as Repository).conncect(deviceInfo) }, 2000L)
                        } else {
                            mBvm!!.dismissProgress()
                            mBvm!!.toast(R.string.charger_disconnted)
                        }
                    } else if (deviceInfo!!.connectState == 2) {
                        getDeviceInfo()
                    }
                } else if (DeviceNotify.MACHINE_INFO == propertyId) {
                    LogUtil.error(
                        "SearchItemViewModel",
                        "  50\t: 获取网络：" + deviceInfo!!.machineSn
                    )
                    // nc2200 machines skip the network module lookup entirely.
                    if (deviceInfo!!.deviceType == DeviceType.nc2200) {
                        val ncBean0 = NcBean().apply {
                            id = 0
                        }
                        val ncBean1 = NcBean().apply {
                            id = 1
                        }
                        val ncBean2 = NcBean().apply {
                            id = 2
                        }
                        val ncBean3 = NcBean().apply {
                            id = 3
                        }
                        // Four NcBean slots with ids 0 to 3 are prepared before McHomeActivity
                        // opens.
                        deviceInfo!!.setNcs(arrayOf(ncBean0, ncBean1, ncBean2, ncBean3))
                        // `this` is the same object as `callback`, so this detaches it just as
                        // startMain does.
                        deviceInfo!!.removeOnPropertyChangedCallback(this)
                        mBvm!!.dismissProgress()
                        mBvm!!.cancelDelay()
                        mBvm!!.startActivity(McHomeActivity::class.java)
                        mBvm!!.finish()
                        return
                    }
                    // The module is looked up by machineSn. Success caches it and fail falls back
                    // to that cache, so a device seen once online can still open offline.
                    mBvm!!.repository.getNetDeviceInfo(
                        deviceInfo!!.machineSn,
                        object : OnDeviceInfoListener {
                            override fun success(bean: DeviceModule) {
                                LogUtil.error("SearchItemViewModel", "success 51\t: ")
                                deviceInfo!!.deviceModule = bean
                                // The cache key is the first 12 characters of machineSn; take(12)
                                // returns the whole string if it is shorter.
                                SPUtils.getInstance()
                                    .put(deviceInfo!!.machineSn.take(12), Gson().toJson(bean))
                                startMain()
                            }

                            override fun fail() {
                                LogUtil.error("SearchItemViewModel", "fail 58\t: ")
                                val string =
                                    SPUtils.getInstance()
                                        .getString(deviceInfo!!.machineSn.take(12), "")
                                // An empty cached string means nothing was stored for this key, so
                                // the flow ends in errorNetConnect.
                                if (!TextUtils.isEmpty(string)) {
                                    deviceInfo!!.deviceModule = Gson().fromJson(
                                        string,
                                        object : TypeToken<DeviceModule>() {}.type
                                    )
                                    startMain()
                                } else {
                                    errorNetConnect()
                                }
                            }
                        })
                }
            }
        }
    }
}
