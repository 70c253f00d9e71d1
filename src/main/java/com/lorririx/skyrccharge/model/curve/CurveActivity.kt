/*
 * Shows a live voltage curve for a charger test and lets the user overlay earlier runs, import
 * saved curves and save the current run. Readings arrive through the view model's realCall;
 * realObserver appends each accepted reading to three parallel sample lists and updates the
 * chart's x-axis to match. curveModeStatus (0 new test, 1 imported curves, 2 appended runs) and
 * the view model's curveModeIndex (0 minutes, 1 watt-hours, 2 amp-hours) together decide which
 * series are drawn and which x labels are used. Commands from controlCall and the dialogs change
 * these two values, and importDataList or addDataList then rebuild the chart model. initData must
 * create the lists before any observer or chart call uses them, and onDestroy must remove
 * realObserver.
 */
package com.lorririx.skyrccharge.model.curve

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.lorririx.module_base.utils.LanguageUtil
import com.lorririx.module_base.view.SDialog
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.CurveLib.AAChartCreator.AAChartModel
import com.lorririx.skyrccharge.CurveLib.AAChartCreator.AASeriesElement
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.MyApp
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.bean.CurveBean
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.databinding.CurveActivityBinding
import com.lorririx.skyrccharge.model.cover.CurveViewModel
import com.lorririx.skyrccharge.model.history.CurveHistoryActivity
import com.lorririx.skyrccharge.utils.ArithUtil
import com.lorririx.skyrccharge.utils.StaticUtils
import com.lorririx.skyrccharge.view.BatteryWarnDialog
import com.lorririx.skyrccharge.view.ChargeCompleteDialog
import me.jessyan.autosize.internal.CustomAdapt
import java.text.SimpleDateFormat

class CurveActivity : BaseActivity<CurveActivityBinding, CurveViewModel>(),
    CustomAdapt {
    /**
     * Set to 0 by newStartCharge, 1 when import is chosen (command 3) and 2 when append is chosen
     * (command 1); the spinner, realObserver and the start dialog all branch on it.
     */
    var curveModeStatus = 0
    /**
     * Every redraw goes through this model, either as a full redraw with
     * aa_drawChartWithChartModel or as options derived by aa_toAAOptions and passed to
     * aa_updateChartWithOptions.
     */
    private lateinit var aaChartModel: AAChartModel
    /**
     * Voltage, watt-hour and amp-hour lists grow together, one entry per accepted reading, so the
     * same index refers to the same reading in all three; the discharge switch clears them.
     */
    lateinit var voltageHours: ArrayList<Float>
    private lateinit var watHours: ArrayList<Float>
    private lateinit var ampHours: ArrayList<Float>
    /**
     * Series array handed to the chart: the live series, the live series plus earlier runs in
     * append mode, or one series per imported curve.
     */
    private lateinit var importElement: ArrayList<AASeriesElement>
    /**
     * Earlier runs of this screen, each a copy of the sample lists taken when an append test is
     * confirmed.
     */
    lateinit var realTimeList: ArrayList<CurveBean>
    private lateinit var importList: ArrayList<CurveBean>
    /**
     * Live series; its data is set to voltageHours before each draw.
     */
    lateinit var curElement: AASeriesElement
    var isTest = false
    /**
     * Set when the discharge switch turns on; the stop command only offers to save when it is set
     * and then resets it, so each run is offered for saving once.
     */
    var isNewData = false
    /**
     * Kept as a field because it is registered with observeForever and has to be removed by
     * reference in onDestroy.
     */
    private lateinit var realObserver: Observer<Any>
    /**
     * Minute labels for time mode, one per sample, index-aligned with voltageHours.
     */
    var xAxisVolValue = ArrayList<String>()
    /**
     * Running watt-hour value as text for each sample, used as the x labels in watt-hour mode.
     */
    var xAxisWatValue = ArrayList<String>()
    /**
     * Category count set by addDataList; in append mode live updates replace the x categories only
     * once the live label list is longer than this.
     */
    var appendDataSize: Int = 0
    var xAxisAmpValue = ArrayList<String>()
    /**
     * Minute labels built by importDataList and addDataList for overlaid curves, one per point of
     * the longest curve.
     */
    var xImportAxisVolValue = ArrayList<String>()

    /**
     * Returning false makes AutoSize scale from the screen height; the language is applied here as
     * well because this runs before the layout is inflated.
     */
    override fun isBaseOnWidth(): Boolean {
        LanguageUtil.initLanguage(this)
        return false
    }

    override fun onResume() {
        super.onResume()
        LanguageUtil.initLanguage(this)
    }

    /**
     * The observer was added with observeForever, which is not tied to the lifecycle, so without
     * this removal it would keep running and keep a reference to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        isTest = false
        Log.e(
            "initData",
            "onDestroy   voltageHours:" + voltageHours.size + "     Thread:" + Thread.currentThread().name
        )
        viewModel.realCall.removeObserver(realObserver)
    }

    /**
     * Creates the sample lists, reads the launch extras, builds the chart and registers every
     * observer; the lists must exist before the observers and chart code use them.
     */
    override fun initData() {
        super.initData()
        LanguageUtil.initLanguage(this)
        voltageHours = ArrayList()
        watHours = ArrayList()
        ampHours = ArrayList()
        realTimeList = ArrayList()
        importList = ArrayList()
        importElement = ArrayList()
        Log.e(
            "initData",
            "  voltageHours:" + voltageHours.size + "     Thread:" + Thread.currentThread().name
        )
        isTest = true
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val extras = intent.extras
        if (extras != null) {
            // When extras exist, all three keys must be present: casting a missing value to Int or
            // to a bean type throws. The mode is read before initModeSpinner so the spinner opens
            // on it.
            viewModel.curveModeIndex.set(extras.getSerializable("curveModeIndex") as Int)
            viewModel.setBean(
                extras.getSerializable("program") as ProgramBean,
                extras.getSerializable("select") as SelectChargeBean
            )
        }
        initModeSpinner() //Spinner模式切换
        initType() //切换测试模式
        // Base chart: a line chart with no data labels and no point markers.
        aaChartModel = AAChartModel().backgroundColor("#fff")
            .dataLabelsEnabled(false)
            .markerRadius(0)
            .touchEventEnabled(true)
            .chartType("line")
        curElement = AASeriesElement().name("")
        aaChartModel.yAxisTitle(getString(R.string.voltage))
        // The x-axis title follows the starting mode; the y-axis always shows voltage.
        when (viewModel.curveModeIndex.get()) {
            0 -> aaChartModel.xAxisTitle(getString(R.string.Minutes))
            1 -> aaChartModel.xAxisTitle(getString(R.string.Watt_Hours))
            2 -> aaChartModel.xAxisTitle(getString(R.string.Amp_Hours))
        }
        // The first draw holds only the empty live series.
        importElement.add(curElement)
        aaChartModel.series(importElement.toTypedArray())
        binding.curveView.aa_drawChartWithChartModel(aaChartModel)


        // initBbserve assigns realObserver, which onDestroy later removes.
        initBbserve()
        viewModel.finishCall.observe(this) {
            showFinishDialog()
        }
        viewModel.showStartChargeDialogCall.observe(this){
            newStartCharge()
        }

        // Switches the button icon and text between stop and start when charging is toggled; in
        // new-test mode it also resets appendDataSize, so later live updates always replace the x
        // categories.
        viewModel.isOpenCall.observe(this) {
            LanguageUtil.initLanguage(this)
            if (curveModeStatus == 0) {
                binding.newTestIv.setImageResource(
                    if (viewModel.isOpen.get()) R.mipmap.red_stop else R.mipmap.analyzer_new_test
                )
                binding.newTestTv.setText(
                    if (viewModel.isOpen.get()) R.string.stop else R.string.modify_new_test
                )
                appendDataSize=0
            } else {
                binding.appendTestIv.setImageResource(
                    if (viewModel.isOpen.get()) R.mipmap.red_stop else R.mipmap.analyzer_append_test
                )
            }
        }
        // Localized strings are pushed into the view model's observable fields for the data-bound
        // layout.
        viewModel.live_data.set(getString(R.string.live_data))
        viewModel.Complete.set(getString(R.string.Complete))
        viewModel.status.set(getString(R.string.status))
        viewModel.time.set(getString(R.string.time))
        viewModel.modify_new_test.set(getString(R.string.modify_new_test))
        viewModel.modify_append_test.set(getString(R.string.modify_append_test))
        viewModel.curve_open.set(getString(R.string.curve_open))
        viewModel.save.set(getString(R.string.save))
    }

    /**
     * Handles the commands from controlCall: 0 starts a new test, 1 appends a run, 2 stops and may
     * offer saving, 3 opens the history screen to import curves.
     */
    private fun initType() {
        viewModel.controlCall.observe(
            this
        ) { integer ->
            if (integer != null && integer == 0) {
                LanguageUtil.initLanguage(this)
                binding.newTestIv.setImageResource(
                    if (viewModel.isOpen.get()) R.mipmap.red_stop else R.mipmap.analyzer_new_test
                )
                binding.newTestTv.setText(
                    if (viewModel.isOpen.get()) R.string.stop else R.string.modify_new_test
                )
                newStartCharge()
            } else if (integer != null && integer == 1) {
                LanguageUtil.initLanguage(this)
                binding.appendTestIv.setImageResource(
                        if (viewModel.isOpen.get()) R.mipmap.red_stop else R.mipmap.analyzer_append_test
                )
                binding.appendTestTv.setText(
                        if(viewModel.isOpen.get()) R.string.stop else R.string.modify_append_test
                )
                // Must be set before the dialog opens, because its confirm handler snapshots the
                // current run only when the status is 2.
                curveModeStatus = 2
                showStartChargeDialog()
            } else if (integer != null && integer == 2) {
                LanguageUtil.initLanguage(this)
                if (isNewData) {
                    showSaveDialog()
                    isNewData = false
                }
            } else if (integer != null && integer == 3) {
                LanguageUtil.initLanguage(this)
                // Import replaces everything on the chart, so the live series and the earlier runs
                // are dropped first.
                importElement.clear()
                realTimeList.clear()
                curveModeStatus = 1
                val intent = Intent(
                    MyApp.getInstance(),
                    CurveHistoryActivity::class.java
                )
                intent.putExtra("isImport", true)
                // Request code 1 is the one onActivityResult checks for imported curves.
                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * 更新数据
     */
    private fun initBbserve() {
        val realCall = viewModel.realCall
        // A true state starts a fresh run: all samples and labels are cleared, so the minute
        // labels start again from index 0.
        viewModel.dischargeSwitchCall.observe(this){ state->
            if (state){
                voltageHours.clear();
                watHours.clear();
                ampHours.clear();
                xAxisVolValue.clear();
                xAxisWatValue.clear();
                xAxisAmpValue.clear();
                Log.e("realCall", "开，清除数据size：" + voltageHours.size)
                isNewData = true;
            }
        }
        //弹出提示弹窗
        viewModel.dialogCall.observe(this){
            showTipDialog()
        }
        viewModel.completedCall.observe(this){
            showChargeCompleteDialog()
        }
        // Captured by the observer lambda, so both keep their values between emissions; preVol
        // holds the last accepted reading.
        var curVol =0f
        var preVol =0f
        // Per reading: drop it if charging is off or it is a jump, append to the three lists and
        // their labels, then set the x categories and range for the current mode and apply a
        // partial chart update.
        realObserver = Observer{ _ ->
            curVol = StaticUtils.getFloat(viewModel.voltage.get())
            Log.e(
                "realCall",
                "实时数据000   size:" + voltageHours.size + "   preVol:" + preVol + "   curVol:" + curVol + "   差值：" + ArithUtil.subtract(
                    curVol.toString(),
                    preVol.toString()
                ) + "     Thread:" + Thread.currentThread().name
            )

            // Readings that arrive while charging is off leave all lists unchanged.
            if (viewModel.isOpen.get() == false) {
                return@Observer
            }
            // A rise of more than 0.3 over the last accepted reading is dropped, for example
            // preVol 4.10 and curVol 4.45 gives 0.35 and is skipped. Falls are never filtered, and
            // the first sample is always accepted. preVol stays at the last accepted value, so
            // later readings are compared with it.
            if (voltageHours.size >0 && ArithUtil.subtract(curVol.toString(), preVol.toString()) > 0.3f) {
                Log.e("realCall", "实时数据000 异常数据过滤")
                return@Observer
            }
            // Options are derived from the model before the per-mode overrides below, so each
            // update starts from the model's settings.
            val aaOptions = aaChartModel.aa_toAAOptions()
            preVol = curVol
            voltageHours.add(curVol);
            watHours.add(StaticUtils.getFloat(viewModel.totalWh.get()))
            ampHours.add(StaticUtils.getFloat(viewModel.capacity.get()))
            val flag = voltageHours.size % 60 == 0
            Log.e(
                "realCall",
                "实时数据111   size:" + voltageHours.size + "   flag:" + flag
            )
            // One label per sample, kept index-aligned with voltageHours, with 60 samples counted
            // as one minute. The first 60 samples get empty labels. After that, size 61 gives
            // (60)/60 = 1, so "1Min", and size 121 gives "2Min". With tickInterval 60 only
            // every 60th label is shown.
            if (voltageHours.size >= 61) {
                val num = (voltageHours.size - 1) / 60
                xAxisVolValue.add("${num}Min")
            } else {
                xAxisVolValue.add("")
            }
            // Watt-hour and amp-hour labels are the raw running totals as text, so each point is
            // labelled with its own total.
            xAxisWatValue.add(viewModel.totalWh.get().toString())
            xAxisAmpValue.add(viewModel.capacity.get().toString())
            when (viewModel.curveModeIndex.get()) {
                0 -> {//时间  波形图不卡顿
                    curElement.data(voltageHours)
                    // With earlier runs shown, the longer axis built by addDataList is kept until
                    // the live run outgrows it. For example, if the longest earlier run has 300
                    // samples, appendDataSize is 300 and the categories change only when the 301st
                    // live label exists. The three label lists grow in step, so the watt-hour size
                    // stands for all of them.
                    if (curveModeStatus == 2 && realTimeList.isNotEmpty()) {
                        if (xAxisWatValue.size > appendDataSize) {
                            aaOptions.xAxis.categories(xAxisVolValue.toTypedArray())
                            // The axis spans at least 60 points, so the first minute fills the
                            // width: 25 samples still give a maximum of 60, and 90 samples give
                            // 90.
                            aaOptions.xAxis.max(
                                if (voltageHours.size > 60) voltageHours.size
                                else 60
                            )
                        }
                    } else {
                        aaOptions.xAxis.max(
                            if (voltageHours.size > 60) voltageHours.size
                            else 60
                        )
                        aaOptions.xAxis.categories(xAxisVolValue.toTypedArray())
                    }
                    // A tick every 60 points matches one minute label per 60 samples.
                    aaOptions.xAxis.tickInterval(60);
                }
                2 -> {
                    curElement.data(voltageHours)
                    if (curveModeStatus == 2 && realTimeList.isNotEmpty()) {
                        if (xAxisWatValue.size > appendDataSize) {
                            aaOptions.xAxis.categories(xAxisAmpValue.toTypedArray())
                        }
                    } else {
                        aaOptions.xAxis.categories(xAxisAmpValue.toTypedArray())
                    }
                    // No upper limit in the total-based modes, and a tick interval of 1 lets each
                    // category label be shown.
                    aaOptions.xAxis.max(null)
                    aaOptions.xAxis.tickInterval(1);
                }
                1 -> {
                    curElement.data(voltageHours)
                    if (curveModeStatus == 2 && realTimeList.isNotEmpty()) {
                        if (xAxisWatValue.size > appendDataSize) {
                            aaOptions.xAxis.categories(xAxisWatValue.toTypedArray())
                        }
                    } else {
                        aaOptions.xAxis.categories(xAxisWatValue.toTypedArray())
                    }
                    aaOptions.xAxis.max(null)
                    aaOptions.xAxis.tickInterval(1);
                }
            }
            Log.e(
                "realCall",
                "实时数据222   size:" + voltageHours.size + "   flag:" + (voltageHours.size % 60 == 0)
            )
            binding.curveView.aa_updateChartWithOptions(aaOptions,false);
        }
        // Receives readings even while the activity is stopped; it is paired with the removal in
        // onDestroy.
        realCall.observeForever(
            realObserver
        )

    }

    //弹出提示弹窗，确认后停止充电
    private fun showTipDialog() {
        // Shows the view model's operation message; OK stops charging.
        SDialog.Builder(this)
            .setMessage(viewModel.operation.get())
            .addItem(getString(R.string.ok))
            .setItemListener { dialog: SDialog, _: Int ->
                viewModel.stopCharge()
                dialog.cancel()
            }.create().show()
    }


    //另存为弹窗
    private fun showSaveDialog() {
        // The file title "Test" plus the history size is used both in the prompt and as the saved
        // bean's title.
        SDialog.Builder(this)
            .setMessage(
                java.lang.String.format(
                    getString(R.string.save_curve_to_file),
                    "Test" + viewModel.historyListSize
                )
            )
            .addItem(getString(R.string.ok))
            .setItemListener { dialog: SDialog, _: Int ->
                val curBean = CurveBean()
                curBean.voltage = viewModel.targetVoltage
                curBean.current = viewModel.targetCurrent
                // The bean is given the live sample lists together with the target values and the
                // port details.
                curBean.voltageHours = voltageHours
                curBean.ampHours = ampHours
                curBean.watHours = watHours
                curBean.title = "Test" + viewModel.historyListSize
                // selectBean and info must be non-null here, otherwise the non-null assertions
                // throw.
                curBean.name = viewModel.selectBean!!.batteryType.name
                curBean.mac = viewModel.info!!.mac
                curBean.time =
                    SimpleDateFormat("(yyyy/MM/dd)").format(System.currentTimeMillis())
                curBean.port = viewModel.info!!.port
                curBean.cells = viewModel.targetCells
                curBean.type =
                    StaticUtils.getFloat(viewModel.type.get()).toInt()
                // After inserting or updating the curve, the history screen opens in non-import
                // mode.
                viewModel.repository.upgradeOrInsertCurve(curBean)
                val intent = Intent(
                    this,
                    CurveHistoryActivity::class.java
                )
                intent.putExtra("isImport", false)
                startActivity(intent)
                dialog.cancel()
            }
            .setCancel(getString(R.string.cancel)).create().show()
    }

    /**
     * Confirming cancels the pending delay and stops charging before the activity closes.
     */
    private fun showFinishDialog() {
        SDialog.Builder(this)
            .setMessage(R.string.Leaving_the_current_page_will_stop_the_test)
            .addItem(getString(R.string.ok))
            .setCancel(getString(R.string.cancel))
            .setItemListener { dialog: SDialog, _: Int ->
                viewModel.cancelDelay()
                viewModel.stopCharge()
                finish()
                dialog.cancel()
            }.create().show()
    }

    /**
     * Only request code 1, from the import flow, is handled; its result must carry extras, and the
     * "select" entry holds a list of CurveBean that replaces importList and is drawn at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data != null) {
            val bundle = data.extras
            if (bundle!!.containsKey("select")) {
                importList =
                    bundle.getSerializable("select") as ArrayList<CurveBean>
                importDataList()
            }
        }
    }

    /**
     * Spinner positions match curveModeIndex: 0 minutes, 1 watt-hours, 2 amp-hours.
     */
    fun initModeSpinner() {
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            arrayOf(
                getString(R.string.Minutes),
                getString(R.string.Watt_Hours),
                getString(R.string.Amp_Hours)
            )
        )
        arrayAdapter.setDropDownViewResource(R.layout.drop_item)
        binding.spinnerMode.adapter = arrayAdapter
        // The selection is set before the listener is attached. The callback that fires on first
        // layout has the same index, so the guard below returns without redrawing.
        binding.spinnerMode.setSelection(viewModel.curveModeIndex.get())
        binding.spinnerMode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reselecting the current mode does nothing.
                if (viewModel.curveModeIndex.get() == position) {
                    return
                }
                viewModel.curveModeIndex.set(position)
                Log.e(
                    "onItemSelected",
                    "    position:" + position + "    curveModeStatus:" + curveModeStatus + "   size:" + realTimeList.size
                )
                // Each branch sets the axis title, then redraws the imported curves in import mode
                // or the overlaid runs in append mode and returns; otherwise it fully redraws the
                // live series and falls through to the axis settings below.
                when (position) {
                    0 -> { //时间
                        aaChartModel.xAxisTitle(getString(R.string.Minutes))
                        viewModel.curveModeIndex.set(0)
                        if (curveModeStatus == 1 && importList.size > 0) {
                            importDataList()
                            return
                        } else {
                            curElement.data(voltageHours)
                        }
                        if (curveModeStatus == 2 && realTimeList.isNotEmpty()) {
                            addDataList()
                            return
                        } else {
                            binding.curveView.aa_drawChartWithChartModel(aaChartModel)
                        }
                    }
                    1 -> {
                        aaChartModel.xAxisTitle(getString(R.string.Watt_Hours))
                        viewModel.curveModeIndex.set(1)
                        if (curveModeStatus == 1 && importList.size > 0) {
                            importDataList()
                            return
                        } else {
                            curElement.data(voltageHours)
                        }
                        if (curveModeStatus == 2 && realTimeList.isNotEmpty()) {
                            addDataList()
                            return
                        } else {
                            binding.curveView.aa_drawChartWithChartModel(aaChartModel)
                        }
                    }
                    2 -> { //安时
                        aaChartModel.xAxisTitle(getString(R.string.Amp_Hours))
                        viewModel.curveModeIndex.set(2)
                        if (curveModeStatus == 1 && importList.size > 0) {
                            importDataList()
                            return
                        } else {
                            curElement.data(voltageHours)
                        }
                        if (curveModeStatus == 2 && realTimeList.isNotEmpty()) {
                            addDataList()
                            return
                        } else {
                            binding.curveView.aa_drawChartWithChartModel(aaChartModel)
                        }
                    }
                }
                // After a full redraw in live mode, the x range, ticks and categories for the new
                // mode are applied the same way realObserver applies them.
                val aaOptions = aaChartModel.aa_toAAOptions()
                when (viewModel.curveModeIndex.get()) {
                    0 -> {
                        curElement.data(voltageHours)
                        aaOptions.xAxis.max(
                            if (voltageHours.size > 60) voltageHours.size
                            else 60
                        )
                        aaOptions.xAxis.tickInterval(60);
                        aaOptions.xAxis.categories(xAxisVolValue.toTypedArray())
                    }
                    1 -> {
                        curElement.data(voltageHours)
                        aaOptions.xAxis.max(null)
                        aaOptions.xAxis.categories(xAxisWatValue.toTypedArray())
                    }
                    2 -> {
                        curElement.data(voltageHours)
                        aaOptions.xAxis.max(null)
                        aaOptions.xAxis.categories(xAxisAmpValue.toTypedArray())
                    }
                }
                Log.e("onItemSelected", "    22222:")
                binding.curveView.aa_updateChartWithOptions(aaOptions,false)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }
    }
    /**
     * Back is always consumed: while charging it asks for confirmation through the finish dialog,
     * otherwise it closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.isOpen.get()) {
                showFinishDialog()
            } else {
                finish()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
    /**
     * On confirm the chart is prepared according to curveModeStatus, then the progress indicator
     * is shown, the pending delay is cancelled and charging starts. Cancel only closes the dialog.
     */
    private fun showStartChargeDialog() {
        val dialog = BatteryWarnDialog(this)
        dialog.show()
        dialog.setSimpleOnclickListener(object :
            BatteryWarnDialog.onSimpleOnclickListener {
            override fun onCancel() {
                dialog.cancel()
            }
            override fun onConfirm() {
                if (curveModeStatus == 0) {
                    Log.e("0f0405000106", "111")
                    // A new test resets the chart to the single live series with no data.
                    importElement.clear()
                    curElement.data(null)
                    importElement.add(curElement)
                    aaChartModel.series(importElement.toTypedArray())
                    binding.curveView.aa_drawChartWithChartModel(aaChartModel)
                } else if (curveModeStatus == 2) {
                    // In append mode a non-empty current run is stored as a copy, because the
                    // ArrayList constructors copy the lists, so clearing the live lists for the
                    // next run leaves it intact. Titles count up, so the third stored run is
                    // "Test3".
                    if (voltageHours.size != 0) {
                        Log.e("0f0405000106", "222")
                        realTimeList.add(
                            CurveBean(
                                "Test" + (realTimeList.size + 1),
                                ArrayList(voltageHours),
                                ArrayList(ampHours),
                                ArrayList(watHours)
                            )
                        )
                        addDataList()
                    }
                }
                dialog.cancel()
                viewModel.showProgress("")
                viewModel.cancelDelay()
                viewModel.startCharge()
                Log.e("0f0405000106", "333")
            }
        })
    }
    /**
     * Drops the earlier runs and returns to new-test mode before asking to start.
     */
    private fun newStartCharge(){
        realTimeList.clear()
        importElement.clear()
        curveModeStatus = 0
        showStartChargeDialog()
    }
    /**
     * 显示一个充电完成dialog
     */
    private fun showChargeCompleteDialog() {
        val dialog = ChargeCompleteDialog(
            this,
            viewModel.capacity.get(),
            viewModel.totalWh.get(),
            viewModel.duration.get()
        )
        dialog.show()
        dialog.setSimpleOnclickListener(object :
            ChargeCompleteDialog.onSimpleOnclickListener {
            override fun onConfirm() {
                dialog.cancel()
                viewModel.stopCharge()
            }
        })
    }
    /**
     * Draws one series per imported curve. The longest curve, chosen by strict comparison so a tie
     * keeps the first, supplies the x axis. Minute mode labels every 60th point, for example index
     * 60 gives "1Min" and 120 gives "2Min", with "" at index 0 and elsewhere; the total-based
     * modes use that curve's raw watt-hour or amp-hour values.
     */
    fun importDataList() {
        // The title is cleared because the chart no longer shows the live run.
        viewModel.title.set("")
        importElement.clear()
        xImportAxisVolValue.clear()
        var maxSize = 0
        var maxIndex = 0
        importList.forEachIndexed { index, element ->
            if (element.voltageHours.size > maxSize) {
                maxSize = importList[index].voltageHours.size
                maxIndex = index
            }
            val series = AASeriesElement().name("")
            series.data(importList[index].voltageHours)
            importElement.add(series)

        }
        importList[maxIndex].voltageHours.forEachIndexed { index, _ ->
            if (index % 60 == 0) {
                val num = index / 60
                xImportAxisVolValue.add(if (num == 0) "" else num.toString() + "Min")
            } else {
                xImportAxisVolValue.add("")
            }
        }

        when (viewModel.curveModeIndex.get()) {
            0 -> {
                aaChartModel.xAxisTickInterval(60).categories(xImportAxisVolValue.toTypedArray())
            }
            1 -> {
                aaChartModel.xAxisTickInterval(1)
                    .categories(importList[maxIndex].watHours.toTypedArray())
            }
            2 -> {
                aaChartModel.xAxisTickInterval(1)
                    .categories(importList[maxIndex].ampHours.toTypedArray())
            }
        }
        aaChartModel.series(importElement.toTypedArray())
        binding.curveView.aa_drawChartWithChartModel(aaChartModel)
    }

    /**
     * Draws the live series first and then each earlier run. The x axis comes from whichever is
     * longer: the live labels or the longest earlier run. For example, 100 live samples against an
     * earlier run of 300 uses the stored 300 amp-hour values, sets appendDataSize to 300 and
     * builds 300 minute labels. realTimeList must not be empty, which every caller checks.
     */
    fun addDataList() {
        importElement.clear()
        appendDataSize =0
        importElement.add(curElement)
        xImportAxisVolValue.clear()
        var maxSize = 0
        var maxIndex = 0
        realTimeList.forEachIndexed { index, element ->
            if (element.voltageHours.size > maxSize) {
                maxSize = realTimeList[index].voltageHours.size
                maxIndex = index
            }
            val series = AASeriesElement().name("")
            series.data(realTimeList[index].voltageHours)
            importElement.add(series)
        }
        // When the live run is longer, its text labels are used; otherwise the longest earlier
        // run's stored float values are.
        val categorys: List<*> = if(xAxisWatValue.size > realTimeList[maxIndex].watHours.size) xAxisWatValue else realTimeList[maxIndex].watHours
        val categorys1: List<*> = if(xAxisAmpValue.size > realTimeList[maxIndex].ampHours.size) xAxisAmpValue else realTimeList[maxIndex].ampHours
        appendDataSize = categorys1.size
        // Minute labels follow the amp-hour category length, one per point, with a label every 60
        // points.
        categorys1.forEachIndexed { index, _ ->
            if (index % 60 == 0) {
                val num = index / 60
                xImportAxisVolValue.add(if (num == 0) "" else num.toString() + "Min")
            } else {
                xImportAxisVolValue.add("")
            }
        }
        when (viewModel.curveModeIndex.get()) {
            0 -> {
                aaChartModel.xAxisTickInterval(60).categories(xImportAxisVolValue.toTypedArray())
            }
            1 -> {
                aaChartModel.xAxisTickInterval(1).categories(categorys.toTypedArray())
            }
            2 -> {
                aaChartModel.xAxisTickInterval(1).categories(categorys1.toTypedArray())
            }
        }
        aaChartModel.series(importElement.toTypedArray())
        binding.curveView.aa_drawChartWithChartModel(aaChartModel)
    }

    /**
     * Because isBaseOnWidth returns false, AutoSize treats 375 as the design height in dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initLyaoutId(): Int {
        return R.layout.curve_activity
    }
}
