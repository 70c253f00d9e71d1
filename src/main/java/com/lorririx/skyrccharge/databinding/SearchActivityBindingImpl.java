/*
 * Binds the search screen to a SearchViewModel. The bound views are a title TextView, a
 * RecyclerView fed from an observable item list, a scan TextView with text, visibility and a click
 * command, and the text view showing the language string with its own command. Five observables
 * are registered in slots 0 to 4, each with its own dirty bit: language, mDatas, scanVisible, scan
 * and title. Two more bits cover a new view model (0x20) and invalidate-all (0x40). Each view
 * group in executeBindings tests its own bit combined with 0x60, so one changed observable
 * refreshes only the views that depend on it.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id only: every slot holds a view with a
        // binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots; the language text view, text, is slot 2 and goes to the
        // superclass.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask below, because each one includes 0x60.
                mDirtyFlags = 0x40L;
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
        // There is no nested binding, so only this binding's own flags decide whether a rebind is
        // pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is language (0x1), 1 is mDatas (0x2), 2
        // is scanVisible (0x4), 3 is scan (0x8), 4 is title (0x10).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguage((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableArrayList<com.lorririx.skyrccharge.model.search.SearchItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelScanVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelScan((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(com.lorririx.module_base.bean.ObservableString ViewModelLanguage, int fieldId) {
        // Only fieldId 0, the all-properties id, counts as a change; any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableArrayList<com.lorririx.skyrccharge.model.search.SearchItemViewModel> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanVisible(androidx.databinding.ObservableInt ViewModelScanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScan(com.lorririx.module_base.bean.ObservableString ViewModelScan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.lorririx.module_base.bean.ObservableString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made while binding wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.skyrccharge.model.search.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelScanGet = null;
        int viewModelScanVisibleGet = 0;
        com.lorririx.module_base.command.BindingCommand viewModelScanCommand = null;
        com.lorririx.module_base.command.BindingCommand viewModelLanguageCommand = null;
        java.lang.String viewModelLanguageGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelScanVisible = null;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableArrayList<com.lorririx.skyrccharge.model.search.SearchItemViewModel> viewModelMDatas = null;
        int viewModelBr = 0;
        com.lorririx.module_base.bean.ObservableString viewModelScan = null;
        com.lorririx.module_base.bean.ObservableString viewModelLanguage = null;
        com.lorririx.module_base.bean.ObservableString viewModelTitle = null;

        // The commands are not observable, so they are re-read only for a new model or on
        // invalidate-all.
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scanCommand
                    viewModelScanCommand = viewModel.scanCommand;
                    // read viewModel.languageCommand
                    viewModelLanguageCommand = viewModel.languageCommand;
                }
        }
        // 0x61 is the language bit plus 0x60. If only title changed (0x10), 0x10 & 0x61 is 0, so
        // language is not read again.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }


                // When the model or its language is null, this removes the listener from slot 0.
                updateRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.get()
                    viewModelLanguageGet = viewModelLanguage.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                // br and layoutId are plain ints, so they refresh only together with mDatas, a new
                // model, or invalidate-all.
                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.mDatas;
                    // read viewModel.br
                    viewModelBr = viewModel.br;
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.layoutId;
                }


                updateRegistration(1, viewModelMDatas);
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scanVisible
                    viewModelScanVisible = viewModel.scanVisible;
                }


                updateRegistration(2, viewModelScanVisible);


                // With no scanVisible, the value stays 0, which equals View.VISIBLE.
                if (viewModelScanVisible != null) {
                    // read viewModel.scanVisible.get()
                    viewModelScanVisibleGet = viewModelScanVisible.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scan
                    viewModelScan = viewModel.scan;
                }


                updateRegistration(3, viewModelScan);


                if (viewModelScan != null) {
                    // read viewModel.scan.get()
                    viewModelScanGet = viewModelScan.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }


                updateRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The title goes to mboundView1, the first TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list, the item layout id and the variable id are passed together so the
            // RecyclerView adapter gets all three at once.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView3, viewModelMDatas, viewModelLayoutId, viewModelBr);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int goes straight to setVisibility, so scanVisible must hold a View visibility
            // constant.
            this.mboundView4.setVisibility(viewModelScanVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both click commands are set only when the model changes, because they are not
            // observed.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelScanCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.text, viewModelLanguageCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The scan view gets its text from scan, its visibility from scanVisible and its click
            // from scanCommand, each under its own mask.
            this.mboundView4.setText(viewModelScanGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The language string is shown on text, the same view that runs languageCommand.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelLanguageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.language
        0x2L: viewModel.mDatas
        0x4L: viewModel.scanVisible
        0x8L: viewModel.scan
        0x10L: viewModel.title
        0x20L: viewModel
        0x40L: invalidate all
    flag mapping end*/
}
