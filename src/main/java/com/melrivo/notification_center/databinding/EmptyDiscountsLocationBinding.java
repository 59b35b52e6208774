/*
 * Binds the empty-discounts location layout, which has no variables and no observed fields, so all
 * it does is find its views and pass them to EmptyLocationBindingBase. A rebind does no more than
 * clear the single dirty bit.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class EmptyDiscountsLocationBinding extends EmptyLocationBindingBase  {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 5-slot bindings array; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrivo.notification_center.R.id.imgEmptyDiscounts, 1);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.txtNoDiscountAvailable, 2);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.txtLocationActivation, 3);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.btnEnableLocation, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public EmptyDiscountsLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go to the base by position, so the slots are reordered here: the button comes from
     * slot 4, the image from 1, the location text from 3 and the no-discount text from 2.
     */
    public EmptyDiscountsLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // The field root is the ConstraintLayout from slot 0; the setRootTag call below takes the
        // constructor's root parameter, which shadows that field.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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

    /**
     * Only clears the dirty bits, since there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
