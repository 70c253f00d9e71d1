/*
 * Maps the inflated system setting view tree into typed fields, then copies values from
 * SystemSettingViewModel and its MachineBean info onto those views. Changes are tracked as bits in
 * mDirtyFlags, which are set by setViewModel, invalidateAll and change notifications from the
 * registered info object, and each of these asks for a rebind. executeBindings later takes and
 * clears those bits, recomputes only the groups they cover, and finishes by running the included
 * toolbar binding. Bit 0x1 means info changed, 0x2 the view model changed, and 0x4 a full refresh.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.skyrccharge.R;

public class SystemSettingActivityBindingImpl extends SystemSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; slot 0, the root, includes layout_toolbar, whose binding lands in
        // slot 6.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        // Views that need only an id lookup and carry no expressions get slots 7 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_value_title_tv, 7);
        sViewsWithIds.put(R.id.wheel_View_ll, 8);
        sViewsWithIds.put(R.id.wheelView1, 9);
        sViewsWithIds.put(R.id.wheelView2, 10);
        sViewsWithIds.put(R.id.wheelView3, 11);
    }
    // views
    @NonNull
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public SystemSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SystemSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the layout mapping: 5 is the button, 1 and 2 the cut-off
        // voltages, 3 the charge value, 4 the trickle current, and 7 to 11 the id-only views. The
        // 1 is the single observable slot, used for viewModel.info.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lorririx.skyrccharge.view.AddSubtractionButton) bindings[4]
            , (com.lorririx.skyrccharge.view.pickerView.WheelView) bindings[9]
            , (com.lorririx.skyrccharge.view.pickerView.WheelView) bindings[10]
            , (com.lorririx.skyrccharge.view.pickerView.WheelView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the fields hold the views.
        this.batterysetOkBtn.setTag(null);
        this.chargeCutOffVoltage.setTag(null);
        this.chargeValueTv.setTag(null);
        this.dischargeCutOffVoltage.setTag(null);
        this.mboundView0 = (com.lorririx.skyrccharge.databinding.LayoutToolbarBinding) bindings[6];
        // Registers the toolbar binding as a child so that its pending state is handled together
        // with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.trickleCurrentBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: a full refresh replaces any pending bits, because 0x4 alone passes
        // both the 0x7 and 0x6 checks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since its bindings run at the end of
        // this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the viewModel variable, the same id announced in setViewModel; any
        // other id is ignored and reported as false.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.main.set.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.main.set.SystemSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects both the text group and the command and toolbar group on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the MachineBean that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelInfo((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(com.lorririx.skyrccharge.bean.MachineBean ViewModelInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; a notification for any other field id
            // is dropped and triggers no rebind. Example: info reports id 0, the flags become 0x1,
            // and the next pass refreshes only the three texts and the trickle current.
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
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelInfoTrickleCurrent = 0.0f;
        int viewModelInfoVoltageChange = 0;
        int viewModelInfoDischargeCutOffVoltage = 0;
        com.lorririx.skyrccharge.model.main.set.SystemSettingViewModel viewModel = mViewModel;
        int viewModelInfoChargeCutOffVoltage = 0;
        com.lorririx.skyrccharge.bean.MachineBean viewModelInfo = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Float> viewModelProtectTemButton = null;
        com.lorririx.module_base.command.BindingCommand viewModelChangeSave = null;
        java.lang.String viewModelSetValueViewModelInfoVoltageChangeFalseTrue = null;
        java.lang.String viewModelSetValueViewModelInfoChargeCutOffVoltageTrueFalse = null;
        java.lang.String viewModelSetValueViewModelInfoDischargeCutOffVoltageFalseFalse = null;
        com.lorririx.skyrccharge.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // Any of the three bits rereads info and reformats the texts. If viewModel is null the
        // texts stay null; if only info is null, setValue still runs with values of 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // Moves the change listener to the current info object, so a replaced info no
                // longer triggers updates; null just removes it.
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.trickleCurrent
                    viewModelInfoTrickleCurrent = viewModelInfo.getTrickleCurrent();
                    // read viewModel.info.voltageChange
                    viewModelInfoVoltageChange = viewModelInfo.getVoltageChange();
                    // read viewModel.info.dischargeCutOffVoltage
                    viewModelInfoDischargeCutOffVoltage = viewModelInfo.getDischargeCutOffVoltage();
                    // read viewModel.info.chargeCutOffVoltage
                    viewModelInfoChargeCutOffVoltage = viewModelInfo.getChargeCutOffVoltage();
                }


                if (viewModel != null) {
                    // read viewModel.setValue(viewModelInfo.voltageChange, false, true)
                    viewModelSetValueViewModelInfoVoltageChangeFalseTrue = viewModel.setValue(viewModelInfoVoltageChange, false, true);
                    // read viewModel.setValue(viewModelInfo.dischargeCutOffVoltage, false, false)
                    viewModelSetValueViewModelInfoDischargeCutOffVoltageFalseFalse = viewModel.setValue(viewModelInfoDischargeCutOffVoltage, false, false);
                    // read viewModel.setValue(viewModelInfo.chargeCutOffVoltage, true, false)
                    viewModelSetValueViewModelInfoChargeCutOffVoltageTrueFalse = viewModel.setValue(viewModelInfoChargeCutOffVoltage, true, false);
                }
        }
        // Commands and the toolbar view model depend only on viewModel, so a change inside info
        // alone (0x1) skips this group.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.changeSave
                    viewModelChangeSave = viewModel.changeSave;
                    // read viewModel.getProtectTemButton()
                    viewModelProtectTemButton = viewModel.getProtectTemButton();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.batterysetOkBtn, viewModelChangeSave);
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.trickleCurrentBt, viewModelProtectTemButton);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeCutOffVoltage, viewModelSetValueViewModelInfoChargeCutOffVoltageTrueFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeValueTv, viewModelSetValueViewModelInfoVoltageChangeFalseTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dischargeCutOffVoltage, viewModelSetValueViewModelInfoDischargeCutOffVoltageFalseFalse);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.trickleCurrentBt, viewModelInfoTrickleCurrent);
        }
        // Runs last, after the toolbar view model has been passed to the included binding above.
        executeBindingsOn(mboundView0);
    }
}
