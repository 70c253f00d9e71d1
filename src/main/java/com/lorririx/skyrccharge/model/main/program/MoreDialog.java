/*
 * Shows a bottom action sheet with start, edit and delete buttons for one program. Each button
 * calls the matching OnMoreListener method when a listener has been set and then always dismisses
 * the dialog. Without a listener, the buttons only close it. The listener is read at click time,
 * so setListener can be called any time before show.
 */
package com.lorririx.skyrccharge.model.main.program;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorririx.module_base.utils.AppUtil;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.databinding.MainDialogProgramMoreBinding;

public class MoreDialog extends Dialog {
    private Context context;
    private MainDialogProgramMoreBinding binding;
    private OnMoreListener listener;

    public MoreDialog(@NonNull Context context) {
        // Delegates to the theme constructor with ActionSheetDialogStyle and then inflates the
        // content. Code that calls the two-argument constructor directly gets a dialog with no
        // layout and no button wiring.
        this(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_dialog_program_more, null, false);
        setContentView(binding.getRoot());
        // Fixes the sheet height at 180 dp, converted to pixels through AppUtil.dip2Px, across the
        // full width.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppUtil.dip2Px(getContext(), 180.0f)));
        // Anchors the window to the bottom edge so it slides up as a sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        binding.windowStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.start();
                }
                // Dismissal happens after the callback returns, so the callback runs while the
                // dialog is still showing.
                dismiss();
            }
        });
        binding.windowEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.edit();
                }
                dismiss();
            }
        });
        binding.windowDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.delete();
                }
                dismiss();
            }
        });
    }
    public MoreDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setListener(OnMoreListener listener) {
        this.listener = listener;
    }

    public interface OnMoreListener{
        public void start();
        public void edit();
        public void delete();
    }
}
