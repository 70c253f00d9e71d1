/*
 * Binds one start_more_item row to a StratMoreItemViewModel by reading its name, bean and listener
 * fields directly. None of them is observed, so the row refreshes only when setViewModel or
 * invalidateAll sets a flag; onFieldChange always returns false. name goes to the key TextView,
 * while bean and listener go to the AddSubtractionButton through the skyrccharge
 * addsubtractionbutton ViewAdapter.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;

public class StartMoreItemBindingImpl extends StartMoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_edit_rl is reached only by its id and sits at binding index 3.
        sViewsWithIds.put(R.id.item_edit_rl, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StartMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the key text at 1, the button at 2 and the row container at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StartMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because the row registers no observables.
        super(bindingComponent, root, 0
            , (com.lorririx.skyrccharge.view.AddSubtractionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.itemEditBt.setTag(null);
        this.itemEditKey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 and falls inside the 0x3 mask, so it forces a full pass.
                mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.startmore.StratMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.startmore.StratMoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also falls inside 0x3, so a new model re-reads and reapplies all three fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a model set during this pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        BindingCommand<java.lang.Float> viewModelListener = null;
        com.lorririx.skyrccharge.model.startmore.StratMoreItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        com.lorririx.skyrccharge.view.AddSubtractionButton.SubtractionBean viewModelBean = null;

        // Both blocks use the same 0x3 mask, so any pending bit re-reads all three fields and
        // rewrites all three targets.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listener
                    viewModelListener = viewModel.listener;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, the button receives a null bean and a null listener and the key
            // text is set to null.
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setSubtractionBean(this.itemEditBt, viewModelBean);
            com.lorririx.skyrccharge.binding.addsubtractionbutton.ViewAdapter.setOnStopListener(this.itemEditBt, viewModelListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEditKey, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
