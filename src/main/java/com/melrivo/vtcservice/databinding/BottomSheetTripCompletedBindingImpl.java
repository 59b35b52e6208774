/*
 * Fills the destination and amount-to-pay TextViews of the trip-completed bottom sheet from a
 * TripSession. setTripSession or setVariable stores the session, marks a dirty bit and calls
 * requestRebind. executeBindings then reads the address and trip price and pushes them into the
 * two views. mDirtyFlags, guarded by synchronized(this), is the state shared between the setters
 * and the binding pass.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.vtcservice.BR;
import com.melrivo.vtcservice.R;

public class BottomSheetTripCompletedBindingImpl extends BottomSheetTripCompletedDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots in the bindings array that mapBindings fills. Slots 0 to 2
        // are not listed here; the constructor reads slot 0 as the root ConstraintLayout and slots
        // 1 and 2 as TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNoteYourExperience, 3);
        sViewsWithIds.put(R.id.btnAskMeLater, 4);
        sViewsWithIds.put(R.id.tripCompletedCOnstraintLayout, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetTripCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slots 0 through 9, the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetTripCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesination.setTag(null);
        this.txtLeftToPay.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes both texts even before any session is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 1 (0x2) alone is enough, since executeBindings
                // updates both texts whenever either of the low two bits is set.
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
        if (BR.tripSession == variableId) {
            setTripSession((com.melrivo.vtcservice.model.TripSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripSession(@Nullable com.melrivo.vtcservice.model.TripSession TripSession) {
        this.mTripSession = TripSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripSession);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so changes made inside a TripSession are not
        // picked up until setTripSession or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripSessionTripPrice = null;
        java.lang.String tripSessionAddress = null;
        com.melrivo.vtcservice.model.TripSession tripSession = mTripSession;

        // Example: after setTripSession the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run. With a null session, both strings stay null and null is written to both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tripSession != null) {
                    // read tripSession.tripPrice
                    tripSessionTripPrice = tripSession.getTripPrice();
                    // read tripSession.address
                    tripSessionAddress = tripSession.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesination, tripSessionAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLeftToPay, tripSessionTripPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripSession
        flag 1 (0x2L): null
    flag mapping end*/
}
