/*
 * Fills the title and info text views from an AppVersionBean, and shows the cancel image only when
 * the bean's notice_type equals "remind". setBean and invalidateAll set bits in mDirtyFlags.
 * executeBindings copies and clears them, and if either bit is set it reads all three bean fields
 * and applies them. No observable fields are tracked, so changing fields inside the same bean
 * refreshes nothing until setBean is called again.
 */
package com.lorririx.skyrccharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.AppVersionBean;

public class LayoutAppVersionBindingImpl extends LayoutAppVersionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The OK button is found by its id at slot 4, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public LayoutAppVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root layout, 1 and 2 are the title and info text views, 3 is the
        // cancel image, and 4 is the OK button.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutAppVersionBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Zero local fields, because nothing observable is registered. A slot that holds null is
        // passed as null instead of being cast.
        super(bindingComponent, root, 0
            , bindings[4] == null ? null : (Button) bindings[4]
            , bindings[3] == null ? null : (ImageView) bindings[3]
            , bindings[0] == null ? null : (RelativeLayout) bindings[0]
            );
        this.ivCancel.setTag(null);
        this.lay.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask, so a full refresh rewrites all three bound views.
            mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted; any other id returns false without storing anything.
        if (1 == variableId) {
            setBean((AppVersionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable AppVersionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a new bean and also falls in the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String beanNotice_type = null;
        java.lang.String beanInfo = null;
        AppVersionBean bean = mBean;
        boolean beanNoticeTypeRemind = false;
        int ivCancelAndroidVisibilityViewGONEIntegerBeanNoticeTypeRemindIvCancelAndroidVisibilityViewVISIBLE = 0;

        // Example: notice_type "remind" gives VISIBLE. "Remind", any other text, or null gives
        // GONE, since equals is case-sensitive and null short-circuits to false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves title, info and notice_type null, so both texts are set to
                // null and the cancel image is hidden.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.notice_type
                    beanNotice_type = bean.getNotice_type();
                    // read bean.info
                    beanInfo = bean.getInfo();
                }


                // read (bean.notice_type)?.equals("remind")
                beanNoticeTypeRemind = (beanNotice_type) != null ? (beanNotice_type).equals("remind") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanNoticeTypeRemind) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (bean.notice_type)?.equals("remind") ? View.VISIBLE : View.GONE
                ivCancelAndroidVisibilityViewGONEIntegerBeanNoticeTypeRemindIvCancelAndroidVisibilityViewVISIBLE = ((beanNoticeTypeRemind) ? (View.VISIBLE) : (View.GONE));
        }
        // All three views change together, because every value here depends only on the bean bits
        // in 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                this.ivCancel.setVisibility(ivCancelAndroidVisibilityViewGONEIntegerBeanNoticeTypeRemindIvCancelAndroidVisibilityViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): (bean.notice_type)?.equals("remind") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (bean.notice_type)?.equals("remind") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
