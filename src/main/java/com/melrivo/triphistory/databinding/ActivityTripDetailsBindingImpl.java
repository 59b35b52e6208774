/*
 * Binds the trip details screen to one Trips value and keeps seven included sub-layout bindings in
 * step with it. The static tables describe the layout's 24 view slots: which slots hold included
 * layouts and which hold plain views found by id. The constructor resolves those slots once and
 * passes them to the superclass. Setting a trip sets a dirty bit and requests a rebind, and
 * executeBindings later pushes the trip into each child binding and view helper. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to all seven children, so the screen behaves as
 * one unit.
 */
package com.melrivo.triphistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.triphistory.BR;
import com.melrivo.triphistory.R;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding  {

    /**
     * Each setIncludes call names a parent slot, the layout names included there, the slots where
     * their bindings land and their layout resources. For example, slot 3 holds three includes,
     * which land in slots 13, 14 and 15. The size 24 must match the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"trip_time_info_layout"},
            new int[] {12},
            new int[] {R.layout.trip_time_info_layout});
        sIncludes.setIncludes(3, 
            new String[] {"car_details_update", "driver_details_update", "ride_details_mutlistops_update"},
            new int[] {13, 14, 15},
            new int[] {R.layout.car_details_update,
                R.layout.driver_details_update,
                R.layout.ride_details_mutlistops_update});
        sIncludes.setIncludes(5, 
            new String[] {"price_details"},
            new int[] {16},
            new int[] {R.layout.price_details});
        sIncludes.setIncludes(6, 
            new String[] {"comment_details"},
            new int[] {17},
            new int[] {R.layout.comment_details});
        sIncludes.setIncludes(8, 
            new String[] {"help_details"},
            new int[] {18},
            new int[] {R.layout.help_details});
        // Maps view ids to slots 10, 11 and 19 to 23, so views that need no binding expressions
        // can still be placed in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripDetailsCustomToolbar, 10);
        sViewsWithIds.put(R.id.tripDetailsID, 11);
        sViewsWithIds.put(R.id.nested_scroll_view, 19);
        sViewsWithIds.put(R.id.tripDetailDriverProfileTitle, 20);
        sViewsWithIds.put(R.id.text_itinerary_title, 21);
        sViewsWithIds.put(R.id.trip_map_view, 22);
        sViewsWithIds.put(R.id.tripDetailsExperienceTitle, 23);
    }

    /**
     * mapBindings walks the view tree under root and fills an Object[24] using the two static
     * tables. That array is then handed to the private constructor.
     */
    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 7 is the number of local field ids this binding watches, which are the
        // cases 0 to 6 in onFieldChange. Slots 10 and 11 are wrapped through bind on the found
        // view and become null when that view is absent. All other slots are cast straight to the
        // superclass's field types.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.melrivo.triphistory.databinding.CarDetailsUpdateBinding) bindings[13]
            , bindings[10] != null ? MelrivoUiToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (com.melrivo.triphistory.databinding.DriverDetailsUpdateBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.melrivo.triphistory.databinding.CommentDetailsBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (com.melrivo.triphistory.databinding.HelpDetailsBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[11] != null ? IdDetailsBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.melrivo.triphistory.databinding.PriceDetailsBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.melrivo.triphistory.databinding.RideDetailsMutlistopsUpdateBinding) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.melrivo.triphistory.ui.component.TripMapView) bindings[22]
            , (com.melrivo.triphistory.databinding.TripTimeInfoLayoutBinding) bindings[12]
            );
        // Clearing these tags removes the markers used to find the views during mapping, so they
        // are not left on the views afterwards.
        this.driverGroup.setTag(null);
        this.layoutContainer.setTag(null);
        this.tripDetailsCL.setTag(null);
        // Registers the child with this parent so that child changes reach onFieldChange and the
        // child's lifecycle follows this binding.
        setContainedBinding(this.tripDetailsCar);
        setContainedBinding(this.tripDetailsDriver);
        this.tripDetailsDriverDetailsCV.setTag(null);
        setContainedBinding(this.tripDetailsExperience);
        this.tripDetailsExperienceCV.setTag(null);
        setContainedBinding(this.tripDetailsHelp);
        this.tripDetailsHelpCV.setTag(null);
        this.tripDetailsIdCV.setTag(null);
        setContainedBinding(this.tripDetailsPrice);
        this.tripDetailsPriceCV.setTag(null);
        this.tripDetailsRequestDEtailsBtn.setTag(null);
        setContainedBinding(this.tripDetailsRideMultiStops);
        this.tripDetailsToolbarContainer.setTag(null);
        setContainedBinding(this.tripTimeInfoLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full bind, so views get the trip even if setTrip is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 8 (0x100). That flag falls inside the 0x180 mask in executeBindings, so
        // the trip is pushed again even when it has not changed. The assignment also replaces the
        // all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        tripTimeInfoLayout.invalidateAll();
        tripDetailsCar.invalidateAll();
        tripDetailsDriver.invalidateAll();
        tripDetailsRideMultiStops.invalidateAll();
        tripDetailsPrice.invalidateAll();
        tripDetailsExperience.invalidateAll();
        tripDetailsHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are read under the lock. The children are asked outside it, stopping at
        // the first child that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripTimeInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (tripDetailsCar.hasPendingBindings()) {
            return true;
        }
        if (tripDetailsDriver.hasPendingBindings()) {
            return true;
        }
        if (tripDetailsRideMultiStops.hasPendingBindings()) {
            return true;
        }
        if (tripDetailsPrice.hasPendingBindings()) {
            return true;
        }
        if (tripDetailsExperience.hasPendingBindings()) {
            return true;
        }
        if (tripDetailsHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.trip is accepted. Any other id returns false so the caller knows the variable
        // does not belong to this layout. A value that is not a Trips makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.melrivo.core.model.Trips) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.melrivo.core.model.Trips Trip) {
        // A null trip is accepted and stored like any other value. It still sets flag 7 (0x80),
        // notifies property observers and schedules a rebind.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so that their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tripTimeInfoLayout.setLifecycleOwner(lifecycleOwner);
        tripDetailsCar.setLifecycleOwner(lifecycleOwner);
        tripDetailsDriver.setLifecycleOwner(lifecycleOwner);
        tripDetailsRideMultiStops.setLifecycleOwner(lifecycleOwner);
        tripDetailsPrice.setLifecycleOwner(lifecycleOwner);
        tripDetailsExperience.setLifecycleOwner(lifecycleOwner);
        tripDetailsHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which child raised the change, with 0 as price through 6 as
        // experience. Unknown ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsPrice((com.melrivo.triphistory.databinding.PriceDetailsBinding) object, fieldId);
            case 1 :
                return onChangeTripDetailsCar((com.melrivo.triphistory.databinding.CarDetailsUpdateBinding) object, fieldId);
            case 2 :
                return onChangeTripDetailsDriver((com.melrivo.triphistory.databinding.DriverDetailsUpdateBinding) object, fieldId);
            case 3 :
                return onChangeTripTimeInfoLayout((com.melrivo.triphistory.databinding.TripTimeInfoLayoutBinding) object, fieldId);
            case 4 :
                return onChangeTripDetailsHelp((com.melrivo.triphistory.databinding.HelpDetailsBinding) object, fieldId);
            case 5 :
                return onChangeTripDetailsRideMultiStops((com.melrivo.triphistory.databinding.RideDetailsMutlistopsUpdateBinding) object, fieldId);
            case 6 :
                return onChangeTripDetailsExperience((com.melrivo.triphistory.databinding.CommentDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripDetailsPrice(com.melrivo.triphistory.databinding.PriceDetailsBinding TripDetailsPrice, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other fieldId returns false and
        // leaves the flags untouched. The six handlers below follow the same pattern with bits 0x2
        // to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsCar(com.melrivo.triphistory.databinding.CarDetailsUpdateBinding TripDetailsCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDriver(com.melrivo.triphistory.databinding.DriverDetailsUpdateBinding TripDetailsDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripTimeInfoLayout(com.melrivo.triphistory.databinding.TripTimeInfoLayoutBinding TripTimeInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHelp(com.melrivo.triphistory.databinding.HelpDetailsBinding TripDetailsHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsRideMultiStops(com.melrivo.triphistory.databinding.RideDetailsMutlistopsUpdateBinding TripDetailsRideMultiStops, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsExperience(com.melrivo.triphistory.databinding.CommentDetailsBinding TripDetailsExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change arriving during the bind
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTrip is read after the lock is released, so the value used is whatever is current at
        // this point.
        com.melrivo.core.model.Trips trip = mTrip;

        // The mask 0x180 combines flag 7 (setTrip) and flag 8 (invalidateAll). After setTrip, 0x80
        // & 0x180 = 0x80, so the block runs. A change from the price child alone gives 0x1 & 0x180
        // = 0, so the trip is not pushed again.
        if ((dirtyFlags & 0x180L) != 0) {

                // read TripDetailViewBindingKt.isDriverDetailsHideable(driverGroup, trip)
                com.melrivo.triphistory.binding.TripDetailViewBindingKt.isDriverDetailsHideable(this.driverGroup, trip);
                // Each child receives the same trip instance. The help binding is not given the
                // trip here.
                this.tripDetailsCar.setTrip(trip);
                this.tripDetailsDriver.setTrip(trip);
                this.tripDetailsExperience.setTrip(trip);
                // read TripDetailViewBindingKt.isHideable(tripDetailsExperienceCV, trip)
                com.melrivo.triphistory.binding.TripDetailViewBindingKt.isHideable(this.tripDetailsExperienceCV, trip);
                this.tripDetailsPrice.setTrip(trip);
                // read TripDetailViewBindingKt.hideButton(tripDetailsRequestDEtailsBtn, trip)
                com.melrivo.triphistory.binding.TripDetailViewBindingKt.hideButton(this.tripDetailsRequestDEtailsBtn, trip);
                this.tripDetailsRideMultiStops.setTrip(trip);
                this.tripTimeInfoLayout.setTrip(trip);
        }
        // Runs every child's pending bindings on each pass, whatever flags were set. Each child
        // decides from its own flags whether anything changes.
        executeBindingsOn(tripTimeInfoLayout);
        executeBindingsOn(tripDetailsCar);
        executeBindingsOn(tripDetailsDriver);
        executeBindingsOn(tripDetailsRideMultiStops);
        executeBindingsOn(tripDetailsPrice);
        executeBindingsOn(tripDetailsExperience);
        executeBindingsOn(tripDetailsHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetailsPrice
        flag 1 (0x2L): tripDetailsCar
        flag 2 (0x4L): tripDetailsDriver
        flag 3 (0x8L): tripTimeInfoLayout
        flag 4 (0x10L): tripDetailsHelp
        flag 5 (0x20L): tripDetailsRideMultiStops
        flag 6 (0x40L): tripDetailsExperience
        flag 7 (0x80L): trip
        flag 8 (0x100L): null
    flag mapping end*/
}
