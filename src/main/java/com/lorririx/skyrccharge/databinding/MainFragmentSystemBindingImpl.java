/*
 * Binds a scrolling settings layout of toggles, plus/minus buttons, rows and text views to a
 * SystemViewModel. It attaches the model's commands as toggle, click, change and stop listeners,
 * and pushes setting values into the controls. It shows or hides rows from per-item visibility
 * flags and fills in the device name and formatted version. Changes arrive through setViewModel,
 * or as change events from three observed sources: the setting-module field, the setting field and
 * the info bean. Each change sets a bit in a dirty mask shared under the instance lock, and
 * executeBindings later takes that mask, clears it and recomputes only the groups whose bits are
 * set. The constructor maps and untags the views before invalidateAll queues the first full pass.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.SettingBean;
import com.lorririx.skyrccharge.binding.togglebutton.ViewAdapter;
import com.lorririx.skyrccharge.model.main.system.SystemViewModel;
import com.lorririx.skyrccharge.modules.DeviceModule;
import com.lorririx.skyrccharge.modules.SettingItemModule;
import com.lorririx.skyrccharge.modules.SettingModule;
import com.lorririx.skyrccharge.view.AddSubtractionButton;
import com.lorririx.skyrccharge.view.toggleButton.ToggleButton;

/**
 * Every field the layout exposes lives in MainFragmentSystemBinding, and this subclass fills them
 * from the mapped view array. It decides per dirty group which of those views to refresh, so
 * adding a binding expression means adding its source bit to the right mask in executeBindings.
 */
public class MainFragmentSystemBindingImpl extends MainFragmentSystemBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 41 to 53 for views that carry no binding expression.
        // mapBindings still needs them so the base class can expose them as fields; for example
        // system_name_key lands in slot 41 and is handed to the base constructor as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_name_key, 41);
        sViewsWithIds.put(R.id.system_name_rl, 42);
        sViewsWithIds.put(R.id.system_top_arc, 43);
        sViewsWithIds.put(R.id.system_rest_mode, 44);
        sViewsWithIds.put(R.id.system_rest_mode_charge, 45);
        sViewsWithIds.put(R.id.system_bottom_arc, 46);
        sViewsWithIds.put(R.id.system_balance_port_connection_key, 47);
        sViewsWithIds.put(R.id.system_key_beep_key1, 48);
        sViewsWithIds.put(R.id.system_buzzer_key, 49);
        sViewsWithIds.put(R.id.system_change_password_key, 50);
        sViewsWithIds.put(R.id.system_change_password_tv, 51);
        sViewsWithIds.put(R.id.system_update_key, 52);
        sViewsWithIds.put(R.id.system_update_tv, 53);
    }
    /**
     * Slot 0 of the mapped array, the root ScrollView; it is held here because the base class has
     * no field for it and its tag must be cleared like the others.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Bit layout of the dirty mask: 0x1 setting-module field changed, 0x2 setting field changed,
     * 0x4 info bean changed, 0x8 view model replaced, 0x10 full invalidation. Starting with all
     * bits set makes hasPendingBindings report true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and returns a 54-entry array, one slot per bound or
     * id-bearing view, in the order the base constructor expects.
     */
    public MainFragmentSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands it to the base constructor. The argument
     * order must match the base constructor's parameter list exactly, or views end up in the wrong
     * fields or a cast fails.
     */
    private MainFragmentSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the registration ids 0, 1 and 2
        // used by updateRegistration in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[47]
            , (ToggleButton) bindings[33]
            , (RelativeLayout) bindings[32]
            , (ImageView) bindings[46]
            , (TextView) bindings[49]
            , (ToggleButton) bindings[37]
            , (RelativeLayout) bindings[36]
            , (AddSubtractionButton) bindings[9]
            , (TextView) bindings[6]
            , (ToggleButton) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[50]
            , (RelativeLayout) bindings[38]
            , (ImageView) bindings[51]
            , (RelativeLayout) bindings[28]
            , (AddSubtractionButton) bindings[29]
            , (AddSubtractionButton) bindings[27]
            , (LinearLayout) bindings[23]
            , (AddSubtractionButton) bindings[31]
            , (RelativeLayout) bindings[24]
            , (ToggleButton) bindings[25]
            , (AddSubtractionButton) bindings[19]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[18]
            , (AddSubtractionButton) bindings[22]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[48]
            , (ToggleButton) bindings[35]
            , (RelativeLayout) bindings[34]
            , (TextView) bindings[41]
            , (RelativeLayout) bindings[42]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[26]
            , (AddSubtractionButton) bindings[13]
            , (TextView) bindings[10]
            , (ToggleButton) bindings[12]
            , (RelativeLayout) bindings[11]
            , (AddSubtractionButton) bindings[16]
            , (RelativeLayout) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (AddSubtractionButton) bindings[5]
            , (TextView) bindings[2]
            , (ToggleButton) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[43]
            , (TextView) bindings[52]
            , (RelativeLayout) bindings[39]
            , (ImageView) bindings[53]
            , (TextView) bindings[40]
            , (RelativeLayout) bindings[30]
            );
        // The root ScrollView is stored before the tags are cleared so it can be reset in the same
        // way as the other bound views.
        this.mboundView0 = (ScrollView) bindings[0];
        // The layout tags that mapBindings used to find bound views are reset to null here, so the
        // views no longer carry binding markers once their slots are filled.
        this.mboundView0.setTag(null);
        this.systemBalancePortConnectionMode.setTag(null);
        this.systemBalancePortConnectionRl.setTag(null);
        this.systemBuzzerMode.setTag(null);
        this.systemBuzzerRl.setTag(null);
        this.systemCapacityBt.setTag(null);
        this.systemCapacityKey.setTag(null);
        this.systemCapacityMode.setTag(null);
        this.systemCapacityRl.setTag(null);
        this.systemChangePasswordRl.setTag(null);
        this.systemCurrentRl.setTag(null);
        this.systemDcCurrentBt.setTag(null);
        this.systemDcPowerBt.setTag(null);
        this.systemDcPowerLl.setTag(null);
        this.systemDcVoltageBt.setTag(null);
        this.systemEnableRl.setTag(null);
        this.systemEnableTb.setTag(null);
        this.systemInputLowBt.setTag(null);
        this.systemInputLowKey.setTag(null);
        this.systemInputLowRl.setTag(null);
        this.systemInputPowerBt.setTag(null);
        this.systemInputPowerKey.setTag(null);
        this.systemInputPowerRl.setTag(null);
        this.systemKeyBeepMode.setTag(null);
        this.systemKeyBeepRl.setTag(null);
        this.systemNameTv.setTag(null);
        this.systemPowerRl.setTag(null);
        this.systemProtectTemBt.setTag(null);
        this.systemProtectTemKey.setTag(null);
        this.systemProtectTemMode.setTag(null);
        this.systemProtectTemRl.setTag(null);
        this.systemRestBt.setTag(null);
        this.systemRestTimeKey.setTag(null);
        this.systemRestTimeRl.setTag(null);
        this.systemSafetyTimerBt.setTag(null);
        this.systemSafetyTimerKey.setTag(null);
        this.systemSafetyTimerMode.setTag(null);
        this.systemSafetyTimerRl.setTag(null);
        this.systemUpdateRl.setTag(null);
        this.systemUpdateValue.setTag(null);
        this.systemVoltageRl.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues a first pass with every group dirty, so the controls show the model's state as
        // soon as a view model is set and bindings execute.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x10 alone is enough because every
                // group mask (0x18, 0x19, 0x1a, 0x1c) includes it, so each section of
                // executeBindings runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the mask, and again after any
     * setter or field change adds a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by the data binding library; it returns true only for the one
     * variable id this layout declares and ignores every other id without error.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one this binding maps to setViewModel and also the id passed to
        // notifyPropertyChanged there.
        if (3 == variableId) {
            setViewModel((SystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x8. Since 0x8 is in every group mask, all commands,
     * visibilities, values and info text are re-read from the new model on the next pass.
     */
    @Override
    public void setViewModel(@Nullable SystemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, not assigned, so changes already pending from observed fields
            // are kept alongside the model change.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners observing this binding that variable 3 changed, then schedules a
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the library when one of the three registered observables reports a change.
     * localFieldId is the slot given to updateRegistration: 0 is the setting-module field, 1 the
     * setting field and 2 the info bean. Any other slot returns false, and a false return causes
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingModule((ObservableField<SettingModule>) object, fieldId);
            case 1 :
                return onChangeViewModelSetting((ObservableField<SettingBean>) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((MachineBean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which the library uses for a change to the whole observable, such
     * as a set() on the ObservableField. Other property ids return false and leave the mask
     * untouched.
     */
    private boolean onChangeViewModelSettingModule(ObservableField<SettingModule> ViewModelSettingModule, int fieldId) {
        // Bit 0x1 feeds only the 0x19 group, so a new SettingModule refreshes row visibilities
        // without touching commands, setting values or info text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the setting-module handler; bit 0x2 feeds only the 0x1a group that pushes
     * SettingBean values into the toggles and plus/minus buttons.
     */
    private boolean onChangeViewModelSetting(ObservableField<SettingBean> ViewModelSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the 0x1c group: name, version text, password row and firmware-dependent
     * row.
     */
    private boolean onChangeViewModelInfo(MachineBean ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work in two phases: first read every needed value from the model into
     * locals, then apply them to views, each phase gated by the same group masks. Values not read
     * in a pass keep their null or zero defaults, but their views are not written either because
     * the same mask guards both phases.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock in one step. A change that arrives while views
        // are being updated sets a fresh bit in mDirtyFlags and triggers another pass, instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every group in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        SystemViewModel viewModel = mViewModel;

        // All commands start as null; with no view model they stay null and the listener adapters
        // receive null.
        BindingCommand<Boolean> viewModelKeyDcEnableToggle = null;
        BindingCommand<Float> viewModelDcVoltageButton = null;
        BindingCommand<Void> viewModelVersionCommand = null;
        BindingCommand<Float> viewModelDcCurrentButton = null;
        BindingCommand<Void> viewModelNameCommand = null;
        BindingCommand<Boolean> viewModelKeySoundToggle = null;
        BindingCommand<Float> viewModelRestTimeButton = null;
        BindingCommand<Void> viewModelEditPwd = null;
        BindingCommand<Boolean> viewModelBalanceToggle = null;
        BindingCommand<Boolean> viewModelProtectTemToggle = null;
        BindingCommand<String> viewModelDcCurrentChange = null;
        BindingCommand<String> viewModelDcVoltageChange = null;
        BindingCommand<Float> viewModelDcPowerButton = null;
        BindingCommand<Float> viewModelSafetyButton = null;
        BindingCommand<Float> viewModelInputPowerButton = null;
        BindingCommand<Boolean> viewModelSafetyToggle = null;
        BindingCommand<Float> viewModelCapacityButton = null;
        BindingCommand<Float> viewModelProtectTemButton = null;
        BindingCommand<Boolean> viewModelSystemSoundToggle = null;
        BindingCommand<Float> viewModelInputLowButton = null;
        BindingCommand<Boolean> viewModelCapacityToggle = null;

        ObservableField<SettingModule> settingModule = null;
        SettingModule viewModelSettingModuleGet = null;
        SettingItemModule viewModelSettingModuleKeyboardSound = null;
        SettingItemModule viewModelSettingModuleRecycle = null;
        SettingItemModule viewModelSettingModuleTime = null;
        SettingItemModule viewModelSettingModuleSystemSound = null;
        SettingItemModule viewModelSettingModuleTemperature = null;
        SettingItemModule viewModelSettingModuleDcenable = null;
        SettingItemModule viewModelSettingModuleVoltage = null;
        SettingItemModule viewModelSettingModuleCapacity = null;
        SettingItemModule viewModelSettingModuleDcvoltage = null;
        SettingItemModule viewModelSettingModuleDcpower = null;
        SettingItemModule viewModelSettingModulePower = null;
        SettingItemModule viewModelSettingModuleDccurrent = null;
        SettingItemModule viewModelSettingModuleVersion = null;
        SettingItemModule viewModelSettingModuleBalanced = null;
        // Visibility inputs default to 0, so any item missing from the model is treated as not
        // visible and its row ends up GONE.
        int keyboardSoundIsVisible = 0;
        int recycleIsVisible = 0;
        int timeIsVisible = 0;
        int systemSoundIsVisible = 0;
        int temperatureIsVisible = 0;
        int dcenableIsVisible = 0;
        int voltageIsVisible = 0;
        int capacityIsVisible = 0;
        int dcvoltageIsVisible = 0;
        int dcpowerIsVisible = 0;
        int powerIsVisible = 0;
        int dccurrentIsVisible = 0;
        int versionIsVisible = 0;
        int balancedIsVisible = 0;
        int keyboardSoundVisibility = 0;
        int recycleVisibility = 0;
        int timeVisibility = 0;
        int systemSoundVisibility = 0;
        int temperatureVisibility = 0;
        int dcenableVisibility = 0;
        int voltageVisibility = 0;
        int capacityVisibility = 0;
        int dcvoltageVisibility = 0;
        int dcpowerVisibility = 0;
        int powerVisibility = 0;
        int dccurrentVisibility = 0;
        int versionVisibility = 0;
        int balancedVisibility = 0;

        ObservableField<SettingBean> setting = null;
        SettingBean viewModelSetting = null;
        boolean viewModelSettingIsTimeEnable = false;
        boolean viewModelSettingIsBalanced = false;
        float viewModelSettingGetCapacity = 0f;
        float viewModelSettingGetPower = 0f;
        boolean viewModelSettingIsCapacityEnable = false;
        boolean viewModelSettingIsDcEnable = false;
        boolean viewModelSettingIsKeydownEnable = false;
        float viewModelSettingGetDcVoltage = 0f;
        float viewModelSettingGetVoltageLow = 0f;
        float viewModelSettingGetDcCurrent = 0f;
        float viewModelSettingGetTemperature = 0f;
        boolean viewModelSettingIsSystemEnable = false;
        float viewModelSettingGetDcPower = 0f;
        float viewModelSettingGetRecycle = 0f;
        boolean viewModelSettingIsTemp = false;
        float viewModelSettingGetTime = 0f;
        float viewModelSettingGetPowerScaled = 0f;
        float viewModelSettingGetDcVoltageScaled = 0f;
        float viewModelSettingGetVoltageLowScaled = 0f;
        float viewModelSettingGetDcCurrentScaled = 0f;

        MachineBean info = null;
        String viewModelInfoName = null;
        boolean viewModelInfoIsNewFirmware = false;
        DeviceModule viewModelInfoGetDeviceModule = null;
        float viewModelInfoGetVer = 0f;
        String stringFormatViewModelInfoGetVer = null;
        int viewModelInfoIsNewFirmwareViewVISIBLEViewGONE = 0;
        boolean viewModelInfoDeviceModuleGetPasswordEnable = false;
        int viewModelInfoDeviceModuleGetPasswordEnableViewVISIBLEViewGONE = 0;

        // 0x1f covers all five source bits; if none is set the whole read phase is skipped, and
        // the later apply blocks are skipped too because their masks are subsets of it.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Commands are read only when the model is replaced or everything is invalidated
                // (0x18), because they belong to the model itself and do not change when its
                // observable fields do.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            viewModelKeyDcEnableToggle = viewModel.getKeyDcEnableToggle();
                            viewModelDcVoltageButton = viewModel.getDcVoltageButton();
                            viewModelVersionCommand = viewModel.getVersionCommand();
                            viewModelDcCurrentButton = viewModel.getDcCurrentButton();
                            viewModelNameCommand = viewModel.getNameCommand();
                            viewModelKeySoundToggle = viewModel.getKeySoundToggle();
                            viewModelRestTimeButton = viewModel.getRestTimeButton();
                            viewModelEditPwd = viewModel.getEditPwd();
                            viewModelBalanceToggle = viewModel.getBalanceToggle();
                            viewModelProtectTemToggle = viewModel.getProtectTemToggle();
                            viewModelDcCurrentChange = viewModel.getDcCurrentChange();
                            viewModelDcVoltageChange = viewModel.getDcVoltageChange();
                            viewModelDcPowerButton = viewModel.getDcPowerButton();
                            viewModelSafetyButton = viewModel.getSafetyButton();
                            viewModelInputPowerButton = viewModel.getInputPowerButton();
                            viewModelSafetyToggle = viewModel.getSafetyToggle();
                            viewModelCapacityButton = viewModel.getCapacityButton();
                            viewModelProtectTemButton = viewModel.getProtectTemButton();
                            viewModelSystemSoundToggle = viewModel.getSystemSoundToggle();
                            viewModelInputLowButton = viewModel.getInputLowButton();
                            viewModelCapacityToggle = viewModel.getCapacityToggle();
                        }
                }
                // Runs when the setting-module field changed, the model changed or everything was
                // invalidated: 0x1 | 0x8 | 0x10 = 0x19.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.settingModule
                            settingModule = viewModel.getSettingModule();
                        }
                        // Moves the slot-0 listener to the current observable field, so a later
                        // set() on it reaches onFieldChange. With a null field the slot ends up
                        // with nothing observed.
                        updateRegistration(0, settingModule);

                        if (settingModule != null) {
                            // read viewModel.settingModule.get()
                            viewModelSettingModuleGet = settingModule.get();
                        }

                        // A null SettingModule leaves every item null, which drives every
                        // visibility value below to GONE.
                        if (viewModelSettingModuleGet != null) {
                            viewModelSettingModuleKeyboardSound = viewModelSettingModuleGet.getKeyboardSound();
                            viewModelSettingModuleRecycle = viewModelSettingModuleGet.getRecycle();
                            viewModelSettingModuleTime = viewModelSettingModuleGet.getTime();
                            viewModelSettingModuleSystemSound = viewModelSettingModuleGet.getSystemSound();
                            viewModelSettingModuleTemperature = viewModelSettingModuleGet.getTemperature();
                            viewModelSettingModuleDcenable = viewModelSettingModuleGet.getDcenable();
                            viewModelSettingModuleVoltage = viewModelSettingModuleGet.getVoltage();
                            viewModelSettingModuleCapacity = viewModelSettingModuleGet.getCapacity();
                            viewModelSettingModuleDcvoltage = viewModelSettingModuleGet.getDcvoltage();
                            viewModelSettingModuleDcpower = viewModelSettingModuleGet.getDcpower();
                            viewModelSettingModulePower = viewModelSettingModuleGet.getPower();
                            viewModelSettingModuleDccurrent = viewModelSettingModuleGet.getDccurrent();
                            viewModelSettingModuleVersion = viewModelSettingModuleGet.getVersion();
                            viewModelSettingModuleBalanced = viewModelSettingModuleGet.getBalanced();
                        }

                        // isVisible yields an int per item, and only the value 1 shows the item;
                        // 0, any other number, or a null item all give GONE. For example, recycle
                        // isVisible 2 hides both rest-time views.
                        if (viewModelSettingModuleKeyboardSound != null) {
                            keyboardSoundIsVisible = viewModelSettingModuleKeyboardSound.isVisible();
                        }
                        if (viewModelSettingModuleRecycle != null) {
                            recycleIsVisible = viewModelSettingModuleRecycle.isVisible();
                        }
                        if (viewModelSettingModuleTime != null) {
                            timeIsVisible = viewModelSettingModuleTime.isVisible();
                        }
                        if (viewModelSettingModuleSystemSound != null) {
                            systemSoundIsVisible = viewModelSettingModuleSystemSound.isVisible();
                        }
                        if (viewModelSettingModuleTemperature != null) {
                            temperatureIsVisible = viewModelSettingModuleTemperature.isVisible();
                        }
                        if (viewModelSettingModuleDcenable != null) {
                            dcenableIsVisible = viewModelSettingModuleDcenable.isVisible();
                        }
                        if (viewModelSettingModuleVoltage != null) {
                            voltageIsVisible = viewModelSettingModuleVoltage.isVisible();
                        }
                        if (viewModelSettingModuleCapacity != null) {
                            capacityIsVisible = viewModelSettingModuleCapacity.isVisible();
                        }
                        if (viewModelSettingModuleDcvoltage != null) {
                            dcvoltageIsVisible = viewModelSettingModuleDcvoltage.isVisible();
                        }
                        if (viewModelSettingModuleDcpower != null) {
                            dcpowerIsVisible = viewModelSettingModuleDcpower.isVisible();
                        }
                        if (viewModelSettingModulePower != null) {
                            powerIsVisible = viewModelSettingModulePower.isVisible();
                        }
                        if (viewModelSettingModuleDccurrent != null) {
                            dccurrentIsVisible = viewModelSettingModuleDccurrent.isVisible();
                        }
                        if (viewModelSettingModuleVersion != null) {
                            versionIsVisible = viewModelSettingModuleVersion.isVisible();
                        }
                        if (viewModelSettingModuleBalanced != null) {
                            balancedIsVisible = viewModelSettingModuleBalanced.isVisible();
                        }
                    // These branches record in the local copy which side of each visibility choice
                    // was taken, using bits above 0x1f. They never reach mDirtyFlags because the
                    // local mask is not written back.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(keyboardSoundIsVisible == 1) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(recycleIsVisible == 1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(timeIsVisible == 1) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(systemSoundIsVisible == 1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(temperatureIsVisible == 1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(dcenableIsVisible == 1) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(voltageIsVisible == 1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(capacityIsVisible == 1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(dcvoltageIsVisible == 1) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(dcpowerIsVisible == 1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(powerIsVisible == 1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(dccurrentIsVisible == 1) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(versionIsVisible == 1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(balancedIsVisible == 1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // each setting item is shown only when its isVisible flag is 1
                        keyboardSoundVisibility = (keyboardSoundIsVisible == 1) ? View.VISIBLE : View.GONE;
                        recycleVisibility = (recycleIsVisible == 1) ? View.VISIBLE : View.GONE;
                        timeVisibility = (timeIsVisible == 1) ? View.VISIBLE : View.GONE;
                        systemSoundVisibility = (systemSoundIsVisible == 1) ? View.VISIBLE : View.GONE;
                        temperatureVisibility = (temperatureIsVisible == 1) ? View.VISIBLE : View.GONE;
                        dcenableVisibility = (dcenableIsVisible == 1) ? View.VISIBLE : View.GONE;
                        voltageVisibility = (voltageIsVisible == 1) ? View.VISIBLE : View.GONE;
                        capacityVisibility = (capacityIsVisible == 1) ? View.VISIBLE : View.GONE;
                        dcvoltageVisibility = (dcvoltageIsVisible == 1) ? View.VISIBLE : View.GONE;
                        dcpowerVisibility = (dcpowerIsVisible == 1) ? View.VISIBLE : View.GONE;
                        powerVisibility = (powerIsVisible == 1) ? View.VISIBLE : View.GONE;
                        dccurrentVisibility = (dccurrentIsVisible == 1) ? View.VISIBLE : View.GONE;
                        versionVisibility = (versionIsVisible == 1) ? View.VISIBLE : View.GONE;
                        balancedVisibility = (balancedIsVisible == 1) ? View.VISIBLE : View.GONE;
                }
                // Runs for setting changes, model changes or full invalidation: 0x2 | 0x8 | 0x10 =
                // 0x1a.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.setting
                            setting = viewModel.getSetting();
                        }
                        // Registers slot 1 on the current setting field; a set() on it later comes
                        // back through onFieldChange as bit 0x2.
                        updateRegistration(1, setting);

                        if (setting != null) {
                            // read viewModel.setting.get()
                            viewModelSetting = setting.get();
                        }

                        // With a null SettingBean every flag stays false and every number 0, so
                        // all toggles are pushed off and all plus/minus buttons are pushed to 0.
                        if (viewModelSetting != null) {
                            viewModelSettingIsTimeEnable = viewModelSetting.isTimeEnable();
                            viewModelSettingIsBalanced = viewModelSetting.isBalanced();
                            viewModelSettingGetCapacity = viewModelSetting.getCapacity();
                            viewModelSettingGetPower = viewModelSetting.getPower();
                            viewModelSettingIsCapacityEnable = viewModelSetting.isCapacityEnable();
                            viewModelSettingIsDcEnable = viewModelSetting.isDcEnable();
                            viewModelSettingIsKeydownEnable = viewModelSetting.isKeydownEnable();
                            viewModelSettingGetDcVoltage = viewModelSetting.getDcVoltage();
                            viewModelSettingGetVoltageLow = viewModelSetting.getVoltageLow();
                            viewModelSettingGetDcCurrent = viewModelSetting.getDcCurrent();
                            viewModelSettingGetTemperature = viewModelSetting.getTemperature();
                            viewModelSettingIsSystemEnable = viewModelSetting.isSystemEnable();
                            viewModelSettingGetDcPower = viewModelSetting.getDcPower();
                            viewModelSettingGetRecycle = viewModelSetting.getRecycle();
                            viewModelSettingIsTemp = viewModelSetting.isTemp();
                            viewModelSettingGetTime = viewModelSetting.getTime();
                        }
                        // convert the stored values to the units shown on the buttons
                        viewModelSettingGetPowerScaled = viewModelSettingGetPower * 10.0F;
                        // Worked values: a stored power of 5 shows as 50, a DC voltage of 120 as
                        // 12.0, a low voltage of 11000 as 11.0 and a DC current of 35 as 3.5.
                        // Capacity, DC power, temperature, recycle and time are passed through
                        // unscaled.
                        viewModelSettingGetDcVoltageScaled = viewModelSettingGetDcVoltage / 10.0F;
                        viewModelSettingGetVoltageLowScaled = viewModelSettingGetVoltageLow / 1000.0F;
                        viewModelSettingGetDcCurrentScaled = viewModelSettingGetDcCurrent / 10.0F;
                }
                // Runs for info changes, model changes or full invalidation: 0x4 | 0x8 | 0x10 =
                // 0x1c.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.info
                            info = viewModel.getInfo();
                        }
                        // Registers slot 2 on the info bean itself, not on a field holding it, so
                        // only change notifications from that bean mark bit 0x4.
                        updateRegistration(2, info);

                        if (info != null) {
                            // read viewModel.info.getVer()
                            viewModelInfoGetVer = info.getVer();
                            // read viewModel.info.isNewFirmware()
                            viewModelInfoIsNewFirmware = info.isNewFirmware();
                            // read viewModel.info.getName()
                            viewModelInfoName = info.getName();
                            // read viewModel.info.getDeviceModule()
                            viewModelInfoGetDeviceModule = info.getDeviceModule();
                        }

                        // As with the setting-module rows, this records the chosen branch only in
                        // the local mask.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelInfoIsNewFirmware) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }

                        // read String.format("%.2f", viewModel.info.getVer())
                        stringFormatViewModelInfoGetVer = String.format("%.2f", Float.valueOf(viewModelInfoGetVer));
                        // read viewModel.info.isNewFirmware() ? View.VISIBLE : View.GONE
                        viewModelInfoIsNewFirmwareViewVISIBLEViewGONE = ((viewModelInfoIsNewFirmware) ? (View.VISIBLE) : (View.GONE));

                        // read viewModel.info.deviceModule.getPasswordEnable() == 1
                        viewModelInfoDeviceModuleGetPasswordEnable = (viewModelInfoGetDeviceModule != null ? viewModelInfoGetDeviceModule.getPasswordEnable() : 0) == (1);
                    // The password row is shown only when the device module exists and its
                    // password-enable value equals exactly 1. A null module is treated as 0, so
                    // the row is GONE.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelInfoDeviceModuleGetPasswordEnable) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // read viewModel.info.deviceModule.getPasswordEnable() == 1 ? View.VISIBLE : View.GONE
                        viewModelInfoDeviceModuleGetPasswordEnableViewVISIBLEViewGONE = (viewModelInfoDeviceModuleGetPasswordEnable) ? (View.VISIBLE) : (View.GONE);
                }
        }
        // Listeners are reattached only when commands were re-read (0x18), so field changes alone
        // never swap listeners; a null model attaches null commands.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.setMainTitlePort(this.systemBalancePortConnectionMode, viewModelBalanceToggle);
            ViewAdapter.setMainTitlePort(this.systemBuzzerMode, viewModelSystemSoundToggle);
            // Plus/minus buttons get a stop listener carrying a Float. The DC current and DC
            // voltage buttons also get a change listener carrying a String, so they report both
            // while adjusting and when adjustment ends.
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemCapacityBt, viewModelCapacityButton);
            ViewAdapter.setMainTitlePort(this.systemCapacityMode, viewModelCapacityToggle);
            // The password row, name text and update row take plain click commands with no value.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.systemChangePasswordRl, viewModelEditPwd);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemDcCurrentBt, viewModelDcCurrentButton);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnChangeListener(this.systemDcCurrentBt, viewModelDcCurrentChange);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemDcPowerBt, viewModelDcPowerButton);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemDcVoltageBt, viewModelDcVoltageButton);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnChangeListener(this.systemDcVoltageBt, viewModelDcVoltageChange);
            ViewAdapter.setMainTitlePort(this.systemEnableTb, viewModelKeyDcEnableToggle);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemInputLowBt, viewModelInputLowButton);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemInputPowerBt, viewModelInputPowerButton);
            ViewAdapter.setMainTitlePort(this.systemKeyBeepMode, viewModelKeySoundToggle);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.systemNameTv, viewModelNameCommand);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemProtectTemBt, viewModelProtectTemButton);
            ViewAdapter.setMainTitlePort(this.systemProtectTemMode, viewModelProtectTemToggle);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemRestBt, viewModelRestTimeButton);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.systemSafetyTimerBt, viewModelSafetyButton);
            ViewAdapter.setMainTitlePort(this.systemSafetyTimerMode, viewModelSafetyToggle);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.systemUpdateRl, viewModelVersionCommand);
        }
        // Pushes the current SettingBean state into the controls; this runs after any setting
        // change and also on model change or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewAdapter.setToggle(this.systemBalancePortConnectionMode, viewModelSettingIsBalanced);
            ViewAdapter.setToggle(this.systemBuzzerMode, viewModelSettingIsSystemEnable);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemCapacityBt, viewModelSettingGetCapacity);
            ViewAdapter.setToggle(this.systemCapacityMode, viewModelSettingIsCapacityEnable);
            // Uses the scaled values computed in the read phase, so a DC current of 35 reaches the
            // button as 3.5.
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemDcCurrentBt, viewModelSettingGetDcCurrentScaled);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemDcPowerBt, viewModelSettingGetDcPower);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemDcVoltageBt, viewModelSettingGetDcVoltageScaled);
            ViewAdapter.setToggle(this.systemEnableTb, viewModelSettingIsDcEnable);
            // The low-voltage button gets the value divided by 1000 and the input-power button
            // gets the value multiplied by 10.
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemInputLowBt, viewModelSettingGetVoltageLowScaled);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemInputPowerBt, viewModelSettingGetPowerScaled);
            ViewAdapter.setToggle(this.systemKeyBeepMode, viewModelSettingIsKeydownEnable);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemProtectTemBt, viewModelSettingGetTemperature);
            ViewAdapter.setToggle(this.systemProtectTemMode, viewModelSettingIsTemp);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemRestBt, viewModelSettingGetRecycle);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setAddSubtraction(this.systemSafetyTimerBt, viewModelSettingGetTime);
            ViewAdapter.setToggle(this.systemSafetyTimerMode, viewModelSettingIsTimeEnable);
        }
        // Applies the per-item visibilities computed from the SettingModule. Each is recomputed
        // whenever bit 0x1, 0x8 or 0x10 is set, so no row keeps a stale visibility after the
        // module changes.
        if ((dirtyFlags & 0x19L) != 0) {
            this.systemBalancePortConnectionRl.setVisibility(balancedVisibility);
            this.systemBuzzerRl.setVisibility(systemSoundVisibility);
            // Items with a separate label view hide the label and its row together by sharing one
            // visibility value: capacity, low voltage, input power, temperature, rest time and
            // safety timer.
            this.systemCapacityKey.setVisibility(capacityVisibility);
            this.systemCapacityRl.setVisibility(capacityVisibility);
            this.systemCurrentRl.setVisibility(dccurrentVisibility);
            this.systemEnableRl.setVisibility(dcenableVisibility);
            this.systemInputLowKey.setVisibility(voltageVisibility);
            this.systemInputLowRl.setVisibility(voltageVisibility);
            this.systemInputPowerKey.setVisibility(powerVisibility);
            this.systemInputPowerRl.setVisibility(powerVisibility);
            this.systemKeyBeepRl.setVisibility(keyboardSoundVisibility);
            // This row follows the dcpower item, while the enclosing DC power layout below follows
            // the firmware flag. Both must be VISIBLE for the row to appear.
            this.systemPowerRl.setVisibility(dcpowerVisibility);
            this.systemProtectTemKey.setVisibility(temperatureVisibility);
            this.systemProtectTemRl.setVisibility(temperatureVisibility);
            this.systemRestTimeKey.setVisibility(recycleVisibility);
            this.systemRestTimeRl.setVisibility(recycleVisibility);
            this.systemSafetyTimerKey.setVisibility(timeVisibility);
            this.systemSafetyTimerRl.setVisibility(timeVisibility);
            this.systemUpdateRl.setVisibility(versionVisibility);
            this.systemVoltageRl.setVisibility(dcvoltageVisibility);
        }
        // Applies the info-derived values; with a null info bean the name is null, the version
        // text is formatted from 0 and both conditional rows are GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.systemChangePasswordRl.setVisibility(viewModelInfoDeviceModuleGetPasswordEnableViewVISIBLEViewGONE);
            this.systemDcPowerLl.setVisibility(viewModelInfoIsNewFirmwareViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.systemNameTv, viewModelInfoName);
            // The version comes from String.format with "%.2f" and the default locale, so 1.5
            // shows as "1.50", or "1,50" under a locale that uses a comma as decimal separator.
            TextViewBindingAdapter.setText(this.systemUpdateValue, stringFormatViewModelInfoGetVer);
        }
    }
}
