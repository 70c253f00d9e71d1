/*
 * Builds the Repository from the singleton local, network and BLE data sources; @JvmStatic lets
 * Java code call it without going through the object instance.
 */
package com.lorririx.skyrccharge.app

import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.data.ble.BleDataSourceImpl
import com.lorririx.skyrccharge.data.local.LocalDataSourceImpl
import com.lorririx.skyrccharge.data.net.NetDataSourceImpl

object Injection {
    @JvmStatic
    fun provideDemoRepository(): Repository{
        return Repository.getInstance(LocalDataSourceImpl.getInstance(),
            NetDataSourceImpl.getInstance(), BleDataSourceImpl.getInstance())
    }
}
