/*
 * Keeps a 64-bit dirty mask and pushes ChargerViewModel values into the charger views, plus a
 * toolbar included as a child LayoutToolbarBinding. setViewModel, invalidateAll and the observable
 * callbacks only set bits and request a rebind. executeBindings copies and clears the mask, reads
 * the dirty properties, re-registers observers on currentPosition, info and info.setting, updates
 * texts, commands, background and color, then runs the toolbar's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the toolbar so both stay in step. The
 * bits are: 0x1 currentPosition, 0x2 info, 0x4 setting, 0x8 the view model, and 0x10 full
 * invalidation.
 */
package com.lorririx.skyrccharge.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.SetBean;
import com.lorririx.skyrccharge.model.charger.ChargerViewModel;
import com.lorririx.skyrccharge.view.ToolbarViewModel;
import com.lorririx.skyrccharge.view.pickerView.WheelView;

public class ChargerActivityBindingImpl extends ChargerActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 12 binding slots. The layout_toolbar include sits under the root view (index 0),
    // and its binding goes to slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7}, 
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The wheel container and the three wheels carry no expressions, so they are mapped by id into
    // slots 8 to 11.
    sViewsWithIds.put(R.id.wheel_View_ll, 8);
    sViewsWithIds.put(R.id.wheelView1, 9);
    sViewsWithIds.put(R.id.wheelView2, 10);
    sViewsWithIds.put(R.id.wheelView3, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView01;
  @NonNull
  private final ImageButton mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final LayoutToolbarBinding mboundView0;

  public ChargerActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 root, 1 work-mode text, 2 value title, 3 value, 4 image button, 5 text, 6 OK
    // button, 7 toolbar binding, 8 to 11 wheel views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ChargerActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 observable slots are 0 currentPosition, 1 info, 2 info.setting.
    super(bindingComponent, root, 3
      , (Button) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (WheelView) bindings[9]
      , (WheelView) bindings[10]
      , (WheelView) bindings[11]
      , (LinearLayout) bindings[8]
      , (TextView) bindings[1]
      );
    this.batterysetOkBtn.setTag(null);
    this.chargeValueTitleTv.setTag(null);
    this.chargeValueTv.setTag(null);
    this.mboundView0 = (LayoutToolbarBinding) bindings[7];
    // Registers the toolbar binding as a child of this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (RelativeLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView4 = (ImageButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.workModeTv.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit and also invalidates the toolbar, so the first pass binds
    // both.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Without this, a full refresh of this binding would leave the toolbar views stale.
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
    // Pending work in the included toolbar also counts as pending for this binding.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3, the one notifyPropertyChanged uses below, is accepted. Other ids return
    // false with no effect.
    if (3 == variableId) {
      setViewModel((ChargerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChargerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in the 0x18, 0x19 and 0x1e masks, so a new model reruns every group.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar binding as to this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the updateRegistration slot. true means a bit was set and a rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentPosition((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelInfo((MachineBean) object, fieldId);
      case 2 :
        return onChangeViewModelInfoSetting((SetBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPosition(ObservableInt ViewModelCurrentPosition, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 from currentPosition sets 0x1. Other ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelInfo(MachineBean ViewModelInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * A fieldId 0 change on the SetBean sets 0x4. That bit is in 0x1e, so the value texts and mode
   * text are recomputed.
   */
  private boolean onChangeViewModelInfoSetting(SetBean ViewModelInfoSetting, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so changes arriving during this pass set new bits instead of
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChargerViewModel viewModel = mViewModel;
    MachineBean viewModelInfo = null;
    SetBean viewModelInfoSetting = null;
    ObservableInt viewModelCurrentPosition = null;
    int viewModelCurrentPositionGet = 0;
    boolean viewModelCurrentPositionGetInt4 = false;
    Drawable viewModelCurrentPositionGetInt4Checkbox = null;
    int viewModelCurrentPositionGetInt4Color = 0;
    ToolbarViewModel toolbarViewModel = null;
    BindingCommand changeSave = null;
    BindingCommand changeMode = null;
    int viewModelInfoSettingGetCapacity = 0;
    int viewModelInfoSettingGetDischargeE = 0;
    int viewModelInfoSettingGetChargeE = 0;
    int viewModelInfoSettingGetModel = 0;
    int intModelSubInt1 = 0;
    String viewModelSetValueTitle = null;
    String viewModelSetValue = null;
    String stringArrayBatterymode = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // The commands and toolbar model are read as plain fields or getters without observers, so
        // they refresh only when the model is replaced or fully invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changeSave
                    changeSave = viewModel.changeSave;
                    // read viewModel.changeMode
                    changeMode = viewModel.getChangeMode();
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                }
                // Tracks the current position observable. A null model or observable removes the
                // listener and leaves the position at 0.
                updateRegistration(0, viewModelCurrentPosition);


                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.get()
                    viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                }


                // read viewModel.currentPosition.get() == 4
                viewModelCurrentPositionGetInt4 = (viewModelCurrentPositionGet == 4);
            // Position 4 selects checkbox1 and setGreenColor. For example, position 2, or 0 from a
            // null model, selects checkbox2 and gray. The 0x40/0x100 and 0x20/0x80 bits record the
            // branch taken.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCurrentPositionGetInt4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.currentPosition.get() == 4 ? @drawable/checkbox1 : @drawable/checkbox2
                viewModelCurrentPositionGetInt4Checkbox = ((viewModelCurrentPositionGetInt4) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.checkbox1)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.checkbox2)));
                // read viewModel.currentPosition.get() == 4 ? @color/setGreenColor : @color/gray
                viewModelCurrentPositionGetInt4Color = ((viewModelCurrentPositionGetInt4) ? (getColorFromResource(mboundView5, R.color.setGreenColor)) : (getColorFromResource(mboundView5, R.color.gray)));
        }
        if ((dirtyFlags & 0x1eL) != 0) {



                // Reads info and then setting. A null at either step drops that observer, and
                // chargeE, capacity, dischargeE and model all stay 0.
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                updateRegistration(1, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.setting
                    viewModelInfoSetting = viewModelInfo.getSetting();
                }
                updateRegistration(2, viewModelInfoSetting);


                if (viewModelInfoSetting != null) {
                    // read viewModel.info.setting.chargeE
                    viewModelInfoSettingGetChargeE = viewModelInfoSetting.getChargeE();
                    // read viewModel.info.setting.capacity
                    viewModelInfoSettingGetCapacity = viewModelInfoSetting.getCapacity();
                    // read viewModel.info.setting.dischargeE
                    viewModelInfoSettingGetDischargeE = viewModelInfoSetting.getDischargeE();
                    // read viewModel.info.setting.model
                    viewModelInfoSettingGetModel = viewModelInfoSetting.getModel();
                }


                // read viewModel.info.setting.model - 1
                intModelSubInt1 = (viewModelInfoSettingGetModel) - (1);
                // Both helpers take model - 1. Model 3 passes index 2, and model 0 passes -1. With
                // a null model, both strings stay null.
                if (viewModel != null) {
                    // read viewModel.setValueTitle(viewModel.info.setting.model - 1)
                    viewModelSetValueTitle = viewModel.setValueTitle(intModelSubInt1);
                    // read viewModel.setValue(viewModel.info.setting.model - 1, chargeE, dischargeE, capacity)
                    viewModelSetValue = viewModel.setValue(intModelSubInt1, viewModelInfoSettingGetChargeE, viewModelInfoSettingGetDischargeE, viewModelInfoSettingGetCapacity);
                }


                // read @stringArray/batterymode[viewModel.info.setting.model - 1]
                stringArrayBatterymode = getFromArray(workModeTv.getResources().getStringArray(R.array.batterymode), intModelSubInt1);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

        // Commands may be null when the model is null, and the adapter receives them as they are.
        ViewAdapter.onClickCommand(this.batterysetOkBtn, changeSave);
        // Hands the toolbar model to the included binding, which applies it in its own pass.
        this.mboundView0.setToolbarViewModel(toolbarViewModel);
        ViewAdapter.onClickCommand(this.mboundView4, changeMode);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        TextViewBindingAdapter.setText(this.chargeValueTitleTv, viewModelSetValueTitle);
        TextViewBindingAdapter.setText(this.chargeValueTv, viewModelSetValue);
        // Shows batterymode[model - 1]; model 1 shows the first entry. For index -1 (model 0 or a
        // null setting), getFromArray returns null rather than throwing.
        TextViewBindingAdapter.setText(this.workModeTv, stringArrayBatterymode);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Background and text color both follow the same currentPosition == 4 test.
        ViewBindingAdapter.setBackground(this.mboundView4, viewModelCurrentPositionGetInt4Checkbox);
        this.mboundView5.setTextColor(viewModelCurrentPositionGetInt4Color);
    }
    // Runs every pass, after this binding's views, so pending toolbar changes are applied even
    // when no bit here was dirty.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
