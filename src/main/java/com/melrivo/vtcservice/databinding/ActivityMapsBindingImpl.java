/*
 * Concrete binding for activity_maps. It maps the inflated hierarchy into a 21-slot array, hands
 * the slots to the base class as typed views or nested bindings, and keeps four included bottom
 * sheets in private fields. A single dirty-flag word is guarded by the object lock: invalidateAll
 * sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.BR;
import com.melrivo.vtcservice.R;

public class ActivityMapsBindingImpl extends ActivityMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so included layouts are not resolved through an includes table; the
        // constructor wraps their slots in nested bindings instead.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 and 1 (root and
        // mainRelativeLayout) and 7 to 10 (the bottom sheets) have no entry here, so they are not
        // located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myMap, 2);
        sViewsWithIds.put(R.id.discountBanner, 3);
        sViewsWithIds.put(R.id.promoCodeBtnCV, 4);
        sViewsWithIds.put(R.id.btnDisplayMore, 5);
        sViewsWithIds.put(R.id.buttonUser, 6);
        sViewsWithIds.put(R.id.bgParentView, 11);
        sViewsWithIds.put(R.id.mainFabMyPosition, 12);
        sViewsWithIds.put(R.id.fabCenterMap, 13);
        sViewsWithIds.put(R.id.fabNotificationsCenter, 14);
        sViewsWithIds.put(R.id.txtNumberNotifRequestBottomSheet, 15);
        sViewsWithIds.put(R.id.fabBackButton, 16);
        sViewsWithIds.put(R.id.cardTopToast, 17);
        sViewsWithIds.put(R.id.txtToastStatusTrip, 18);
        sViewsWithIds.put(R.id.miniPickupDestination, 19);
        sViewsWithIds.put(R.id.fragment_container_view, 20);
    }
    // views
    @Nullable
    private final com.melrivo.vtcservice.databinding.BottomSheetMainBinding mboundView0;
    @Nullable
    private final com.melrivo.vtcservice.databinding.BottomSheetRequestBinding mboundView01;
    @Nullable
    private final com.melrivo.vtcservice.databinding.BottomSheetTripDetailsBinding mboundView02;
    @Nullable
    private final com.melrivo.vtcservice.databinding.BottomSheetTripFlowBinding mboundView03;

    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, which holds fragment_container_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. The casts must line up with the slots in
        // sViewsWithIds: slot 17 is cast to MaterialCardView for cardTopToast, so moving that id
        // to another slot without changing the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (bindings[5] != null) ? com.melrivo.vtcservice.databinding.BtnMoreDetailsBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.melrivo.vtcservice.databinding.ButtonUserBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (bindings[3] != null) ? com.melrivo.vtcservice.databinding.BannerDiscountBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.melrivo.vtcservice.ui.components.MiniPickupDestinationView) bindings[19]
            , (android.view.View) bindings[2]
            , (bindings[4] != null) ? com.melrivo.vtcservice.databinding.BtnPromoCodeBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Tags on the relative layout and the root are cleared once the views are captured.
        // setRootTag then attaches this binding to the root view.
        this.mainRelativeLayout.setTag(null);
        // Each bottom sheet is bound only when mapBindings filled its slot; otherwise its field
        // stays null.
        this.mboundView0 = (bindings[7] != null) ? com.melrivo.vtcservice.databinding.BottomSheetMainBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (bindings[8] != null) ? com.melrivo.vtcservice.databinding.BottomSheetRequestBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView02 = (bindings[9] != null) ? com.melrivo.vtcservice.databinding.BottomSheetTripDetailsBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView03 = (bindings[10] != null) ? com.melrivo.vtcservice.databinding.BottomSheetTripFlowBinding.bind((android.view.View) bindings[10]) : null;
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than adding a bit; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewmodel and reports every other id as false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.melrivo.vtcservice.viewmodel.TripFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which clears the stored view model.
     */
    public void setViewmodel(@Nullable com.melrivo.vtcservice.viewmodel.TripFlowViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with an observable field count of 0, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
