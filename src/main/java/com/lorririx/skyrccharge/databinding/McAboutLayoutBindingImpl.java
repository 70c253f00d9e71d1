/*
 * Binds the about panel to McHomeViewModel. The current-version text view shows the version number
 * of the MachineBean held in the view model's device field, and the detail button passes clicks to
 * the view model's version command. Two observable slots are used: slot 1 for the ObservableField
 * and slot 0 for the bean it currently holds. That way both swapping the held bean and a
 * whole-bean change notification mark the text dirty. Setters and callbacks only set bits in
 * mDirtyFlags, and executeBindings clears them and refreshes the views those bits select.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.mc_home.McHomeViewModel;

public class McAboutLayoutBindingImpl extends McAboutLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id to array slots 3 to 5,
        // so the base class can still expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_meter_icon, 3);
        sViewsWithIds.put(R.id.about_meter, 4);
        sViewsWithIds.put(R.id.about_version, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 1 is a bean change, bit 2 a new value in the device field, bit 4 a new view model and
     * bit 8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public McAboutLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the current-version text, 2 the detail button,
        // and 3 to 5 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private McAboutLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
        );
        this.aboutVersionCurrentMsg.setTag(null);
        this.mainDetailBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches both the 15 and 12 masks, so every bound view is refreshed.
            mDirtyFlags = 8;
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
            setViewModel((McHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable McHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 matches both masks, so the version text and the button's command are both read
            // again from the new model.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeviceGet((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
            case 1:
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDeviceGet(com.lorririx.skyrccharge.bean.MachineBean ViewModelDeviceGet, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> ViewModelDevice, int fieldId) {
        // ObservableField reports a new value with field id 0. Setting device to another bean
        // therefore reaches this branch, and through bit 2 the next pass reads and registers the
        // new bean.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> viewModelDevice = null;
        float viewModelDeviceGetVer = 0f;
        com.lorririx.skyrccharge.model.mc_home.McHomeViewModel viewModel = mViewModel;
        com.lorririx.skyrccharge.bean.MachineBean viewModelDeviceGet = null;
        com.lorririx.module_base.command.BindingCommand viewModelVersionCommand = null;
        java.lang.String viewModelDeviceGetVerJavaLangString = null;

        // Mask 15 matches any change. The command below is read only under mask 12, a new view
        // model or a full invalidation, because it comes from the view model itself and not from
        // the device.
        if ((dirtyFlags & 15) != 0) {



            if (viewModel != null) {
                // read viewModel.device
                viewModelDevice = viewModel.getDevice();
            }
            // Slot 1 is registered before its value is read, so a later set on the field triggers
            // a new pass. Slot 0 is then moved to whatever bean the field holds now.
            updateRegistration(1, viewModelDevice);


            if (viewModelDevice != null) {
                // read viewModel.device.get()
                viewModelDeviceGet = viewModelDevice.get();
            }
            updateRegistration(0, viewModelDeviceGet);


            // A null view model, field or bean leaves the version at its 0f default.
            if (viewModelDeviceGet != null) {
                // read viewModel.device.get().ver
                viewModelDeviceGetVer = viewModelDeviceGet.getVer();
            }


                // read ("")+(viewModel.device.get().ver)
                viewModelDeviceGetVerJavaLangString = ("")+(viewModelDeviceGetVer);
            if((dirtyFlags & 12) != 0) {
                if(viewModel != null) {
                    // read viewModel.getVersionCommand()
                    viewModelVersionCommand = viewModel.getVersionCommand();
                }
            }
        }
        if ((dirtyFlags & 15) != 0) {

            // Concatenating the float with an empty string formats it: a ver of 1.5f shows "1.5",
            // and the 0f default shows "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutVersionCurrentMsg, viewModelDeviceGetVerJavaLangString);
        }
        if ((dirtyFlags & 12) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mainDetailBtn, viewModelVersionCommand);
        }
    }
}
