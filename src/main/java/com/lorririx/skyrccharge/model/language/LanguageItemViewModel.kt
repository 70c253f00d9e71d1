/*
 * One row of the language list, holding its display name, its position and the selection value
 * that all rows share.
 */
package com.lorririx.skyrccharge.model.language

import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class LanguageItemViewModel(
    bvm: LanguageViewModel, var name: String, var index: Int, var select: ObservableInt
) : BaseItemViewModel<LanguageViewModel>(bvm) {
    /**
     * A tap passes this row's index to selectLanguage on the parent.
     */
    var click: BindingCommand<Void?> =
        BindingCommand(BindingAction { bvm.selectLanguage(index) })
}
