/*
 * Concrete binding for the phone-number screen. The one-argument constructor lets mapBindings fill
 * a twelve-slot array from the inflated root, casts each slot into the superclass constructor's
 * parameter order and then requests an initial bind. The layout has no variables or expressions,
 * so the dirty flag only records whether a rebind is pending.
 */
package com.melrivo.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.R;

public class PhoneNumberFragmentBindingImpl extends PhoneNumberFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 11, and slot 0 holds the root.
        sViewsWithIds.put(R.id.back_button_container, 1);
        sViewsWithIds.put(R.id.text_large_title, 2);
        sViewsWithIds.put(R.id.text_medium_title, 3);
        sViewsWithIds.put(R.id.text_phone_number, 4);
        sViewsWithIds.put(R.id.phone_number_container, 5);
        sViewsWithIds.put(R.id.phone_number_input, 6);
        sViewsWithIds.put(R.id.text_condition_of_use_container, 7);
        sViewsWithIds.put(R.id.text_condition_of_use_one, 8);
        sViewsWithIds.put(R.id.button_send, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.check_image, 11);
    }

    public long mDirtyFlags = -1L;

    public PhoneNumberFragmentBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    public PhoneNumberFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. Slot 1 is
        // backButtonContainer, slot 9 (button_send) is sendButton, slot 11 (check_image) is
        // checkAnimation and slot 0 is rootLayout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput) bindings[6]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );

        // Clears the tag that mapBindings read on the root layout. setRootTag then tags the root
        // view with this binding.
        this.layoutContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }
}
