/*
 * Validates two password entries that must match and have four characters, asks the repository to
 * change the device password, and shows a progress dialog while the request runs. The outcome
 * arrives as a property-change notification on machine. The callback is attached in onStart and
 * removed in onStop, so a result that arrives while the screen is stopped is not seen. On success
 * the new password is stored on the machine and in the repository, the keyboard is closed and the
 * screen finishes.
 */
package com.lorririx.skyrccharge.model.password

import android.app.Application
import androidx.databinding.Observable
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.DeviceNotify
import com.lorririx.skyrccharge.view.ToolbarViewModel

class PasswordViewModel: ToolbarViewModel() {
    /**
     * A value of 0 selects the edit_password title in initData, and any other value selects
     * change_password.
     */
    var passwordStatus = 0
    var machine = repository.machine
    //输入框1内容
    var password1 = ""
    //输入框2内容
    var password2 = ""

    //保存点击事件
    var saveCommand: BindingCommand<Void> = BindingCommand<Void> { save() }

    /**
     * The checks run in order: an empty entry or a length other than 4 shows the format toast, and
     * a mismatch shows the error toast. For example, "123" with "1234" fails the length check
     * before the two are compared.
     */
    private fun save() {
        if (password1.isEmpty() || password2.isEmpty()) {
            toast(R.string.password_format)
            return
        }
        if (password1.length!=4 || password2.length!=4) {
            toast(R.string.password_format)
            return
        }
        if (!password1.equals(password2)) {
            toast(R.string.password_error)
            return
        }
        showProgress(getApplication<Application>().getString(R.string.waitmsg))
        repository.changePwd(machine,password2)
    }
    override fun initData() {
        super.initData()
        // onStart registers the callback on whatever object machine holds, so this reassignment
        // decides which machine is observed.
        machine = repository.machine
        setTitleText(getApplication<Application>().getString(if (passwordStatus==0) R.string.edit_password else R.string.change_password))
    }

    override fun onStart() {
        super.onStart()
        machine.addOnPropertyChangedCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        machine.removeOnPropertyChangedCallback(callback)
    }
    private val callback = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when(propertyId){
                DeviceNotify.EDIT_PASSWORD_FAIL->{
                    dismissProgress()
                }
                DeviceNotify.EDIT_PASSWORD_SUCCESS->{
                    dismissProgress()
                    // password1 is stored, and save only sent the request after confirming that it
                    // equals password2.
                    machine.password = password1
                    repository.setPassword(machine,password1)
                    AppUtil.closeKeyboard(getApplication<Application>())
                    finish()
                }
            }
        }
    }
}
