/*
 * Keeps the start-charge screen in step with a StartChargeViewModel. setViewModel and the three
 * ObservableString change callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the object lock and re-reads only the
 * model values whose bits are set. The add, back and start views receive click commands through
 * ViewAdapter.onClickCommand, and choose1, choose2 and choose3 fill the three unnamed text views
 * at indices 3, 4 and 5. updateRegistration keeps listener slots 0 to 2 on whichever
 * ObservableString instances the current model holds, so replacing the model moves the listeners
 * to the new fields.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;

public class StartChargeActivityBindingImpl extends StartChargeActivityBinding {

    /**
     * sViewsWithIds maps the ids of views reached only by id to binding-array indices 7 to 10;
     * mapBindings locates indices 0 to 6 from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_hint1_ly, 7);
        sViewsWithIds.put(R.id.charge_hint_mode1, 8);
        sViewsWithIds.put(R.id.charge_hint_mode2, 9);
        sViewsWithIds.put(R.id.mojor_view, 10);
    }
    /**
     * These views carry binding expressions but have no public field, so only this class updates
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public StartChargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 11 slots, one for each view
        // index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StartChargeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three listener slots handled in onFieldChange; the casts depend
        // on the layout's index order: 2 is add, 1 is back and 6 is chargeStart.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.lorririx.skyrccharge.view.MojorChoose2View) bindings[10]
            );
        // Tags on bound views are cleared once the views are found, and setRootTag then stores
        // this binding on the root view.
        this.add.setTag(null);
        this.back.setTag(null);
        this.chargeStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view is filled before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c)
                // includes it, so setting this single bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this layout uses for viewModel, the same id sent by
        // notifyPropertyChanged; any other id returns false to signal the variable does not belong
        // here.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.startcharge.StartChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.startcharge.StartChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3; every mask (0x18, 0x19, 0x1a, 0x1c) includes it, so a new model
            // refreshes the commands and all three texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is choose3, 1 is choose2 and 2
        // is choose1; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChoose3((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelChoose2((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelChoose1((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChoose3(ObservableString ViewModelChoose3, int fieldId) {
        // Only fieldId 0 counts as a change of the string, and it sets flag 0, which reaches only
        // the 0x19 branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoose2(ObservableString ViewModelChoose2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoose1(ObservableString ViewModelChoose1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChoose3Get = null;
        java.lang.String viewModelChoose1Get = null;
        BindingCommand<Void> viewModelAddCommand = null;
        BindingCommand<Void> viewModelStartCommand = null;
        BindingCommand<Void> viewModelBackCommand = null;
        java.lang.String viewModelChoose2Get = null;
        com.lorririx.skyrccharge.model.startcharge.StartChargeViewModel viewModel = mViewModel;
        ObservableString viewModelChoose3 = null;
        ObservableString viewModelChoose2 = null;
        ObservableString viewModelChoose1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are re-read only when the model is replaced or everything is
            // invalidated; a text change alone skips them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.getAddCommand();
                    // read viewModel.startCommand
                    viewModelStartCommand = viewModel.getStartCommand();
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.getBackCommand();
                }
            }
            // Example: choose3.set alone gives dirty 0x1; 0x1 & 0x19 is non-zero but 0x1 & 0x18 is
            // zero, so only mboundView5 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choose3
                        viewModelChoose3 = viewModel.getChoose3();
                    }
                    // This runs even when the field is null, which drops the listener from the
                    // previous model's field.
                    updateRegistration(0, viewModelChoose3);


                    if (viewModelChoose3 != null) {
                        // read viewModel.choose3.get()
                        viewModelChoose3Get = viewModelChoose3.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choose2
                        viewModelChoose2 = viewModel.getChoose2();
                    }
                    updateRegistration(1, viewModelChoose2);


                    if (viewModelChoose2 != null) {
                        // read viewModel.choose2.get()
                        viewModelChoose2Get = viewModelChoose2.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choose1
                        viewModelChoose1 = viewModel.getChoose1();
                    }
                    updateRegistration(2, viewModelChoose1);


                    if (viewModelChoose1 != null) {
                        // read viewModel.choose1.get()
                        viewModelChoose1Get = viewModelChoose1.get();
                    }
            }
        }
        // With a null model the commands stay null and are passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.add, viewModelAddCommand);
            ViewAdapter.onClickCommand(this.back, viewModelBackCommand);
            ViewAdapter.onClickCommand(this.chargeStart, viewModelStartCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text views and fields pair in reverse numbering: mboundView3 shows choose1,
            // mboundView4 choose2 and mboundView5 choose3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelChoose1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChoose2Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelChoose3Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.choose3
        flag 1 (0x2L): viewModel.choose2
        flag 2 (0x4L): viewModel.choose1
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
