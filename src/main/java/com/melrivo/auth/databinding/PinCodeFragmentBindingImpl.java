/*
 * Concrete binding for the PIN-code screen. The one-argument constructor lets mapBindings fill a
 * twenty-slot array from the inflated root and casts each slot into the superclass constructor's
 * parameter order. The view model can be set directly or through setVariable, but the layout binds
 * nothing. As a result, executeBindings only clears the dirty flag that construction and
 * invalidateAll set.
 */
package com.melrivo.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.BR;
import com.melrivo.auth.R;
import com.melrivo.auth.prensentation.pinCode.PinCodeViewModel;

public class PinCodeFragmentBindingImpl extends PinCodeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nineteen ids map to slots 1 to 19, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.container_max_pin_error, 2);
        sViewsWithIds.put(R.id.error_icon_background, 3);
        sViewsWithIds.put(R.id.error_guideline, 4);
        sViewsWithIds.put(R.id.text_max_pin_error, 5);
        sViewsWithIds.put(R.id.text_verify_your_number, 6);
        sViewsWithIds.put(R.id.text_code_sent, 7);
        sViewsWithIds.put(R.id.tv_users_phone_number, 8);
        sViewsWithIds.put(R.id.container_pin, 9);
        sViewsWithIds.put(R.id.pin, 10);
        sViewsWithIds.put(R.id.text_error, 11);
        sViewsWithIds.put(R.id.container_resend_code, 12);
        sViewsWithIds.put(R.id.progress_indicator, 13);
        sViewsWithIds.put(R.id.image_success, 14);
        sViewsWithIds.put(R.id.text_timer, 15);
        sViewsWithIds.put(R.id.text_verifying, 16);
        sViewsWithIds.put(R.id.text_resend_loading, 17);
        sViewsWithIds.put(R.id.text_resend, 18);
        sViewsWithIds.put(R.id.button_send, 19);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public PinCodeFragmentBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Twenty slots: the root plus the nineteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));

    }

    public PinCodeFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 19 (button_send)
        // is the second view argument, slot 0 is the root stored as layoutContainer, and slot 8
        // (tv_users_phone_number) comes last.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.melrivo.auth.prensentation.pinCode.pinView.PinView) bindings[10]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );

        // Clears the binding tag on the root layout before setRootTag tags the root view with this
        // binding.
        this.layoutContainer.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and schedules a rebind through requestRebind.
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
            // Any non-zero value means pending. Apart from the initial -1, 2 is the only non-zero
            // value this class sets.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.pinCodeViewModel is accepted, and the cast throws ClassCastException if the
        // object is not a PinCodeViewModel. Any other id returns false and changes nothing.
        if (BR.pinCodeViewModel == variableId) {
            setPinCodeViewModel((PinCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // the view model is only stored; nothing in the layout binds to it
    @Override
    public void setPinCodeViewModel(@Nullable final PinCodeViewModel PinCodeViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model leaves hasPendingBindings
        // and the views unchanged.
        this.mPinCodeViewModel = PinCodeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
