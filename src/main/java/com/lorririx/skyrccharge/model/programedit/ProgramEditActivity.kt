/*
 * Hosts the program-edit screen and passes the launching intent's extras to ProgramEditViewModel.
 * A missing "IS_EDIT" extra finishes the screen at once. When the view model fires selectRes,
 * ProgramSelectActivity opens with request code 1, and its returned "select" extra is fed back
 * through setSelectCharge.
 */
package com.lorririx.skyrccharge.model.programedit

import android.content.Intent
import androidx.lifecycle.Observer
import com.lorririx.skyrccharge.BR
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.base.BaseActivity
import com.lorririx.skyrccharge.bean.ProgramBean
import com.lorririx.skyrccharge.bean.SelectChargeBean
import com.lorririx.skyrccharge.databinding.ProgramEditActivityBinding
import com.lorririx.skyrccharge.model.programselect.ProgramSelectActivity

class ProgramEditActivity: BaseActivity<ProgramEditActivityBinding, ProgramEditViewModel>() {
    override fun initLyaoutId(): Int {
        // The view model is created here, before the layout id is returned, so it exists before
        // initData runs.
        viewModel = ProgramEditViewModel()
        return R.layout.program_edit_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras!=null&& extras.containsKey("IS_EDIT")) {
            val boolean=extras.getBoolean("IS_EDIT",false)
            viewModel!!.isEdit = boolean
            if(extras.containsKey("select"))
            // setSelectCharge runs before setProgram. Fields present in both, such as cells, type,
            // model, currents and cycleNumber, therefore end up with the values from the "BEAN"
            // extra.
            viewModel!!.setSelectCharge(extras.getSerializable("select")as SelectChargeBean)
            if(extras.containsKey("BEAN"))
                viewModel!!.setProgram(extras.getSerializable("BEAN")as ProgramBean)
        }else{
            finish()
            return
        }
        viewModel!!.selectRes.observe(this, Observer {
            startActivityForResult(Intent(this, ProgramSelectActivity::class.java),1)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked: any non-null data returned for request 1 is applied.
        if (requestCode==1&& data!=null){
            if (data.extras!!.containsKey("select")){
                viewModel!!.setSelectCharge(data.extras!!.getSerializable("select") as SelectChargeBean)
            }
        }
    }

}
