/*
 * Binds the info layout to an InfoViewModel. An ObservableInt controls the visibility of a text
 * view, and an observable list of item view models, with a layout id and variable id, feeds a
 * RecyclerView through a binding adapter. Changes set dirty bits: 0x1 for the visibility field,
 * 0x2 for the list field, 0x4 for the view model and 0x8 for a full invalidation. executeBindings
 * reads and applies only what those bits cover, taking the flags under a lock on the binding.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

public class MainFragmentInfoBindingImpl extends MainFragmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edit_password_hint is the only view found by id; it lands in slot 3 of the bindings
        // array and is handed to the superclass.
        sViewsWithIds.put(R.id.edit_password_hint, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public MainFragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, the text view, the recycler view and the
        // hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for nullVisible and 1 for mDatas.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the text view and the recycler view are filled before
        // anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value so only the full bit is left, and that bit
                // is part of both masks 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
        // Variable id 3 is the only one this layout takes; anything else returns false and changes
        // nothing.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.main.info.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.main.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is part of both masks, so a new model rebinds both the visibility
            // and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNullVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.skyrccharge.model.main.info.InfoItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNullVisible(androidx.databinding.ObservableInt ViewModelNullVisible, int fieldId) {
        // Only a whole-value change (fieldId 0) of nullVisible marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.skyrccharge.model.main.info.InfoItemViewModel>> ViewModelMDatas, int fieldId) {
        // The list field works the same way and marks bit 0x2.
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
            // Taking and clearing the flags in one locked step lets changes made during the pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNullVisible = 0;
        java.util.ArrayList<com.lorririx.skyrccharge.model.main.info.InfoItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableInt viewModelNullVisibleJavaLangObjectNull = null;
        int viewModelBr = 0;
        com.lorririx.skyrccharge.model.main.info.InfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.skyrccharge.model.main.info.InfoItemViewModel>> viewModelMDatas = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the visibility field, the view model and a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.nullVisible
                            viewModelNullVisibleJavaLangObjectNull = viewModel.getNullVisible();
                        }
                        // Moves the slot 0 listener to the current ObservableInt; a null view
                        // model leaves viewModelNullVisible at 0, which is View.VISIBLE.
                        updateRegistration(0, viewModelNullVisibleJavaLangObjectNull);


                        if (viewModelNullVisibleJavaLangObjectNull != null) {
                            // read viewModel.nullVisible.get()
                            viewModelNullVisible = viewModelNullVisibleJavaLangObjectNull.get();
                        }
                }


                // Mask 0xe covers the list field, the view model and a full invalidation; layoutId
                // and br are read together with the list.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mDatas
                            viewModelMDatas = viewModel.getMDatas();
                            // read viewModel.layoutId
                            viewModelLayoutId = viewModel.getLayoutId();
                            // read viewModel.br
                            viewModelBr = viewModel.getBr();
                        }
                        // Registers the list field in slot 1 so a new list set on it reruns this
                        // block.
                        updateRegistration(1, viewModelMDatas);


                        if (viewModelMDatas != null) {
                            // read viewModel.mDatas.get()
                            viewModelMDatasGet = viewModelMDatas.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The model's int is used directly as a visibility constant for the text view.
            this.mboundView1.setVisibility(viewModelNullVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model the adapter gets a null list, layout id 0 and variable id 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView2, viewModelMDatasGet, viewModelLayoutId, viewModelBr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
