/*
 * Connects the scan-select layout to a ScanSelectViewModel. Each of the four channel buttons calls
 * viewModel.select with a fixed number when clicked, and the included toolbar receives the model's
 * toolbarViewModel. The click listeners are built once in the constructor, each tagged with a
 * source id, and _internalCallbackOnClick turns that id into the select argument. No observables
 * are registered, so executeBindings only refreshes after setViewModel (bit 0x1) or invalidateAll
 * (bit 0x2).
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanSelectActivityBindingImpl extends ScanSelectActivityBinding implements com.lorririx.skyrccharge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, channelC 1, channelA 2, channelD 3, channelB 4, toolbar 5, and
        // channelDevice 6, which is mapped by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.lorririx.skyrccharge.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.skyrccharge.R.id.channel_device, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.lorririx.skyrccharge.databinding.LayoutToolbarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ScanSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScanSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.channelA.setTag(null);
        this.channelB.setTag(null);
        this.channelC.setTag(null);
        this.channelD.setTag(null);
        this.mboundView0 = (com.lorririx.skyrccharge.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lorririx.skyrccharge.generated.callback.OnClickListener(this, 3);
        // Source ids per listener: mCallback5 is 1, mCallback6 is 2, mCallback7 is 3, mCallback8
        // is 4. _internalCallbackOnClick switches on these ids.
        mCallback8 = new com.lorririx.skyrccharge.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorririx.skyrccharge.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lorririx.skyrccharge.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 passes both masks used below, so the listeners and
                // the toolbar are all set again.
                mDirtyFlags = 0x2L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model only re-reads toolbarViewModel. The listeners are not attached again
            // because they read mViewModel at the moment of the click.
            mDirtyFlags |= 0x1L;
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
        // Nothing is registered through updateRegistration, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel viewModel = mViewModel;
        com.lorririx.skyrccharge.view.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Listeners are attached only on invalidate-all, since they do not depend on which model
        // is set.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resulting clicks: channelA runs id 2, which is select(1); channelB runs id 4,
            // select(2); channelC runs id 1, select(3); channelD runs id 3, select(4).
            this.channelA.setOnClickListener(mCallback6);
            this.channelB.setOnClickListener(mCallback8);
            this.channelC.setOnClickListener(mCallback5);
            this.channelD.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The toolbar's pending bindings run in the same pass, right after it gets its model.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with; an id with no case does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local before the null check, so the check and the call
                // use the same reference. With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.select(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.select(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.select(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.select(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidate all
    flag mapping end*/
}
