/*
 * Creates the profile card binding from an inflated root. mapBindings fills seven slots, six by
 * the ids below and slot 0 with the root ConstraintLayout, which this class keeps as mboundView0.
 * Nothing is bound to data, so invalidateAll only marks a first pass, and executeBindings clears
 * the flag without changing any view.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.home.presentation.home.customView.loyaltyPoints.LoyaltyPointsView;

public class ProfileCardBindingImpl extends ProfileCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here drive the casts in the constructor; moving an id to another slot
        // without changing the matching cast hands over the wrong view or throws
        // ClassCastException, for example if slot 6 no longer holds the LoyaltyPointsView.
        sViewsWithIds.put(com.melrivo.home.R.id.userNameTV, 1);
        sViewsWithIds.put(com.melrivo.home.R.id.locationNameTv, 2);
        sViewsWithIds.put(com.melrivo.home.R.id.text_location, 3);
        sViewsWithIds.put(com.melrivo.home.R.id.card_profile, 4);
        sViewsWithIds.put(com.melrivo.home.R.id.text_user_name_initial, 5);
        sViewsWithIds.put(com.melrivo.home.R.id.loyalty_points, 6);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position to the base parameters: 4 card, 2 locationLabel, 6 loyaltyPoints,
        // 3 locationName, 5 userInitial, 1 userName.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (LoyaltyPointsView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
