/*
 * Binds the program-selection screen to a ProgramSelectViewModel. It feeds the included toolbar
 * binding and the MojorChooseNewView (mojorView) with the model's next command, its toolbar model,
 * and the battery list of the current machine's device module. Each source of change sets its own
 * bit in mDirtyFlags: a new view model, a change to the observable info field, or a change inside
 * the MachineBean that info holds. requestRebind later runs executeBindings, which reads and
 * clears those bits and refreshes only the affected views. The info field and the bean inside it
 * are registered again on every pass, so listeners always follow the objects currently in place.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgramSelectActivityBindingImpl extends ProgramSelectActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers four binding slots: the root layout at 0, mojorView at 1, the included
        // toolbar at 2, and the hint layout at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 2, under the root at index 0, is filled by inflating layout_toolbar as a nested
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lorririx.skyrccharge.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // major_hint_ly has no expressions, but it is mapped by id so it lands in slot 3 and
        // reaches the superclass constructor.
        sViewsWithIds.put(com.lorririx.skyrccharge.R.id.major_hint_ly, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.lorririx.skyrccharge.databinding.LayoutToolbarBinding mboundView0;

    public ProgramSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 4-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for info.get() and 1 for info, which match the
        // updateRegistration and onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorririx.skyrccharge.view.MojorChooseNewView) bindings[1]
            );
        this.mboundView0 = (com.lorririx.skyrccharge.databinding.LayoutToolbarBinding) bindings[2];
        // Registering the toolbar as a contained binding ties its rebinds and lifecycle to this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mojorView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it passes both masks used in executeBindings
                // (0xc and 0xf). That is why assigning it alone is enough to run every branch.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // A rebind is still due if the nested toolbar has work pending, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts (viewModel). Any other id returns
        // false, so a caller can tell the variable was not applied.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.programselect.ProgramSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.programselect.ProgramSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read nextCommand and toolbarViewModel (mask 0xc) and
            // the whole info chain (mask 0xf).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoGet((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoGet(com.lorririx.skyrccharge.bean.MachineBean ViewModelInfoGet, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the bean dirty; a change to one specific
        // property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> ViewModelInfo, int fieldId) {
        // Same rule for the ObservableField itself: a change sets bit 0x2 so that info is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.skyrccharge.model.programselect.ProgramSelectViewModel viewModel = mViewModel;
        java.util.List viewModelInfoGetInfoBatteryBeans = null;
        com.lorririx.skyrccharge.bean.MachineBean viewModelInfoGet = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelNextCommand = null;
        com.lorririx.skyrccharge.modules.DeviceModule viewModelInfoGetDeviceModule = null;
        com.lorririx.skyrccharge.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<com.lorririx.skyrccharge.bean.MachineBean> viewModelInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Only a new view model (0x4) or invalidate-all (0x8) re-reads the command and
                // toolbar model; changes inside info (0x1 or 0x2) leave them as they are.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextCommand
                            viewModelNextCommand = viewModel.getNextCommand();
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }


                // Re-registering slot 1 moves the listener to the current info field, or removes
                // it when the view model is null.
                updateRegistration(1, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }


                // Slot 0 watches the bean held in info. For example, info.set(newBean) sets 0x2,
                // this pass registers newBean, and a later change to newBean sets 0x1.
                updateRegistration(0, viewModelInfoGet);


                if (viewModelInfoGet != null) {
                    // read viewModel.info.get().deviceModule
                    viewModelInfoGetDeviceModule = viewModelInfoGet.getDeviceModule();
                }

                // A null anywhere along viewModel, info, bean and deviceModule leaves the battery
                // list null, and that null is still passed to mojorView.
                if (viewModelInfoGetDeviceModule != null) {
                    // read viewModel.info.get().deviceModule.batterys
                    viewModelInfoGetInfoBatteryBeans = viewModelInfoGetDeviceModule.getBatterys();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
                // setMainTitleNum is called here with a BindingCommand and below with a List, so
                // the adapter has one overload for each argument type.
                com.lorririx.skyrccharge.binding.mojorchooseview.ViewAdapter.setMainTitleNum(this.mojorView, viewModelNextCommand);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any dirty bit passes this mask, so on a full pass mojorView receives the command
            // first and then the battery list.
            com.lorririx.skyrccharge.binding.mojorchooseview.ViewAdapter.setMainTitleNum(this.mojorView, viewModelInfoGetInfoBatteryBeans);
        }
        // Running the toolbar's pending bindings here applies the toolbar model it was just given
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.info.get()
        0x2L: viewModel.info
        0x4L: viewModel
        0x8L: invalidate all
    flag mapping end*/
}
