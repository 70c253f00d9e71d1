/*
 * Lists the saved curve records of the repository's current machine as CurveItemViewModel items
 * for a bound list. onResume rebuilds the list from getCurveBeans, so deletion refreshes by
 * calling onResume after a short delay. In import mode the right toolbar text reads Compare, and
 * tapping it fires compareCall for the screen to observe. reNameCall and deleteCall are exposed as
 * events in the same way.
 */
package com.lorririx.skyrccharge.model.history

import androidx.databinding.ObservableField
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.bean.CurveBean
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.view.ToolbarViewModel

class CurveHistoryViewModel : ToolbarViewModel() {

    var info: MachineBean? = null
    /**历史记录**/
    lateinit var curveList: ArrayList<CurveBean>
    var layoutId: Int = R.layout.curve_item
    /**
     * 适配器
     */
    var br: Int = 3
    var mDatas: ObservableField<ArrayList<CurveItemViewModel>> = ObservableField(ArrayList())
    /**判断是不是从打开文件打开的**/
    var isImport = false
    /**故障对比事件**/
    var compareCall: SingleLiveData<Void> = SingleLiveData()
    /**重命名事件**/
    var reNameCall: SingleLiveData<CurveBean> = SingleLiveData()
    /**删除事件**/
    var deleteCall: SingleLiveData<CurveBean> = SingleLiveData()

    override fun initData() {
        super.initData()
        info = (getRepository() as Repository).getMachine()
        //设置标题
        curveList = ArrayList()
        setTitleText(getString(R.string.TestFiles))
    }

    /**
     * 监听RightText的点击事件
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        //进入比较选择文件的界面
        compareCall.call()
    }

    override fun onResume() {
        super.onResume()
        notidyDatas()
    }

    fun notidyDatas() {
        var list = (getRepository() as Repository).getCurveBeans(info)
        //初始化数据
        mDatas.set(ArrayList())
        var items : ArrayList<CurveItemViewModel> = ArrayList()
        for (i in 0 until list.size) {
            // Each item receives its position and the current isImport, so setIsImport must run
            // before the next rebuild for items to reflect it.
            items.add(CurveItemViewModel(this, list[i], i, isImport))
        }
        mDatas.set(items)
    }

    fun delete(programBean: CurveBean) {
        (getRepository() as Repository).delCurveBean(programBean)
        // After 200 ms onResume reloads the list, so the deleted record disappears from the
        // screen.
        delay({ onResume() }, 200)
    }

    fun setIsImport(import: Boolean) {
        isImport = import
        // Passing false leaves any previously set right text unchanged.
        if (import) {
            setRightText(getString(R.string.Compare))
        }
    }
}
