/*
 * TimerTask that eases a WheelView through a fixed offset. Each run moves totalScrollY by a tenth
 * of what remains, at least one unit, and posts message 1000 to the wheel's handler. When one unit
 * or less remains, or when a non-looping wheel would reach its first or last item, it calls
 * cancelFuture and posts 3000.
 */
package com.lorririx.skyrccharge.view.pickerView;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {
    int realTotalOffset;
    int realOffset;
    int offset;
    final WheelView loopView;

    SmoothScrollTimerTask(WheelView loopview, int offset) {
        this.loopView = loopview;
        this.offset = offset;
        // Integer.MAX_VALUE marks that offset has not been copied in yet; run copies it on its
        // first pass.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    public final void run() {
        if (this.realTotalOffset == Integer.MAX_VALUE) {
            this.realTotalOffset = this.offset;
        }

        // The cast truncates toward zero: 50 gives steps of 5, 4 (from 45), 4 (from 41) and so on,
        // and -15 gives -1. A zero step is forced to ±1 so the remainder keeps shrinking, and a
        // final remainder of ±1 is never applied.
        this.realOffset = (int) ((float) this.realTotalOffset * 0.1F);
        if (this.realOffset == 0) {
            if (this.realTotalOffset < 0) {
                this.realOffset = -1;
            } else {
                this.realOffset = 1;
            }
        }

        if (Math.abs(this.realTotalOffset) <= 1) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(3000);
        } else {
            this.loopView.totalScrollY = this.loopView.totalScrollY + this.realOffset;
            if (!this.loopView.isLoop) {
                float itemHeight = this.loopView.itemHeight;
                float top = (float) (-this.loopView.initPosition) * itemHeight;
                float bottom = (float) (this.loopView.getItemsCount() - 1 - this.loopView.initPosition) * itemHeight;
                // Reaching an end undoes this run's step before stopping, which leaves the wheel
                // just inside the limit.
                if (this.loopView.totalScrollY <= top || this.loopView.totalScrollY >= bottom) {
                    this.loopView.totalScrollY = this.loopView.totalScrollY - this.realOffset;
                    this.loopView.cancelFuture();
                    this.loopView.handler.sendEmptyMessage(3000);
                    return;
                }
            }

            this.loopView.handler.sendEmptyMessage(1000);
            this.realTotalOffset -= this.realOffset;
        }
    }
}
