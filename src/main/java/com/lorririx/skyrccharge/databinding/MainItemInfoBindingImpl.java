/*
 * Implements MainItemInfoBinding by keeping its three views in step with an InfoItemViewModel's
 * hint, res and value observables. Pending work is tracked as bits in mDirtyFlags. setViewModel
 * and invalidateAll set their bits and request a rebind, while each observable's change callback
 * sets its own bit. executeBindings then takes and clears the flags, re-registers listeners on the
 * current model's observables, reads their values and writes only the views whose bits are set.
 * Every read and write of mDirtyFlags sits inside a synchronized(this) block, so a bit set while a
 * rebind runs is not lost.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.image.ViewAdapter;
import com.lorririx.skyrccharge.model.main.info.InfoItemViewModel;

public class MainItemInfoBindingImpl extends MainItemInfoBinding {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so
     * mapBindings needs no extra lookup table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's root RelativeLayout. It is kept only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public MainItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 4 views indexed by binding tag. Index 0 is the root
        // RelativeLayout; 1 to 3 are the image view and the two text views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tags free for other use.
        this.itemInfoIv.setTag(null);
        this.itemInfoTv.setTag(null);
        this.itemInfoTv2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding, so a later lookup of the binding for the same view finds
        // this instance instead of creating another.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask tested in executeBindings
                // (0x19, 0x1a and 0x1c), so all three views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the viewModel variable
        if (3 == variableId) {
            setViewModel((InfoItemViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false tells the caller the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the model itself as replaced. 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are
            // all nonzero, so every view is refreshed from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change of the viewModel property, id 3, to listeners on this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for hint,
        // 1 for res, 2 for value. Returning true marks the change as relevant, so the superclass
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelValue((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableString ViewModelHint, int fieldId) {
        // fieldId 0 is the id the library uses for a change of the whole observable. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRes(ObservableInt ViewModelRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableString ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int ViewModelResGet = 0;
        String ViewModelHintGet = null;
        InfoItemViewModel viewModel = mViewModel;
        ObservableString ViewModelHint = null;
        ObservableInt ViewModelRes = null;
        ObservableString ViewModelValue = null;
        String ViewModelValueGet = null;

        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit set by a callback after this
            // point survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers all five bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null model the three observables stay null. The registrations below then
                // drop any old listeners, and the views receive 0 and null.
                if (viewModel != null) {
                    // read ViewModel.hint
                    ViewModelHint = viewModel.hint;
                    // read ViewModel.res
                    ViewModelRes = viewModel.res;
                    // read ViewModel.value
                    ViewModelValue = viewModel.value;
                }


                // 0x19 is hint (0x1), model (0x8) and full refresh (0x10). Example: if only the
                // hint changed, the flags are 0x1; 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 &
                // 0x1c are zero, so only itemInfoTv is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        // Re-registering moves the listener to the current model's observable
                        // whenever the model has been replaced.
                        updateRegistration(0, ViewModelHint);

                        if (ViewModelHint != null) {
                            // read ViewModel.hint.get()
                            ViewModelHintGet = ViewModelHint.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        updateRegistration(1, ViewModelRes);

                        if (ViewModelRes != null) {
                            // read ViewModel.res.get()
                            ViewModelResGet = ViewModelRes.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(2, ViewModelValue);

                        if (ViewModelValue != null) {
                            // read ViewModel.value.get()
                            ViewModelValueGet = ViewModelValue.get();
                        }
                }
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // just read. Otherwise ViewModelResGet would still hold its default 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int read from res is handed unchanged to the image ViewAdapter helper.
            ViewAdapter.setRes(this.itemInfoIv, ViewModelResGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.itemInfoTv, ViewModelHintGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.itemInfoTv2, ViewModelValueGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x10 before the
     * first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.res
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
