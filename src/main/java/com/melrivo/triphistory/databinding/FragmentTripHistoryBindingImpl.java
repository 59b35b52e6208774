/*
 * Fills the trip-history screen's twelve view fields from the inflated layout and binds no values
 * to them. Its only state is mDirtyFlags, read and written under synchronized(this). invalidateAll
 * sets it to 0x1 and requests a rebind, and executeBindings just clears it. As a result,
 * hasPendingBindings reports true only between a request and the next pass. setVariable stores
 * nothing and returns true for every id.
 */
package com.melrivo.triphistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.triphistory.R;

public class FragmentTripHistoryBindingImpl extends FragmentTripHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are found by view id. Slot 0, the SwipeRefreshLayout root, has no entry;
        // it is the view whose tag the constructor clears.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.indicator_loading, 2);
        sViewsWithIds.put(R.id.layout_empty_state, 3);
        sViewsWithIds.put(R.id.image_empty_state, 4);
        sViewsWithIds.put(R.id.text_empty_state_title, 5);
        sViewsWithIds.put(R.id.text_empty_state_description, 6);
        sViewsWithIds.put(R.id.layout_error, 7);
        sViewsWithIds.put(R.id.image_error, 8);
        sViewsWithIds.put(R.id.text_title_error, 9);
        sViewsWithIds.put(R.id.text_description_error, 10);
        sViewsWithIds.put(R.id.button_retry, 11);
    }

    /**
     * -1L marks every bit pending until invalidateAll sets the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    public FragmentTripHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTripHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 11 (the
        // retry button) comes first and slot 0 (refreshLayout) comes eighth. A local field count
        // of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the placeholder tag used to locate the root during mapping.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Requested last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; its value matters only through the nonzero test.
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
            // variable is ignored and no field changes, whatever variableId is.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass. No view receives a value; this only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
