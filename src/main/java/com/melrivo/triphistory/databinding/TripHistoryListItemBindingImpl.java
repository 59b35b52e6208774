/*
 * Binds one trip history card: the status tag, date, pickup and destination addresses, and price
 * are filled from the current trip. A single click handler on the content container forwards
 * clicks to the current click listener. Two variables feed it, the trip and the click listener,
 * each with its own dirty bit beside a full-rebind bit. executeBindings reads the trip's pickup
 * and destination addresses once, then calls static helpers for each view. The click handler is
 * installed only on a full rebind, because it reads both variables at click time and not at bind
 * time.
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

public class TripHistoryListItemBindingImpl extends TripHistoryListItemBinding implements com.melrivo.triphistory.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views reached only by id get slots 9 to 13 of the fourteen-slot array. Slots 0 to 8
        // come from binding tags and are the views whose tags are cleared below.
        sViewsWithIds.put(R.id.container_state_date_price, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.image_circle_orange, 11);
        sViewsWithIds.put(R.id.view_vertical_bar, 12);
        sViewsWithIds.put(R.id.image_circle_dark, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TripHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TripHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.cardContainer.setTag(null);
        this.layoutContentContainer.setTag(null);
        this.tagBookingState.setTag(null);
        this.textDate.setTag(null);
        this.textDestinationBody.setTag(null);
        this.textDestinationHeader.setTag(null);
        this.textPickupBody.setTag(null);
        this.textPickupHeader.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrivo.triphistory.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this, so it exists when the first pass installs it on the
        // content container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, since bits 0x1 and 0x2 belong to trip and
                // clickListener.
                mDirtyFlags = 0x4L;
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
        // Values under BR.trip or BR.clickListener are cast to their types and passed on; any
        // other id returns false.
        if (BR.trip == variableId) {
            setTrip((com.melrivo.core.model.Trips) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.melrivo.core.util.events.ClickListener) variable);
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
    public void setClickListener(@Nullable com.melrivo.core.util.events.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new listener changes no
            // view. The next click picks it up through mClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        java.lang.String tripDestinationBody = null;
        com.melrivo.core.model.TripHistoryPickup tripPickup;
        com.melrivo.core.util.events.ClickListener clickListener = mClickListener;
        com.melrivo.core.model.TripHistoryDestination tripDestination;
        java.lang.String tripPickupBody = null;

        // Mask 0x5 is the trip bit plus the full-rebind bit. The addresses are read here once and
        // reused by the view updates below. A null trip, pickup or destination leaves the matching
        // address null instead of failing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (trip != null) {
                    // read trip.destination
                    tripDestination = trip.getDestination();
                    // read trip.pickup
                    tripPickup = trip.getPickup();
                }
                else {
                    tripDestination = null;
                    tripPickup = null;
                }


                if (tripDestination != null) {
                    // read trip.destination.formattedAddress
                    tripDestinationBody = tripDestination.getFormattedAddress();
                }
            if (tripPickup != null) {
                // read trip.pickup.formattedAddress
                tripPickupBody = tripPickup.getFormattedAddress();
            }
        }
        // Only a full rebind sets the listener. mCallback1 never changes, so setting it again on
        // trip changes would add nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutContentContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melrivo.triphistory.binding.TripDetailsBindingsKt.setTagVisibility(this.tagBookingState, trip);
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setStatusColor(this.tagBookingState, trip);
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setStatusIcon(this.tagBookingState, trip);
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setDateTime(this.textDate, trip);
            // The same destination address string goes to both setTown and setStreet, each writing
            // a different text view; the pickup pair below follows the same pattern.
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setTown(this.textDestinationBody, tripDestinationBody);
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setStreet(this.textDestinationHeader, tripDestinationBody);
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setTown(this.textPickupBody, tripPickupBody);
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setStreet(this.textPickupHeader, tripPickupBody);
            com.melrivo.triphistory.binding.TripHistoryListItemBindingKt.setPrice(this.textPrice, trip);
        }
    }
    /**
     * Called by mCallback1, the only callback, so sourceId is not examined.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // trip
        com.melrivo.core.model.Trips trip = mTrip;
        // clickListener
        com.melrivo.core.util.events.ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener and trip are read when the click happens, so the latest values from
        // setClickListener and setTrip are used even if no rebind has run since.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The trip may be null here and is passed to the listener unchanged. With no listener,
            // the click is dropped.
            clickListener.onClick(trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
