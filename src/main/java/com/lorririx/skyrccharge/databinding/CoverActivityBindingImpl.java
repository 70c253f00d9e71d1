/*
 * Concrete binding for cover_activity that shows the view model's ver string in the TextView at
 * slot 1 and keeps that text current. The constructor maps the layout's seven views into an array
 * by index, passes the views that have ids to the base, and marks every binding as dirty.
 * setViewModel and changes to ver set bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes those bits, moves the change listener onto the current ver observable and writes
 * its text.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.skyrccharge.R;

public class CoverActivityBindingImpl extends CoverActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds sends view ids to slots 2–6 of the bindings array; slot 0 (the root) and
        // slot 1 (the TextView) are found through their binding tags instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_line_rl, 2);
        sViewsWithIds.put(R.id.cover_line, 3);
        sViewsWithIds.put(R.id.cover_line_dot, 4);
        sViewsWithIds.put(R.id.cover_logo_lay, 5);
        sViewsWithIds.put(R.id.cover_logo, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CoverActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 entries, one per view
        // that is bound or has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoverActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Every binding must run once even while the view model is still null, so the constructor
        // marks everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits, which loses nothing: executeBindings tests every
                // step against mask 0x7, so 0x4 alone triggers the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending; because mDirtyFlags starts with every bit
            // set, a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel; any other id returns false to show the variable was
        // not handled.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.cover.CoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.cover.CoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model object itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only observable slot; executeBindings registers it on viewModel.ver.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVer((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVer(com.lorririx.module_base.bean.ObservableString ViewModelVer, int fieldId) {
        // fieldId 0 is the catch-all property id; returning true tells the base to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.module_base.bean.ObservableString getViewModelVerObservable = null;
        java.lang.String getViewModelVerGet = null;
        com.lorririx.skyrccharge.model.cover.CoverViewModel viewModel = mViewModel;
        // Mask 0x7 covers all three bits. For example, after setViewModel only 0x2 is set, and 0x2
        // & 0x7 is nonzero, so ver is read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ver
                        getViewModelVerObservable = viewModel.getVer();
                    }
                    // Moves the slot-0 listener from any earlier ver object to the current one, or
                    // drops it when ver is null, so changes to an old observable no longer trigger
                    // rebinds.
                    updateRegistration(0, getViewModelVerObservable);


                    if (getViewModelVerObservable != null) {
                        // read viewModel.ver.get()
                        getViewModelVerGet = getViewModelVerObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or ver is null, the text set here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, getViewModelVerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ver
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
