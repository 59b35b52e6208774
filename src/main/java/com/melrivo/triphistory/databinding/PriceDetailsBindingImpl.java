/*
 * Implements the price details binding. It locates the views once at construction, keeps a bit set
 * of what changed, and on each rebind pushes the current trip into four views through static
 * binding helpers. setTrip records the trip, marks it dirty and asks for a rebind. The library
 * later calls executeBindings, which takes and clears the flags under the object lock. No
 * observable fields are tracked, so changes inside a Trips object appear only after setTrip or
 * invalidateAll is called again.
 */
package com.melrivo.triphistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.core.model.Trips;
import com.melrivo.triphistory.BR;
import com.melrivo.triphistory.R;

public class PriceDetailsBindingImpl extends PriceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only through their id get fixed slots 5 and 6 in the seven-slot array that
        // mapBindings builds. The other slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceDetailsTitle, 5);
        sViewsWithIds.put(R.id.PriceDetailsErrorIcn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings matched these views by their binding tags; the tags are cleared once the
        // views are in hand.
        this.PriceDetailsPrice.setTag(null);
        this.imageMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceDetailsContainer.setTag(null);
        this.textMoney.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass binds every view, even if setTrip is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing also drops the
                // field's all-ones start value.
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
        // Mask 0x3 covers the trip bit and the full-rebind bit, so either setTrip or invalidateAll
        // updates all four views. A null trip is passed to the helpers as is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setPrice(this.PriceDetailsPrice, trip);
            com.melrivo.triphistory.binding.TripDetailsBindingsKt.setPaymentMethodImage(this.imageMoney, trip);
            com.melrivo.triphistory.binding.ViewBinding.hideView(this.priceDetailsContainer, trip);
            com.melrivo.triphistory.binding.TripDetailsBindingsKt.setPaymentMethodLabel(this.textMoney, trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): null
    flag mapping end*/
}
