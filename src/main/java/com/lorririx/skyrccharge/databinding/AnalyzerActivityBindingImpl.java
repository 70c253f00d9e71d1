/*
 * Keeps a 64-bit dirty mask and pushes AnalyzerViewModel values into the analyzer views.
 * setViewModel, invalidateAll and the observable callbacks routed through onFieldChange only set
 * bits and request a rebind. executeBindings later copies and clears the mask under the lock,
 * reads only the view-model properties whose bits are set, and re-registers observers on num, port
 * and info. It then applies the click commands, radio-group visibility, count and port, and the
 * battery list. The bits are: 0x1 num, 0x2 port, 0x4 info, 0x8 the view model itself, and 0x10 a
 * full invalidation.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.model.analyzer.AnalyzerViewModel;
import com.lorririx.skyrccharge.modules.BatteryModule;
import com.lorririx.skyrccharge.modules.DeviceModule;
import com.lorririx.skyrccharge.view.MojorChoose3View;
import com.lorririx.skyrccharge.view.TitleCustomRadioGroup;

import java.util.List;

public class AnalyzerActivityBindingImpl extends AnalyzerActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. The two ids below place the title bar and tab layout, which
    // have no expressions, in binding slots 5 and 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_rl, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AnalyzerActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 7 slots: 0 root, 1 radio group, 2 back, 3 chooser, 4 start button, 5 title
    // bar, 6 tabs. The private constructor casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AnalyzerActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots used with updateRegistration: 0 num, 1 port, 2 info.
    super(bindingComponent, root, 3
      , (ImageView) bindings[2]
      , (Button) bindings[4]
      , (MojorChoose3View) bindings[3]
      , (TitleCustomRadioGroup) bindings[1]
      , (TabLayout) bindings[6]
      , (RelativeLayout) bindings[5]
      );
    // Clears the view tags that mapBindings used to locate these views.
    this.back.setTag(null);
    this.chargeStart.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mojorView.setTag(null);
    this.radioGroup.setTag(null);
    // Attaches this binding to the root view so it can be looked up again from the view.
    setRootTag(root);
    // Sets the full-invalidation bit, so the first executeBindings applies every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is contained in every group mask used by executeBindings (0x19, 0x1a, 0x18, 0x1c),
        // so all groups run on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true until executeBindings copies and clears the mask.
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
    // Only variable id 3, the same id passed to notifyPropertyChanged in setViewModel, is
    // accepted. Any other id returns false and changes nothing.
    if (3 == variableId) {
      setViewModel((AnalyzerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AnalyzerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also in every group mask, so replacing the model, including with null, reruns all
      // four groups.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. A true return means a bit was set and
    // the library then requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNum((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelPort((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelInfo((MachineBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNum(ObservableInt ViewModelNum, int fieldId) {
    // Only fieldId 0 marks num dirty. Any other property id reported by the observable returns
    // false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelPort(ObservableInt ViewModelPort, int fieldId) {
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
   * Same rule for info: only a fieldId 0 notification from the MachineBean sets 0x4, so that the
   * battery list is reread.
   */
  private boolean onChangeViewModelInfo(MachineBean ViewModelInfo, int fieldId) {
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
    // Copying and clearing under the lock means bits set by changes during this pass survive and
    // trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelPortGet = 0;
    List<BatteryModule> viewModelInfoDeviceModuleGetBatterys = null;
    int viewModelNumGet = 0;
    boolean viewModelNumGetInt1 = false;
    int radioGroupVisibility = 0;
    AnalyzerViewModel viewModel = mViewModel;
    ObservableInt viewModelNum = null;
    ObservableInt viewModelPort = null;
    MachineBean viewModelInfo = null;
    BindingCommand<Void> viewModelBackCommand = null;
    BindingCommand<Void> viewModelStartCommand = null;
    BindingCommand<Integer> viewModelListener = null;
    DeviceModule viewModelInfoDeviceModule = null;

    // 0x1f is the union of all five bits. Reads are skipped entirely when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Runs when num changed, the model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.num
                    viewModelNum = viewModel.getNum();
                }
                // Moves the listener to the current num observable, or drops it when the model or
                // num is null, which leaves the count at 0.
                updateRegistration(0, viewModelNum);


                if (viewModelNum != null) {
                    // read viewModel.num.get()
                    viewModelNumGet = viewModelNum.get();
                }


                // read viewModel.num.get() > 1
                viewModelNumGetInt1 = viewModelNumGet > 1;
            // 0x40 and 0x20 record which side of num > 1 was taken. For example, num 2 makes the
            // radio group VISIBLE, while num 1, 0 or a null model makes it GONE.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelNumGetInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.num.get() > 1 ? View.VISIBLE : View.GONE
                radioGroupVisibility = viewModelNumGetInt1 ? View.VISIBLE : View.GONE;
        }
        // With a null model or port, the port value stays 0 and 0 is still pushed to the radio
        // group.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.port
                    viewModelPort = viewModel.getPort();
                }
                updateRegistration(1, viewModelPort);


                if (viewModelPort != null) {
                    // read viewModel.port.get()
                    viewModelPortGet = viewModelPort.get();
                }
        }
        // The commands and listener are plain getters with no observer, so they are reread only
        // when the model is replaced or fully invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.getBackCommand();
                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();
                    // read viewModel.startCommand
                    viewModelStartCommand = viewModel.getStartCommand();
                }
        }
        // Walks info, then deviceModule, then batterys. A null at any step leaves the list null,
        // and null is still passed to the chooser view.
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    // Slot 2 tracks whichever MachineBean is current, so a later info change marks
                    // 0x4.
                    updateRegistration(2, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.deviceModule

                        viewModelInfoDeviceModule = viewModelInfo.getDeviceModule();
                    }


                    if (viewModelInfoDeviceModule != null) {
                        // read viewModel.info.deviceModule.batterys
                        viewModelInfoDeviceModuleGetBatterys = viewModelInfoDeviceModule.getBatterys();
                    }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

        // A null command from a null model is passed through to the click adapter as well.
        ViewAdapter.onClickCommand(this.back, viewModelBackCommand);
        ViewAdapter.onClickCommand(this.chargeStart, viewModelStartCommand);
        // The listener is attached before the count and port are applied later in this method.
        com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitlePort(this.radioGroup, viewModelListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Receives the battery list, or null when any link in the info chain was missing.
        com.lorririx.skyrccharge.binding.mojorchooseview.ViewAdapter.setMainTitleNum3(this.mojorView, viewModelInfoDeviceModuleGetBatterys);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Visibility and count are set together because both derive from the same num read.
        this.radioGroup.setVisibility(radioGroupVisibility);
        com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitleNum(this.radioGroup, viewModelNumGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The port is applied last, after any count change made in the 0x19 block above.
        com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitlePort(this.radioGroup, viewModelPortGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
