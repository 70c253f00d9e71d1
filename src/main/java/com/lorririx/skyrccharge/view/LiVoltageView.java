/*
 * Shows four battery segments and a text label, and animates the segments once per tick according
 * to a status code. setStatu picks the colour and then stops, hides, fills or starts the
 * animation. A Handler made on the constructing thread reposts message 0 to itself every 1000 ms,
 * and each tick runs notifyBatter, which sets segment visibility from the tick counter count and
 * grid. Attaching to a window resumes the loop and detaching cancels it.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.databinding.DetailItemLiBinding;

public class LiVoltageView extends RelativeLayout {
    private ImageView[] batteryGrid;
    private DetailItemLiBinding binding;
    private int statu;

    public LiVoltageView(Context context) {
        this(context, null);
    }

    public LiVoltageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.detail_item_li, null, false);
        addView(binding.getRoot());
        batteryGrid = new ImageView[4];
        batteryGrid[0] = binding.batteryBottom;
        batteryGrid[1] = binding.batteryBottomCenter;
        batteryGrid[2] = binding.batteryTopCenter;
        batteryGrid[3] = binding.batteryTop;
    }

    private int grid;

    public void setGrid(int grid) {
        this.grid = grid;
    }

    private boolean isDischarge = false;

    public void setDischarge(int discharge) {
        this.isDischarge = discharge == 1;
    }

    public void setStatu(int statu) {
        // A status change restarts the tick counter and recolours every segment: red when statu is
        // 2 or setDischarge flagged a discharge earlier, green otherwise.
        if (this.statu != statu) {
            count = 0;
            int res = (statu == 2 || isDischarge) ? R.mipmap.ic_battery_red :
                    R.mipmap.ic_battery_green;
            for (int pos = 0; pos < batteryGrid.length; pos++) {
                batteryGrid[pos].setImageResource(res);
            }
        }
        this.statu = statu;
        // Status 0 stops the loop and leaves segments as they are; 4 stops it and hides all; 3
        // stops it, shows all and clears the discharge flag; any other status keeps or starts it.
        if (this.statu == 0) {
            handler.removeMessages(0);
        } else {
            if (this.statu == 4) {
                handler.removeMessages(0);
                for (int pos = 0; pos < batteryGrid.length; pos++) {
                    batteryGrid[pos].setVisibility(INVISIBLE);
                }
                return;
            }

            if (this.statu == 3) {
                handler.removeMessages(0);
                for (int pos = 0; pos < batteryGrid.length; pos++) {
                    batteryGrid[pos].setVisibility(VISIBLE);
                }
                isDischarge = false;
                return;
            }
            setVisibility(VISIBLE);
            // The hasMessages check stops repeated calls from starting a second, parallel loop.
            if (!handler.hasMessages(0)) {
                handler.sendEmptyMessage(0);
            }
        }
    }

    public void setText(String txt) {
        // Null or empty text hides the whole inflated layout, segments included, not only the
        // label.
        if (TextUtils.isEmpty(txt)) {
            binding.getRoot().setVisibility(INVISIBLE);
        } else {
            binding.getRoot().setVisibility(VISIBLE);
            binding.batteryVol.setText(txt);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the loop only for the statuses that setStatu leaves animating.
        if (statu != 0 && statu != 3 && statu != 4 && !handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    private int count;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            notifyBatter();
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    // Animates the battery grids: filling up while statu is 1, draining otherwise.
    private void notifyBatter() {
        boolean isAdd = statu == 1;
        if (isAdd) {
            // Charging: segments below grid - 1 stay lit while the rest light one per tick and
            // then drop back. For grid 2, ticks 1 to 4 give pos 1, 2, 3, 0 and show 2, 3, 4, then
            // 1 segments. grid must not be 6, or the modulus divides by zero.
            int pos = ++count % (6 - grid);

            for (int index = 0; index < batteryGrid.length; index++) {
                batteryGrid[index].setVisibility((index >= (grid - 1) && pos <= index + 1 - grid) ? INVISIBLE : VISIBLE);
            }
            if (pos == 6 - grid - 1) {
                batteryGrid[3].setVisibility(VISIBLE);
            }
        } else {
            // Draining: only segments below grid can show, and their count steps down one per tick
            // and wraps to grid after 0. For grid 2, ticks 1, 2, 3 give pos 1, 0, 2 and show 1, 0,
            // 2 segments.
            int pos = grid - ++count % (grid + 1);
            for (int index = 0; index < batteryGrid.length; index++) {
                batteryGrid[index].setVisibility((index <= (grid - 1) && pos > index) ? VISIBLE : INVISIBLE);
            }
        }
    }
}
