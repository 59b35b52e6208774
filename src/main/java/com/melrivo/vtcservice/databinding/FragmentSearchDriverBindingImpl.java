/*
 * Concrete binding for the search-driver layout: it locates 24 views, stores four variables and
 * pushes them into views through static adapter functions. Each setter records its variable in a
 * bit of mDirtyFlags and requests a rebind, then executeBindings takes and clears the flags under
 * the lock and calls only the adapters whose inputs changed. Bit 0x10 stands for a full refresh,
 * so invalidateAll makes every adapter run. The same flags back hasPendingBindings, so callers can
 * tell whether a pass is still owed.
 */
package com.melrivo.vtcservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.vtcservice.BR;
import com.melrivo.vtcservice.R;

public class FragmentSearchDriverBindingImpl extends FragmentSearchDriverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 5 to 23; slots 1 to 4 hold views that receive bound values and are located
        // by mapBindings without this table, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.separator_one, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.search_title_text, 8);
        sViewsWithIds.put(R.id.search_description_text, 9);
        sViewsWithIds.put(R.id.itinerary_text, 10);
        sViewsWithIds.put(R.id.price_title, 11);
        sViewsWithIds.put(R.id.payment_method_container, 12);
        sViewsWithIds.put(R.id.options_title, 13);
        sViewsWithIds.put(R.id.help_center_container, 14);
        sViewsWithIds.put(R.id.image_bell, 15);
        sViewsWithIds.put(R.id.text_need_help, 16);
        sViewsWithIds.put(R.id.divider_two, 17);
        sViewsWithIds.put(R.id.cancel_search_container, 18);
        sViewsWithIds.put(R.id.image_close, 19);
        sViewsWithIds.put(R.id.text_cancel, 20);
        sViewsWithIds.put(R.id.loading_container, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
        sViewsWithIds.put(R.id.text_loading_cancel, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 through 23, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because none of the variables is observed for inner field changes;
        // updates come only through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags on the root and the four bound views once mapBindings has read them.
        this.imageMoney.setTag(null);
        // The root CoordinatorLayout is kept here, as the abstract parent has no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.searchDriverTextMoney.setTag(null);
        this.tripLocationsList.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets its initial value even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit; it overlaps every mask in executeBindings, so a full
                // pass runs all four adapter branches.
                mDirtyFlags = 0x10L;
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
        if (BR.tripPrice == variableId) {
            setTripPrice((java.lang.String) variable);
        }
        else if (BR.paymentMethod == variableId) {
            setPaymentMethod((java.lang.String) variable);
        }
        else if (BR.activeTrip == variableId) {
            setActiveTrip((com.melrivo.vtcservice.model.Trip) variable);
        }
        else if (BR.tripEstimation == variableId) {
            setTripEstimation((com.melrivo.vtcservice.model.TripEstimation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, tells observers of tripPrice and requests a rebind; several setter calls
     * before the pass are merged into one binding run.
     */
    public void setTripPrice(@Nullable String TripPrice) {
        this.mTripPrice = TripPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripPrice);
        super.requestRebind();
    }
    public void setPaymentMethod(@Nullable String PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentMethod);
        super.requestRebind();
    }
    public void setActiveTrip(@Nullable com.melrivo.vtcservice.model.Trip ActiveTrip) {
        this.mActiveTrip = ActiveTrip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeTrip);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8, which only the setUpStops branch checks.
     */
    public void setTripEstimation(@Nullable com.melrivo.vtcservice.model.TripEstimation TripEstimation) {
        this.mTripEstimation = TripEstimation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tripEstimation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once so every adapter in this pass sees the same values.
        java.lang.String tripPrice = mTripPrice;
        java.lang.String paymentMethod = mPaymentMethod;
        com.melrivo.vtcservice.model.Trip activeTrip = mActiveTrip;
        com.melrivo.vtcservice.model.TripEstimation tripEstimation = mTripEstimation;

        // Each mask pairs a variable bit with refresh bit 0x10; for example after setTripPrice
        // alone the flags are 0x1, 0x1 & 0x11 is nonzero so setPrice runs, while 0x1 & 0x12 is
        // zero so the payment branch is skipped.
        long dirtyFlagsDecode = dirtyFlags & 0x11L;
        long dirtyFlagsDecode1 = dirtyFlags & 0x14L;
        long dirtyFlagsDecode2 = dirtyFlags & 0x18L;
        // Both the icon and the label depend only on paymentMethod, so they are refreshed together
        // under one check.
        if ((dirtyFlags & 0x12L) != 0){
            com.melrivo.vtcservice.binding.SearchDriverFragmentBindingKt.setPaymentMethodImage(this.imageMoney, paymentMethod);
            com.melrivo.vtcservice.binding.SearchDriverFragmentBindingKt.setPaymentMethodLabel(this.searchDriverTextMoney, paymentMethod);
        }
        if (dirtyFlagsDecode != 0) {
            com.melrivo.vtcservice.binding.SearchDriverFragmentBindingKt.setPrice(this.price, tripPrice);
        }
        // The stop list is bound from two variables; when both are dirty, as in a full refresh,
        // setUpStops runs first and setActiveTripMultiStops acts on the list afterwards.
        if (dirtyFlagsDecode2 != 0) {
            com.melrivo.vtcservice.binding.SearchDriverFragmentBindingKt.setUpStops(this.tripLocationsList, tripEstimation);
        }
        if (dirtyFlagsDecode1 != 0) {
            com.melrivo.vtcservice.binding.SearchDriverFragmentBindingKt.setActiveTripMultiStops(this.tripLocationsList, activeTrip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripPrice
        flag 1 (0x2L): paymentMethod
        flag 2 (0x4L): activeTrip
        flag 3 (0x8L): tripEstimation
        flag 4 (0x10L): null
    flag mapping end*/
}
