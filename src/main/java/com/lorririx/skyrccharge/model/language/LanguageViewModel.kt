/*
 * Builds the language list and applies a chosen locale. notifyLanguage marks the entry of
 * Constant.LANGUAGES that matches the stored language and country, then wraps each string of
 * R.array.language in a row view model. selectLanguage applies the locale at the tapped index and
 * fires changeLanguage so the activity can refresh.
 */
package com.lorririx.skyrccharge.model.language

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.utils.LanguageUtil
import com.lorririx.skyrccharge.R
import com.lorririx.skyrccharge.app.Constant
import com.lorririx.skyrccharge.view.ToolbarViewModel
import java.util.Locale

class LanguageViewModel() : ToolbarViewModel() {
    var layoutId: Int = R.layout.language_item
    var mDatas: ObservableField<ArrayList<LanguageItemViewModel>> = ObservableField(ArrayList())
    var select = ObservableInt(0)
    var changeLanguage: SingleLiveData<Void?> = SingleLiveData()
    override fun initData() {
        super.initData()
        notifyLanguage()
    }

    fun notifyLanguage() {
        setTitleText(getString(R.string.language))
        val language = LanguageUtil.getLanguage();
        val location = LanguageUtil.getLocation();
        // The first locale whose language and country both match is selected. With no match,
        // select keeps its earlier value, which is 0 at start.
        for (i in Constant.LANGUAGES.indices) {
            val locale: Locale = Constant.LANGUAGES[i]
            if (locale.getLanguage() == language && locale.getCountry() == location) {
                select.set(i)
                break;
            }
        }
        var datas: Array<String?> = getApplication<Application>().getResources()
            .getStringArray(R.array.language)
        var list: ArrayList<LanguageItemViewModel> = ArrayList()
        // When row i is tapped it is paired with Constant.LANGUAGES[i], so the string array and
        // the locale list must be in the same order.
        for (i in datas.indices) {
            var data: String? = datas[i]
            list.add(LanguageItemViewModel(this, data!!, i, select))
        }
        mDatas.set(list)

    }

    fun selectLanguage(position: Int) {
        select.set(position)
        var locale = Constant.LANGUAGES[select.get()];
        LanguageUtil.changeLanguage(
            getApplication<Application>(),
            locale.getCountry(),
            locale.getLanguage()
        )
        // The title is reloaded so it shows in the newly applied language.
        setTitleText(getString(R.string.language))
        changeLanguage.call()

    }

    public override fun leftIconOnClick() {
        super.leftIconOnClick()
        finish()
    }

}
