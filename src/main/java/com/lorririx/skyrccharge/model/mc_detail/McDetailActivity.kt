/*
 * Draws the readings of one charger channel as a single line chart and redraws it whenever the
 * view model signals a change. initData configures the chart once, then observes two view-model
 * events: notifyLine rebuilds the data from the current ncBean, and repick resets the zoom.
 * showLineChart turns the integer list into scaled chart points. It sets the left axis range from
 * getMax and getMin, styles the line through initLineDataSet and swaps it into the chart. The axis
 * and legend fields are filled by initChart, so that must run before any redraw.
 */
package com.lorririx.skyrccharge.model.mc_detail

import android.graphics.Color
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineDataSet.Mode
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.bean.NcBean
import com.lorririx.skyrccharge.databinding.McDetailActivityBinding

class McDetailActivity : BaseActivity<McDetailActivityBinding, McDetailViewModel>() {

    override fun initData() {
        super.initData()
        initChart()
        // Each event rebuilds the chart from the current channel. ncBean is set here because the
        // view model only fires notifyLine from a callback attached to it, or after checking it is
        // non-null.
        viewModel.notifyLine.observe(this) {
            showLineChart(viewModel.ncBean.get()!!.list, getString(R.string.voltage), Color.CYAN)
        }
        viewModel.repick.observe(this) {
            // fitScreen undoes any zoom or drag so the whole line is visible again.
            binding.recordBarchart.fitScreen()
        }
    }

    /**
     * Assigned only in initChart; initData calls that before registering the observers, so
     * showLineChart never sees them uninitialised.
     */
    lateinit var xAxis: XAxis
    lateinit var leftYAxis: YAxis
    lateinit var legend: Legend

    //图表初始化
    private fun initChart() {
        val color = resources.getColor(R.color.white)

        //设置有边界背景
        binding.recordBarchart.setDrawGridBackground(false)
        binding.recordBarchart.setDrawBorders(true)

        //是否可以拖动
        binding.recordBarchart.setDragEnabled(true)
        //是否可以触摸
        binding.recordBarchart.setTouchEnabled(true)

        binding.recordBarchart.animateX(2500)

        xAxis = binding.recordBarchart.xAxis
        leftYAxis = binding.recordBarchart.axisLeft

        //设置右侧Y轴
        binding.recordBarchart.axisRight.isEnabled = false
        //设置X轴显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // X starts at 0 with step 1, matching the point indices built in showLineChart; the labels
        // are hidden, so those indices are never shown.
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f

        xAxis.textColor = color
        xAxis.setDrawLabels(false)

        leftYAxis.textColor = color

        binding.recordBarchart.description.isEnabled = false

        //设置图例Legend
        legend = binding.recordBarchart.legend

        //设置图示的形式，有线和圆形
        legend.form = Legend.LegendForm.LINE

        //设置图示字体大小
        legend.textSize = 12f
        //设置图例在底部
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        //左侧显示图例
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        //设置图例为横向
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        //是否绘制到内容区域
        legend.setDrawInside(false)
        legend.textColor = resources.getColor(R.color.white)
    }

    /*
     * 初始化折线的显示
     */
    private fun initLineDataSet(lineDataSet: LineDataSet, color: Int, mode: Mode?) {

        lineDataSet.color = color
        lineDataSet.setCircleColor(color)

        lineDataSet.setDrawFilled(false)

        //线宽
        lineDataSet.lineWidth = 1f
        //圆点大小
        lineDataSet.circleRadius = 3f
        lineDataSet.setDrawCircleHole(false)

        //显示的Y轴值的字体的大小
        lineDataSet.valueTextSize = 10f

        //图例形体的宽，长
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f

        // A null mode falls back to cubic Bezier; showLineChart always passes LINEAR.
        if (mode == null) {
            lineDataSet.setMode(Mode.CUBIC_BEZIER)
        } else {
            //设置模式
            lineDataSet.setMode(mode)
        }
    }

    /*
  * 添加Y轴数据
  */
    fun showLineChart(dataList: List<Int>, name: String?, color: Int) {
        val entries: MutableList<Entry> = ArrayList()
        val duration = viewModel.ncBean.get()!!.duration

        for (i in dataList.indices) {
            // Each point's x is its index and its y is the reading divided by 1000, so 3850
            // becomes 3.85. Its attached data is NcBean.getDuration(duration - i): the first point
            // gets the full duration and each later point one less.
            val entry = Entry(i * 1f, dataList[i] / 1000f, NcBean.getDuration(duration - i))
            entries.add(entry)
        }

        //一个LineDataSet就是一条线
        val lineDataSet = LineDataSet(entries, name)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)

        // The range hugs the data with a 0.1 margin. For [3850, 4100, 0, 4020], max is 4100 and
        // min is 3850 because 0 is skipped, giving an axis from 3.75 to 4.2.
        leftYAxis.axisMaximum = getMax(dataList) / 1000f + 0.1f
        leftYAxis.axisMinimum = getMin(dataList) / 1000f - 0.1f

        initLineDataSet(lineDataSet, color, Mode.LINEAR)

        binding.recordBarchart.description.isEnabled = false
        //将一个或多个ILineDataSet转换回折线上的LineData对象。

        val lineData = LineData(lineDataSet)
        // setData replaces any earlier LineData, so only the latest line is shown; invalidate
        // forces the redraw.
        binding.recordBarchart.setData(lineData)
        binding.recordBarchart.invalidate()
    }

    /**
     * 获取最大值
     */
    fun getMax(datas: List<Int>): Int {
        // An empty list gives 0 here and in getMin, so the axis spans -0.1 to 0.1.
        var maxValue = if (datas.size > 0) datas[0] else 0
        for (i in datas) {
            if (i > maxValue) {
                maxValue = i
            }
        }
        return maxValue
    }

    /**
     * 获取最小值（忽略非正数）
     */
    fun getMin(datas: List<Int>): Int {
        // Zero or negative values never lower the result; with no positive value the first
        // element is used. An empty list gives 0.
        var maxValue = datas.firstOrNull { it > 0 } ?: if (datas.size > 0) datas[0] else 0
        for (i in datas) {
            if (i < maxValue && i > 0) {
                maxValue = i
            }
        }
        return maxValue
    }


    override fun initVariableId(): Int = BR.viewModel

    override fun initLyaoutId(): Int = R.layout.mc_detail_activity

}
