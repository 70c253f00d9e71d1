/*
 * Lets the user set a charger mode and its charge current, discharge current or capacity on three
 * wheel pickers, storing each choice in viewModel.info.setting as whole mA or mAh. Wheel 1 picks
 * the mode, and its zero-based index is kept in firstWhellIndex. That index decides which of
 * wheels 2 and 3 are visible and which list wheel 2 maps into. Each label list is paired with a
 * value list at the same indices, so a wheel position converts straight to a stored number. When
 * questChargerSuccess fires, the wheels are reloaded from the stored setting.
 */
package com.lorririx.skyrccharge.model.charger

import android.view.View
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.databinding.ChargerActivityBinding
import com.lorririx.skyrccharge.view.pickerView.ArrayWheelAdapter

class ChargerActivity:BaseActivity<ChargerActivityBinding, ChargerViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.charger_activity
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }
    /**
     * The picker lists are filled before the observer is registered, because the observer looks up
     * stored values in those lists to place the wheels.
     */
    override fun initData() {
        super.initData()
        initOptionsPickerView1()
        viewModel!!.questChargerSuccess.observe(this){
            // setting.model is one-based and the wheel is zero-based, so model 3 selects item 2.
            // firstWhellIndex is updated too, so later wheel 2 and 3 selections go to the right
            // field.
            binding!!.wheelView1.setCurrentItem(viewModel!!.info!!.setting.model-1)
            firstWhellIndex = viewModel!!.info!!.setting.model-1
            when (viewModel!!.info!!.setting.model) {
                1 -> {
                    binding!!.wheelView3.visibility = View.GONE
                    binding!!.wheelView2.visibility = View.VISIBLE
                    binding!!.wheelView2.currentItem = chargeValueE.indexOf(viewModel!!.info!!.setting.chargeE)
                    binding!!.wheelView2.adapter = ArrayWheelAdapter(chargeE)
                }
                2 -> {
                    binding!!.wheelView2.visibility = View.GONE
                    binding!!.wheelView3.visibility = View.VISIBLE
                    binding!!.wheelView3.currentItem = dischargeValueE.indexOf(viewModel!!.info!!.setting.dischargeE)
                    binding!!.wheelView3.adapter = ArrayWheelAdapter(dischargeE)
                }
                3 -> {
                    binding!!.wheelView2.visibility = View.VISIBLE
                    binding!!.wheelView3.visibility = View.VISIBLE
                    binding!!.wheelView2.adapter = ArrayWheelAdapter(chargeE)
                    binding!!.wheelView2.currentItem = chargeValueE.indexOf(viewModel!!.info!!.setting.chargeE)
                    binding!!.wheelView3.adapter = ArrayWheelAdapter(dischargeE)
                    binding!!.wheelView3.currentItem = dischargeValueE.indexOf(viewModel!!.info!!.setting.dischargeE)
                }
                4 -> {
                    binding!!.wheelView3.visibility = View.GONE
                    binding!!.wheelView2.visibility = View.VISIBLE
                    binding!!.wheelView2.adapter = ArrayWheelAdapter(capacity)
                    binding!!.wheelView2.currentItem = capacityValue.indexOf(viewModel!!.info!!.setting.capacity)
                }
            }
        }
    }
    /**
     * Zero-based mode index shared by all three wheel listeners and the observer. 0 shows charge
     * current, 1 discharge current, 2 both, and 3 capacity.
     */
    var firstWhellIndex = 0
    /**
     * Each value list lines up index for index with the label list of the same kind below, for
     * example chargeValueE[i] with chargeE[i].
     */
    val chargeValueE = ArrayList<Int>(1)
    val dischargeValueE = ArrayList<Int>(1)
    val capacityValue = ArrayList<Int>(1)
    val chargeE = ArrayList<String>(1)
    val dischargeE = ArrayList<String>(1)
    val capacity = ArrayList<String>(1)
    private fun initOptionsPickerView1() {
        binding!!.wheelView1.setCyclic(false)
        val model = resources.getStringArray(R.array.batterymode)
        // Labels are shown in A, values are stored in mA
        for (i in 0 until 19){
            // i = 0 gives the label 0.2A and the value 200, and i = 18 gives 2.0A and 2000.
            val current = i * 0.1 + 0.2
            chargeE.add(String.format("%.1f", current)+"A")
            chargeValueE.add(200+i*100)
        }
        for (i in 0 until 10){
            // Covers 0.1A to 1.0A, stored as 100 to 1000.
            val current = i * 0.1 + 0.1
            dischargeE.add(String.format("%.1f", current)+"A")
            dischargeValueE.add(100+i*100)
        }
        // Covers 500 to 3200 mAh in 100 mAh steps.
        for (i in 0 until 28){
            capacity.add("${500+i*100}mAh")
            capacityValue.add(500+i*100)
        }
        // toMutableList on an array returns an ArrayList, so the cast to ArrayList holds.
        binding!!.wheelView1.adapter = ArrayWheelAdapter(model.toMutableList() as ArrayList<String>)
        binding!!.wheelView1.setOnItemSelectedListener {
            index ->
            firstWhellIndex = index
            when (index) {
                0 -> {
                    binding!!.wheelView3.visibility = View.GONE
                    binding!!.wheelView2.visibility = View.VISIBLE
                    binding!!.wheelView2.adapter = ArrayWheelAdapter(chargeE)

                }
                1 -> {
                    binding!!.wheelView3.visibility = View.VISIBLE
                    binding!!.wheelView2.visibility = View.GONE
                    binding!!.wheelView2.adapter = ArrayWheelAdapter(dischargeE)
                }
                2 -> {
                    binding!!.wheelView3.visibility = View.VISIBLE
                    binding!!.wheelView2.visibility = View.VISIBLE
                    binding!!.wheelView2.adapter = ArrayWheelAdapter(chargeE)
                }
                3 -> {
                    binding!!.wheelView3.visibility = View.GONE
                    binding!!.wheelView2.visibility = View.VISIBLE
                    binding!!.wheelView2.adapter = ArrayWheelAdapter(capacity)
                }
            }
            // Switching mode resets all three settings to the first entry of each list (200 mA,
            // 100 mA, 500 mAh). It then moves wheels 2 and 3 to item 0, so what is shown matches
            // what is stored.
            viewModel!!.info!!.setting.chargeE = 200
            viewModel!!.info!!.setting.dischargeE = 100
            viewModel!!.info!!.setting.capacity = 500
            viewModel!!.info!!.setting.model = index+1
            binding!!.wheelView2.currentItem = 0
            binding!!.wheelView3.currentItem = 0
        }
        binding!!.wheelView2.adapter = ArrayWheelAdapter(chargeE)
        // Wheel 2 holds charge currents in modes 0 and 2 and capacities in mode 3, so
        // firstWhellIndex chooses the value list. For example, index 5 gives 1000 mAh in mode 3
        // and 700 mA in mode 0.
        binding!!.wheelView2.setOnItemSelectedListener {
            index ->
            when (firstWhellIndex) {
                0,2 -> {
                    viewModel!!.info!!.setting.chargeE = chargeValueE[index]
                }
                3 -> {
                    viewModel!!.info!!.setting.capacity = capacityValue[index]
                }
            }
        }
        binding!!.wheelView3.adapter = ArrayWheelAdapter(dischargeE)
        // Wheel 3 only ever holds discharge currents, and it writes only in modes 1 and 2. For
        // example, index 2 stores 300 mA.
        binding!!.wheelView3.setOnItemSelectedListener {
            index ->
            when (firstWhellIndex) {
                1,2 -> {
                    viewModel!!.info!!.setting.dischargeE = dischargeValueE[index]
                }
            }
        }
    }
}
