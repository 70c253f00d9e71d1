/*
 * Keeps the four-slot dashboard in step with McHomeViewModel by watching a chain of observables:
 * the device field, the MachineBean it holds, and the four NcBean entries of that bean's ncs
 * array. Each change callback only sets a bit in mDirtyFlags and returns true. The later
 * executeBindings pass takes a snapshot of the bits, reads the chain again, moves its listeners
 * onto whatever objects are current, and writes only the slot columns whose masks match. The
 * included toolbar binding is invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one. Click listeners made once in the constructor reach the view
 * model through _internalCallbackOnClick.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.generated.callback.OnClickListener;

/**
 * Binds the NC2200 dashboard. Each of the four slots shows device.get().ncs[i]: its status,
 * voltage, current, capacity, time, temperature and mode texts, and a battery picture whose
 * background is the slot's statuImg and whose clip animation follows the slot's status. Tapping a
 * slot calls selectCharger(i); the buttons run detailClick, truboClick and versionCommand.
 */
public class McHomeActivityBindingImpl extends McHomeActivityBinding implements OnClickListener.Listener {

    /**
     * Static, so every instance shares one table; mapBindings reads it to put the toolbar's own
     * binding object into its slot instead of a view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that carry an id but no binding tag, here only the
     * seven row titles.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 48 slots that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The toolbar include is a direct child of the root (index 0) and is stored at index 40,
        // after the tagged views 1 to 39.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {40},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The row titles have ids but no expression; they follow the include.
        sViewsWithIds.put(R.id.statustitle_tv, 41);
        sViewsWithIds.put(R.id.voltagetitle_tv, 42);
        sViewsWithIds.put(R.id.currenttitle_tv, 43);
        sViewsWithIds.put(R.id.capacitytitle_tv, 44);
        sViewsWithIds.put(R.id.timetitle_tv, 45);
        sViewsWithIds.put(R.id.temptitle_tv, 46);
        // 47 is the last index, one below the slot count of 48; adding a titled row means raising
        // that count in both places.
        sViewsWithIds.put(R.id.modetitle_tv, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The toolbar's own binding object, not a view. This class forwards invalidation, pending
     * checks, lifecycle owner and execution to it.
     */
    @NonNull
    private final com.lorririx.skyrccharge.databinding.LayoutToolbarBinding mboundView01;
    /**
     * Container of slot column 0. With mboundView10, 19 and 28 it sits at index 1 + 9k for k = 0
     * to 3, the first of each column's nine tagged views, and each gets one of the slot click
     * listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Text view bound to viewModel.truboClick; mboundView39 below is bound to
     * viewModel.versionCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 to mCallback12 carry source ids 1 to 4, which _internalCallbackOnClick turns into
     * slot indices 0 to 3.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated tree once and fills a 48-entry array, which the private
     * constructor then splits into fields.
     */
    public McHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots: 1 to 36 are the four slot columns (9 tagged views each), 37 to 39 the command
        // buttons, 40 the included toolbar and 41 to 47 the row titles found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The array entries are cast to their declared types here. A layout edit that changes a view's
     * type or its slot moves the index and fails at this cast.
     */
    private McHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots: 0 viewModel.device, 1 device.get(), 2 to 5 ncs[0] to ncs[3].
        super(bindingComponent, root, 6
            , (com.lorririx.skyrccharge.view.CustomClipLoading) bindings[2]
            , (com.lorririx.skyrccharge.view.CustomClipLoading) bindings[11]
            , (com.lorririx.skyrccharge.view.CustomClipLoading) bindings[20]
            , (com.lorririx.skyrccharge.view.CustomClipLoading) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            );
        // Tags were only markers that let mapBindings find these views. Once the views are held in
        // fields, the markers are cleared.
        this.battery1bgIv.setTag(null);
        this.battery2bgIv.setTag(null);
        this.battery3bgIv.setTag(null);
        this.battery4bgIv.setTag(null);
        this.capacity1Tv.setTag(null);
        this.capacity2Tv.setTag(null);
        this.capacity3Tv.setTag(null);
        this.capacity4Tv.setTag(null);
        this.current1Tv.setTag(null);
        this.current2Tv.setTag(null);
        this.current3Tv.setTag(null);
        this.current4Tv.setTag(null);
        // The detail button, bound to viewModel.detailClick in the 0xc0 branch.
        this.mainDetailBtn.setTag(null);
        this.mode1Tv.setTag(null);
        this.mode2Tv.setTag(null);
        this.mode3Tv.setTag(null);
        this.mode4Tv.setTag(null);
        this.status1Tv.setTag(null);
        this.status2Tv.setTag(null);
        this.status3Tv.setTag(null);
        this.status4Tv.setTag(null);
        this.temp1Tv.setTag(null);
        this.temp2Tv.setTag(null);
        this.temp3Tv.setTag(null);
        this.temp4Tv.setTag(null);
        this.time1Tv.setTag(null);
        this.time2Tv.setTag(null);
        this.time3Tv.setTag(null);
        this.time4Tv.setTag(null);
        this.voltage1Tv.setTag(null);
        this.voltage2Tv.setTag(null);
        this.voltage3Tv.setTag(null);
        this.voltage4Tv.setTag(null);
        // Root container at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 40 holds the included toolbar binding. setContainedBinding makes this binding its
        // container, so the toolbar's rebind requests go through this binding's pass.
        this.mboundView01 = (com.lorririx.skyrccharge.databinding.LayoutToolbarBinding) bindings[40];
        setContainedBinding(this.mboundView01);
        // The four column containers are kept only to attach the slot click listeners; none of
        // their properties is bound.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        // The two command text views at 38 and 39 sit after the 36 column slots and the detail
        // button at 37.
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Each listener passes its source id back to this object's _internalCallbackOnClick.
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        // Runs last so that the first pass finds every field and listener set. It sets 0x80, which
        // attaches the listeners built just above.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it. Any bits already pending are replaced, but 0x80 alone
     * matches every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass redoes all.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately. Otherwise its
        // views would not be redone on a full rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the contained toolbar binding still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear, since any set bit already answers
        // true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 3, so a caller setting a variable this layout
     * does not declare can tell that nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: the viewModel variable id
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.mc_home.McHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets 0x40. 0x40 lies in every slot mask (0xc7, 0xcb, 0xd3,
     * 0xe3) and in 0xc0, so all four columns, the toolbar and the commands are redone, but not the
     * listeners, which need 0x80.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.mc_home.McHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR'ed under the lock, so a pass that is taking its snapshot at the same time either
            // sees this bit or leaves it set for the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(3);
        // Schedules a pass rather than running one, so several setter calls in a row give one
        // executeBindings.
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the toolbar binding, so both bindings follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 device, 1
     * device.get(), 2 to 5 ncs[0] to ncs[3]. A true return makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceGet((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceNcs0((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceNcs1((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceNcs2((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceNcs3((com.lorririx.skyrccharge.bean.NcBean) object, fieldId);
        }
        // Unknown slot ids do not request a rebind.
        return false;
    }
    /**
     * ObservableField.set reports its change as BR._all, so replacing the held MachineBean sets
     * 0x1 and every slot mask matches on the next pass.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> ViewModelDevice, int fieldId) {
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in all four slot masks. A whole-bean change re-reads ncs and redoes all four
     * columns.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.skyrccharge.bean.MachineBean ViewModelDeviceGet, int fieldId) {
        // Only whole-object changes (_all) count. The event ids the device raises (22 for every
        // 0x91 reply, ...) are for McHomeViewModel's own callback and do not rebind.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0xc7, so a change to ncs[0] redoes column 1 alone.
     */
    private boolean onChangeViewModelDeviceNcs0(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs0, int fieldId) {
        // NcBean.setData ends with notifyChange().
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: ncs[1] notifies, flags become 0x8. 0x8 & 0xcb is non-zero while 0x8 & 0xc7,
     * 0xd3 and 0xe3 are zero, so only column 2 and its picture are rewritten.
     */
    private boolean onChangeViewModelDeviceNcs1(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs1, int fieldId) {
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, matched only by mask 0xd3 (column 3).
     */
    private boolean onChangeViewModelDeviceNcs2(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs2, int fieldId) {
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, matched only by mask 0xe3 (column 4).
     */
    private boolean onChangeViewModelDeviceNcs3(com.lorririx.skyrccharge.bean.NcBean ViewModelDeviceNcs3, int fieldId) {
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind schedules; reads happen first and view writes after, both
     * gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every read in the pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.lorririx.skyrccharge.model.mc_home.McHomeViewModel viewModel = mViewModel;
        // Each local starts at null or 0. If any link in the chain is null, its texts bind null
        // and its picture gets background 0 and clip mode 0.
        androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> viewModelDevice = null;
        com.lorririx.skyrccharge.bean.MachineBean viewModelDeviceGet = null;
        com.lorririx.skyrccharge.bean.NcBean[] viewModelDeviceNcs = null;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs0 = null;
        java.lang.String viewModelDeviceNcs0ChargerStatuStr = null;
        java.lang.String viewModelDeviceNcs0VoltageStr = null;
        java.lang.String viewModelDeviceNcs0ElectricityStr = null;
        java.lang.String viewModelDeviceNcs0CapacityStr = null;
        java.lang.String viewModelDeviceNcs0DurationStr = null;
        java.lang.String viewModelDeviceNcs0TempStr = null;
        java.lang.String viewModelDeviceNcs0ModeStr = null;
        int viewModelDeviceNcs0StatuImg = 0;
        int viewModelDeviceNcs0ChargerStatu = 0;
        int viewModelDeviceNcs0ClipMode = 0;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs1 = null;
        java.lang.String viewModelDeviceNcs1ChargerStatuStr = null;
        java.lang.String viewModelDeviceNcs1VoltageStr = null;
        java.lang.String viewModelDeviceNcs1ElectricityStr = null;
        java.lang.String viewModelDeviceNcs1CapacityStr = null;
        java.lang.String viewModelDeviceNcs1DurationStr = null;
        java.lang.String viewModelDeviceNcs1TempStr = null;
        java.lang.String viewModelDeviceNcs1ModeStr = null;
        int viewModelDeviceNcs1StatuImg = 0;
        int viewModelDeviceNcs1ChargerStatu = 0;
        int viewModelDeviceNcs1ClipMode = 0;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs2 = null;
        java.lang.String viewModelDeviceNcs2ChargerStatuStr = null;
        java.lang.String viewModelDeviceNcs2VoltageStr = null;
        java.lang.String viewModelDeviceNcs2ElectricityStr = null;
        java.lang.String viewModelDeviceNcs2CapacityStr = null;
        java.lang.String viewModelDeviceNcs2DurationStr = null;
        java.lang.String viewModelDeviceNcs2TempStr = null;
        java.lang.String viewModelDeviceNcs2ModeStr = null;
        int viewModelDeviceNcs2StatuImg = 0;
        int viewModelDeviceNcs2ChargerStatu = 0;
        int viewModelDeviceNcs2ClipMode = 0;
        com.lorririx.skyrccharge.bean.NcBean viewModelDeviceNcs3 = null;
        java.lang.String viewModelDeviceNcs3ChargerStatuStr = null;
        java.lang.String viewModelDeviceNcs3VoltageStr = null;
        java.lang.String viewModelDeviceNcs3ElectricityStr = null;
        java.lang.String viewModelDeviceNcs3CapacityStr = null;
        java.lang.String viewModelDeviceNcs3DurationStr = null;
        java.lang.String viewModelDeviceNcs3TempStr = null;
        java.lang.String viewModelDeviceNcs3ModeStr = null;
        int viewModelDeviceNcs3StatuImg = 0;
        int viewModelDeviceNcs3ChargerStatu = 0;
        int viewModelDeviceNcs3ClipMode = 0;
        com.lorririx.skyrccharge.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDetailClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelTruboClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelVersionCommand = null;

        // Bits: 0x1 device, 0x2 device.get(), 0x4 to 0x20 ncs[0] to ncs[3], 0x40 the view model,
        // 0x80 a full rebind. Slot i depends on 0xc3 plus its own ncs bit.
        if ((dirtyFlags & 0xffL) != 0) {

                // A null view model leaves the whole chain null; the updateRegistration calls
                // below then drop their old listeners.
                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Moves slot 0's listener from the previous field, if any, to the current one, so
                // a replaced field stops driving this binding.
                updateRegistration(0, viewModelDevice);

                if (viewModelDevice != null) {
                    // read viewModel.device.get()
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // Slot 1 follows whatever bean the field holds now; an old bean's later
                // notifications stop arriving here.
                updateRegistration(1, viewModelDeviceGet);

                // The ncs array itself is read but not registered. A new array is only picked up
                // when slot 0 or 1 reports a change or the view model is set again.
                if (viewModelDeviceGet != null) {
                    // read viewModel.device.get().ncs
                    viewModelDeviceNcs = viewModelDeviceGet.getNcs();
                }
            // 0xc7 = 0x80 | 0x40 | 0x4 | 0x2 | 0x1: a full rebind, a new view model, ncs[0], the
            // bean or the field.
            if ((dirtyFlags & 0xc7L) != 0) {

                    // getFromArray returns null for an index past the end, so an array shorter
                    // than four leaves the later slots at their defaults rather than throwing.
                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[0]
                        viewModelDeviceNcs0 = getFromArray(viewModelDeviceNcs, 0);
                    }
                    // Registered even when null, which removes any listener left on a previous
                    // ncs[0].
                    updateRegistration(2, viewModelDeviceNcs0);

                    // All nine getters are skipped for a null entry, leaving the defaults
                    // described above.
                    if (viewModelDeviceNcs0 != null) {
                        viewModelDeviceNcs0ChargerStatuStr = viewModelDeviceNcs0.getChargerStatuStr();
                        viewModelDeviceNcs0VoltageStr = viewModelDeviceNcs0.getVoltageStr();
                        viewModelDeviceNcs0ElectricityStr = viewModelDeviceNcs0.getElectricityStr();
                        viewModelDeviceNcs0CapacityStr = viewModelDeviceNcs0.getCapacityStr();
                        viewModelDeviceNcs0DurationStr = viewModelDeviceNcs0.getDurationStr();
                        viewModelDeviceNcs0TempStr = viewModelDeviceNcs0.getTempStr();
                        viewModelDeviceNcs0ModeStr = viewModelDeviceNcs0.getModeStr();
                        viewModelDeviceNcs0StatuImg = viewModelDeviceNcs0.getStatuImg();
                        viewModelDeviceNcs0ChargerStatu = viewModelDeviceNcs0.getChargerStatu();
                    }
                    // read chargerStatu == 7 ? 1 : chargerStatu == 8 ? 2 : chargerStatu == 10 ? 3 : 0
                    // CustomClipLoading modes: 1 fills (charging), 2 drains (discharging), 3 full
                    // (finished), 0 still.
                    viewModelDeviceNcs0ClipMode = ((viewModelDeviceNcs0ChargerStatu) == (7)) ? (1) : (((viewModelDeviceNcs0ChargerStatu) == (8)) ? (2) : (((viewModelDeviceNcs0ChargerStatu) == (10)) ? (3) : (0)));
            }
            // 0xcb = 0x80 | 0x40 | 0x8 | 0x2 | 0x1, the same set with ncs[1]'s bit.
            if ((dirtyFlags & 0xcbL) != 0) {

                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[1]
                        viewModelDeviceNcs1 = getFromArray(viewModelDeviceNcs, 1);
                    }
                    // Slot 3 tracks ncs[1]; its callback sets 0x8.
                    updateRegistration(3, viewModelDeviceNcs1);

                    if (viewModelDeviceNcs1 != null) {
                        viewModelDeviceNcs1ChargerStatuStr = viewModelDeviceNcs1.getChargerStatuStr();
                        viewModelDeviceNcs1VoltageStr = viewModelDeviceNcs1.getVoltageStr();
                        viewModelDeviceNcs1ElectricityStr = viewModelDeviceNcs1.getElectricityStr();
                        viewModelDeviceNcs1CapacityStr = viewModelDeviceNcs1.getCapacityStr();
                        viewModelDeviceNcs1DurationStr = viewModelDeviceNcs1.getDurationStr();
                        viewModelDeviceNcs1TempStr = viewModelDeviceNcs1.getTempStr();
                        viewModelDeviceNcs1ModeStr = viewModelDeviceNcs1.getModeStr();
                        viewModelDeviceNcs1StatuImg = viewModelDeviceNcs1.getStatuImg();
                        viewModelDeviceNcs1ChargerStatu = viewModelDeviceNcs1.getChargerStatu();
                    }
                    // Worked case: chargerStatu 8 gives clip mode 2; 7 would give 1, 10 gives 3,
                    // and any other value, including the default 0, gives 0.
                    viewModelDeviceNcs1ClipMode = ((viewModelDeviceNcs1ChargerStatu) == (7)) ? (1) : (((viewModelDeviceNcs1ChargerStatu) == (8)) ? (2) : (((viewModelDeviceNcs1ChargerStatu) == (10)) ? (3) : (0)));
            }
            // 0xd3 = 0x80 | 0x40 | 0x10 | 0x2 | 0x1, for ncs[2].
            if ((dirtyFlags & 0xd3L) != 0) {

                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[2]
                        viewModelDeviceNcs2 = getFromArray(viewModelDeviceNcs, 2);
                    }
                    // Slot 4 tracks ncs[2]; its callback sets 0x10.
                    updateRegistration(4, viewModelDeviceNcs2);

                    if (viewModelDeviceNcs2 != null) {
                        viewModelDeviceNcs2ChargerStatuStr = viewModelDeviceNcs2.getChargerStatuStr();
                        viewModelDeviceNcs2VoltageStr = viewModelDeviceNcs2.getVoltageStr();
                        viewModelDeviceNcs2ElectricityStr = viewModelDeviceNcs2.getElectricityStr();
                        viewModelDeviceNcs2CapacityStr = viewModelDeviceNcs2.getCapacityStr();
                        viewModelDeviceNcs2DurationStr = viewModelDeviceNcs2.getDurationStr();
                        viewModelDeviceNcs2TempStr = viewModelDeviceNcs2.getTempStr();
                        viewModelDeviceNcs2ModeStr = viewModelDeviceNcs2.getModeStr();
                        viewModelDeviceNcs2StatuImg = viewModelDeviceNcs2.getStatuImg();
                        viewModelDeviceNcs2ChargerStatu = viewModelDeviceNcs2.getChargerStatu();
                    }
                    // Same mapping as for the other slots, on ncs[2]'s chargerStatu.
                    viewModelDeviceNcs2ClipMode = ((viewModelDeviceNcs2ChargerStatu) == (7)) ? (1) : (((viewModelDeviceNcs2ChargerStatu) == (8)) ? (2) : (((viewModelDeviceNcs2ChargerStatu) == (10)) ? (3) : (0)));
            }
            // 0xe3 = 0x80 | 0x40 | 0x20 | 0x2 | 0x1, for ncs[3].
            if ((dirtyFlags & 0xe3L) != 0) {

                    if (viewModelDeviceNcs != null) {
                        // read viewModel.device.get().ncs[3]
                        viewModelDeviceNcs3 = getFromArray(viewModelDeviceNcs, 3);
                    }
                    // Slot 5 tracks ncs[3]; its callback sets 0x20.
                    updateRegistration(5, viewModelDeviceNcs3);

                    if (viewModelDeviceNcs3 != null) {
                        viewModelDeviceNcs3ChargerStatuStr = viewModelDeviceNcs3.getChargerStatuStr();
                        viewModelDeviceNcs3VoltageStr = viewModelDeviceNcs3.getVoltageStr();
                        viewModelDeviceNcs3ElectricityStr = viewModelDeviceNcs3.getElectricityStr();
                        viewModelDeviceNcs3CapacityStr = viewModelDeviceNcs3.getCapacityStr();
                        viewModelDeviceNcs3DurationStr = viewModelDeviceNcs3.getDurationStr();
                        viewModelDeviceNcs3TempStr = viewModelDeviceNcs3.getTempStr();
                        viewModelDeviceNcs3ModeStr = viewModelDeviceNcs3.getModeStr();
                        viewModelDeviceNcs3StatuImg = viewModelDeviceNcs3.getStatuImg();
                        viewModelDeviceNcs3ChargerStatu = viewModelDeviceNcs3.getChargerStatu();
                    }
                    // Worked case: chargerStatu 9 matches none of 7, 8 or 10, so clip mode is 0.
                    viewModelDeviceNcs3ClipMode = ((viewModelDeviceNcs3ChargerStatu) == (7)) ? (1) : (((viewModelDeviceNcs3ChargerStatu) == (8)) ? (2) : (((viewModelDeviceNcs3ChargerStatu) == (10)) ? (3) : (0)));
            }
            // 0xc0 matches only a new view model or a full rebind. The toolbar model and the three
            // commands are plain reads that are not observed, so bean changes do not reach them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.detailClick
                        viewModelDetailClick = viewModel.getDetailClick();
                        // read viewModel.truboClick
                        viewModelTruboClick = viewModel.getTruboClick();
                        // read viewModel.versionCommand
                        viewModelVersionCommand = viewModel.getVersionCommand();
                    }
            }
        }
        // Uses the same mask as the read block, so each write gets values read in this pass and
        // never stale locals.
        if ((dirtyFlags & 0xc7L) != 0) {
            // The picture's background is the slot's state image; the adapter drives its clip.
            this.battery1bgIv.setBg(viewModelDeviceNcs0StatuImg);
            com.lorririx.skyrccharge.binding.customcliploading.ViewAdapter.setMode(this.battery1bgIv, viewModelDeviceNcs0ClipMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status1Tv, viewModelDeviceNcs0ChargerStatuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltage1Tv, viewModelDeviceNcs0VoltageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.current1Tv, viewModelDeviceNcs0ElectricityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacity1Tv, viewModelDeviceNcs0CapacityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time1Tv, viewModelDeviceNcs0DurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp1Tv, viewModelDeviceNcs0TempStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mode1Tv, viewModelDeviceNcs0ModeStr);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            // Column 2 writes, gated by 0xcb like its reads.
            this.battery2bgIv.setBg(viewModelDeviceNcs1StatuImg);
            com.lorririx.skyrccharge.binding.customcliploading.ViewAdapter.setMode(this.battery2bgIv, viewModelDeviceNcs1ClipMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status2Tv, viewModelDeviceNcs1ChargerStatuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltage2Tv, viewModelDeviceNcs1VoltageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.current2Tv, viewModelDeviceNcs1ElectricityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacity2Tv, viewModelDeviceNcs1CapacityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time2Tv, viewModelDeviceNcs1DurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp2Tv, viewModelDeviceNcs1TempStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mode2Tv, viewModelDeviceNcs1ModeStr);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            // Column 3 writes, gated by 0xd3.
            this.battery3bgIv.setBg(viewModelDeviceNcs2StatuImg);
            com.lorririx.skyrccharge.binding.customcliploading.ViewAdapter.setMode(this.battery3bgIv, viewModelDeviceNcs2ClipMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status3Tv, viewModelDeviceNcs2ChargerStatuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltage3Tv, viewModelDeviceNcs2VoltageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.current3Tv, viewModelDeviceNcs2ElectricityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacity3Tv, viewModelDeviceNcs2CapacityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time3Tv, viewModelDeviceNcs2DurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp3Tv, viewModelDeviceNcs2TempStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mode3Tv, viewModelDeviceNcs2ModeStr);
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // Column 4 writes, gated by 0xe3.
            this.battery4bgIv.setBg(viewModelDeviceNcs3StatuImg);
            com.lorririx.skyrccharge.binding.customcliploading.ViewAdapter.setMode(this.battery4bgIv, viewModelDeviceNcs3ClipMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status4Tv, viewModelDeviceNcs3ChargerStatuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltage4Tv, viewModelDeviceNcs3VoltageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.current4Tv, viewModelDeviceNcs3ElectricityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacity4Tv, viewModelDeviceNcs3CapacityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time4Tv, viewModelDeviceNcs3DurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp4Tv, viewModelDeviceNcs3TempStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mode4Tv, viewModelDeviceNcs3ModeStr);
        }
        // Redone only with a new view model or a full rebind. A null view model passes null
        // toolbar model and commands.
        if ((dirtyFlags & 0xc0L) != 0) {
            // Hands the toolbar model to the included binding, which binds it in its own pass at
            // the end of this one.
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mainDetailBtn, viewModelDetailClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView38, viewModelTruboClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView39, viewModelVersionCommand);
        }
        // 0x80 is only set by invalidateAll, so the slot listeners are attached once; they read the
        // current view model when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners read mViewModel when clicked, so attaching them once stays correct after
            // setViewModel.
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView19.setOnClickListener(mCallback11);
            this.mboundView28.setOnClickListener(mCallback12);
        }
        // Runs the toolbar's pending pass after this one, so its new toolbar model binds in the
        // same frame.
        executeBindingsOn(mboundView01);
    }

    /**
     * Called by each listener with its source id. If no view model is set at click time, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorririx.skyrccharge.model.mc_home.McHomeViewModel viewModel = mViewModel;
        // Holds whether the view model is present; the name states the opposite of the value it
        // stores.
        boolean viewModelJavaLangObjectNull = false;

        // Source ids 1 to 4 are the slot columns; they select slots 0 to 3.
        switch(sourceId) {
            case 1: {
                // Reads mViewModel again at click time instead of relying on any earlier read.
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Column 1 (source id 1) selects slot 0.
                    viewModel.selectCharger(0);
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Column 2 (source id 2) selects slot 1.
                    viewModel.selectCharger(1);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Column 3 (source id 3) selects slot 2.
                    viewModel.selectCharger(2);
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Column 4 (source id 4) selects slot 3. Any other source id falls through the
                    // switch and does nothing.
                    viewModel.selectCharger(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.device
        0x2L: viewModel.device.get()
        0x4L: viewModel.device.get().ncs[0]
        0x8L: viewModel.device.get().ncs[1]
        0x10L: viewModel.device.get().ncs[2]
        0x20L: viewModel.device.get().ncs[3]
        0x40L: viewModel
        0x80L: invalidate all
    flag mapping end*/
}
