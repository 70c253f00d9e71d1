/*
 * Keeps the views of a detail layout in step with a DetailViewModel. The constructors pull 24
 * views out of the inflated tree. setViewModel, invalidateAll and the per-property change
 * callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later reads the
 * model and writes text, visibility and adapter values into the views. Each of the 24 observable
 * properties has its own registration slot n, and a change in slot n sets dirty bit 1<<n, so only
 * the views fed by that property are rewritten. Every read and write of mDirtyFlags after
 * construction happens under this object's lock.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.BR;

/**
 * Adds to DetailActivityBinding, which holds the named views passed to super. This class owns the
 * unnamed container and voltage views, the dirty-bit bookkeeping and the pass that copies model
 * values into all of them.
 */
public class DetailActivityBindingImpl extends DetailActivityBinding {

    /**
     * Left null, so mapBindings gets no table of included layouts to resolve while it walks the
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null, so no views are looked up by id alone; only the tagged views end up in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at bindings index 12. It shares its visibility with mboundView13: VISIBLE only
     * when info.deviceModule.setting.version.step equals 16, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Container at bindings index 13. It uses the same step == 16 visibility as mboundView12; both
     * are set in the same executeBindings block.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Voltage view for cell 1. It shows only when cell1 reads non-zero and the channel's cell
     * count is greater than 0. It also receives grid, statu, discharge state and the battery1
     * text.
     */
    @NonNull
    private final com.lorririx.skyrccharge.view.LiVoltageView mboundView17;
    /**
     * Voltage view for cell 2. It shows only when cell2 reads non-zero and the cell count is
     * greater than 1. Its text comes from battery2.
     */
    @NonNull
    private final com.lorririx.skyrccharge.view.LiVoltageView mboundView18;
    /**
     * Voltage view for cell 3. It shows only when cell3 reads non-zero and the cell count is
     * greater than 2. Its text comes from battery3.
     */
    @NonNull
    private final com.lorririx.skyrccharge.view.LiVoltageView mboundView19;
    /**
     * Voltage view for cell 4. It shows only when cell4 reads non-zero and the cell count is
     * greater than 3. Its text comes from battery4.
     */
    @NonNull
    private final com.lorririx.skyrccharge.view.LiVoltageView mboundView20;
    /**
     * Voltage view for cell 5. It shows only when cell5 reads non-zero and the cell count is
     * greater than 4. Its text comes from battery5.
     */
    @NonNull
    private final com.lorririx.skyrccharge.view.LiVoltageView mboundView21;
    /**
     * Voltage view for cell 6. It shows only when cell6 reads non-zero and the cell count is
     * greater than 5. Its text comes from battery6.
     */
    @NonNull
    private final com.lorririx.skyrccharge.view.LiVoltageView mboundView22;

    /**
     * Public entry point. mapBindings walks the root and fills an Object array of 24 entries,
     * indices 0 to 23, which the private constructor then casts into typed views.
     */
    public DetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the 24 mapped views: 15 go to the superclass by index and 9 (indices 0, 12, 13 and 17
     * to 22) are kept in this class's own fields.
     */
    private DetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 here is the number of observable registration slots, matching ids 0 to 23 in
        // onFieldChange and updateRegistration. Each cast pins an array index to a view type, so
        // if the layout moves a view to another index, the cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 24
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lorririx.skyrccharge.view.TitleCustomRadioGroup) bindings[1]
            );
        // Clears each bound view's tag, so the marker that mapBindings used to find the view does
        // not stay on it. Every view taken from the array gets the same treatment below.
        this.detailsBattery.setTag(null);
        this.detailsCapacityValue.setTag(null);
        this.detailsCellsValue.setTag(null);
        this.detailsCurrentValue.setTag(null);
        this.detailsDurationValue.setTag(null);
        this.detailsFuelOrExtTemp.setTag(null);
        this.detailsFuelOrExttempValue.setTag(null);
        this.detailsIdValue.setTag(null);
        this.detailsInttempValue.setTag(null);
        this.detailsNumValue.setTag(null);
        this.detailsOperation.setTag(null);
        this.detailsStop.setTag(null);
        this.detailsTypeValue.setTag(null);
        this.detailsVoltageValue.setTag(null);
        // The local views are assigned and have their tags cleared one by one. They must all be
        // set before invalidateAll at the end, because a binding pass touches every one of them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (com.lorririx.skyrccharge.view.LiVoltageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.lorririx.skyrccharge.view.LiVoltageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.lorririx.skyrccharge.view.LiVoltageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.lorririx.skyrccharge.view.LiVoltageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.lorririx.skyrccharge.view.LiVoltageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.lorririx.skyrccharge.view.LiVoltageView) bindings[22];
        this.mboundView22.setTag(null);
        this.radioGroup.setTag(null);
        // Links this binding to the root view, so that it can later be looked up from that view.
        setRootTag(root);
        // Comes last, after every field is assigned. It replaces the field's initial all-ones
        // value with bit 25 alone and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Called after the lock is released, so the rebind request never runs while this object's
        // monitor is held.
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
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.detail.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOperation((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelBattery2((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelBattery6((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelCapacity((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelBattery1((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelBattery5((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelBatterysVisiable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelChangeNo((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelCurrent((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelGrid((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelBatteryId((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 12 :
                return onChangeViewModelPort((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelVoltage((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 14 :
                return onChangeViewModelBattery4((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 15 :
                return onChangeViewModelBatteryTemperature((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 16 :
                return onChangeViewModelBatteryStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelDetailsFuelOrExtTemp((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 18 :
                return onChangeViewModelNum((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelChargeTemperature((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 20 :
                return onChangeViewModelBattery3((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 21 :
                return onChangeViewModelInfo((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
            case 22 :
                return onChangeViewModelCells((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 23 :
                return onChangeViewModelType((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only BR._all, a change of the observable as a
     * whole, sets the slot's bit, and it then returns true. Any other fieldId returns false. Here
     * slot 0 sets bit 0x1, which later rewrites detailsOperation.
     */
    private boolean onChangeViewModelOperation(com.lorririx.module_base.bean.ObservableString ViewModelOperation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 (1<<1). executeBindings then re-reads battery2 and passes it to the cell
     * 2 voltage view's text.
     */
    private boolean onChangeViewModelBattery2(com.lorririx.module_base.bean.ObservableString ViewModelBattery2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. Only the cell 6 voltage view's text is rewritten, from battery6.
     */
    private boolean onChangeViewModelBattery6(com.lorririx.module_base.bean.ObservableString ViewModelBattery6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which leads to detailsDurationValue being rewritten from duration.
     */
    private boolean onChangeViewModelDuration(com.lorririx.module_base.bean.ObservableString ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which leads to detailsCapacityValue being rewritten from capacity.
     */
    private boolean onChangeViewModelCapacity(com.lorririx.module_base.bean.ObservableString ViewModelCapacity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. The cell 1 voltage view's text is rewritten from battery1.
     */
    private boolean onChangeViewModelBattery1(com.lorririx.module_base.bean.ObservableString ViewModelBattery1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. The cell 5 voltage view's text is rewritten from battery5.
     */
    private boolean onChangeViewModelBattery5(com.lorririx.module_base.bean.ObservableString ViewModelBattery5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80. The int value is applied directly as detailsBattery's visibility.
     */
    private boolean onChangeViewModelBatterysVisiable(androidx.databinding.ObservableInt ViewModelBatterysVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100. detailsNumValue is rewritten from changeNo.
     */
    private boolean onChangeViewModelChangeNo(com.lorririx.module_base.bean.ObservableString ViewModelChangeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. detailsCurrentValue is rewritten from current.
     */
    private boolean onChangeViewModelCurrent(com.lorririx.module_base.bean.ObservableString ViewModelCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. All six voltage views receive the new grid value.
     */
    private boolean onChangeViewModelGrid(androidx.databinding.ObservableInt ViewModelGrid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. detailsIdValue is rewritten from batteryId.
     */
    private boolean onChangeViewModelBatteryId(com.lorririx.module_base.bean.ObservableString ViewModelBatteryId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000. The radio group's title port is updated from port.
     */
    private boolean onChangeViewModelPort(androidx.databinding.ObservableInt ViewModelPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000 (1<<13). detailsVoltageValue is rewritten from voltage.
     */
    private boolean onChangeViewModelVoltage(com.lorririx.module_base.bean.ObservableString ViewModelVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000. The cell 4 voltage view's text is rewritten from battery4.
     */
    private boolean onChangeViewModelBattery4(com.lorririx.module_base.bean.ObservableString ViewModelBattery4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000. detailsFuelOrExttempValue is rewritten from batteryTemperature.
     */
    private boolean onChangeViewModelBatteryTemperature(com.lorririx.module_base.bean.ObservableString ViewModelBatteryTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000. All six voltage views receive the new batteryStatu value.
     */
    private boolean onChangeViewModelBatteryStatu(androidx.databinding.ObservableInt ViewModelBatteryStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000. The detailsFuelOrExtTemp label is rewritten from the property of
     * the same name.
     */
    private boolean onChangeViewModelDetailsFuelOrExtTemp(com.lorririx.module_base.bean.ObservableString ViewModelDetailsFuelOrExtTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000. The radio group's title number is updated from num.
     */
    private boolean onChangeViewModelNum(androidx.databinding.ObservableInt ViewModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000. detailsInttempValue is rewritten from chargeTemperature.
     */
    private boolean onChangeViewModelChargeTemperature(com.lorririx.module_base.bean.ObservableString ViewModelChargeTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000. The cell 3 voltage view's text is rewritten from battery3.
     */
    private boolean onChangeViewModelBattery3(com.lorririx.module_base.bean.ObservableString ViewModelBattery3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000. This one bit recomputes the version-step containers and all six
     * cell visibilities and discharge states, because they are all derived from info.
     */
    private boolean onChangeViewModelInfo(com.lorririx.skyrccharge.bean.MachineBean ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 0x400000. detailsCellsValue is rewritten from cells.
     */
    private boolean onChangeViewModelCells(com.lorririx.module_base.bean.ObservableString ViewModelCells, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000. detailsTypeValue is rewritten from type.
     */
    private boolean onChangeViewModelType(com.lorririx.module_base.bean.ObservableString ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so one pass works from a single model reference even if
        // setViewModel runs on another thread meanwhile.
        com.lorririx.skyrccharge.model.detail.DetailViewModel viewModel = mViewModel;
        // The defaults below are what the views receive when the model, an observable or a nested
        // object is null: null text and int 0.
        java.lang.String viewModelOperationGet = null;
        java.lang.String viewModelBattery1Get = null;
        java.lang.String viewModelBattery2Get = null;
        java.lang.String viewModelBattery3Get = null;
        java.lang.String viewModelBattery4Get = null;
        java.lang.String viewModelBattery5Get = null;
        java.lang.String viewModelBattery6Get = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelCapacityGet = null;
        int viewModelBatterysVisiableGet = 0;
        java.lang.String viewModelChangeNoGet = null;
        java.lang.String viewModelCurrentGet = null;
        int viewModelGridGet = 0;
        java.lang.String viewModelBatteryIdGet = null;
        int viewModelPortGet = 0;
        java.lang.String viewModelVoltageGet = null;
        java.lang.String viewModelBatteryTemperatureGet = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelStopCammand = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Integer> viewModelListener = null;
        int viewModelBatteryStatuGet = 0;
        java.lang.String viewModelDetailsFuelOrExtTempGet = null;
        int viewModelNumGet = 0;
        java.lang.String viewModelChargeTemperatureGet = null;
        java.lang.String viewModelCellsGet = null;
        java.lang.String viewModelTypeGet = null;
        com.lorririx.skyrccharge.bean.ChannelInfo viewModelInfoCurChannel = null;
        int viewModelInfoCurChannelChargingStatu = 0;
        int viewModelInfoDeviceModuleSettingVersionStepVisibility = 0;
        // Each of these flags is true when the matching cell voltage is non-zero. They stay false
        // unless the info block runs.
        boolean cell1Nonzero = false;
        boolean cell2Nonzero = false;
        boolean cell3Nonzero = false;
        boolean cell4Nonzero = false;
        boolean cell5Nonzero = false;
        boolean cell6Nonzero = false;
        // The default 0 equals View.VISIBLE. The override block after the cell-count checks turns
        // cells with a zero voltage back to INVISIBLE, so that default is never applied unchecked.
        int cell1Visibility = 0;
        int cell2Visibility = 0;
        int cell3Visibility = 0;
        int cell4Visibility = 0;
        int cell5Visibility = 0;
        int cell6Visibility = 0;

        // 0x3ffffffL covers bits 0 to 25, which are all the bits the field can hold, so this skips
        // every read when nothing is dirty.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each property block uses its own bit OR'd with 0x3000000 (bits 24 and 25). A new
            // model or a full refresh therefore re-reads everything, while a single change
            // re-reads only its own property. Here that is bit 0 for operation.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelOperation = null;

                    if (viewModel != null) {
                        // read viewModel.operation
                        viewModelOperation = viewModel.getOperation();
                    }
                    // Registering before reading keeps slot 0 pointed at the instance currently in
                    // the model. A null observable unregisters the slot, so a stale instance stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelOperation);

                    if (viewModelOperation != null) {
                        // read viewModel.operation.get()
                        viewModelOperationGet = viewModelOperation.get();
                    }
            }
            // Mask 0x3000002 = bit 1 plus bits 24 and 25. The other ObservableString blocks follow
            // the same read, register, get sequence with their own slot.
            if ((dirtyFlags & 0x3000002L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBattery2 = null;

                    if (viewModel != null) {
                        // read viewModel.battery2
                        viewModelBattery2 = viewModel.getBattery2();
                    }
                    updateRegistration(1, viewModelBattery2);

                    if (viewModelBattery2 != null) {
                        // read viewModel.battery2.get()
                        viewModelBattery2Get = viewModelBattery2.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBattery6 = null;

                    if (viewModel != null) {
                        // read viewModel.battery6
                        viewModelBattery6 = viewModel.getBattery6();
                    }
                    updateRegistration(2, viewModelBattery6);

                    if (viewModelBattery6 != null) {
                        // read viewModel.battery6.get()
                        viewModelBattery6Get = viewModelBattery6.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelDuration = null;

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateRegistration(3, viewModelDuration);

                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelCapacity = null;

                    if (viewModel != null) {
                        // read viewModel.capacity
                        viewModelCapacity = viewModel.getCapacity();
                    }
                    updateRegistration(4, viewModelCapacity);

                    if (viewModelCapacity != null) {
                        // read viewModel.capacity.get()
                        viewModelCapacityGet = viewModelCapacity.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBattery1 = null;

                    if (viewModel != null) {
                        // read viewModel.battery1
                        viewModelBattery1 = viewModel.getBattery1();
                    }
                    updateRegistration(5, viewModelBattery1);

                    if (viewModelBattery1 != null) {
                        // read viewModel.battery1.get()
                        viewModelBattery1Get = viewModelBattery1.get();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBattery5 = null;

                    if (viewModel != null) {
                        // read viewModel.battery5
                        viewModelBattery5 = viewModel.getBattery5();
                    }
                    updateRegistration(6, viewModelBattery5);

                    if (viewModelBattery5 != null) {
                        // read viewModel.battery5.get()
                        viewModelBattery5Get = viewModelBattery5.get();
                    }
            }
            // This value is an int read from an ObservableInt, so it defaults to 0 rather than
            // null when missing, and 0 equals View.VISIBLE when detailsBattery is updated.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    androidx.databinding.ObservableInt viewModelBatterysVisiable = null;

                    if (viewModel != null) {
                        // read viewModel.batterysVisiable
                        viewModelBatterysVisiable = viewModel.getBatterysVisiable();
                    }
                    updateRegistration(7, viewModelBatterysVisiable);

                    if (viewModelBatterysVisiable != null) {
                        // read viewModel.batterysVisiable.get()
                        viewModelBatterysVisiableGet = viewModelBatterysVisiable.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelChangeNo = null;

                    if (viewModel != null) {
                        // read viewModel.changeNo
                        viewModelChangeNo = viewModel.getChangeNo();
                    }
                    updateRegistration(8, viewModelChangeNo);

                    if (viewModelChangeNo != null) {
                        // read viewModel.changeNo.get()
                        viewModelChangeNoGet = viewModelChangeNo.get();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelCurrent = null;

                    if (viewModel != null) {
                        // read viewModel.current
                        viewModelCurrent = viewModel.getCurrent();
                    }
                    updateRegistration(9, viewModelCurrent);

                    if (viewModelCurrent != null) {
                        // read viewModel.current.get()
                        viewModelCurrentGet = viewModelCurrent.get();
                    }
            }
            // The grid value defaults to 0 when the model or its observable is null. That 0 is
            // still sent to all six voltage views.
            if ((dirtyFlags & 0x3000400L) != 0) {
                    androidx.databinding.ObservableInt viewModelGrid = null;

                    if (viewModel != null) {
                        // read viewModel.grid
                        viewModelGrid = viewModel.getGrid();
                    }
                    updateRegistration(10, viewModelGrid);

                    if (viewModelGrid != null) {
                        // read viewModel.grid.get()
                        viewModelGridGet = viewModelGrid.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBatteryId = null;

                    if (viewModel != null) {
                        // read viewModel.batteryId
                        viewModelBatteryId = viewModel.getBatteryId();
                    }
                    updateRegistration(11, viewModelBatteryId);

                    if (viewModelBatteryId != null) {
                        // read viewModel.batteryId.get()
                        viewModelBatteryIdGet = viewModelBatteryId.get();
                    }
            }
            // The port read here feeds the setMainTitlePort overload that takes an int.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    androidx.databinding.ObservableInt viewModelPort = null;

                    if (viewModel != null) {
                        // read viewModel.port
                        viewModelPort = viewModel.getPort();
                    }
                    updateRegistration(12, viewModelPort);

                    if (viewModelPort != null) {
                        // read viewModel.port.get()
                        viewModelPortGet = viewModelPort.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelVoltage = null;

                    if (viewModel != null) {
                        // read viewModel.voltage
                        viewModelVoltage = viewModel.getVoltage();
                    }
                    updateRegistration(13, viewModelVoltage);

                    if (viewModelVoltage != null) {
                        // read viewModel.voltage.get()
                        viewModelVoltageGet = viewModelVoltage.get();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBattery4 = null;

                    if (viewModel != null) {
                        // read viewModel.battery4
                        viewModelBattery4 = viewModel.getBattery4();
                    }
                    updateRegistration(14, viewModelBattery4);

                    if (viewModelBattery4 != null) {
                        // read viewModel.battery4.get()
                        viewModelBattery4Get = viewModelBattery4.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBatteryTemperature = null;

                    if (viewModel != null) {
                        // read viewModel.batteryTemperature
                        viewModelBatteryTemperature = viewModel.getBatteryTemperature();
                    }
                    updateRegistration(15, viewModelBatteryTemperature);

                    if (viewModelBatteryTemperature != null) {
                        // read viewModel.batteryTemperature.get()
                        viewModelBatteryTemperatureGet = viewModelBatteryTemperature.get();
                    }
            }
            // Bits 24 and 25 only. The stop command and the listener are not registered in any
            // slot, so replacing them inside an existing model is not picked up until setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopCammand
                        viewModelStopCammand = viewModel.getStopCammand();
                        // read viewModel.listener
                        viewModelListener = viewModel.getListener();
                    }
            }
            // The batteryStatu int goes to every voltage view's setStatu. It defaults to 0 when
            // absent.
            if ((dirtyFlags & 0x3010000L) != 0) {
                    androidx.databinding.ObservableInt viewModelBatteryStatu = null;

                    if (viewModel != null) {
                        // read viewModel.batteryStatu
                        viewModelBatteryStatu = viewModel.getBatteryStatu();
                    }
                    updateRegistration(16, viewModelBatteryStatu);

                    if (viewModelBatteryStatu != null) {
                        // read viewModel.batteryStatu.get()
                        viewModelBatteryStatuGet = viewModelBatteryStatu.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelDetailsFuelOrExtTemp = null;

                    if (viewModel != null) {
                        // read viewModel.detailsFuelOrExtTemp
                        viewModelDetailsFuelOrExtTemp = viewModel.getDetailsFuelOrExtTemp();
                    }
                    updateRegistration(17, viewModelDetailsFuelOrExtTemp);

                    if (viewModelDetailsFuelOrExtTemp != null) {
                        // read viewModel.detailsFuelOrExtTemp.get()
                        viewModelDetailsFuelOrExtTempGet = viewModelDetailsFuelOrExtTemp.get();
                    }
            }
            // The num int feeds setMainTitleNum on the radio group. It defaults to 0 when the
            // model is missing.
            if ((dirtyFlags & 0x3040000L) != 0) {
                    androidx.databinding.ObservableInt viewModelNum = null;

                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.getNum();
                    }
                    updateRegistration(18, viewModelNum);

                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelChargeTemperature = null;

                    if (viewModel != null) {
                        // read viewModel.chargeTemperature
                        viewModelChargeTemperature = viewModel.getChargeTemperature();
                    }
                    updateRegistration(19, viewModelChargeTemperature);

                    if (viewModelChargeTemperature != null) {
                        // read viewModel.chargeTemperature.get()
                        viewModelChargeTemperatureGet = viewModelChargeTemperature.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelBattery3 = null;

                    if (viewModel != null) {
                        // read viewModel.battery3
                        viewModelBattery3 = viewModel.getBattery3();
                    }
                    updateRegistration(20, viewModelBattery3);

                    if (viewModelBattery3 != null) {
                        // read viewModel.battery3.get()
                        viewModelBattery3Get = viewModelBattery3.get();
                    }
            }
            // Walks info, then deviceModule.setting.version and curChannel with a null check at
            // each level. Any missing link leaves that branch at its defaults: step 0.0f, cell
            // voltages 0, charging statu 0.
            if ((dirtyFlags & 0x3200000L) != 0) {
                    com.lorririx.skyrccharge.bean.MachineBean viewModelInfo = null;
                    com.lorririx.skyrccharge.modules.DeviceModule viewModelInfoDeviceModule = null;
                    com.lorririx.skyrccharge.modules.SettingModule viewModelInfoDeviceModuleSetting = null;
                    com.lorririx.skyrccharge.modules.SettingItemModule viewModelInfoDeviceModuleSettingVersion = null;
                    com.lorririx.skyrccharge.bean.LiCellVoltageBean viewModelInfoCurChannelLiCellVoltageBean = null;
                    com.lorririx.skyrccharge.bean.ChargingInfo viewModelInfoCurChannelCharging = null;
                    int liCellVoltageCell1 = 0;
                    int liCellVoltageCell2 = 0;
                    int liCellVoltageCell3 = 0;
                    int liCellVoltageCell4 = 0;
                    int liCellVoltageCell5 = 0;
                    int liCellVoltageCell6 = 0;
                    float viewModelInfoDeviceModuleSettingVersionStep = 0.0f;

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    // Only the MachineBean itself is registered. Its nested objects are read but
                    // not observed, so a change inside them reaches the views only through a
                    // change reported on slot 21, a new model or invalidateAll.
                    updateRegistration(21, viewModelInfo);

                    if (viewModelInfo != null) {
                        // read viewModel.info.deviceModule
                        viewModelInfoDeviceModule = viewModelInfo.getDeviceModule();
                        // read viewModel.info.curChannel
                        viewModelInfoCurChannel = viewModelInfo.getCurChannel();
                    }
                    if (viewModelInfoDeviceModule != null) {
                        // read viewModel.info.deviceModule.setting
                        viewModelInfoDeviceModuleSetting = viewModelInfoDeviceModule.getSetting();
                    }
                    if (viewModelInfoCurChannel != null) {
                        // read viewModel.info.curChannel.liCellVoltageBean
                        viewModelInfoCurChannelLiCellVoltageBean = viewModelInfoCurChannel.getLiCellVoltageBean();
                        // read viewModel.info.curChannel.charging
                        viewModelInfoCurChannelCharging = viewModelInfoCurChannel.getCharging();
                    }
                    if (viewModelInfoDeviceModuleSetting != null) {
                        // read viewModel.info.deviceModule.setting.version
                        viewModelInfoDeviceModuleSettingVersion = viewModelInfoDeviceModuleSetting.getVersion();
                    }
                    // All six voltages are read together, so the six visibility decisions below
                    // always use values from the same moment.
                    if (viewModelInfoCurChannelLiCellVoltageBean != null) {
                        // read viewModel.info.curChannel.liCellVoltageBean.cell1 .. cell6
                        liCellVoltageCell2 = viewModelInfoCurChannelLiCellVoltageBean.getCell2();
                        liCellVoltageCell6 = viewModelInfoCurChannelLiCellVoltageBean.getCell6();
                        liCellVoltageCell1 = viewModelInfoCurChannelLiCellVoltageBean.getCell1();
                        liCellVoltageCell5 = viewModelInfoCurChannelLiCellVoltageBean.getCell5();
                        liCellVoltageCell4 = viewModelInfoCurChannelLiCellVoltageBean.getCell4();
                        liCellVoltageCell3 = viewModelInfoCurChannelLiCellVoltageBean.getCell3();
                    }
                    // The charging statu read here goes to isDischarge on all six voltage views.
                    // It is 0 when curChannel or its charging object is null.
                    if (viewModelInfoCurChannelCharging != null) {
                        // read viewModel.info.curChannel.charging.statu
                        viewModelInfoCurChannelChargingStatu = viewModelInfoCurChannelCharging.getStatu();
                    }
                    if (viewModelInfoDeviceModuleSettingVersion != null) {
                        // read viewModel.info.deviceModule.setting.version.step
                        viewModelInfoDeviceModuleSettingVersionStep = viewModelInfoDeviceModuleSettingVersion.getStep();
                    }

                    // Zero is treated as no reading. For example, a channel reporting cell1 = 3900
                    // and cell2 = 0 marks only cell1 as non-zero.
                    cell2Nonzero = liCellVoltageCell2 != 0;
                    cell6Nonzero = liCellVoltageCell6 != 0;
                    cell1Nonzero = liCellVoltageCell1 != 0;
                    cell5Nonzero = liCellVoltageCell5 != 0;
                    cell4Nonzero = liCellVoltageCell4 != 0;
                    cell3Nonzero = liCellVoltageCell3 != 0;
                // Records the outcome in the local copy of the flags, never in the field: bit 45
                // when cell2 is non-zero, bit 44 otherwise. Bit 45 later enables the cell-count
                // check for cell 2.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(cell2Nonzero) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // Cell 6 outcome: bit 29 when non-zero, bit 28 when zero. Bit 29 gates the count >
                // 5 check.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(cell6Nonzero) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Cell 1 outcome: bit 41 when non-zero, bit 40 when zero. Bit 41 gates the count >
                // 0 check.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(cell1Nonzero) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // Cell 5 outcome: bit 31 when non-zero, bit 30 when zero. Bit 31 gates the count >
                // 4 check.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(cell5Nonzero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Cell 4 outcome: bit 51 when non-zero, bit 50 when zero. Bit 51 gates the count >
                // 3 check.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(cell4Nonzero) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Cell 3 outcome: bit 27 when non-zero, bit 26 when zero. Bit 27 gates the count >
                // 2 check.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(cell3Nonzero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.info.deviceModule.setting.version.step != 16
                    boolean viewModelInfoDeviceModuleSettingVersionStepNot16 = viewModelInfoDeviceModuleSettingVersionStep != 16.0f;
                // Records the step comparison in bits 37 and 36 of the local flags. Nothing later
                // in this pass tests those two bits.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(viewModelInfoDeviceModuleSettingVersionStepNot16) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read viewModel.info.deviceModule.setting.version.step != 16 ? View.GONE : View.VISIBLE
                    viewModelInfoDeviceModuleSettingVersionStepVisibility = viewModelInfoDeviceModuleSettingVersionStepNot16 ? View.GONE : View.VISIBLE;
            }
            // Bit 22 plus bits 24 and 25. The cells string feeds only detailsCellsValue.
            if ((dirtyFlags & 0x3400000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelCells = null;

                    if (viewModel != null) {
                        // read viewModel.cells
                        viewModelCells = viewModel.getCells();
                    }
                    updateRegistration(22, viewModelCells);

                    if (viewModelCells != null) {
                        // read viewModel.cells.get()
                        viewModelCellsGet = viewModelCells.get();
                    }
            }
            // Bit 23 plus bits 24 and 25. The type string feeds only detailsTypeValue.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    com.lorririx.module_base.bean.ObservableString viewModelType = null;

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(23, viewModelType);

                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        // a cell with a voltage reading is only shown while the channel's cell count covers it
        if ((dirtyFlags & 0x82200a8000000L) != 0) {
                // The mask 0x82200a8000000 is exactly the six non-zero bits 27, 29, 31, 41, 45 and
                // 51, so the cell count is read only when at least one cell has a voltage. The
                // count defaults to 0, which hides every cell when curChannel is null.
                int viewModelInfoCurChannelCell = 0;

                if (viewModelInfoCurChannel != null) {
                    // read viewModel.info.curChannel.cell
                    viewModelInfoCurChannelCell = viewModelInfoCurChannel.getCell();
                }

            // Cell 2 needs a count above 1. Worked example: with count 3, cells 1, 2 and 3 pass (3
            // > 0, 3 > 1, 3 > 2), and cells 4 to 6 fail and become INVISIBLE.
            if ((dirtyFlags & 0x200000000000L) != 0) {
                    boolean viewModelInfoCurChannelCellGreater1 = viewModelInfoCurChannelCell > 1;
                if((dirtyFlags & 0x200000000000L) != 0) {
                    if(viewModelInfoCurChannelCellGreater1) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    cell2Visibility = viewModelInfoCurChannelCellGreater1 ? View.VISIBLE : View.INVISIBLE;
            }
            // Cell 5 is checked only if its voltage bit 31 is set, and needs a count above 4, so
            // it shows only on channels of five or six cells.
            if ((dirtyFlags & 0x80000000L) != 0) {
                    boolean viewModelInfoCurChannelCellGreater4 = viewModelInfoCurChannelCell > 4;
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(viewModelInfoCurChannelCellGreater4) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    cell5Visibility = viewModelInfoCurChannelCellGreater4 ? View.VISIBLE : View.INVISIBLE;
            }
            // Cell 3 needs a count above 2. With count 2, it becomes INVISIBLE even if a stray
            // voltage is reported for it.
            if ((dirtyFlags & 0x8000000L) != 0) {
                    boolean viewModelInfoCurChannelCellGreater2 = viewModelInfoCurChannelCell > 2;
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(viewModelInfoCurChannelCellGreater2) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    cell3Visibility = viewModelInfoCurChannelCellGreater2 ? View.VISIBLE : View.INVISIBLE;
            }
            // Cell 6 needs a count above 5, so only a six-cell channel shows it.
            if ((dirtyFlags & 0x20000000L) != 0) {
                    boolean viewModelInfoCurChannelCellGreater5 = viewModelInfoCurChannelCell > 5;
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(viewModelInfoCurChannelCellGreater5) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    cell6Visibility = viewModelInfoCurChannelCellGreater5 ? View.VISIBLE : View.INVISIBLE;
            }
            // Cell 1 needs a count above 0. A channel that reports count 0 hides even cell 1,
            // whatever its voltage.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                    boolean viewModelInfoCurChannelCellGreater0 = viewModelInfoCurChannelCell > 0;
                if((dirtyFlags & 0x20000000000L) != 0) {
                    if(viewModelInfoCurChannelCellGreater0) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    cell1Visibility = viewModelInfoCurChannelCellGreater0 ? View.VISIBLE : View.INVISIBLE;
            }
            // Cell 4 needs a count above 3, and it is checked only when bit 51 says its voltage is
            // non-zero.
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                    boolean viewModelInfoCurChannelCellGreater3 = viewModelInfoCurChannelCell > 3;
                if((dirtyFlags & 0x8000000000000L) != 0) {
                    if(viewModelInfoCurChannelCellGreater3) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    cell4Visibility = viewModelInfoCurChannelCellGreater3 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Runs whenever the info block ran. For a cell with zero voltage, the count check above
        // was skipped and its visibility still holds the default 0, which is View.VISIBLE; this
        // block replaces that with INVISIBLE. The final rule is that a cell shows only when its
        // voltage is non-zero and the count covers it.
        if ((dirtyFlags & 0x3200000L) != 0) {
                // a cell without a voltage reading stays invisible
                if (!cell3Nonzero) {
                    cell3Visibility = View.INVISIBLE;
                }
                if (!cell1Nonzero) {
                    cell1Visibility = View.INVISIBLE;
                }
                if (!cell5Nonzero) {
                    cell5Visibility = View.INVISIBLE;
                }
                if (!cell2Nonzero) {
                    cell2Visibility = View.INVISIBLE;
                }
                if (!cell6Nonzero) {
                    cell6Visibility = View.INVISIBLE;
                }
                if (!cell4Nonzero) {
                    cell4Visibility = View.INVISIBLE;
                }
        }
        // The model's int is used as the visibility as it stands, so batterysVisiable must hold
        // one of the View visibility constants.
        if ((dirtyFlags & 0x3000080L) != 0) {
            this.detailsBattery.setVisibility(viewModelBatterysVisiableGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            // Text writes go through TextViewBindingAdapter.setText, which leaves the view alone
            // when the new text equals the current one. Repeated passes after a full refresh
            // therefore cause no needless text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsCapacityValue, viewModelCapacityGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsCellsValue, viewModelCellsGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsCurrentValue, viewModelCurrentGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDurationValue, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            // Label and value use different properties: the label takes detailsFuelOrExtTemp,
            // while the value below takes batteryTemperature. Each is gated by its own bit (17 or
            // 15).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsFuelOrExtTemp, viewModelDetailsFuelOrExtTempGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsFuelOrExttempValue, viewModelBatteryTemperatureGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsIdValue, viewModelBatteryIdGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // detailsInttempValue shows chargeTemperature, and detailsNumValue below shows
            // changeNo. The pairings follow the masks, not the view names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsInttempValue, viewModelChargeTemperatureGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsNumValue, viewModelChangeNoGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsOperation, viewModelOperationGet);
        }
        // The stop click command and the radio group listener are applied together, only on a new
        // model or a full refresh, matching how they were read.
        if ((dirtyFlags & 0x3000000L) != 0) {
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.detailsStop, viewModelStopCammand);
            // setMainTitlePort gets the listener here. On a full refresh it is called again
            // further down with the int port, so both calls reach the radio group in that order.
            com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitlePort(this.radioGroup, viewModelListener);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTypeValue, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsVoltageValue, viewModelVoltageGet);
        }
        // Everything derived from info is applied in this block. The two containers share one
        // visibility, and each voltage view gets its own cell visibility plus the same charging
        // statu through isDischarge.
        if ((dirtyFlags & 0x3200000L) != 0) {
            this.mboundView12.setVisibility(viewModelInfoDeviceModuleSettingVersionStepVisibility);
            this.mboundView13.setVisibility(viewModelInfoDeviceModuleSettingVersionStepVisibility);
            this.mboundView17.setVisibility(cell1Visibility);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.isDischarge(this.mboundView17, viewModelInfoCurChannelChargingStatu);
            this.mboundView18.setVisibility(cell2Visibility);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.isDischarge(this.mboundView18, viewModelInfoCurChannelChargingStatu);
            this.mboundView19.setVisibility(cell3Visibility);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.isDischarge(this.mboundView19, viewModelInfoCurChannelChargingStatu);
            this.mboundView20.setVisibility(cell4Visibility);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.isDischarge(this.mboundView20, viewModelInfoCurChannelChargingStatu);
            this.mboundView21.setVisibility(cell5Visibility);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.isDischarge(this.mboundView21, viewModelInfoCurChannelChargingStatu);
            this.mboundView22.setVisibility(cell6Visibility);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.isDischarge(this.mboundView22, viewModelInfoCurChannelChargingStatu);
        }
        // Grid changes (bit 10) are pushed to all six voltage views at once, whether or not each
        // one is visible.
        if ((dirtyFlags & 0x3000400L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setGrid(this.mboundView17, viewModelGridGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setGrid(this.mboundView18, viewModelGridGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setGrid(this.mboundView19, viewModelGridGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setGrid(this.mboundView20, viewModelGridGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setGrid(this.mboundView21, viewModelGridGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setGrid(this.mboundView22, viewModelGridGet);
        }
        // batteryStatu (bit 16) is likewise applied to all six voltage views, hidden ones
        // included.
        if ((dirtyFlags & 0x3010000L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setStatu(this.mboundView17, viewModelBatteryStatuGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setStatu(this.mboundView18, viewModelBatteryStatuGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setStatu(this.mboundView19, viewModelBatteryStatuGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setStatu(this.mboundView20, viewModelBatteryStatuGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setStatu(this.mboundView21, viewModelBatteryStatuGet);
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setStatu(this.mboundView22, viewModelBatteryStatuGet);
        }
        // Each voltage view's text comes from its own battery property and dirty bit: cell 1 from
        // battery1 (bit 5), and so on to cell 6 from battery6 (bit 2).
        if ((dirtyFlags & 0x3000020L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setText(this.mboundView17, viewModelBattery1Get);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setText(this.mboundView18, viewModelBattery2Get);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setText(this.mboundView19, viewModelBattery3Get);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setText(this.mboundView20, viewModelBattery4Get);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setText(this.mboundView21, viewModelBattery5Get);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            com.lorririx.skyrccharge.binding.livoltageview.ViewAdapter.setText(this.mboundView22, viewModelBattery6Get);
        }
        // The num value (bit 18) sets the radio group's main title number.
        if ((dirtyFlags & 0x3040000L) != 0) {
            com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitleNum(this.radioGroup, viewModelNumGet);
        }
        // The int port (bit 12) is applied last. On a full refresh it follows the listener call to
        // the same setMainTitlePort method made earlier in this pass.
        if ((dirtyFlags & 0x3001000L) != 0) {
            com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitlePort(this.radioGroup, viewModelPortGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.operation
        flag 1 (0x2L): viewModel.battery2
        flag 2 (0x4L): viewModel.battery6
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.capacity
        flag 5 (0x20L): viewModel.battery1
        flag 6 (0x40L): viewModel.battery5
        flag 7 (0x80L): viewModel.batterysVisiable
        flag 8 (0x100L): viewModel.changeNo
        flag 9 (0x200L): viewModel.current
        flag 10 (0x400L): viewModel.grid
        flag 11 (0x800L): viewModel.batteryId
        flag 12 (0x1000L): viewModel.port
        flag 13 (0x2000L): viewModel.voltage
        flag 14 (0x4000L): viewModel.battery4
        flag 15 (0x8000L): viewModel.batteryTemperature
        flag 16 (0x10000L): viewModel.batteryStatu
        flag 17 (0x20000L): viewModel.detailsFuelOrExtTemp
        flag 18 (0x40000L): viewModel.num
        flag 19 (0x80000L): viewModel.chargeTemperature
        flag 20 (0x100000L): viewModel.battery3
        flag 21 (0x200000L): viewModel.info
        flag 22 (0x400000L): viewModel.cells
        flag 23 (0x800000L): viewModel.type
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): invalidateAll
        flag 26 / 27 (0x4000000L / 0x8000000L): liCellVoltageBean.cell3 == 0 / != 0
        flag 28 / 29 (0x10000000L / 0x20000000L): liCellVoltageBean.cell6 == 0 / != 0
        flag 30 / 31 (0x40000000L / 0x80000000L): liCellVoltageBean.cell5 == 0 / != 0
        flag 32 / 33 (0x100000000L / 0x200000000L): curChannel.cell > 5 false / true
        flag 34 / 35 (0x400000000L / 0x800000000L): curChannel.cell > 2 false / true
        flag 36 / 37 (0x1000000000L / 0x2000000000L): setting.version.step != 16 false / true
        flag 38 / 39 (0x4000000000L / 0x8000000000L): curChannel.cell > 3 false / true
        flag 40 / 41 (0x10000000000L / 0x20000000000L): liCellVoltageBean.cell1 == 0 / != 0
        flag 42 / 43 (0x40000000000L / 0x80000000000L): curChannel.cell > 1 false / true
        flag 44 / 45 (0x100000000000L / 0x200000000000L): liCellVoltageBean.cell2 == 0 / != 0
        flag 46 / 47 (0x400000000000L / 0x800000000000L): curChannel.cell > 4 false / true
        flag 48 / 49 (0x1000000000000L / 0x2000000000000L): curChannel.cell > 0 false / true
        flag 50 / 51 (0x4000000000000L / 0x8000000000000L): liCellVoltageBean.cell4 == 0 / != 0
    flag mapping end*/
}
