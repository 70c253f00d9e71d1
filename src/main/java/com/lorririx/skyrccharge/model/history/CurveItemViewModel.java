/*
 * Backs one row of the curve history list. The constructor turns a CurveBean's fields into display
 * strings once, so later edits to the bean show only after the row is rebuilt. Its three commands
 * forward user actions to the parent CurveHistoryViewModel. A checkbox toggle adds the bean to the
 * parent's curveList or removes it. Rename and delete post the bean to the parent's LiveData,
 * which CurveHistoryActivity observes.
 */
package com.lorririx.skyrccharge.model.history;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.lorririx.module_base.base.BaseItemViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.BindingAction;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.module_base.command.BindingConsumer;
import com.lorririx.skyrccharge.bean.CurveBean;

import java.util.Locale;

public class CurveItemViewModel extends BaseItemViewModel<CurveHistoryViewModel> {

    public ObservableString title = new ObservableString("");
    public ObservableString name = new ObservableString("");
    public ObservableString cell = new ObservableString("");
    public ObservableString current = new ObservableString("");
    public ObservableString voltage = new ObservableString("");
    public ObservableString duration = new ObservableString("");
    public ObservableBoolean isImport = new ObservableBoolean(false);
    public BindingCommand<Boolean> checkedChangeListener = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object t) {
            // The value is compared by its text, so only a value whose toString is "true" adds the
            // bean. Any other value, such as false, removes it.
            if(t.toString().equals("true")){
                mBvm.curveList.add(curveBean);
            }else {
                mBvm.curveList.remove(curveBean);
            }
        }
    });
    public BindingCommand<Void> reNameListener = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mBvm.getReNameCall().setValue(curveBean);
        }
    });
    public BindingCommand<Void> deleteListener = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mBvm.getDeleteCall().setValue(curveBean);
        }
    });
    /**
     * Set in the constructor after the commands are created, but the commands run only on user
     * action, so by then they read the assigned bean.
     */
    public CurveBean curveBean;

    public CurveItemViewModel(CurveHistoryViewModel bViewModel, CurveBean curveModel, int position, boolean isImport) {
        super(bViewModel);
        // An empty or null title falls back to a number starting at 1, so the row at position 0
        // reads "Test 1".
        if(TextUtils.isEmpty(curveModel.getTitle())){
            title.set("Test " + (position + 1));
        }else {
            title.set(curveModel.getTitle());
        }
        name.set(curveModel.getName());
        cell.set(": " + curveModel.getCells());
        // Uses the default locale, so 2.0 shows as ": 2.0 A", and a comma-decimal locale shows ":
        // 2,0 A". Voltage is formatted the same way with two decimals, so 12.6 becomes ": 12.60
        // V".
        current.set(": " + String.format(Locale.getDefault(),"%.1f A", curveModel.getCurrent()));
        voltage.set(": " + String.format(Locale.getDefault(),"%.2f V", curveModel.getVoltage()));
        duration.set(curveModel.getTime());
        this.curveBean = curveModel;
        this.isImport.set(isImport);
    }
}
