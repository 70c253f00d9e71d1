/*
 * Binds one curve row. Six ObservableString fields of CurveItemViewModel fill text views, isImport
 * controls the checkbox's visibility, and three BindingCommand listeners handle clicks on two text
 * views and the checkbox. Each observable has a slot from 0 to 6, and its change callback sets one
 * dirty bit; setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings then reads,
 * re-registers and applies only the values whose own bit, or the view model or full-rebind bit, is
 * set. No view is touched outside executeBindings; every change only queues work through
 * requestRebind.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.model.history.CurveItemViewModel;
import com.lorririx.skyrccharge.view.SwipeItemLayout;

public class CurveItemBindingImpl extends CurveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final CheckBox mboundView9;

    public CurveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the swipe root and 1 to 9 are the row's eight text views and its
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CurveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, one for each of cell, voltage, title, current, name,
        // duration and isImport, numbered as in onFieldChange.
        super(bindingComponent, root, 7
            , (SwipeItemLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // The root is cleared the same way as the child views before the binding is stored on it.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies in every mask that executeBindings tests, 0x181 through 0x1c0, so
                // every text, visibility and listener is reapplied.
                mDirtyFlags = 0x100L;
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
        // 3: the viewModel variable id
        if (3 == variableId) {
            setViewModel((CurveItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CurveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 also lies in every mask, so a new view model rebinds all seven observables
            // and all three listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 cell, 1 voltage, 2 title, 3
        // current, 4 name, 5 duration, 6 isImport.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCell((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelVoltage((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelCurrent((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelName((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDuration((ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelIsImport((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCell(ObservableString ViewModelCell, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and sets no bit.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoltage(ObservableString ViewModelVoltage, int fieldId) {
        // Same rule; bit 0x2 is checked by the voltage mask 0x182.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableString ViewModelTitle, int fieldId) {
        // Same rule; bit 0x4 is checked by the title mask 0x184.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrent(ObservableString ViewModelCurrent, int fieldId) {
        // Same rule; bit 0x8 is checked by the current mask 0x188.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableString ViewModelName, int fieldId) {
        // Same rule; bit 0x10 is checked by the name mask 0x190.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(ObservableString ViewModelDuration, int fieldId) {
        // Same rule; bit 0x20 is checked by the duration mask 0x1a0.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImport(ObservableBoolean ViewModelIsImport, int fieldId) {
        // Same rule; bit 0x40 is checked by the isImport mask 0x1c0.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change made during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsImportViewVISIBLEViewGONE = 0;
        String viewModelCellGet = null;
        String viewModelVoltageGet = null;
        CurveItemViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelCurrentGet = null;
        String viewModelNameGet = null;
        BindingCommand viewModelDeleteListener = null;
        ObservableString viewModelCell = null;
        BindingCommand viewModelReNameListener = null;
        ObservableString viewModelCurrent = null;
        BindingCommand<Boolean> viewModelCheckedChangeListener = null;
        ObservableString viewModelVoltage = null;
        ObservableBoolean viewModelIsImport = null;
        ObservableString viewModelName = null;
        ObservableString viewModelTitle = null;
        boolean viewModelIsImportGet = false;
        ObservableString viewModelDuration = null;
        String viewModelDurationGet = null;

        // 0x1ff covers every bit from 0x1 to 0x100, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. Example: a cell change sets
            // 0x1, and 0x1 & 0x181 is nonzero while 0x1 & 0x182 is 0, so only the cell text is
            // redone.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cell
                    viewModelCell = viewModel.cell;
                }
                // Moves slot 0's listener onto the current cell field, or removes it when the view
                // model or field is null.
                updateRegistration(0, viewModelCell);

                if (viewModelCell != null) {
                    // read viewModel.cell.get()
                    viewModelCellGet = viewModelCell.get();
                }
            }
            // The listeners are plain fields, not observables, so they are reread only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reNameListener
                    viewModelReNameListener = viewModel.reNameListener;
                    // read viewModel.checkedChangeListener
                    viewModelCheckedChangeListener = viewModel.checkedChangeListener;
                    // read viewModel.deleteListener
                    viewModelDeleteListener = viewModel.deleteListener;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.voltage
                    viewModelVoltage = viewModel.voltage;
                }
                updateRegistration(1, viewModelVoltage);

                if (viewModelVoltage != null) {
                    // read viewModel.voltage.get()
                    viewModelVoltageGet = viewModelVoltage.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.current
                    viewModelCurrent = viewModel.current;
                }
                updateRegistration(3, viewModelCurrent);

                if (viewModelCurrent != null) {
                    // read viewModel.current.get()
                    viewModelCurrentGet = viewModelCurrent.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(4, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                }
                updateRegistration(5, viewModelDuration);

                if (viewModelDuration != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = viewModelDuration.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isImport
                    viewModelIsImport = viewModel.isImport;
                }
                updateRegistration(6, viewModelIsImport);

                if (viewModelIsImport != null) {
                    // read viewModel.isImport.get()
                    viewModelIsImportGet = viewModelIsImport.get();
                }
                if(viewModelIsImportGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.isImport.get() ? View.VISIBLE : View.GONE
                viewModelIsImportViewVISIBLEViewGONE = ((viewModelIsImportGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView1 runs the rename command and mboundView2 the delete command. The checkbox
            // gets checkedChangeListener through the skyrccharge check ViewAdapter; with a null
            // view model all three receive null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelReNameListener);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelDeleteListener);
            com.lorririx.skyrccharge.binding.check.ViewAdapter.setOnClickListener(this.mboundView9, viewModelCheckedChangeListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The text views map as follows: cell to mboundView5, current to 6, duration to 8,
            // voltage to 7, title to 3 and name to 4. Each gets null text when the view model or
            // field is null.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCellGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Applies the visibility that was chosen from isImport above.
            this.mboundView9.setVisibility(viewModelIsImportViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelVoltageGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
        }
    }
    // dirty bits: 0x1 cell, 0x2 voltage, 0x4 title, 0x8 current, 0x10 name, 0x20 duration,
    // 0x40 isImport, 0x80 viewModel, 0x100 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
