/*
 * Binds the home screen layout to a HomeViewModel and keeps the views in step with the model
 * through a bit set of dirty flags. Three events each set a bit and request a rebind: setting the
 * view model, a change in its top-animation field, or a change in its info bean. executeBindings
 * later takes and clears the bits under a lock, re-reads only the model values those bits cover
 * and pushes them to the views. Bit 0x1 tracks the animation field, 0x2 the info bean, 0x4 the
 * view model itself and 0x8 a full invalidation.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

import java.util.List;

public class MainFragmentHomeBindingImpl extends MainFragmentHomeBinding  {

    /**
     * There are no included layouts, and only one view is found by resource id rather than by
     * binding tag; the value 6 is its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.major_hint_ly, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public MainFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views, indexed as the
        // private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen to: slot 0 for the
        // animation field and slot 1 for the info bean, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorririx.skyrccharge.view.MojorChooseNewView) bindings[1]
            );
        // Clears the tags the layout used to mark these views once they have been picked out of
        // the bindings array.
        this.homeAnalyzerLl.setTag(null);
        this.homeScanLine.setTag(null);
        this.homeScanLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mojorView.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass so every view gets its initial value from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, so the all-ones starting value of the field is
                // dropped and only the full-invalidation bit remains; masks 0xc, 0xd and 0xe all
                // include 0x8, so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including 0x8 from construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted here; any other id leaves the binding untouched and
        // returns false, so the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit under the same lock executeBindings uses, so a pass running
            // at the same time either sees the bit or leaves it for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration, and a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTopAnimation((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((com.lorririx.skyrccharge.bean.MachineBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTopAnimation(androidx.databinding.ObservableField<android.view.animation.Animation> ViewModelMTopAnimation, int fieldId) {
        // fieldId 0 means the whole observable changed, such as a new value set on an
        // ObservableField; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(com.lorririx.skyrccharge.bean.MachineBean ViewModelInfo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInfoDeviceTypeEqualsD200necViewGONEViewVISIBLEViewModelInfoDeviceTypeEqualsQ200neoViewVISIBLEViewGONE = 0;
        int viewModelInfoDeviceTypeEqualsD200necViewVISIBLEViewGONE = 0;
        List viewModelInfoDeviceModuleGetBatterys = null;
        int viewModelInfoDeviceTypeEqualsQ200neoViewGONEViewModelInfoDeviceTypeEqualsQ200neoViewVISIBLEViewGONE = 0;
        android.view.animation.Animation viewModelMTopAnimationJavaLangObjectNull = null;
        com.lorririx.skyrccharge.app.DeviceType viewModelInfoDeviceType = null;
        androidx.databinding.ObservableField<android.view.animation.Animation> viewModelMTopAnimation = null;
        com.lorririx.skyrccharge.modules.DeviceModule viewModelInfoDeviceModule = null;
        com.lorririx.skyrccharge.bean.MachineBean viewModelInfo = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelAnalyzer = null;
        boolean viewModelInfoDeviceTypeEqualsD200nex = false;
        com.lorririx.skyrccharge.model.main.home.HomeViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelScanCommand = null;
        boolean viewModelInfoDeviceTypeEqualsQ200neo = false;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelNextCommand = null;

        // 0xf is the union of every tracked bit; with none set there is nothing to read from the
        // model.
        if ((dirtyFlags & 0xfL) != 0) {


                // The command objects are read only when the view model itself changed or
                // everything was invalidated, because they are not registered as observables.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scanCommand
                        viewModelScanCommand = viewModel.getScanCommand();
                        // read viewModel.analyzer
                        viewModelAnalyzer = viewModel.getAnalyzer();
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.getNextCommand();
                    }
                }


                // Mask 0xd means the animation changed, the view model changed, or the whole
                // binding was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mTopAnimation
                            viewModelMTopAnimation = viewModel.getMTopAnimation();
                        }
                        // Moves the listener in slot 0 to the current animation field, so a later
                        // change to it calls onChangeViewModelMTopAnimation; with a null view
                        // model the field is null and no animation is read.
                        updateRegistration(0, viewModelMTopAnimation);


                        if (viewModelMTopAnimation != null) {
                            // read viewModel.mTopAnimation.get()
                            viewModelMTopAnimationJavaLangObjectNull = viewModelMTopAnimation.get();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.info
                            viewModelInfo = viewModel.getInfo();
                        }
                        // Registers the info bean in slot 1 the same way, so its change
                        // notifications set bit 0x2.
                        updateRegistration(1, viewModelInfo);


                        if (viewModelInfo != null) {
                            // read viewModel.info.deviceType
                            viewModelInfoDeviceType = viewModelInfo.getDeviceType();
                            // read viewModel.info.deviceModule
                            viewModelInfoDeviceModule = viewModelInfo.getDeviceModule();
                        }


                        // read viewModel.info.deviceType == com.lorririx.skyrccharge.app.DeviceType.d200nex
                        viewModelInfoDeviceTypeEqualsD200nex = (viewModelInfoDeviceType) == (com.lorririx.skyrccharge.app.DeviceType.d200nex);
                        // read viewModel.info.deviceType == com.lorririx.skyrccharge.app.DeviceType.q200neo
                        viewModelInfoDeviceTypeEqualsQ200neo = (viewModelInfoDeviceType) == (com.lorririx.skyrccharge.app.DeviceType.q200neo);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelInfoDeviceTypeEqualsD200nex) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelInfoDeviceTypeEqualsQ200neo) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // With a null info bean the device type stays null, both comparisons are false
                    // and the batterys list stays null.
                    if (viewModelInfoDeviceModule != null) {
                        // read viewModel.info.deviceModule.batterys
                        viewModelInfoDeviceModuleGetBatterys = viewModelInfoDeviceModule.getBatterys();
                    }


                    // read viewModel.info.deviceType == com.lorririx.skyrccharge.app.DeviceType.d200nex ? View.GONE : View.VISIBLE
                    viewModelInfoDeviceTypeEqualsD200necViewGONEViewVISIBLEViewModelInfoDeviceTypeEqualsQ200neoViewVISIBLEViewGONE = ((viewModelInfoDeviceTypeEqualsD200nex) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.info.deviceType == com.lorririx.skyrccharge.app.DeviceType.q200neo ? View.GONE : View.VISIBLE
                    viewModelInfoDeviceTypeEqualsQ200neoViewGONEViewModelInfoDeviceTypeEqualsQ200neoViewVISIBLEViewGONE = ((viewModelInfoDeviceTypeEqualsQ200neo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.info.deviceType == com.lorririx.skyrccharge.app.DeviceType.d200nex ? View.VISIBLE : View.GONE
                    viewModelInfoDeviceTypeEqualsD200necViewVISIBLEViewGONE = ((viewModelInfoDeviceTypeEqualsD200nex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // For d200nex, the analyzer row is VISIBLE, the scan row GONE and mboundView2 VISIBLE. For
        // q200neo, the analyzer row is GONE, the scan row VISIBLE and mboundView2 GONE. For any
        // other type, or a null info bean, the analyzer row is GONE and the other two are VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.homeAnalyzerLl.setVisibility(viewModelInfoDeviceTypeEqualsD200necViewVISIBLEViewGONE);
            this.homeScanLl.setVisibility(viewModelInfoDeviceTypeEqualsD200necViewGONEViewVISIBLEViewModelInfoDeviceTypeEqualsQ200neoViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelInfoDeviceTypeEqualsQ200neoViewGONEViewModelInfoDeviceTypeEqualsQ200neoViewVISIBLEViewGONE);
            // Hands the batterys list, which may be null, to the adapter for the chooser view.
            com.lorririx.skyrccharge.binding.mojorchooseview.ViewAdapter.setMainTitleNum(this.mojorView, viewModelInfoDeviceModuleGetBatterys);
        }
        // Click commands are rebound only on the view-model or full bits; they stay null when no
        // view model is set.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.homeAnalyzerLl, viewModelAnalyzer);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.homeScanLl, viewModelScanCommand);
            // Passes the next command to mojorView through setMainTitleNum, this time with a
            // command argument rather than the batterys list.
            com.lorririx.skyrccharge.binding.mojorchooseview.ViewAdapter.setMainTitleNum(this.mojorView, viewModelNextCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the current animation to the scan line view, or null when the field or the
            // view model is missing.
            com.lorririx.module_base.binding.view.ViewAdapter.setAnimal(this.homeScanLine, viewModelMTopAnimationJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
