/*
 * Binds one language row to a LanguageItemViewModel. The text view shows the model's name, a click
 * on the root layout runs the model's click command, and the image shows only while the model's
 * index equals the current value of its observable select. Setting a model, or a change to the
 * observed select, sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits and writes only the affected values into the three views. The select
 * observable is registered again as local field 0 on each such pass, so later changes to it reach
 * onFieldChange.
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

import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.model.language.LanguageItemViewModel;

public class LanguageItemBindingImpl extends LanguageItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * Pending-change bits: 0x1 means select changed, 0x2 means the view model was replaced, 0x4
     * means a full refresh. Bits 0x8 and 0x10 appear only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views, and slots 0 to 2 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 1 covers the single observed value, the select ObservableInt at
        // local id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-refresh bit set, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and 0x7 masks checked in executeBindings, so text,
            // click and image visibility are all refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and stores nothing.
        if (3 == variableId) {
            setViewModel((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so replacing the model recomputes name, click and the
            // image's visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(ObservableInt ViewModelSelect, int fieldId) {
        // Only fieldId 0, which ObservableInt uses for a change of its whole value, marks select
        // dirty. Bit 0x1 is only in the 0x7 mask, so a select change alone recomputes just the
        // image visibility.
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
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        LanguageItemViewModel viewModel = mViewModel;
        BindingCommand<Void> ViewModelClickCommand = null;
        ObservableInt ViewModelSelect = null;
        int viewModelIndex = 0;
        boolean booleanVisibleViewModelIndexViewModelSelectInt0View0 = false;

        // Example: with a null viewModel, the index stays 0 and a null select counts as 0, so 0 ==
        // 0 and the image is shown. With index 2 and select 1, the image is gone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.getIndex();
                    // read viewModel.select
                    ViewModelSelect = viewModel.getSelect();
                }
                // A new select, or null, replaces whatever observable was registered for local
                // field 0, so the listener follows the current model.
                updateRegistration(0, ViewModelSelect);


                // read viewModel.index == viewModel.select.get() ? View.VISIBLE : View.GONE
                booleanVisibleViewModelIndexViewModelSelectInt0View0 = ((viewModelIndex) == (ViewModelSelect != null ? ViewModelSelect.get() : 0)) ? true : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanVisibleViewModelIndexViewModelSelectInt0View0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Name and click depend only on the model itself, so mask 0x6 leaves out the select bit
        // 0x1. A selection change does not reset the text or click handler.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.click
                    ViewModelClickCommand = viewModel.getClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, ViewModelClickCommand);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // If select changes from 1 to 2 on the row with index 2, only bit 0x1 is set, and
                // this line switches the image to VISIBLE.
                this.mboundView2.setVisibility(booleanVisibleViewModelIndexViewModelSelectInt0View0 ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.index == viewModel.select.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.index == viewModel.select.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
