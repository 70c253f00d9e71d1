/*
 * Binds a MainViewModel to the main activity layout: a title TextView, the custom radio group, an
 * add ImageView, a view pager and a bottom navigation bar. Every change sets a bit in mDirtyFlags
 * under a lock and asks for a rebind. The bits are 0x1 for num, 0x2 for port, 0x4 for a replaced
 * view model and 0x8 for a full invalidate. executeBindings later takes and clears those bits,
 * then updates only the views that the set bits reach.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.MainViewModel;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewpager and bottom have ids but no binding expressions, so this table gives them slots 4
     * and 5. That follows slots 0 to 3 for the bound views, 6 in all, the count passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // General
    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to super is the number of local observable fields, one each for num (id 0) and
     * port (id 1). Tags used to find the bound views are cleared, and invalidateAll queues the
     * first full bind.
     */
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.lorririx.skyrccharge.view.TitleCustomRadioGroup) bindings[1]
                , (com.lorririx.module_base.view.CustomScrollViewPager) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.programAdd.setTag(null);
        this.radioGroup.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone matches every mask tested in
            // executeBindings, so the next pass refreshes all views.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id sent to notifyPropertyChanged in
        // setViewModel. Any other id returns false, meaning not handled.
        if (3 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies inside all three masks (0xd, 0xe and 0xc), so a new view model refreshes
            // visibility, port and commands together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings. An unknown id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPort((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNum(androidx.databinding.ObservableInt ViewModelNum, int fieldId) {
        // Only fieldId 0 marks num dirty. Returning true lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPort(androidx.databinding.ObservableInt ViewModelPort, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelAddCommand = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Integer> viewModelListener = null;
        int viewModelNumGet = 0;
        int viewModelNumGreaterThan1GONEVISIBLE = 0;
        int viewModelNumGreaterThan1VISIBLEGONE = 0;
        int viewModelPortGet = 0;
        androidx.databinding.ObservableInt viewModelNum = null;
        androidx.databinding.ObservableInt viewModelPort = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.num
                    viewModelNum = viewModel.getNum();
                }
                // With no view model, null is registered, and num reads as 0 below.
                updateRegistration(0, viewModelNum);

                if (viewModelNum != null) {
                    // read viewModel.num.get()
                    viewModelNumGet = viewModelNum.get();
                }

                // Example: num = 3 gives true, so the radio group is VISIBLE and mboundView2 is
                // GONE. num = 0 or 1, or a null view model, gives the opposite.
                boolean viewModelNumGreaterThan1 = viewModelNumGet > 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelNumGreaterThan1) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                // the title text shows for a single port, the radio group for several
                viewModelNumGreaterThan1GONEVISIBLE = viewModelNumGreaterThan1 ? View.GONE : View.VISIBLE;
                viewModelNumGreaterThan1VISIBLEGONE = viewModelNumGreaterThan1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.port
                    viewModelPort = viewModel.getPort();
                }
                // Port is local field 1, matching case 1 in onFieldChange. Without a view model it
                // reads as 0.
                updateRegistration(1, viewModelPort);

                if (viewModelPort != null) {
                    // read viewModel.port.get()
                    viewModelPortGet = viewModelPort.get();
                }
            }
            // The commands are not registered for callbacks, so they are re-read only on a new
            // view model (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.getAddCommand();
                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelNumGreaterThan1GONEVISIBLE);
            this.radioGroup.setVisibility(viewModelNumGreaterThan1VISIBLEGONE);
            com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitleNum(this.radioGroup, viewModelNumGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Within one pass, the listener overload of setMainTitlePort runs before the int
            // overload at mask 0xe.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.programAdd, viewModelAddCommand);
            com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitlePort(this.radioGroup, viewModelListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.lorririx.skyrccharge.binding.titlecustomradiogroup.ViewAdapter.setMainTitlePort(this.radioGroup, viewModelPortGet);
        }
    }
}
