/*
 * Binds a layout's views to an McDetailViewModel through the AndroidX data binding library: four
 * battery slots with an icon each, a block of detail text values, a line chart and an included
 * toolbar layout. Observable changes arrive in onFieldChange, which sets bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which snapshots and clears those bits and recomputes
 * only the view groups whose mask overlaps them. Each slot icon is selected by comparing the view
 * model's ncBean id with 0 to 3, and shown or hidden by the chargerStatu of the matching device
 * ncs entry. Slot clicks go through four numbered callbacks to _internalCallbackOnClick, which
 * calls clickItem with the zero-based slot.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the four slot listeners built in the constructor can call
 * back into _internalCallbackOnClick with their numeric source id.
 */
public class McDetailActivityBindingImpl extends McDetailActivityBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the root at index 0 contains layout_toolbar, whose binding is
     * stored at bindings index 18.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their place in the bindings array, indexes
     * 19 through 36, so mapBindings can hand them to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 37 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {18},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.battery1tv, 19);
        sViewsWithIds.put(R.id.battery2tv, 20);
        sViewsWithIds.put(R.id.battery3tv, 21);
        sViewsWithIds.put(R.id.battery4tv, 22);
        sViewsWithIds.put(R.id.record_barchart, 23);
        sViewsWithIds.put(R.id.detailinfo_layout, 24);
        sViewsWithIds.put(R.id.battery_position_ly, 25);
        sViewsWithIds.put(R.id.battery_position_tv, 26);
        sViewsWithIds.put(R.id.detail_mode_title, 27);
        sViewsWithIds.put(R.id.detail_time_title, 28);
        sViewsWithIds.put(R.id.detail_status_title, 29);
        sViewsWithIds.put(R.id.detail_voltage_title, 30);
        sViewsWithIds.put(R.id.detail_capacity_title, 31);
        sViewsWithIds.put(R.id.detail_current_title, 32);
        sViewsWithIds.put(R.id.detail_batres_title, 33);
        sViewsWithIds.put(R.id.detail_temp_title, 34);
        sViewsWithIds.put(R.id.detail_count_title, 35);
        sViewsWithIds.put(R.id.detail_count_value, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar; invalidation, pending-state checks, lifecycle owner and
     * execution are all forwarded to it from this binding.
     */
    @NonNull
    private final com.lorririx.skyrccharge.databinding.LayoutToolbarBinding mboundView01;
    /**
     * Image view at bindings index 9, which receives the view model's repick command rather than a
     * slot callback.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id from 1 to 4. That id, not the field name, decides which
     * slot _internalCallbackOnClick passes to clickItem.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array from the two tables above,
     * placing the toolbar include's binding at index 18.
     */
    public McDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private McDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding tracks: local ids 0 to 7, used by
        // updateRegistration and onFieldChange. Each cast takes a named view from its bindings
        // index, so a mismatched index fails with ClassCastException during construction.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            );
        // Views with binding expressions carry layout tags that mapBindings uses to find them;
        // once lookup is done, nulling the tags frees them for other use.
        this.battery1iv.setTag(null);
        this.battery1lay.setTag(null);
        this.battery2iv.setTag(null);
        this.battery2lay.setTag(null);
        this.battery3iv.setTag(null);
        this.battery3lay.setTag(null);
        this.battery4iv.setTag(null);
        this.battery4lay.setTag(null);
        this.detailBatresValue.setTag(null);
        this.detailCapacityValue.setTag(null);
        this.detailCurrentValue.setTag(null);
        this.detailModeValue.setTag(null);
        this.detailStatusValue.setTag(null);
        this.detailTempValue.setTag(null);
        this.detailTimeValue.setTag(null);
        this.detailVoltageValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding registers the toolbar binding as a child of this one, so the two are
        // tracked together for rebinding.
        this.mboundView01 = (com.lorririx.skyrccharge.databinding.LayoutToolbarBinding) bindings[18];
        setContainedBinding(this.mboundView01);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Until this call the field still holds its all-ones initial value. invalidateAll replaces
        // it with 0x200 and schedules the first bind.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 is ncBean.get() content, 0x2 the device field, 0x4 ncs[2], 0x8 the
     * ncBean field, 0x10 ncs[1], 0x20 device.get(), 0x40 ncs[0], 0x80 ncs[3], 0x100 a view model
     * replacement and 0x200 full invalidation. Assigning 0x200 instead of OR-ing it in drops the
     * finer bits, which is harmless because every mask in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included toolbar has queued work; the lock guards only the
     * read of mDirtyFlags, not the child check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is handled, and it is routed to setViewModel. Any other id leaves all
     * state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.mc_detail.McDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, including one with the same instance or null, sets bit 0x100. That bit falls
     * inside every recompute mask, so all observables are re-read and re-registered on the next
     * pass. notifyPropertyChanged(3) also informs listeners of this binding's property 3.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.mc_detail.McDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwarded so the toolbar binding observes LiveData with the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under local id 0 to 7 changes. Each handler sets that
     * id's dirty bit and returns true, and a true result makes the library schedule a rebind.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNcBeanGet((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceNcs2((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
            case 3 :
                return onChangeViewModelNcBean((androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.NcBean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceNcs1((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceGet((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceNcs0((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceNcs3((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole object changed. A notify for a single named property
     * arrives with another fieldId and is ignored here, so only a full notify on the NcBean sets
     * 0x1.
     */
    private boolean onChangeViewModelNcBeanGet(com.lorririx.skyrccharge.bean.NcBean ViewModelNcBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Device field reassigned: bit 0x2 appears in all four slot masks, so every ncs entry is
     * re-read.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ncs[2] notified as a whole: bit 0x4 reaches only mask 0x326, so only battery3iv's visibility
     * is refreshed.
     */
    private boolean onChangeViewModelDeviceNcs2(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ncBean field reassigned: bit 0x8 lies in mask 0x309, so the detail texts and selection
     * states are recomputed.
     */
    private boolean onChangeViewModelNcBean(androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.NcBean> ViewModelNcBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * ncs[1] notified: bit 0x10 reaches only mask 0x332, which refreshes battery2iv's visibility.
     */
    private boolean onChangeViewModelDeviceNcs1(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Device object notified: bit 0x20 lies in all four slot masks, the same reach as reassigning
     * the field.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.skyrccharge.bean.MachineBean ViewModelDeviceGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * ncs[0] notified: bit 0x40 reaches only mask 0x362, which refreshes battery1iv's visibility.
     */
    private boolean onChangeViewModelDeviceNcs0(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * ncs[3] notified: bit 0x80 reaches only mask 0x3a2, which refreshes battery4iv's visibility.
     */
    private boolean onChangeViewModelDeviceNcs3(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. It then reads only the chains whose mask overlaps the snapshot
     * and writes views in matching mask groups. When a link in a chain is null, the locals keep
     * their null, 0 or false defaults, and those defaults reach the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.skyrccharge.model.mc_detail.McDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> viewModelDevice = null;
        com.lorririx.skyrccharge.bean.MachineBean viewModelDeviceGet = null;
        com.lorririx.skyrccharge.bean.NcBean[] viewModelDeviceNcs = null;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs0 = null;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs1 = null;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs2 = null;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs3 = null;
        boolean viewModelDeviceNcs0ChargerStatuInt0 = false;
        boolean viewModelDeviceNcs1ChargerStatuInt0 = false;
        boolean viewModelDeviceNcs2ChargerStatuInt0 = false;
        boolean viewModelDeviceNcs3ChargerStatuInt0 = false;
        int viewModelDeviceNcs0ChargerStatuInt0ViewINVISIBLEViewVISIBLE = 0;
        int viewModelDeviceNcs1ChargerStatuInt0ViewINVISIBLEViewVISIBLE = 0;
        int viewModelDeviceNcs2ChargerStatuInt0ViewINVISIBLEViewVISIBLE = 0;
        int viewModelDeviceNcs3ChargerStatuInt0ViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.NcBean> viewModelNcBean = null;
        com.lorririx.skyrccharge.bean.NcBean viewModelNcBeanGet = null;
        int viewModelNcBeanGetId = 0;
        boolean viewModelNcBeanGetId_0 = false;
        boolean viewModelNcBeanGetId_1 = false;
        boolean viewModelNcBeanGetId_2 = false;
        boolean viewModelNcBeanGetId_3 = false;
        java.lang.String viewModelNcBeanGetModeStr = null;
        java.lang.String viewModelNcBeanGetElectricityStr = null;
        java.lang.String viewModelNcBeanGetCapacityStr = null;
        java.lang.String viewModelNcBeanGetChargerStatuStr = null;
        java.lang.String viewModelNcBeanGetInResistanceStr = null;
        java.lang.String viewModelNcBeanGetVoltageStr = null;
        java.lang.String viewModelNcBeanGetDurationStr = null;
        java.lang.String viewModelNcBeanGetTempStr = null;
        com.lorririx.skyrccharge.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelRepickClick = null;

        // 0x3ff covers bits 0x1 through 0x200; with none of them set, nothing is read, but the
        // toolbar is still executed at the end.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x3f6 holds every bit that affects the device chain (0x2, 0x4, 0x10, 0x20, 0x40,
            // 0x80, 0x100 and 0x200) and leaves out only the ncBean bits 0x1 and 0x8.
            if ((dirtyFlags & 0x3f6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // updateRegistration moves the local id 1 listener onto the current device
                    // field and drops it from any earlier one; a null argument just unregisters.
                    updateRegistration(1, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.get()
                        viewModelDeviceGet = viewModelDevice.get();
                    }
                    // Listening on the MachineBean itself (id 5) catches notifies from the device
                    // object even while the field still holds the same instance.
                    updateRegistration(5, viewModelDeviceGet);


                    if (viewModelDeviceGet != null) {
                        // read viewModel.device.get().ncs
                        viewModelDeviceNcs = viewModelDeviceGet.getNcs();
                    }

                // Third slot, index 2. Mask 0x326 is 0x200|0x100|0x20|0x4|0x2, so the entry is
                // re-read when the view model, the device field, the device object or ncs[2]
                // itself changed.
                if ((dirtyFlags & 0x326L) != 0) {

                    // getFromArray returns null for an index past the array's end, so a device
                    // with only two ncs entries leaves this slot null.
                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[2]
                        viewModelDeviceNcs2 = getFromArray(viewModelDeviceNcs, 2);
                    }
                    // Registers local id 2 on this entry, so a full notify from that NcBean sets
                    // 0x4.
                    updateRegistration(2, viewModelDeviceNcs2);


                    // read viewModel.device.get().ncs[2].chargerStatu == 0
                    viewModelDeviceNcs2ChargerStatuInt0 = (viewModelDeviceNcs2 != null ? viewModelDeviceNcs2.getChargerStatu() : 0) == 0;
                    // A null entry counts as chargerStatu 0 and hides its icon as INVISIBLE, which
                    // keeps its layout space; a chargerStatu of 2, for example, gives VISIBLE.
                    if ((dirtyFlags & 0x326L) != 0) {
                        if (viewModelDeviceNcs2ChargerStatuInt0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read chargerStatu == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelDeviceNcs2ChargerStatuInt0ViewINVISIBLEViewVISIBLE = ((viewModelDeviceNcs2ChargerStatuInt0) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                // Second slot, index 1, under mask 0x332 (0x200|0x100|0x20|0x10|0x2), following
                // the same null and status rules as the third slot.
                if ((dirtyFlags & 0x332L) != 0) {

                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[1]
                        viewModelDeviceNcs1 = getFromArray(viewModelDeviceNcs, 1);
                    }
                    updateRegistration(4, viewModelDeviceNcs1);


                    // read viewModel.device.get().ncs[1].chargerStatu == 0
                    viewModelDeviceNcs1ChargerStatuInt0 = (viewModelDeviceNcs1 != null ? viewModelDeviceNcs1.getChargerStatu() : 0) == 0;
                    if ((dirtyFlags & 0x332L) != 0) {
                        if (viewModelDeviceNcs1ChargerStatuInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read chargerStatu == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelDeviceNcs1ChargerStatuInt0ViewINVISIBLEViewVISIBLE = ((viewModelDeviceNcs1ChargerStatuInt0) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                // First slot, index 0, under mask 0x362 (0x200|0x100|0x40|0x20|0x2); its
                // visibility drives battery1iv.
                if ((dirtyFlags & 0x362L) != 0) {

                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[0]
                        viewModelDeviceNcs0 = getFromArray(viewModelDeviceNcs, 0);
                    }
                    updateRegistration(6, viewModelDeviceNcs0);


                    // read viewModel.device.get().ncs[0].chargerStatu == 0
                    viewModelDeviceNcs0ChargerStatuInt0 = (viewModelDeviceNcs0 != null ? viewModelDeviceNcs0.getChargerStatu() : 0) == 0;
                    if ((dirtyFlags & 0x362L) != 0) {
                        if (viewModelDeviceNcs0ChargerStatuInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read chargerStatu == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelDeviceNcs0ChargerStatuInt0ViewINVISIBLEViewVISIBLE = ((viewModelDeviceNcs0ChargerStatuInt0) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                // Fourth slot, index 3, under mask 0x3a2 (0x200|0x100|0x80|0x20|0x2); a device
                // with fewer than four entries leaves battery4iv INVISIBLE.
                if ((dirtyFlags & 0x3a2L) != 0) {

                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[3]
                        viewModelDeviceNcs3 = getFromArray(viewModelDeviceNcs, 3);
                    }
                    updateRegistration(7, viewModelDeviceNcs3);


                    // read viewModel.device.get().ncs[3].chargerStatu == 0
                    viewModelDeviceNcs3ChargerStatuInt0 = (viewModelDeviceNcs3 != null ? viewModelDeviceNcs3.getChargerStatu() : 0) == 0;
                    if ((dirtyFlags & 0x3a2L) != 0) {
                        if (viewModelDeviceNcs3ChargerStatuInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read chargerStatu == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelDeviceNcs3ChargerStatuInt0ViewINVISIBLEViewVISIBLE = ((viewModelDeviceNcs3ChargerStatuInt0) ? (View.INVISIBLE) : (View.VISIBLE));
                }
            }
            // 0x309 is 0x200|0x100|0x8|0x1, so this runs when the view model, the ncBean field or
            // the NcBean content changed.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ncBean
                        viewModelNcBean = viewModel.getNcBean();
                    }
                    // Local id 3 watches the field and id 0 watches the bean it holds, so both
                    // reassignment and a full notify from the bean trigger this block.
                    updateRegistration(3, viewModelNcBean);


                    if (viewModelNcBean != null) {
                        // read viewModel.ncBean.get()
                        viewModelNcBeanGet = viewModelNcBean.get();
                    }
                    updateRegistration(0, viewModelNcBeanGet);


                    // With a null bean, every string stays null and id stays 0. The texts are then
                    // cleared, and because id 0 counts as a match, battery1iv is still selected.
                    if (viewModelNcBeanGet != null) {
                        // read viewModel.ncBean.get().modeStr
                        viewModelNcBeanGetModeStr = viewModelNcBeanGet.getModeStr();
                        // read viewModel.ncBean.get().id
                        viewModelNcBeanGetId = viewModelNcBeanGet.getId();
                        // read viewModel.ncBean.get().electricityStr
                        viewModelNcBeanGetElectricityStr = viewModelNcBeanGet.getElectricityStr();
                        // read viewModel.ncBean.get().capacityStr
                        viewModelNcBeanGetCapacityStr = viewModelNcBeanGet.getCapacityStr();
                        // read viewModel.ncBean.get().chargerStatuStr
                        viewModelNcBeanGetChargerStatuStr = viewModelNcBeanGet.getChargerStatuStr();
                        // read viewModel.ncBean.get().inResistanceStr
                        viewModelNcBeanGetInResistanceStr = viewModelNcBeanGet.getInResistanceStr();
                        // read viewModel.ncBean.get().voltageStr
                        viewModelNcBeanGetVoltageStr = viewModelNcBeanGet.getVoltageStr();
                        // read viewModel.ncBean.get().durationStr
                        viewModelNcBeanGetDurationStr = viewModelNcBeanGet.getDurationStr();
                        // read viewModel.ncBean.get().tempStr
                        viewModelNcBeanGetTempStr = viewModelNcBeanGet.getTempStr();
                    }


                    // read viewModel.ncBean.get().id == 3
                    viewModelNcBeanGetId_3 = (viewModelNcBeanGetId) == (3);
                    // read viewModel.ncBean.get().id == 0
                    viewModelNcBeanGetId_0 = (viewModelNcBeanGetId) == (0);
                    // read viewModel.ncBean.get().id == 1
                    viewModelNcBeanGetId_1 = (viewModelNcBeanGetId) == (1);
                    // read viewModel.ncBean.get().id == 2
                    viewModelNcBeanGetId_2 = (viewModelNcBeanGetId) == (2);
            }
            // The toolbar view model and repick command depend only on the view model reference,
            // so they are re-read on 0x100 or 0x200 and are not observed.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.repickClick
                        viewModelRepickClick = viewModel.getRepickClick();
                    }
            }
        }
        // Uses the same mask as the read block above, so these locals are always computed before
        // use. For an id from 0 to 3 exactly one icon is selected; for any other id, such as 5,
        // none is.
        if ((dirtyFlags & 0x309L) != 0) {
            com.lorririx.skyrccharge.binding.image.ViewAdapter.setSelect(this.battery1iv, viewModelNcBeanGetId_0);
            com.lorririx.skyrccharge.binding.image.ViewAdapter.setSelect(this.battery2iv, viewModelNcBeanGetId_1);
            com.lorririx.skyrccharge.binding.image.ViewAdapter.setSelect(this.battery3iv, viewModelNcBeanGetId_2);
            com.lorririx.skyrccharge.binding.image.ViewAdapter.setSelect(this.battery4iv, viewModelNcBeanGetId_3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailBatresValue, viewModelNcBeanGetInResistanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailCapacityValue, viewModelNcBeanGetCapacityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailCurrentValue, viewModelNcBeanGetElectricityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailModeValue, viewModelNcBeanGetModeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailStatusValue, viewModelNcBeanGetChargerStatuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTempValue, viewModelNcBeanGetTempStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTimeValue, viewModelNcBeanGetDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailVoltageValue, viewModelNcBeanGetVoltageStr);
        }
        // mboundView9 gets the repick command through the module_base ViewAdapter; with a null
        // view model, both this command and the toolbar view model are null.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelRepickClick);
        }
        // Click listeners are attached only on full invalidation (0x200). They read mViewModel at
        // click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.battery1lay.setOnClickListener(mCallback1);
            this.battery2lay.setOnClickListener(mCallback2);
            this.battery3lay.setOnClickListener(mCallback3);
            this.battery4lay.setOnClickListener(mCallback4);
        }
        // Each icon's visibility uses the same mask as its slot's read block, so a change to
        // ncs[0] alone (0x40) touches only battery1iv.
        if ((dirtyFlags & 0x362L) != 0) {
            this.battery1iv.setVisibility((viewModelDeviceNcs0ChargerStatuInt0ViewINVISIBLEViewVISIBLE));
        }
        if ((dirtyFlags & 0x332L) != 0) {
            this.battery2iv.setVisibility((viewModelDeviceNcs1ChargerStatuInt0ViewINVISIBLEViewVISIBLE));
        }
        if ((dirtyFlags & 0x326L) != 0) {
            this.battery3iv.setVisibility((viewModelDeviceNcs2ChargerStatuInt0ViewINVISIBLEViewVISIBLE));
        }
        if ((dirtyFlags & 0x3a2L) != 0) {
            this.battery4iv.setVisibility((viewModelDeviceNcs3ChargerStatuInt0ViewINVISIBLEViewVISIBLE));
        }
        // Runs the included toolbar's pending bindings last, after this pass has handed it the
        // toolbar view model.
        executeBindingsOn(mboundView01);
    }

    /**
     * Source ids 1 to 4 map to clickItem(0) through clickItem(3). mViewModel is read again on each
     * click; a null view model, or any other source id, makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorririx.skyrccharge.model.mc_detail.McDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(0);
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(1);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(2);
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
