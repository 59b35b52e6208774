/*
 * Concrete binding for the price-details layout, which has no variables or binding expressions.
 * The constructor uses mapBindings to collect the root and the fifteen id'd views into a
 * sixteen-slot array, then hands those slots to the base constructor in parameter order. A single
 * dirty bit is set by invalidateAll and cleared by executeBindings, and no view is ever written,
 * so rebinding only resets state.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.vtcservice.R;

public class BottomSheetPriceDetailsRiderFlowBindingImpl extends BottomSheetPriceDetailsRiderFlowBinding  {

    /**
     * Null because the layout declares no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example, close_container maps
        // to slot 3, which the private constructor passes as closeContainer. Slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_one, 1);
        sViewsWithIds.put(R.id.text_details_title, 2);
        sViewsWithIds.put(R.id.close_container, 3);
        sViewsWithIds.put(R.id.separator_tow, 4);
        sViewsWithIds.put(R.id.trip_price_container, 5);
        sViewsWithIds.put(R.id.trip_price__label, 6);
        sViewsWithIds.put(R.id.trip_price_value, 7);
        sViewsWithIds.put(R.id.recyclerView_service_details, 8);
        sViewsWithIds.put(R.id.discount_container, 9);
        sViewsWithIds.put(R.id.discount_label, 10);
        sViewsWithIds.put(R.id.discount_value, 11);
        sViewsWithIds.put(R.id.separator_tree, 12);
        sViewsWithIds.put(R.id.total_container, 13);
        sViewsWithIds.put(R.id.total_label, 14);
        sViewsWithIds.put(R.id.total_value, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetPriceDetailsRiderFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root in slot 0 plus the fifteen id'd views in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetPriceDetailsRiderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout now that mapBindings has read the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; the field starts as all ones until this first
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
