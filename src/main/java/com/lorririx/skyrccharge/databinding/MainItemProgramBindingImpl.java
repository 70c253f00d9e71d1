/*
 * Binds one program list row to a ProgramItemViewModel. The row's three text views show the view
 * model's major and secondary strings and its bean's name. The row and its image button pass
 * clicks to the view model's two commands, and the image button is hidden when the info of the
 * view model's mBvm reports the q200neo device type. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and uses them to choose which views to refresh. The MachineBean reached
 * through mBvm is watched in observable slot 0, so a whole-object change notification from it
 * reruns the visibility step.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainItemProgramBindingImpl extends MainItemProgramBinding {

    /**
     * Neither table is needed here: there are no included layouts and no views looked up by id, so
     * the five views are all found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 1 marks a change in the watched MachineBean, bit 2 a new view
     * model and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public MainItemProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root RelativeLayout, 1 the image button, and 2 to
        // 4 the name, major and secondary text views, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainItemProgramBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; slot 0 holds the
        // MachineBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.itemProgramMajorParameter.setTag(null);
        this.itemProgramMajorQrcode.setTag(null);
        this.itemProgramNameParameter.setTag(null);
        this.itemProgramSecondaryParameter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone matches both the 7 and 6 masks in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.main.program.ProgramItemViewModel) variable);
        } else {
            // Any other id is reported back as false, so the caller knows this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.main.program.ProgramItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 matches both masks, so text, clicks and visibility are all redone, since the
            // new model may reach a different MachineBean.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMBvmInfo((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMBvmInfo(com.lorririx.skyrccharge.bean.MachineBean ViewModelMBvmInfo, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // A notification for a single named property of the bean returns false here and marks
        // nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMajorGetValue = null;
        com.lorririx.skyrccharge.model.main.program.ProgramViewModel viewModelMBvm = null;
        int viewModelMBvmInfoDeviceTypeQ200neoViewGONEViewVISIBLE = 0;
        com.lorririx.skyrccharge.model.main.program.ProgramItemViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelClickCommand = null;
        java.lang.String viewModelSecondaryGetValue = null;
        com.lorririx.skyrccharge.app.DeviceType viewModelMBvmInfoDeviceType = null;
        java.lang.String viewModelBeanGetName = null;
        com.lorririx.skyrccharge.bean.MachineBean viewModelMBvmInfo = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelQrcodeCommand = null;
        com.lorririx.skyrccharge.bean.ProgramBean viewModelBean = null;
        boolean viewModelMBvmInfoDeviceTypeQ200neo = false;

        // Mask 7 covers bits 1, 2 and 4. For example, after only a MachineBean change dirtyFlags
        // is 1: this block runs, but both mask 6 blocks below are skipped, so only the image
        // button's visibility is refreshed.
        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.mBvm
                    viewModelMBvm = viewModel.mBvm;
                }


                if (viewModelMBvm != null) {
                    // read viewModel.mBvm.info
                    viewModelMBvmInfo = viewModelMBvm.getInfo();
                }
                // Re-registers slot 0 on whichever bean is reached now, so later notifications
                // come from the current bean rather than one that has been replaced.
                updateRegistration(0, viewModelMBvmInfo);


                if (viewModelMBvmInfo != null) {
                    // read viewModel.mBvm.info.deviceType
                    viewModelMBvmInfoDeviceType = viewModelMBvmInfo.getDeviceType();
                }


                // read viewModel.mBvm.info.deviceType == com.lorririx.skyrccharge.app.DeviceType.q200neo
                viewModelMBvmInfoDeviceTypeQ200neo = (viewModelMBvmInfoDeviceType) == (com.lorririx.skyrccharge.app.DeviceType.q200neo);
            if((dirtyFlags & 7) != 0) {
                if(viewModelMBvmInfoDeviceTypeQ200neo) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }


                // read viewModel.mBvm.info.deviceType == com.lorririx.skyrccharge.app.DeviceType.q200neo ? View.GONE : View.VISIBLE
                viewModelMBvmInfoDeviceTypeQ200neoViewGONEViewVISIBLE = ((viewModelMBvmInfoDeviceTypeQ200neo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


        }
        // Mask 6 covers a new view model or a full invalidation. With a null view model every
        // value here stays null, and null is what reaches each setter below.
        if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.qrcodeCommand
                    viewModelQrcodeCommand = viewModel.qrcodeCommand;
                    // read viewModel.major
                    viewModelMajorGetValue = viewModel.major;
                    // read viewModel.secondary
                    viewModelSecondaryGetValue = viewModel.secondary;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.name
                    viewModelBeanGetName = viewModelBean.getName();
                }
        }
        if ((dirtyFlags & 6) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProgramMajorParameter, viewModelMajorGetValue);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.itemProgramMajorQrcode, viewModelQrcodeCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProgramNameParameter, viewModelBeanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProgramSecondaryParameter, viewModelSecondaryGetValue);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand);
        }
        // With a null view model, mBvm, info or device type, the comparison with q200neo is false
        // and the button is set VISIBLE.
        if ((dirtyFlags & 7) != 0) {

            this.itemProgramMajorQrcode.setVisibility(viewModelMBvmInfoDeviceTypeQ200neoViewGONEViewVISIBLE);
        }
    }

}
