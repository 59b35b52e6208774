/*
 * Concrete data binding for the booking finished screen. mapBindings fills a sixteen-slot array,
 * with slot 0 holding the root ConstraintLayout and slots 1 to 15 holding the views listed in
 * sViewsWithIds. The private constructor hands fifteen of those views to
 * FragmentBookingFinishedDataBinding. It has no variables and observes no fields, so binding comes
 * down to the dirty flag: invalidateAll sets it, hasPendingBindings reads it under the same lock,
 * and executeBindings clears it without changing any view.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.vtcservice.R;

public class FragmentBookingFinishedBindingImpl extends FragmentBookingFinishedDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 1);
        sViewsWithIds.put(R.id.textView7, 2);
        sViewsWithIds.put(R.id.textView15, 3);
        sViewsWithIds.put(R.id.materialCardView3, 4);
        sViewsWithIds.put(R.id.txtReservationDate, 5);
        sViewsWithIds.put(R.id.constraintNotifications, 6);
        sViewsWithIds.put(R.id.groupNotificationEnabled, 7);
        sViewsWithIds.put(R.id.frameLayout2, 8);
        sViewsWithIds.put(R.id.imgBell, 9);
        sViewsWithIds.put(R.id.txtNotificationTitle, 10);
        sViewsWithIds.put(R.id.txtNotificationExplain, 11);
        sViewsWithIds.put(R.id.btnActivateNotification, 12);
        sViewsWithIds.put(R.id.txtNotificationsEnabled, 13);
        sViewsWithIds.put(R.id.btnDone, 14);
        // Fifteen ids plus the root give the 16 passed to mapBindings below.
        sViewsWithIds.put(R.id.btnShowReservations, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRoot;

    public FragmentBookingFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBookingFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order; for example, bindings[12],
        // btnActivateNotification, comes first. Root slot 0 is not passed and is kept below
        // instead.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Holds the root view from slot 0, since the base class receives no reference to it. Its
        // tag is cleared right after.
        this.constraintLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 1 rather than the initial all-ones value. Either is nonzero, and that is
                // all hasPendingBindings checks.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports success for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view, so after the first pass hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
