/*
 * Hands the current trip to a static adapter helper for the RecyclerView whenever the trip changes
 * or a full rebind is requested. setTrip stores the trip, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later swaps the flags to zero under the lock and calls the helper once
 * if bit 0x1 or 0x2 was set.
 */
package com.melrivo.triphistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.core.model.Trips;
import com.melrivo.triphistory.BR;

public class RideDetailsMutlistopsUpdateBindingImpl extends RideDetailsMutlistopsUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are reached by id alone, so mapBindings fills its single slot from the binding
        // tag on the root, which is the RecyclerView itself.
        sViewsWithIds = null;
    }

    public RideDetailsMutlistopsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RideDetailsMutlistopsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recylcerTripHistory.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the adapter helper runs on the first pass, even with
        // a null trip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.trip == variableId) {
            // The cast throws ClassCastException if the value under BR.trip is not a Trips. Any
            // other id returns false.
            setTrip((com.melrivo.core.model.Trips) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable Trips Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.core.model.Trips trip = mTrip;
        // Example: after setTrip alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the helper
        // runs. A pass with flags 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melrivo.triphistory.binding.MultistopsViewBindingKt.bindAdapter(this.recylcerTripHistory, trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): null
    flag mapping end*/
}
