// Stand-in for AndroidAutoSize (not served): only the interface a screen implements to choose its own design size; nothing rescales screens here.
package me.jessyan.autosize.internal;

/**
 * A screen's own design size: scaled by width or by height, against getSizeInDp dp.
 */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
