/*
 * Keeps the trip-history RecyclerView in step with a Trips value. setTrip and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and, if either bit was set, hands the RecyclerView and the current trip
 * to MultistopsViewBindingKt.bindAdapter. No observable fields are tracked, so only those two
 * methods schedule work.
 */
package com.melrivo.vtcservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.BR;
import com.melrivo.vtcservice.R;

public class RideDetailsMutlistopsBindingImpl extends RideDetailsMutlistopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rideDetailTitle is found through this id table, into slot 2 of the bindings array.
        // The constructor reads slot 0 as the root ConstraintLayout and slot 1 as the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rideDetailTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RideDetailsMutlistopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, matching slots 0 to 2 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RideDetailsMutlistopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recylcerTripHistory.setTag(null);
        setRootTag(root);
        // Forces an initial pass. The first executeBindings sees bit 0x2 and calls bindAdapter,
        // with a null trip unless setTrip ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with bit 1 alone, which the 0x3
                // mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setTrip or invalidateAll, counts as pending until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.trip is accepted; any other id changes nothing and returns false.
        if (BR.trip == variableId) {
            setTrip((com.melrivo.core.model.Trips) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.melrivo.core.model.Trips Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 0 marks the trip as changed; listeners for BR.trip are told, and then a rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setTrip arriving during binding
        // therefore sets fresh bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.core.model.Trips trip = mTrip;
        // The 0x3 mask covers both bits. For example, flags 0x1 after setTrip(t) or 0x2 after
        // invalidateAll both call bindAdapter, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melrivo.vtcservice.binding.MultistopsViewBindingKt.bindAdapter(this.recylcerTripHistory, trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): null
    flag mapping end*/
}
