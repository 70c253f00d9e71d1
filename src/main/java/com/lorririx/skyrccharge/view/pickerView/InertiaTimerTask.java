/*
 * TimerTask that plays a fling on a WheelView. Each run moves the wheel's totalScrollY by a share
 * of the current velocity, slows the velocity by 20 and posts message 1000 to the wheel's handler.
 * Once the speed is 20 or less, it calls cancelFuture and posts 2000. When the wheel is not
 * looping, it clamps the scroll at the first and last items.
 */
package com.lorririx.skyrccharge.view.pickerView;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    final float velocityY;
    final WheelView loopView;
    float currentVelocity;

    InertiaTimerTask(WheelView loopview, float velocityY) {
        this.loopView = loopview;
        this.velocityY = velocityY;
        // run compares against this sentinel to detect its first pass, when the fling velocity is
        // loaded.
        this.currentVelocity = 2.14748365E9F;
    }

    public final void run() {
        if (this.currentVelocity == 2.14748365E9F) {
            // Caps the starting speed at 2000 in either direction, so 3500 becomes 2000 and -5000
            // becomes -2000; losing 20 per run, a speed of 2000 lasts 99 runs.
            if (Math.abs(this.velocityY) > 2000.0F) {
                if (this.velocityY > 0.0F) {
                    this.currentVelocity = 2000.0F;
                } else {
                    this.currentVelocity = -2000.0F;
                }
            } else {
                this.currentVelocity = this.velocityY;
            }
        }

        if (!(Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20.0F)) {
            // Each run moves one hundredth of the velocity, truncated: a velocity of 1500 moves 15
            // units, and a positive velocity lowers totalScrollY.
            int velocityFling = (int) (10.0F * this.currentVelocity / 1000.0F);
            this.loopView.totalScrollY -= velocityFling;

            if (!this.loopView.isLoop) {
                float itemHeight = this.loopView.itemHeight;
                float top = (float) (-this.loopView.initPosition) * itemHeight;
                float bottom = (float) (this.loopView.getItemsCount() - 1 - this.loopView.initPosition) * itemHeight;
                // Within 0.3 of an item from an end, that limit becomes this run's starting
                // position, so any move toward the end clamps back there. The velocity is then set
                // to ±40, drops to ±20 in the same run, and the next run stops the fling.
                if ((double) this.loopView.totalScrollY - 0.3 * (double) itemHeight < (double) top) {
                    top = (float) this.loopView.totalScrollY + (float) velocityFling;
                } else if ((double) this.loopView.totalScrollY + 0.3 * (double) itemHeight > (double) bottom) {
                    bottom = (float) this.loopView.totalScrollY + (float) velocityFling;
                }

                if (this.loopView.totalScrollY <= top) {
                    this.currentVelocity = 40.0F;
                    this.loopView.totalScrollY = (int) top;
                } else if (this.loopView.totalScrollY >= bottom) {
                    this.loopView.totalScrollY = (int) bottom;
                    this.currentVelocity = -40.0F;
                }
            }

            if (this.currentVelocity < 0.0F) {
                this.currentVelocity += 20.0F;
            } else {
                this.currentVelocity -= 20.0F;
            }

            this.loopView.handler.sendEmptyMessage(1000);
        } else {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(2000);
        }
    }
}
