/*
 * Shows the saved charge-curve history list and turns the list's row events into screen actions.
 * initData first reads an optional "isImport" extra into the view model, then observes three
 * events the view model exposes. The compare event returns the view model's curve list to the
 * caller and closes the screen. The rename event opens a text dialog that saves the new title, and
 * the delete event removes the curve from storage and from the list. CurveItemViewModel rows post
 * the rename and delete events, and each handler ends by calling notidyDatas so the list redraws.
 */
package com.lorririx.skyrccharge.model.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseActivity;
import com.lorririx.skyrccharge.bean.CurveBean;
import com.lorririx.skyrccharge.databinding.CurveHistoryActivityBinding;

public class CurveHistoryActivity extends BaseActivity<CurveHistoryActivityBinding, CurveHistoryViewModel> {


    @Override
    protected int initLyaoutId() {
        return R.layout.curve_history_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The flag is set only when the extra is present, so a launch without it leaves the view
        // model's isImport at whatever value it starts with.
        if(bundle != null && bundle.containsKey("isImport")){
            viewModel.setIsImport(bundle.getBoolean("isImport"));
        }
        // The curve list goes back under the "select" key through putSerializable, so the list
        // object must be Serializable or packing the Intent fails.
        viewModel.getCompareCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("select", viewModel.getCurveList());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Result code 1 is not Activity.RESULT_OK (-1), so the calling screen has to test
                // for 1 to see that a selection was returned.
                setResult(1, intent);
                finish();
            }
        });
        viewModel.getReNameCall().observe(this, new Observer<CurveBean>() {
            @Override
            public void onChanged(CurveBean curveBean) {
                // The event LiveData can hold null, and a null bean would throw inside
                // showTipDialog.
                if(curveBean != null){
                    showTipDialog(curveBean);
                }
            }
        });
        viewModel.getDeleteCall().observe(this, new Observer<CurveBean>() {
            @Override
            public void onChanged(CurveBean curveBean) {
                if(curveBean != null){
                    // The curve is deleted from the repository first and then from the in-memory
                    // list, so storage and the displayed list agree before notidyDatas redraws the
                    // rows.
                    viewModel.getRepository().delCurveBean(curveBean);
                    viewModel.getCurveList().remove(curveBean);
                    viewModel.notidyDatas();
                }
            }
        });
    }

    /**
     * Prefills an EditText with the curve's current title and embeds it in an SDialog. Only the OK
     * item saves; the cancel item leaves the bean untouched.
     */
    private void showTipDialog(CurveBean curveBean) {
        EditText edit = new EditText(this);
        edit.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        edit.setBackgroundResource(R.color.white);
        edit.setTextColor(getColor(R.color.black));
        edit.setHint(getString(R.string.Rename));
        edit.setText(curveBean.getTitle());
        new SDialog.Builder(this)
                .setTitle(getString(R.string.name))
                .setInsetContent(edit)
                .addItem(getString(R.string.ok))
                .setItemListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog mDialog, int index) {
                        // The typed text is stored as it is, including an empty string, and
                        // CurveItemViewModel shows an empty title as "Test n".
                        curveBean.setTitle(edit.getText().toString());
                        // The change is persisted before the list is redrawn, so the redraw
                        // reflects the saved title.
                        viewModel.getRepository().upgradeOrInsertCurve(curveBean);
                        viewModel.notidyDatas();
                        mDialog.dismiss();
                    }
                })
                .setCancel(getString(R.string.cancel))
                .create().show();
    }

}
