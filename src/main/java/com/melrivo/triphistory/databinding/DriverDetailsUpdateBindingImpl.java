/*
 * Fills the driver-details view fields from the inflated layout and pushes the current Trips into
 * three of them. The state is a bitmask, mDirtyFlags, read and written under synchronized(this).
 * Bit 0x1 means a new trip was set and bit 0x2 means a full invalidation. setTrip and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * and, if either bit was set, calls the adapters for rating text, driver name and the call-driver
 * view.
 */
package com.melrivo.triphistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.triphistory.BR;
import com.melrivo.triphistory.R;

public class DriverDetailsUpdateBindingImpl extends DriverDetailsUpdateBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are found by view id. Slots 0 to 3 have no entry here; they are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDriver, 4);
        sViewsWithIds.put(R.id.ratingBarDriver, 5);
        sViewsWithIds.put(R.id.iconCall, 6);
    }

    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    public DriverDetailsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DriverDetailsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, so onFieldChange has nothing
        // to react to. Slot 0 is the root, 1 is the name, 2 is the rating text, 3 is the call
        // view, and 4 to 6 come from the id table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Removes the placeholder tags used to find these views during mapping.
        this.constraintLayout2.setTag(null);
        this.textRating.setTag(null);
        this.txtDriverName.setTag(null);
        this.viewCallDriver.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full pass runs even when the trip is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the trip id is accepted. Any other id returns false and changes nothing.
        if (BR.trip == variableId) {
            setTrip((com.melrivo.core.model.Trips) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.melrivo.core.model.Trips Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.trip first, then schedules executeBindings.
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
        // Snapshots and clears under the lock, so a setTrip during the adapter calls sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three adapters see the same trip.
        com.melrivo.core.model.Trips trip = mTrip;

        // After setTrip, 0x1 & 0x3 = 1 and the adapters run. After invalidateAll, 0x2 & 0x3 = 2
        // and they run too. trip is passed as-is and may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.melrivo.triphistory.binding.DriverDetailsViewBindingKt.setRating(this.textRating, trip);
                com.melrivo.triphistory.binding.DriverDetailsViewBindingKt.name(this.txtDriverName, trip);
                com.melrivo.triphistory.binding.TripDetailsBindingsKt.setContactDriver(this.viewCallDriver, trip);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): null
    flag mapping end*/
}
