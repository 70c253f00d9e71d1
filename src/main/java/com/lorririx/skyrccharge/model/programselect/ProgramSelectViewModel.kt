/*
 * Exposes the repository's current machine to the program-select screen through an observable
 * field, and turns the bound next command into a one-shot next event. The field is filled at
 * construction and re-read on every resume, so changes made on other screens show when the user
 * returns.
 */
package com.lorririx.skyrccharge.model.programselect

import android.app.Application

import androidx.databinding.ObservableField

import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.bean.MachineBean
import com.lorririx.skyrccharge.data.Repository
import com.lorririx.skyrccharge.view.ToolbarViewModel

class ProgramSelectViewModel : ToolbarViewModel() {
    var info: ObservableField<MachineBean> = ObservableField<MachineBean>((getRepository() as Repository).machine)

    //点击监听
    var next: SingleLiveData<Void> = SingleLiveData()
    override fun initData() {
        super.initData()
        setTitleText(getApplication<Application>().getString(R.string.edit))
    }

    var nextCommand: BindingCommand<Void> = BindingCommand(
            BindingAction { next.call() }
    )

    override fun onResume() {
        super.onResume()
        repository = getRepository()
        info.set((getRepository() as Repository).machine)
    }
}
