/*
 * Keeps the curve screen's views in step with a CurveViewModel. It gathers the layout's views into
 * a 30-slot array and keeps the ones it writes to. On each rebind it copies the model's observable
 * strings into text views, its curve mode index into the spinner, and its five commands onto
 * clickable views. All state lives in one 20-bit dirty mask, mDirtyFlags, guarded by
 * synchronized(this): onFieldChange sets bits 0 to 17 when one of the 18 registered observables
 * reports a change, setViewModel sets bit 18, and invalidateAll sets bit 19. executeBindings takes
 * and clears the mask, re-reads and re-registers only the observables whose bit is set (or all of
 * them when bit 18 or 19 is set), and writes their values to the matching views.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

/**
 * Holds the views that have no field in CurveActivityBinding. The parent receives the id-mapped
 * views and the tagged views it exposes, which include appendTestTv, detailsOperation, newTestTv,
 * rootRl and spinnerMode.
 */
public class CurveActivityBindingImpl extends CurveActivityBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings as the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view ids to array slots 24 to 29, so these views are found by id, while
        // mapBindings fills slots 0 to 23 from the views' binding tags. These slot numbers must
        // agree with the casts in the private constructor; for example, R.id.curveView lands in
        // slot 26, which is cast to CurveView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 24);
        sViewsWithIds.put(R.id.lay, 25);
        sViewsWithIds.put(R.id.curveView, 26);
        sViewsWithIds.put(R.id.new_test_iv, 27);
        sViewsWithIds.put(R.id.append_test_iv, 28);
        sViewsWithIds.put(R.id.analyzer_test_save, 29);
    }
    // views
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView10;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final TextView boundView12;
    @NonNull
    private final TextView boundView13;
    @NonNull
    private final TextView boundView14;
    @NonNull
    private final TextView boundView15;
    /**
     * Layout containers used as click targets rather than text: boundView16, 18, 20 and 22 each
     * get a command in executeBindings.
     */
    @NonNull
    private final LinearLayout boundView16;
    @NonNull
    private final LinearLayout boundView18;
    /**
     * The image that receives the back command.
     */
    @NonNull
    private final ImageView boundView2;
    @NonNull
    private final LinearLayout boundView20;
    @NonNull
    private final TextView boundView21;
    @NonNull
    private final LinearLayout boundView22;
    /**
     * Shows the save string, while boundView22 carries the save command.
     */
    @NonNull
    private final TextView boundView23;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;

    /**
     * mapBindings walks the root view and returns a 30-element array (24 tagged slots plus the 6
     * id slots above), which the private constructor unpacks.
     */
    public CurveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CurveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots this binding listens to, matching registration ids
        // 0 to 17 in onFieldChange and executeBindings. The slots handed to the parent, in its
        // parameter order, are 29, 28, 19, 26, 4, 25, 27, 17, 0, 3 and 24.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (com.lorririx.skyrccharge.view.CurveView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // Every tagged slot, 0 to 23, has its view's tag cleared here or below, so the tags used
        // to locate the views do not stay on them. The id-mapped views in slots 24 to 29 are not
        // touched.
        this.appendTestTv.setTag(null);
        this.detailsOperation.setTag(null);
        // Slots 1 to 23 that the parent does not take are kept in this class. Each cast must match
        // the layout's view type at that slot, or construction fails with a ClassCastException.
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (LinearLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView18 = (LinearLayout) bindings[18];
        this.boundView18.setTag(null);
        this.boundView2 = (ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (LinearLayout) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (LinearLayout) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.newTestTv.setTag(null);
        this.rootRl.setTag(null);
        this.spinnerMode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. If no view model has
        // been set by then, every text view gets null, the spinner gets index 0 and the click
        // views get null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it. Bit 19 alone (0x80000) is enough, because
        // every block's mask in executeBindings includes 0xc0000, which is bits 18 and 19. This
        // also overwrites the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Asks the base class to run executeBindings rather than writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or an invalidation, means
            // the views still lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.lorririx.skyrccharge.model.cover.CurveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.skyrccharge.model.cover.CurveViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that this triggers reads the
        // new model. Bit 18 (0x40000) alone makes every block re-run. In that pass,
        // updateRegistration moves each slot to the new model's observables, or to null when the
        // new model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners of this binding itself that its view model variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable fires. localFieldId is the slot given to
        // updateRegistration, 0 to 17, and it picks the handler and dirty bit. A true result marks
        // the change as relevant so a rebind is requested; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOperation((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelVoltage((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            // Each cast must match the type registered at that slot in executeBindings. Slot 2 is
            // the only ObservableInt; all the others are ObservableString.
            case 2 :
                return onChangeViewModelCurveModeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelCapacity((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelModifyAppendTest((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelTotalWh((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelModifyNewTest((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelCurveOpen((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelComplete((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 11 :
                return onChangeViewModelTime((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 12 :
                return onChangeViewModelStatus((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 13 :
                return onChangeViewModelWorkStatus((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 14 :
                return onChangeViewModelCurrent((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 15 :
                return onChangeViewModelLiveData((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 16 :
                return onChangeViewModelPower((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 17 :
                return onChangeViewModelSave((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot, here 0x1 for slot 0, which drives the detailsOperation
     * text. Only fieldId 0 counts; any other field id leaves the mask unchanged and returns false.
     */
    private boolean onChangeViewModelOperation(com.lorririx.module_base.bean.ObservableString ViewModelOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; the voltage text reaches boundView6 through the 0xc0002 checks in
     * executeBindings.
     */
    private boolean onChangeViewModelVoltage(com.lorririx.module_base.bean.ObservableString ViewModelVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds an int, not a string; bit 0x4 drives the spinner selection.
     */
    private boolean onChangeViewModelCurveModeIndex(androidx.databinding.ObservableInt ViewModelCurveModeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; the duration text goes to boundView12.
     */
    private boolean onChangeViewModelDuration(com.lorririx.module_base.bean.ObservableString ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; the capacity text goes to boundView10.
     */
    private boolean onChangeViewModelCapacity(com.lorririx.module_base.bean.ObservableString ViewModelCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; the title text goes to boundView1.
     */
    private boolean onChangeViewModelTitle(com.lorririx.module_base.bean.ObservableString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; the text goes to appendTestTv.
     */
    private boolean onChangeViewModelModifyAppendTest(com.lorririx.module_base.bean.ObservableString ViewModelModifyAppendTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; the totalWh text goes to boundView11.
     */
    private boolean onChangeViewModelTotalWh(com.lorririx.module_base.bean.ObservableString ViewModelTotalWh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; the text goes to newTestTv.
     */
    private boolean onChangeViewModelModifyNewTest(com.lorririx.module_base.bean.ObservableString ViewModelModifyNewTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; the curve_open text goes to boundView21.
     */
    private boolean onChangeViewModelCurveOpen(com.lorririx.module_base.bean.ObservableString ViewModelCurveOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; the complete text goes to boundView9.
     */
    private boolean onChangeViewModelComplete(com.lorririx.module_base.bean.ObservableString ViewModelComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; the time text goes to boundView13.
     */
    private boolean onChangeViewModelTime(com.lorririx.module_base.bean.ObservableString ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; the status text goes to boundView14.
     */
    private boolean onChangeViewModelStatus(com.lorririx.module_base.bean.ObservableString ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; the workStatus text goes to boundView15.
     */
    private boolean onChangeViewModelWorkStatus(com.lorririx.module_base.bean.ObservableString ViewModelWorkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000; the current text goes to boundView7.
     */
    private boolean onChangeViewModelCurrent(com.lorririx.module_base.bean.ObservableString ViewModelCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000; the live_data text goes to boundView5.
     */
    private boolean onChangeViewModelLiveData(com.lorririx.module_base.bean.ObservableString ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000; the power text goes to boundView8, and its checks use 0xd0000.
     */
    private boolean onChangeViewModelPower(com.lorririx.module_base.bean.ObservableString ViewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, the highest field bit; the save text goes to boundView23, and its
     * checks use 0xe0000.
     */
    private boolean onChangeViewModelSave(com.lorririx.module_base.bean.ObservableString ViewModelSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while the views
        // are being written then sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 and keep that value whenever the view model or its observable
        // is null; the matching view then gets null text or selection 0.
        java.lang.String viewModelOperationGet = null;
        java.lang.String viewModelVoltageGet = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelAppendTestCammand = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelCapacityGet = null;
        // mViewModel is read once, so the whole pass works on one model even if setViewModel is
        // called meanwhile.
        com.lorririx.skyrccharge.model.cover.CurveViewModel viewModel = mViewModel;
        java.lang.String viewModelModifyAppendTestGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelTotalWhGet = null;
        java.lang.String viewModelModifyNewTestGet = null;
        java.lang.String viewModelCurveOpenGet = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelSaveCammand = null;
        java.lang.String viewModelCompleteGet = null;
        int viewModelCurveModeIndexGet = 0;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelStatusGet = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelBackCommand = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelOpenCammand = null;
        java.lang.String viewModelWorkStatusGet = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelNewTestCammand = null;
        java.lang.String viewModelSaveGet = null;
        java.lang.String viewModelCurrentGet = null;
        java.lang.String viewModelLiveDataGet = null;
        java.lang.String viewModelPowerGet = null;

        // 0xfffff covers bits 0 to 19, the whole mask. When no bit is set nothing is read from the
        // model, and every write check below fails too.
        if ((dirtyFlags & 0xfffffL) != 0) {

                // Each block's mask is its own bit ORed with 0xc0000. For example, with only 0x1
                // set, just this block and the detailsOperation write run; with 0x40000 set by
                // setViewModel, every block runs.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelOperation = null;

                        if (viewModel != null) {
                            // read viewModel.operation
                            viewModelOperation = viewModel.getOperation();
                        }
                        // Binds slot 0 to the current observable and drops the listener on
                        // whatever object held the slot before. Passing null leaves the slot
                        // unbound, so a discarded model's fields no longer reach onFieldChange.
                        updateRegistration(0, viewModelOperation);


                        if (viewModelOperation != null) {
                            // read viewModel.operation.get()
                            viewModelOperationGet = viewModelOperation.get();
                        }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelVoltage = null;

                        if (viewModel != null) {
                            // read viewModel.voltage
                            viewModelVoltage = viewModel.getVoltage();
                        }
                        updateRegistration(1, viewModelVoltage);


                        if (viewModelVoltage != null) {
                            // read viewModel.voltage.get()
                            viewModelVoltageGet = viewModelVoltage.get();
                        }
                }
                // The five commands are plain references, not observables, so they have no slot or
                // dirty bit of their own. They are re-read only when the view model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0xc0000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.appendTestCammand
                            viewModelAppendTestCammand = viewModel.getAppendTestCammand();
                            // read viewModel.saveCammand
                            viewModelSaveCammand = viewModel.getSaveCammand();
                            // read viewModel.openCammand
                            viewModelOpenCammand = viewModel.getOpenCammand();
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.getBackCommand();
                            // read viewModel.newTestCammand
                            viewModelNewTestCammand = viewModel.getNewTestCammand();
                        }
                }
                // Here get() returns an int, so with no model or observable the index stays 0
                // rather than null.
                if ((dirtyFlags & 0xc0004L) != 0) {
                        androidx.databinding.ObservableInt viewModelCurveModeIndex = null;

                        if (viewModel != null) {
                            // read viewModel.curveModeIndex
                            viewModelCurveModeIndex = viewModel.getCurveModeIndex();
                        }
                        updateRegistration(2, viewModelCurveModeIndex);


                        if (viewModelCurveModeIndex != null) {
                            // read viewModel.curveModeIndex.get()
                            viewModelCurveModeIndexGet = viewModelCurveModeIndex.get();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelDuration = null;

                        if (viewModel != null) {
                            // read viewModel.duration
                            viewModelDuration = viewModel.getDuration();
                        }
                        updateRegistration(3, viewModelDuration);


                        if (viewModelDuration != null) {
                            // read viewModel.duration.get()
                            viewModelDurationGet = viewModelDuration.get();
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelCapacity = null;

                        if (viewModel != null) {
                            // read viewModel.capacity
                            viewModelCapacity = viewModel.getCapacity();
                        }
                        updateRegistration(4, viewModelCapacity);


                        if (viewModelCapacity != null) {
                            // read viewModel.capacity.get()
                            viewModelCapacityGet = viewModelCapacity.get();
                        }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelTitle = null;

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(5, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelModifyAppendTest = null;

                        if (viewModel != null) {
                            // read viewModel.modify_append_test
                            viewModelModifyAppendTest = viewModel.getModify_append_test();
                        }
                        updateRegistration(6, viewModelModifyAppendTest);


                        if (viewModelModifyAppendTest != null) {
                            // read viewModel.modify_append_test.get()
                            viewModelModifyAppendTestGet = viewModelModifyAppendTest.get();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelTotalWh = null;

                        if (viewModel != null) {
                            // read viewModel.totalWh
                            viewModelTotalWh = viewModel.getTotalWh();
                        }
                        updateRegistration(7, viewModelTotalWh);


                        if (viewModelTotalWh != null) {
                            // read viewModel.totalWh.get()
                            viewModelTotalWhGet = viewModelTotalWh.get();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelModifyNewTest = null;

                        if (viewModel != null) {
                            // read viewModel.modify_new_test
                            viewModelModifyNewTest = viewModel.getModify_new_test();
                        }
                        updateRegistration(8, viewModelModifyNewTest);


                        if (viewModelModifyNewTest != null) {
                            // read viewModel.modify_new_test.get()
                            viewModelModifyNewTestGet = viewModelModifyNewTest.get();
                        }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelCurveOpen = null;

                        if (viewModel != null) {
                            // read viewModel.curve_open
                            viewModelCurveOpen = viewModel.getCurve_open();
                        }
                        updateRegistration(9, viewModelCurveOpen);


                        if (viewModelCurveOpen != null) {
                            // read viewModel.curve_open.get()
                            viewModelCurveOpenGet = viewModelCurveOpen.get();
                        }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelComplete = null;

                        if (viewModel != null) {
                            // read viewModel.complete
                            viewModelComplete = viewModel.getComplete();
                        }
                        updateRegistration(10, viewModelComplete);


                        if (viewModelComplete != null) {
                            // read viewModel.complete.get()
                            viewModelCompleteGet = viewModelComplete.get();
                        }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelTime = null;

                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                        updateRegistration(11, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                if ((dirtyFlags & 0xc1000L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelStatus = null;

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                        updateRegistration(12, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelWorkStatus = null;

                        if (viewModel != null) {
                            // read viewModel.workStatus
                            viewModelWorkStatus = viewModel.getWorkStatus();
                        }
                        updateRegistration(13, viewModelWorkStatus);


                        if (viewModelWorkStatus != null) {
                            // read viewModel.workStatus.get()
                            viewModelWorkStatusGet = viewModelWorkStatus.get();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelCurrent = null;

                        if (viewModel != null) {
                            // read viewModel.current
                            viewModelCurrent = viewModel.getCurrent();
                        }
                        updateRegistration(14, viewModelCurrent);


                        if (viewModelCurrent != null) {
                            // read viewModel.current.get()
                            viewModelCurrentGet = viewModelCurrent.get();
                        }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelLiveData = null;

                        if (viewModel != null) {
                            // read viewModel.live_data
                            viewModelLiveData = viewModel.getLive_data();
                        }
                        updateRegistration(15, viewModelLiveData);


                        if (viewModelLiveData != null) {
                            // read viewModel.live_data.get()
                            viewModelLiveDataGet = viewModelLiveData.get();
                        }
                }
                // 0xd0000 is bit 16 (0x10000) plus 0xc0000, the same pattern as the smaller masks
                // above.
                if ((dirtyFlags & 0xd0000L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelPower = null;

                        if (viewModel != null) {
                            // read viewModel.power
                            viewModelPower = viewModel.getPower();
                        }
                        updateRegistration(16, viewModelPower);


                        if (viewModelPower != null) {
                            // read viewModel.power.get()
                            viewModelPowerGet = viewModelPower.get();
                        }
                }
                // 0xe0000 is bit 17 (0x20000) plus 0xc0000.
                if ((dirtyFlags & 0xe0000L) != 0) {
                        com.lorririx.module_base.bean.ObservableString viewModelSave = null;

                        if (viewModel != null) {
                            // read viewModel.save
                            viewModelSave = viewModel.getSave();
                        }
                        updateRegistration(17, viewModelSave);


                        if (viewModelSave != null) {
                            // read viewModel.save.get()
                            viewModelSaveGet = viewModelSave.get();
                        }
                }
        }
        // Each write repeats its read block's mask, so a view is written only when the value it
        // shows was re-read in this same pass.
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appendTestTv, viewModelModifyAppendTestGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsOperation, viewModelOperationGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, viewModelCapacityGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, viewModelTotalWhGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, viewModelDurationGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, viewModelStatusGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, viewModelWorkStatusGet);
        }
        // The commands are rebound together only under bits 18 and 19. boundView16, 18, 2, 20 and
        // 22 receive the newTest, appendTest, back, open and save commands in that order, each
        // null when there is no model.
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.boundView16, viewModelNewTestCammand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.boundView18, viewModelAppendTestCammand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.boundView2, viewModelBackCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.boundView20, viewModelOpenCammand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.boundView22, viewModelSaveCammand);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView21, viewModelCurveOpenGet);
        }
        // Uses the same 0xe0000 mask as the save read block above.
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView23, viewModelSaveGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewModelLiveDataGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, viewModelVoltageGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, viewModelCurrentGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, viewModelPowerGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, viewModelCompleteGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTestTv, viewModelModifyNewTestGet);
        }
        // Passes the index read from the ObservableInt to the spinner adapter; it is 0 when the
        // model or the field is null.
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.lorririx.skyrccharge.binding.spinner.ViewAdapter.setSelection(this.spinnerMode, viewModelCurveModeIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.operation
        flag 1 (0x2L): viewModel.voltage
        flag 2 (0x4L): viewModel.curveModeIndex
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.capacity
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.modify_append_test
        flag 7 (0x80L): viewModel.totalWh
        flag 8 (0x100L): viewModel.modify_new_test
        flag 9 (0x200L): viewModel.curve_open
        flag 10 (0x400L): viewModel.complete
        flag 11 (0x800L): viewModel.time
        flag 12 (0x1000L): viewModel.status
        flag 13 (0x2000L): viewModel.workStatus
        flag 14 (0x4000L): viewModel.current
        flag 15 (0x8000L): viewModel.live_data
        flag 16 (0x10000L): viewModel.power
        flag 17 (0x20000L): viewModel.save
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
