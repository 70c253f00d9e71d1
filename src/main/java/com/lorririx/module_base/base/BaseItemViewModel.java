package com.lorririx.module_base.base;

/**
 * View model of one list row (see RecycleAdapter). mBvm is the page's view model, through which
 * the row reaches the page's state and events; it may be null.
 */
public class BaseItemViewModel<VM extends BaseViewModel> {
    public VM mBvm;

    public BaseItemViewModel(VM vm) {
        this.mBvm = vm;
    }
}
