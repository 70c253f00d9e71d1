/*
 * Fills a program_item row from a ProgramEditItemViewModel: the add/subtract button, the parameter
 * label, the row's visibility from the hide flag and the inner layout's visibility from the
 * observable second value. Setting the view model, invalidating everything, or a change
 * notification from second sets bits in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears them under the lock and writes only the views those bits cover. Only second is
 * observed, and hide, bean, listener and parameter are read as plain fields, so changes to them
 * show only after the view model is set again or everything is invalidated.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

public class ProgramItemBindingImpl extends ProgramItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no expression, so it takes the last slot, 4, and is passed to
        // the superclass as the line view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_edit_line, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProgramItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for second.
        super(bindingComponent, root, 1
            , (com.lorririx.skyrccharge.view.AddSubtractionButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.itemEditBt.setTag(null);
        this.itemEditKey.setTag(null);
        this.itemEditRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks used in executeBindings include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable; other ids return false.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new item model; both read masks include it, so every value is read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the second field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecond(androidx.databinding.ObservableInt ViewModelSecond, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHide = false;
        int itemEditRlAndroidVisibilityIntViewModelSecondGet = 0;
        com.lorririx.skyrccharge.view.AddSubtractionButton.SubtractionBean viewModelBean = null;
        int viewModelHideAndroidVisibilityViewGONEViewVISIBLE = 0;
        com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSecond = null;
        java.lang.String viewModelParameter = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Float> viewModelListener = null;
        int viewModelSecondGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: hide true gives View.GONE, false gives View.VISIBLE. This block needs 0x2
            // or 0x4, so it never runs for a change to second alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hide
                        viewModelHide = viewModel.hide;
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.listener
                        viewModelListener = viewModel.listener;
                        // read viewModel.parameter
                        viewModelParameter = viewModel.parameter;
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHide) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.hide ? View.GONE : View.VISIBLE
                    viewModelHideAndroidVisibilityViewGONEViewVISIBLE = ((viewModelHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This mask also includes 0x1, so a change notification from second alone rebinds the
            // inner layout's visibility; when second is null the value stays 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.second
                        viewModelSecond = viewModel.second;
                    }
                    // Moves the slot 0 listener to the current second field, or drops it if the
                    // view model is null.
                    updateRegistration(0, viewModelSecond);


                    if (viewModelSecond != null) {
                        // read viewModel.second.get()
                        viewModelSecondGet = viewModelSecond.get();
                    }


                    // viewModel.second.get() is used as the visibility value
                    itemEditRlAndroidVisibilityIntViewModelSecondGet = viewModelSecondGet;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setSubtractionBean(this.itemEditBt, viewModelBean);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.itemEditBt, viewModelListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEditKey, viewModelParameter);
            // Hiding applies to the whole row root, not just the inner layout.
            this.mboundView0.setVisibility(viewModelHideAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The raw int reaches setVisibility unchanged, so second must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.itemEditRl.setVisibility(itemEditRlAndroidVisibilityIntViewModelSecondGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.second
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.hide ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): viewModel.hide ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
