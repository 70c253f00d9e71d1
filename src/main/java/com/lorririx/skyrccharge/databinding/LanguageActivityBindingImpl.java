/*
 * Binds the language screen: a root LinearLayout, a RecyclerView and an included toolbar. Setting
 * the view model marks it dirty and schedules a pass. executeBindings then reads mDatas,
 * getLayoutId() and toolbarViewModel from it, observes the mDatas ObservableField as local field
 * 0, gives toolbarViewModel to the included binding, and passes the list and layout id to
 * ViewAdapter.setReCyclerAdapters. When that field changes, onFieldChange sets bit 0x1, and the
 * next pass redoes only the list work. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the toolbar binding as well.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.binding.recycler.ViewAdapter;
import com.lorririx.skyrccharge.model.language.LanguageViewModel;
import com.lorririx.skyrccharge.model.language.LanguageItemViewModel;
import com.lorririx.skyrccharge.view.ToolbarViewModel;

import java.util.ArrayList;

/**
 * Concrete binding for the language screen: an included toolbar plus a RecyclerView filled
 * from the view model's mDatas list.
 */
public class LanguageActivityBindingImpl extends LanguageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots; index 0 says the include sits directly in the root,
        // tagged "layout_toolbar", with its binding stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public LanguageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root LinearLayout, 1 RecyclerView, 2 the toolbar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the mDatas ObservableField, observed as field 0.
        super(bindingComponent, root, 1);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[2];
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it falls inside both masks tested in executeBindings
                // (0x7 and 0x6), so the first pass runs every branch.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: the viewModel variable id
        if (3 == variableId) {
            setViewModel((LanguageViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false reports that to the
            // caller.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both 0x7 and 0x6, so a new view model refreshes both the list and
            // the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // This only schedules a pass; several sets before it runs merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, mDatas, is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((ObservableField<ArrayList<LanguageItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(ObservableField<ArrayList<LanguageItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a whole-value change (BR._all, as sent by set()) counts. 0x1 is inside 0x7 but not
        // 0x6, so the toolbar is not rebound.
        if (fieldId == com.lorririx.skyrccharge.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during this pass sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ArrayList<LanguageItemViewModel>> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        LanguageViewModel viewModel = mViewModel;
        ArrayList<LanguageItemViewModel> viewModelMDatasGet1 = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: after a mDatas change, dirtyFlags is 0x1; 0x1 & 0x7 = 1 reloads the list, while
        // 0x1 & 0x6 = 0 skips the toolbar.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the locals keep null and 0, so the adapter call gets a
                // null list and layout id 0, and the toolbar gets null.
                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatasGet = viewModel.getMDatas();
                    // read viewModel.getLayoutId()
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Moves the field-0 observer to the current mDatas field and drops any earlier
                // one; with null it only unregisters.
                updateRegistration(0, viewModelMDatasGet);


                if (viewModelMDatasGet != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet1 = viewModelMDatasGet.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every list or view-model change, with the values read above.
            ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet1, viewModelLayoutId);
        }
        // Runs the toolbar's pending bindings now, after its view model was set above, so it
        // updates in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty bits: 0x1 viewModel.mDatas, 0x2 viewModel, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
