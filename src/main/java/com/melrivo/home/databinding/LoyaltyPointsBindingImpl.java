/*
 * Builds the loyalty points binding from an inflated root. mapBindings fills three slots: the root
 * LinearLayout in slot 0, and the animation and the text by id in slots 1 and 2. No variables or
 * observables are bound, so executeBindings only clears the dirty flag that invalidateAll set
 * during construction.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LoyaltyPointsBindingImpl extends LoyaltyPointsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is left for the root, so the three-slot array matches the three views the base
        // stores.
        sViewsWithIds.put(com.melrivo.home.R.id.lottie_diamond_animation, 1);
        sViewsWithIds.put(com.melrivo.home.R.id.text_loyalty_points, 2);
    }
    /**
     * Initially all bits; the constructor's invalidateAll sets 0x1, which hasPendingBindings
     * treats as pending until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public LoyaltyPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoyaltyPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the root's tag ahead of setRootTag.
        this.rootLayout.setTag(null);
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
