/*
 * Runs the program list tab and reacts to the two events ProgramItemViewModel rows post. The
 * showQr event opens a QrDialog for the tapped program together with the device info. The showMore
 * event opens a MoreDialog whose start, edit and delete actions call the view model with that same
 * program. Each event builds a new dialog, and nothing keeps a reference to it.
 */
package com.lorririx.skyrccharge.model.main.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseFragment;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.databinding.MainFragmentProgramBinding;

public class ProgramFragment extends BaseFragment<MainFragmentProgramBinding, ProgramViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_fragment_program;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        viewModel.getShowQr().observe(this, new Observer<ProgramBean>() {
            @Override
            public void onChanged(ProgramBean programBean) {
                QrDialog dialog = new QrDialog(getContext(), R.style.MyDialogStyle);
                // The program and the device info are set before show, so the dialog has its
                // content when it appears.
                dialog.setProgram(programBean, viewModel.getInfo());
                dialog.show();
            }
        });

        viewModel.getShowMore().observe(this, new Observer<ProgramBean>() {
            @Override
            public void onChanged(ProgramBean programBean) {
                MoreDialog dialog = new MoreDialog(getContext());
                // The anonymous listener captures the bean from this event, so each dialog acts on
                // the program whose row was tapped even if another row posts later.
                dialog.setListener(new MoreDialog.OnMoreListener() {
                    @Override
                    public void start() {
                        viewModel.start(programBean);
                    }

                    @Override
                    public void edit() {
                        viewModel.edit(programBean);
                    }

                    @Override
                    public void delete() {
                        viewModel.delete(programBean);
                    }
                });
                dialog.show();
            }
        });
    }
}
