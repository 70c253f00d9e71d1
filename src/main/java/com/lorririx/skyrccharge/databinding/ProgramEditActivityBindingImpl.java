/*
 * Binds a ProgramEditViewModel to the program edit screen: a name EditText, type, operation and
 * cell text views, a clickable type row, a RecyclerView list and an included toolbar binding.
 * Setting the view model, or a change notification from one of its five observed fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views tied to them. Each observable read during binding is
 * registered again under a fixed slot number, so onFieldChange can map later notifications back to
 * the right bit. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

public class ProgramEditActivityBindingImpl extends ProgramEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total; the toolbar layout included under the root view (index 0)
        // takes slot 8, which is why the constructor reads bindings[8] as a LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // Views that have an id but no expressions get the trailing slots 9 and 10 and are handed
        // to the superclass as the arrow and line views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_edit_arrow, 9);
        sViewsWithIds.put(R.id.item_edit_line, 10);
    }
    /**
     * Views with expressions but no id are reachable only through these private fields; the number
     * in each field name is its index in the bindings array, so mboundView7 is bindings[7].
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final com.lorririx.skyrccharge.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ProgramEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-element array using the include and
        // id tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProgramEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding listens on, one for each case handled
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tag each bound view carried so it could be found during mapping; after this
        // the views look like plain views.
        this.itemEditCells.setTag(null);
        this.itemEditOperation.setTag(null);
        this.itemEditType.setTag(null);
        this.itemEditTypeRl.setTag(null);
        this.mboundView0 = (com.lorririx.skyrccharge.databinding.LayoutToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; plain assignment is enough because every mask
                // tested in executeBindings includes 0x40, so each block runs regardless of other
                // bits.
                mDirtyFlags = 0x40L;
        }
        // The toolbar has its own dirty state, so it is invalidated separately to redraw along
        // with this screen.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the toolbar's, so a pending change in either one
            // reports true.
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
        // 3 is the id of the viewModel variable; any other id returns false, telling the caller
        // this layout does not hold that variable.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.programedit.ProgramEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.programedit.ProgramEditViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself as replaced; every mask in executeBindings includes
            // it, so all derived values are read again from the new object.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that its own viewModel property changed, using the
        // same id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included toolbar tied to the same lifecycle as the
        // screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is mDatas, 1
        // model, 2 cell, 3 name, 4 type; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelModel((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelCell((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelName((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelType((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel>> ViewModelMDatas, int fieldId) {
        // fieldId 0 is the whole-object change notification; only that case sets bit 0x1 and
        // returns true, other property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelModel(com.lorririx.module_base.bean.ObservableString ViewModelModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCell(com.lorririx.module_base.bean.ObservableString ViewModelCell, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(com.lorririx.module_base.bean.ObservableString ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType(com.lorririx.module_base.bean.ObservableString ViewModelType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModel = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.String> viewModelNameClick = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel>> viewModelMDatas = null;
        java.lang.String viewModelName = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Boolean> viewModelNameFocusClick = null;
        int viewModelLayoutId = 0;
        int viewModelBr = 0;
        com.lorririx.module_base.bean.ObservableString viewModelCell = null;
        java.lang.String viewModelCellGet = null;
        int viewModelCellGetParseInt0 = 0;
        com.lorririx.skyrccharge.model.programedit.ProgramEditViewModel viewModel = mViewModel;
        java.lang.String viewModelType = null;
        com.lorririx.module_base.bean.ObservableString viewModelModel1 = null;
        com.lorririx.module_base.bean.ObservableString viewModelName1 = null;
        java.util.ArrayList<com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel> viewModelMDatasGet = null;
        int viewModelCellGetParseInt00 = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelResClick = null;
        com.lorririx.skyrccharge.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelCellGetParseInt = 0;
        com.lorririx.module_base.bean.ObservableString viewModelType1 = null;
        java.lang.String mboundView5Text = null;

        // 0x7f covers bits 0 to 6; when none of them is set nothing is read and every local keeps
        // its null or 0 default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the list bit 0x1 plus the view model and invalidate bits; mDatas, br and
            // layoutId are read together because all three feed setReAdapters.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.br
                        viewModelBr = viewModel.getBr();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Moves the slot 0 listener onto the current list field, or drops it when the
                    // view model is null, so later list changes reach onChangeViewModelMDatas.
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // The click commands and the toolbar view model are not observed, so only a new view
            // model (0x20) or a full invalidate (0x40) reads them again.
            if (((dirtyFlags & 0x60L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.nameClick
                        viewModelNameClick = viewModel.getNameClick();
                        // read viewModel.nameFocusClick
                        viewModelNameFocusClick = viewModel.getNameFocusClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.resClick
                        viewModelResClick = viewModel.getResClick();
                    }
            }
            // 0x62 reruns this block when the model string changes, re-registering slot 1 before
            // reading its value.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel1 = viewModel.getModel();
                    }
                    updateRegistration(1, viewModelModel1);


                    if (viewModelModel1 != null) {
                        // read viewModel.model.get()
                        viewModelModel = viewModelModel1.get();
                    }
            }
            // Example: cell text "3" parses to 3, which is greater than 1, so the label becomes
            // R.string.cells1; "1" gives R.string.cell. Integer.parseInt throws
            // NumberFormatException for null or non-numeric text, so the cell value must hold
            // digits whenever this block runs.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cell
                        viewModelCell = viewModel.getCell();
                    }
                    updateRegistration(2, viewModelCell);


                    if (viewModelCell != null) {
                        // read viewModel.cell.get()
                        viewModelCellGet = viewModelCell.get();
                    }


                    // read Integer.parseInt(viewModel.cell.get())
                    viewModelCellGetParseInt0 = java.lang.Integer.parseInt(viewModelCellGet);
                    // read Integer.parseInt(viewModel.cell.get()) > 1
                    viewModelCellGetParseInt00 = (viewModelCellGetParseInt0) > (1) ? 1 : 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCellGetParseInt00 != 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Integer.parseInt(viewModel.cell.get()) > 1 ? R.string.cells1 : R.string.cell
                    viewModelCellGetParseInt = ((viewModelCellGetParseInt00 != 0) ? (R.string.cells1) : (R.string.cell));

                    // read mboundView5.getResources().getString(Integer.parseInt(viewModel.cell.get()) > 1 ? R.string.cells1 : R.string.cell)
                    mboundView5Text = mboundView5.getResources().getString(viewModelCellGetParseInt);
            }
            // 0x68 reruns this block for a name change, re-registering slot 3 before reading the
            // text.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelName1.get();
                    }
            }
            // 0x70 reruns this block for a type change, re-registering slot 4 before reading the
            // text.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType1 = viewModel.getType();
                    }
                    updateRegistration(4, viewModelType1);


                    if (viewModelType1 != null) {
                        // read viewModel.type.get()
                        viewModelType = viewModelType1.get();
                    }
            }
        }
        // Each write below uses the same mask as the read block that produced its value; for
        // example a name change alone (0x8) passes only the 0x68 test, so only the EditText text
        // is reset.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEditCells, viewModelCellGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEditOperation, viewModelModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEditType, viewModelType);
        }
        // Click handling, the focus and text-change listeners and the toolbar view model are set
        // only when the view model is new or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.itemEditTypeRl, viewModelResClick);
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.edittext.ViewAdapter.setFocusListener(this.mboundView1, viewModelNameFocusClick);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, viewModelNameClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Setting the name text here runs on each name change as well as on a new view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The list, its item layout id and its variable id go to the RecyclerView together,
            // since one call takes all three.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView7, viewModelMDatasGet, viewModelLayoutId, viewModelBr);
        }
        // Runs the toolbar's own pending bindings after this screen's views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.model
        flag 2 (0x4L): viewModel.cell
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.type
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): Integer.parseInt(viewModel.cell.get()) > 1 ? R.string.cells1 : R.string.cell (false)
        flag 8 (0x100L): Integer.parseInt(viewModel.cell.get()) > 1 ? R.string.cells1 : R.string.cell (true)
    flag mapping end*/
}
