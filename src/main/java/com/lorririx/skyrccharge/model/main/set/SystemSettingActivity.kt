/*
 * Lets the user edit a charger's system settings with three wheel pickers and a trickle-current
 * control, and offers a factory reset. The wheels are built first, each from a label list and a
 * value list that share indices, and picking an item writes the matching value into the view
 * model's info. When the settings query reply arrives, the wheels and the trickle control move to
 * the received values. A reset request from the view model opens a confirmation dialog whose OK
 * sends the reset command.
 */
package com.lorririx.skyrccharge.model.main.set

import com.lorririx.module_base.view.SDialog
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.databinding.SystemSettingActivityBinding
import com.lorririx.skyrccharge.view.pickerView.ArrayWheelAdapter

/***********************
 *@Description: 系统设置页面
 ***********************/
class SystemSettingActivity : BaseActivity<SystemSettingActivityBinding, SystemSettingViewModel>() {

    /**
     * Device values for the charge wheel, index-aligned with chargeE: 0 for OFF, then 140 to 165,
     * in hundredths of a volt as the labels show.
     */
    val chargeValueE: ArrayList<Int> = ArrayList()
    val dischargeValueE: ArrayList<Int> = ArrayList()
    val voltageChangeValue: ArrayList<Int> = ArrayList()
    val chargeE: ArrayList<String> = ArrayList()// 充电截止电压
    val dischargeE: ArrayList<String> = ArrayList()// 放电截止电压
    val voltageChange = ArrayList<String>()// 电压变化值

    override fun initData() {
        super.initData()
        // Must run before the query reply arrives, because the observer below looks up received
        // values in the lists filled here.
        initOptionsPickerView1()
        viewModel!!.questChargerSuccess.observe(this) {
            binding!!.wheelView1.currentItem = chargeValueE.indexOf(viewModel!!.info!!.chargeCutOffVoltage)
            binding!!.wheelView2.currentItem = dischargeValueE.indexOf(viewModel!!.info!!.dischargeCutOffVoltage)
            binding!!.wheelView3.currentItem = voltageChangeValue.indexOf(viewModel!!.info!!.voltageChange)
            binding!!.trickleCurrentBt.setInitNum(viewModel!!.info!!.trickleCurrent, 50f, 0f, "mA", 10f, 0, true)
        }
        // Shows the trickle current already held in info until the query reply refreshes it.
        binding!!.trickleCurrentBt.setInitNum(viewModel!!.info!!.trickleCurrent, 50f, 0f, "mA", 10f, 0, true)
        binding!!.trickleCurrentBt.setWhiteTextColor()
        viewModel!!.showDialog.observe(this) {
            showDialog()
        }
    }

    /**
     * 选择器设置
     */
    private fun initOptionsPickerView1() {
        binding!!.wheelView1.setCyclic(false)
        var i = 0
        chargeE.add("OFF")
        chargeValueE.add(0)
        while (i < 26) {
            // Example: i = 5 gives the label "1.45V" and the value 145, so the loop covers 1.40V
            // to 1.65V.
            val str = String.format("%.2f", 1.40f + i * 0.01f)
            chargeE.add(str + "V")
            chargeValueE.add(i * 1 + 140)
            i++
        }
        i = 0
        while (i < 6) {
            // Six steps from 0.5V to 1.0V, stored as 50 to 100.
            val str = String.format("%.1f", 0.5 + i * 0.1f)
            dischargeE.add(str + "V")
            dischargeValueE.add(i * 10 + 50)
            i++
        }
        i = 0
        while (i < 13) {
            voltageChange.add((3 + i * 1).toString() + "mv")
            voltageChangeValue.add(3 + i * 1)
            i++
        }
        // 默认选中的位置
        binding!!.wheelView1.currentItem = 0
        // Index 4 is 0.9V and index 2 is 5mv.
        binding!!.wheelView2.currentItem = 4
        binding!!.wheelView3.currentItem = 2
        // 适配器与选中监听
        binding!!.wheelView1.adapter = ArrayWheelAdapter(chargeE)
        binding!!.wheelView1.setOnItemSelectedListener { index -> viewModel!!.info!!.chargeCutOffVoltage = chargeValueE[index] }
        binding!!.wheelView2.adapter = ArrayWheelAdapter(dischargeE)
        binding!!.wheelView2.setOnItemSelectedListener { index -> viewModel!!.info!!.dischargeCutOffVoltage = dischargeValueE[index] }
        binding!!.wheelView3.setOnItemSelectedListener { index -> viewModel!!.info!!.voltageChange = voltageChangeValue[index] }

        binding!!.wheelView3.adapter = ArrayWheelAdapter(voltageChange)
    }

    /**
     * 恢复出厂设置
     */
    private fun showDialog() {
        SDialog.Builder(this).setMessage(R.string.sure_recoversystem)
            .addItem(getString(R.string.ok))
            .setItemListener { dialog, _ ->
                viewModel!!.showProgress()
                // Progress stays up until the view model receives the RESET notification, which
                // also closes the screen.
                viewModel!!.repository!!.reset(viewModel!!.repository!!.machine)
                dialog.cancel()
            }
            .setCancel(getString(R.string.cancel))
            .create().show()
    }

    override fun initLyaoutId(): Int {
        return R.layout.system_setting_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
