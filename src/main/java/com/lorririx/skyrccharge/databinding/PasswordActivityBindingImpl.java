/*
 * Connects the views of password_activity to a PasswordViewModel in both directions. The
 * constructor finds the views and an included toolbar binding, then schedules a full bind.
 * executeBindings pushes password1, password2, saveCommand and toolbarViewModel into the views.
 * Text watchers send edits back through setPassword1 and setPassword2. Pending work is tracked in
 * mDirtyFlags, which is guarded by synchronized(this): setViewModel sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings clears the bits and applies only what they select. Invalidation,
 * lifecycle owner and execution are forwarded to the included toolbar binding.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.skyrccharge.model.password.PasswordViewModel;

public class PasswordActivityBindingImpl extends PasswordActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0, the root, includes layout_toolbar, whose binding goes into
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.lorririx.skyrccharge.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The hint has an id but no expression, so it is only located and stored, in slot 5.
        sViewsWithIds.put(com.lorririx.skyrccharge.R.id.edit_password_hint, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.lorririx.skyrccharge.databinding.LayoutToolbarBinding mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPasswordConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the confirm field's text back to viewModel.password2
            java.lang.String text = TextViewBindingAdapter.getTextString(editPasswordConfirmPassword);
            PasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword2(text);
            }
        }
    };
    /**
     * Same as the listener above, but for the first password field and password1.
     */
    private InverseBindingListener editPasswordPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the password field's text back to viewModel.password1
            java.lang.String text = TextViewBindingAdapter.getTextString(editPasswordPassword);
            PasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword1(text);
            }
        }
    };

    public PasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array from the view tree, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the root LinearLayout, 1 the password field, 2 the confirm field, 3 the OK
     * button, 4 the toolbar binding and 5 the hint.
     */
    private PasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, leaving setTag free for
        // other uses.
        this.editPasswordConfirmPassword.setTag(null);
        this.editPasswordOk.setTag(null);
        this.editPasswordPassword.setTag(null);
        this.mboundView0 = (com.lorririx.skyrccharge.databinding.LayoutToolbarBinding) bindings[4];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the views and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone triggers every step in executeBindings,
                // because each of its masks includes that bit.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.password.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model changed. It refreshes the values but does not reinstall the
            // watchers, which depend on bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property react.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so any lifecycle-aware values it observes follow
        // the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched: the local field count passed to super is 0, so nothing
        // reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword2 = null;
        com.lorririx.skyrccharge.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.skyrccharge.model.password.PasswordViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelSaveCommand = null;
        java.lang.String viewModelPassword1 = null;

        // For example, after setViewModel the flags are 0x1; 0x1 & 0x3 is nonzero, so the values
        // are read, and 0x1 & 0x2 is zero, so the watchers are skipped. With a null model, every
        // value stays null and the fields are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password2
                    viewModelPassword2 = viewModel.getPassword2();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.getSaveCommand();
                    // read viewModel.password1
                    viewModelPassword1 = viewModel.getPassword1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordConfirmPassword, viewModelPassword2);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.editPasswordOk, viewModelSaveCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordPassword, viewModelPassword1);
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs only after invalidateAll, so each watcher is set up once rather than again on every
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordPasswordandroidTextAttrChanged);
        }
        // Runs the toolbar binding's pending work in the same pass, after its toolbarViewModel was
        // set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
