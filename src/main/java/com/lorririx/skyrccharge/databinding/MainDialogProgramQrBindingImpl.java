package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

/**
 * Concrete binding for main_dialog_program_qr. The layout has no expressions: QrDialog fills the
 * views found by id.
 */
public class MainDialogProgramQrBindingImpl extends MainDialogProgramQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.window_qrcode_rl, 1);
        sViewsWithIds.put(R.id.window_qrcode, 2);
        sViewsWithIds.put(R.id.window_battery_id, 3);
        sViewsWithIds.put(R.id.window_battery_date, 4);
        sViewsWithIds.put(R.id.window_type, 5);
        sViewsWithIds.put(R.id.window_cell, 6);
        sViewsWithIds.put(R.id.window_operation, 7);
        sViewsWithIds.put(R.id.window_parameter, 8);
        sViewsWithIds.put(R.id.window_view, 9);
        sViewsWithIds.put(R.id.window_cancel, 10);
        sViewsWithIds.put(R.id.window_save, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MainDialogProgramQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainDialogProgramQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (Button) bindings[11]
            , (TextView) bindings[5]
            , (View) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root tag keeps an enclosing layout's mapBindings from taking this root for
        // one of its own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
