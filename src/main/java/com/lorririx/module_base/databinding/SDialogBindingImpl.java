/*
 * Concrete binding for s_dialog. A static table maps view ids to slots in the array that
 * mapBindings fills, and the private constructor casts each slot into its field. The layout
 * declares no variables or observed fields. Dirty-flag handling therefore only records that one
 * binding pass is pending and clears that record when the pass runs.
 */
package com.lorririx.module_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.module_base.R;

public class SDialogBindingImpl extends SDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots for mapBindings; slot 0 goes to the root view, which is cast
        // to ScrollView below.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message_rl, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.click_lay, 5);
        sViewsWithIds.put(R.id.cancel_btn, 6);
    }

    public SDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 6
        // becomes cancelBtn and slot 1 becomes layout_2.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ScrollView) bindings[0]
            , (TextView) bindings[2]
            );
        this.scorllLay.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. requestRebind schedules
                // executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this value with 1, and any nonzero value means a
     * binding pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
