/*
 * Keeps the toolbar layout's views in step with a ToolbarViewModel through Android data binding.
 * The constructor takes the eight views from the inflated layout and calls invalidateAll.
 * setToolbarViewModel and the observable change handlers set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the model fields whose
 * bits are set, re-registers listeners on their observables, and pushes the values into the views.
 * mDirtyFlags is the shared state between these paths and is read and written under the object's
 * lock, so bits set while a bind runs are kept for the next pass.
 */
package com.lorririx.skyrccharge.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.view.ToolbarViewModel;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    /**
     * Both tables are null because the layout pulls in no other binding layouts and marks no views
     * by id alone, so mapBindings fills only the slots of views tagged for binding.
     */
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
    private final ImageView mboundView1;
    /**
     * Shows leftText and runs the left-text click command; its visibility comes from
     * leftTextVisibleObservable.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows titleText and has no click or visibility binding of its own.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows titleSecondText and is set to GONE whenever that text is null or empty.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows rightText, runs the right-text click command and takes rightTextVisibleObservable as
     * its visibility.
     */
    @NonNull
    private final TextView mboundView7;
    // state status
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and returns an array of 8 slots, which the
     * private constructor unpacks by index.
     */
    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the Toolbar, slots 5 and 6 are the two right-hand icon buttons kept by the base
     * class, slot 1 is the back or left icon and slots 2, 3, 4 and 7 are text views. The 13 passed
     * to super is the number of observables this binding can listen to, matching localFieldId 0 to
     * 12 in onFieldChange.
     */
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (Toolbar) bindings[0]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Every binding starts dirty, so the first executeBindings pass fills all views even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x1000 of mDirtyFlags stand for the thirteen observables (localFieldId 0 to 12,
     * one bit each), 0x2000 for a new toolbarViewModel and 0x4000 for a full refresh. Assigning
     * 0x4000 instead of OR-ing it in is enough, because every block in executeBindings also tests
     * 0x4000 and so covers any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; there are no child bindings, so only
     * mDirtyFlags is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variableId 2 is accepted, the same id setToolbarViewModel passes to
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so the
     * caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setToolbarViewModel((com.lorririx.skyrccharge.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x2000 makes every block in executeBindings that tests 0x6000 plus its own bit
     * run again. All fields are then re-read from the new model and all listeners move to its
     * observables. A null model is accepted: the next bind unregisters the old observables and
     * passes 0 or null values to the views.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.lorririx.skyrccharge.view.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable changes. localFieldId is the first
     * argument its updateRegistration call used, so case n here must stay in step with
     * updateRegistration(n, ...) in executeBindings. Returning true tells the base class to
     * schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightIconVisibleObservable1((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIcon1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole observable changed. Only that notification sets bit 0x1
     * (btn1 visibility) and returns true; any other fieldId is ignored. Each handler below follows
     * the same pattern with its own bit.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the text of mboundView2.
     */
    private boolean onChangeToolbarViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives the visibility of btn2, kept apart from the 0x1 used for btn1.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable1(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the visibility of mboundView7.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives the image resource of mboundView1.
     */
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives both the text and the visibility of mboundView4.
     */
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives the image resource of btn2.
     */
    private boolean onChangeToolbarViewModelRightIcon1(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 drives the visibility of mboundView1.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives the title text in mboundView3.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives the image resource of btn1.
     */
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 drives the text of mboundView7.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 drives the visibility of the Toolbar itself.
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 drives the visibility of mboundView2; the 0x7000 masks in executeBindings are
     * this bit plus 0x6000.
     */
    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: leftText fires, so onChangeToolbarViewModelLeftText sets 0x2. Here 0x2 & 0x7fff
     * is nonzero, but of the per-field masks only 0x6002 matches. As a result, only leftText is
     * re-read and only the text of mboundView2 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses the same model. Every value
        // below starts at 0 or null, and that default is what reaches the views when the model or
        // one of its fields is null.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        ObservableField<String> toolbarViewModelLeftText = null;
        String toolbarViewModelLeftTextGet = null;
        ObservableInt toolbarViewModelRightIconVisibleObservable1 = null;
        int toolbarViewModelRightIconVisibleObservable1Get = 0;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        ObservableField<Integer> toolbarViewModelLeftIcon = null;
        Integer toolbarViewModelLeftIconGet = null;
        int safeUnboxToolbarViewModelLeftIconGet = 0;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        BindingCommand toolbarViewModelRightIconOnClick1 = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        BindingCommand toolbarViewModelLeftTextOnClick = null;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        ObservableField<String> toolbarViewModelTitleSecondText = null;
        String toolbarViewModelTitleSecondTextGet = null;
        boolean toolbarViewModelTitleSecondTextIsEmpty = false;
        int toolbarViewModelTitleSecondTextVisibility = 0;
        ObservableField<Integer> toolbarViewModelRightIcon1 = null;
        Integer toolbarViewModelRightIcon1Get = null;
        int safeUnboxToolbarViewModelRightIcon1Get = 0;
        ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        ObservableField<String> toolbarViewModelTitleText = null;
        String toolbarViewModelTitleTextGet = null;
        ObservableField<Integer> toolbarViewModelRightIcon = null;
        Integer toolbarViewModelRightIconGet = null;
        int safeUnboxToolbarViewModelRightIconGet = 0;
        ObservableField<String> toolbarViewModelRightText = null;
        String toolbarViewModelRightTextGet = null;
        ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        int toolbarViewModelLeftTextVisibleObservableGet = 0;

        // 0x7fff covers all fifteen flag bits. Each block below tests 0x6000 (new model or full
        // refresh) plus the one bit of its own observable.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    // Registration runs even when the observable is null, so moving to a null
                    // model or field drops the listener on the old observable. The 0 here is the
                    // localFieldId that onFieldChange receives.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);

                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftText
                        toolbarViewModelLeftText = toolbarViewModel.leftText;
                    }
                    updateRegistration(1, toolbarViewModelLeftText);

                    if (toolbarViewModelLeftText != null) {
                        // read toolbarViewModel.leftText.get()
                        toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable1
                        toolbarViewModelRightIconVisibleObservable1 = toolbarViewModel.rightIconVisibleObservable1;
                    }
                    updateRegistration(2, toolbarViewModelRightIconVisibleObservable1);

                    if (toolbarViewModelRightIconVisibleObservable1 != null) {
                        // read toolbarViewModel.rightIconVisibleObservable1.get()
                        toolbarViewModelRightIconVisibleObservable1Get = toolbarViewModelRightIconVisibleObservable1.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(3, toolbarViewModelRightTextVisibleObservable);

                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                    }
                    updateRegistration(4, toolbarViewModelLeftIcon);

                    if (toolbarViewModelLeftIcon != null) {
                        // read toolbarViewModel.leftIcon.get()
                        toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                    }
                    // safeUnbox turns a null Integer into 0, so an unset leftIcon passes resource
                    // 0 to setRes instead of throwing.
                    safeUnboxToolbarViewModelLeftIconGet = ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
            }
            // The click commands are plain fields, not observables, so they are read again only
            // when the model is set or everything is invalidated. Replacing a command on the same
            // model does not reach the views until then.
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.rightIconOnClick1
                        toolbarViewModelRightIconOnClick1 = toolbarViewModel.rightIconOnClick1;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.leftTextOnClick
                        toolbarViewModelLeftTextOnClick = toolbarViewModel.leftTextOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
            // second title and "" both hide mboundView4, while "abc" shows it.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                    }
                    updateRegistration(5, toolbarViewModelTitleSecondText);

                    if (toolbarViewModelTitleSecondText != null) {
                        // read toolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }

                    // read toolbarViewModel.titleSecondText.get().isEmpty()
                    toolbarViewModelTitleSecondTextIsEmpty = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(toolbarViewModelTitleSecondTextIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // the second title is hidden while it is empty
                    toolbarViewModelTitleSecondTextVisibility = ((toolbarViewModelTitleSecondTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIcon1
                        toolbarViewModelRightIcon1 = toolbarViewModel.rightIcon1;
                    }
                    updateRegistration(6, toolbarViewModelRightIcon1);

                    if (toolbarViewModelRightIcon1 != null) {
                        // read toolbarViewModel.rightIcon1.get()
                        toolbarViewModelRightIcon1Get = toolbarViewModelRightIcon1.get();
                    }
                    // Same null-to-0 unboxing as for leftIcon.
                    safeUnboxToolbarViewModelRightIcon1Get = ViewDataBinding.safeUnbox(toolbarViewModelRightIcon1Get);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(7, toolbarViewModelLeftIconVisibleObservable);

                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read toolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(8, toolbarViewModelTitleText);

                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                    }
                    updateRegistration(9, toolbarViewModelRightIcon);

                    if (toolbarViewModelRightIcon != null) {
                        // read toolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }
                    // Same null-to-0 unboxing, here for the btn1 image.
                    safeUnboxToolbarViewModelRightIconGet = ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(10, toolbarViewModelRightText);

                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(11, toolbarViewModelToolbarVisibleObservable);

                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read toolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
            // The mask 0x7000 is 0x6000 plus the bit 0x1000 of leftTextVisibleObservable.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTextVisibleObservable
                        toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.leftTextVisibleObservable;
                    }
                    updateRegistration(12, toolbarViewModelLeftTextVisibleObservable);

                    if (toolbarViewModelLeftTextVisibleObservable != null) {
                        // read toolbarViewModel.leftTextVisibleObservable.get()
                        toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                    }
            }
        }

        // ObservableInt values go straight to setVisibility, so the model must hold View.VISIBLE,
        // INVISIBLE or GONE. The default 0 left by a null model equals View.VISIBLE.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        // Commands pair with the icons: btn1 takes rightIconOnClick together with rightIcon, and
        // btn2 takes rightIconOnClick1 together with rightIcon1. Every command stays null when no
        // model is set.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            ViewAdapter.onClickCommand(this.btn2, toolbarViewModelRightIconOnClick1);
            ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            ViewAdapter.onClickCommand(this.mboundView2, toolbarViewModelLeftTextOnClick);
            ViewAdapter.onClickCommand(this.mboundView7, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The image module's setRes receives the unboxed resource id, which is 0 when
            // rightIcon or its value is null.
            com.lorririx.module_base.binding.image.ViewAdapter.setRes(this.btn1, safeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.btn2.setVisibility(toolbarViewModelRightIconVisibleObservable1Get);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            com.lorririx.module_base.binding.image.ViewAdapter.setRes(this.btn2, safeUnboxToolbarViewModelRightIcon1Get);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.lorririx.module_base.binding.image.ViewAdapter.setRes(this.mboundView1, safeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelLeftTextGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.mboundView2.setVisibility(toolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleTextGet);
        }
        // Text and visibility of the second title are updated together because both follow the
        // same bit, 0x20.
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelTitleSecondTextGet);
            this.mboundView4.setVisibility(toolbarViewModelTitleSecondTextVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.mboundView7.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        // Only the toolbar view follows toolbarVisibleObservable; bit 0x800 touches nothing else.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
        }
    }
}
