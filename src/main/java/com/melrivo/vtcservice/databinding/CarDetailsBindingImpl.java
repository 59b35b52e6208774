/*
 * Implements the car-details binding by tracking pending work in a bit mask and pushing the
 * current trip into three view adapter functions when executeBindings runs. setTrip and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * object lock, then refreshes all three views if any relevant bit was set. No observable fields
 * are tracked, so only an explicit setTrip or invalidateAll leads to a refresh.
 */
package com.melrivo.vtcservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.core.model.Trips;
import com.melrivo.vtcservice.BR;
import com.melrivo.vtcservice.binding.CarDetailsViewBindingKt;

public class CarDetailsBindingImpl extends CarDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four views of the layout and returns them in an array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in field order: index 3 goes to txtCarImmatriculation and index 2 to
        // txtCarTypeName, so swapping them would put each text on the other view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.carDetailsContainer.setTag(null);
        this.imageCar.setTag(null);
        this.txtCarImmatriculation.setTag(null);
        this.txtCarTypeName.setTag(null);
        // Attaches this binding to the root view as a tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a first full bind even though no trip has been set yet; it replaces
                // the all-ones starting value.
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
        // Only the trip variable is recognised; any other id returns false so the caller knows it
        // was ignored. A non-null value that is not a Trips throws ClassCastException.
        if (BR.trip == variableId) {
            setTrip((Trips) variable);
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
            // Bit 0 marks the trip as changed; the OR keeps any flag already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields, as the local field
        // count of 0 passed to the base class shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setTrip that arrives during the
            // bind set a fresh bit and schedule another pass.
            mDirtyFlags = 0;
        }
        Trips trip = mTrip;
        // Mask 0x3 covers both bits: after setTrip alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // all three views are refreshed together; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // trip may be null here, so each adapter function receives null when no trip has been
            // set.
            CarDetailsViewBindingKt.carImage(this.imageCar, trip);
            CarDetailsViewBindingKt.carImmatriculation(this.txtCarImmatriculation, trip);
            CarDetailsViewBindingKt.carTypeName(this.txtCarTypeName, trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): null
    flag mapping end*/
}
