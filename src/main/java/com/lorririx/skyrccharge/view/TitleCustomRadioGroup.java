/*
 * Shows a bar of up to four port radio buttons inflated from R.layout.main_view_radio_group and
 * reports taps as port numbers 1 to 4 through OnPortRbClickListener. The caller owns the
 * selection: onClick puts back the button last stored by setCheck before it notifies, so the
 * highlight moves only when the caller answers with setCheck. setVisibleNum sets how many buttons
 * show and how they are labelled, reading the device type through Utils.getRepository().
 * setNotEnabled freezes the bar on one port. ViewHolder looks the views up once, at construction.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.lorririx.module_base.utils.Utils;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.data.Repository;

public class TitleCustomRadioGroup extends RelativeLayout implements View.OnClickListener {

    private OnPortRbClickListener mOnPortRbClickListener;
    private ViewHolder mViewHolder;
    private View titleView;
    /**
     * Resource id stored by setCheck and restored by onClick; it holds the default 0 until
     * setCheck has run.
     */
    private int checkedRadioButtonId;

    public TitleCustomRadioGroup(Context context) {
        this(context, null);
    }

    public TitleCustomRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleCustomRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The layout is inflated with no parent, so its root layout params are dropped and the lp
        // above (full width, wrap height) applies instead.
        titleView = inflater.inflate(R.layout.main_view_radio_group, null);
        addView(titleView, lp);
        // Searches this layout, which by now contains titleView, so the ids must exist in
        // main_view_radio_group.
        mViewHolder = new ViewHolder(this);
        initEvents();
    }

    private void initEvents() {
        mViewHolder.firstPortRb.setOnClickListener(this);
        mViewHolder.secondPortRb.setOnClickListener(this);
        mViewHolder.thirdPortRb.setOnClickListener(this);
        mViewHolder.fourthPortRb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tap has already checked the touched button; re-checking the saved id undoes that, so
        // only setCheck changes the selection.
        mViewHolder.portRg.check(checkedRadioButtonId);
        if (null != mOnPortRbClickListener) {
            // Maps the source view to a port; any view that is not one of the first three buttons
            // counts as port 4.
            mOnPortRbClickListener.OnPortRbClick(v == mViewHolder.firstPortRb ? 1 : v == mViewHolder.secondPortRb ? 2 : v == mViewHolder.thirdPortRb ? 3 : 4);
        }
    }

    /**
     * num 2 hides the third and fourth buttons and gives the second the right-edge shape,
     * labelling the two 1 and 2 for DeviceType.d200s and A and B otherwise. num 0 or 1 hides the
     * whole group. Any other value, such as 4, labels all four A to D and changes no visibility,
     * so it does not undo an earlier hide.
     */
    public void setVisibleNum(Context context, int num) {
        if (num == 2) {
            mViewHolder.fourthPortRb.setVisibility(GONE);
            mViewHolder.thirdPortRb.setVisibility(GONE);
            mViewHolder.secondPortRb.setBackgroundResource(R.drawable.custom_radio_button_shape_right);
            if (((Repository) Utils.getRepository()).getMachine().getDeviceType() == DeviceType.d200s) {
                mViewHolder.firstPortRb.setText(String.format(context.getString(R.string.ch_), "1"));
                mViewHolder.secondPortRb.setText(String.format(context.getString(R.string.ch_), "2"));
            } else {
                mViewHolder.firstPortRb.setText(String.format(context.getString(R.string.ch_), "A"));
                mViewHolder.secondPortRb.setText(String.format(context.getString(R.string.ch_), "B"));
            }
        } else if (num == 0) {
            mViewHolder.portRg.setVisibility(GONE);
        } else if (num == 1) {
            mViewHolder.portRg.setVisibility(GONE);
        } else {
            mViewHolder.firstPortRb.setText(String.format(context.getString(R.string.ch_), "A"));
            mViewHolder.secondPortRb.setText(String.format(context.getString(R.string.ch_), "B"));
            mViewHolder.thirdPortRb.setText(String.format(context.getString(R.string.ch_), "C"));
            mViewHolder.fourthPortRb.setText(String.format(context.getString(R.string.ch_), "D"));
        }
    }

    public void setCheck(int port) {
        // Any port outside 1 to 3 selects the fourth button, so setCheck(7) checks radioButton4.
        mViewHolder.portRg.check(port == 1 ? R.id.radioButton1 : port == 2 ? R.id.radioButton2 : port == 3 ? R.id.radioButton3 : R.id.radioButton4);
        // Read back from the group rather than mapped again, so onClick restores exactly what the
        // group shows.
        checkedRadioButtonId = mViewHolder.portRg.getCheckedRadioButtonId();
    }

    /**
     * Grays every label, then checks and blackens the given port when it is 1 to 4; other values
     * leave the check as it was and every label gray. Finally it disables all four buttons, which
     * then deliver no clicks to onClick. checkedRadioButtonId is not updated here.
     */
    public void setNotEnabled(int port) {
        mViewHolder.firstPortRb.setTextColor(getResources().getColor(R.color.colorGray));
        mViewHolder.secondPortRb.setTextColor(getResources().getColor(R.color.colorGray));
        mViewHolder.thirdPortRb.setTextColor(getResources().getColor(R.color.colorGray));
        mViewHolder.fourthPortRb.setTextColor(getResources().getColor(R.color.colorGray));
        if (port == 1) {
            mViewHolder.portRg.check(R.id.radioButton1);
            mViewHolder.firstPortRb.setTextColor(Color.BLACK);
        } else if (port == 2) {
            mViewHolder.portRg.check(R.id.radioButton2);
            mViewHolder.secondPortRb.setTextColor(Color.BLACK);
        } else if (port == 3) {
            mViewHolder.portRg.check(R.id.radioButton3);
            mViewHolder.thirdPortRb.setTextColor(Color.BLACK);
        } else if (port == 4) {
            mViewHolder.portRg.check(R.id.radioButton4);
            mViewHolder.fourthPortRb.setTextColor(Color.BLACK);
        }
        mViewHolder.firstPortRb.setEnabled(false);
        mViewHolder.secondPortRb.setEnabled(false);
        mViewHolder.thirdPortRb.setEnabled(false);
        mViewHolder.fourthPortRb.setEnabled(false);
    }

    public interface OnPortRbClickListener {
        void OnPortRbClick(int portType);
    }

    public void setOnPortRbClickListener(OnPortRbClickListener onPortRbClickListener) {
        this.mOnPortRbClickListener = onPortRbClickListener;
    }

    /**
     * Holds the group and its four buttons, found by id once; a missing id leaves its field null.
     */
    static class ViewHolder {
        private RadioGroup portRg;
        private RadioButton firstPortRb;
        private RadioButton secondPortRb;
        private RadioButton thirdPortRb;
        private RadioButton fourthPortRb;

        ViewHolder(View v) {
            portRg = v.findViewById(R.id.radioGroup);
            firstPortRb = v.findViewById(R.id.radioButton1);
            secondPortRb = v.findViewById(R.id.radioButton2);
            thirdPortRb = v.findViewById(R.id.radioButton3);
            fourthPortRb = v.findViewById(R.id.radioButton4);
        }
    }
}
