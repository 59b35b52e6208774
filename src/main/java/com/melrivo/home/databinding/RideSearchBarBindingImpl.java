/*
 * Shows or hides the ride search bar depending on whether the bound widget's type equals RIDE,
 * ignoring case. setRideItem sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings acts
 * on either. It sets only the outer layout's visibility and attaches no listeners.
 */
package com.melrivo.home.databinding;

import com.melrivo.home.BR;

public class RideSearchBarBindingImpl extends RideSearchBarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four inner views are found by resource id in slots 1 to 4. Only slot 0, the outer
        // layout, comes from a binding tag, so it is the only view whose tag is cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrivo.home.R.id.rideSearchbar, 1);
        sViewsWithIds.put(com.melrivo.home.R.id.ivRide, 2);
        sViewsWithIds.put(com.melrivo.home.R.id.tvRide, 3);
        sViewsWithIds.put(com.melrivo.home.R.id.ivAudioSearch, 4);
    }

    public RideSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: index 0 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RideSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the LinearLayout field from slot 0, while the bare root passed to
        // setRootTag is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Starts a first pass, so visibility is set even before any widget is bound; with no
        // widget that pass hides the bar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // rideItem is the only variable; every other id returns false.
        if (BR.rideItem == variableId) {
            setRideItem((com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRideItem(com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget RideItem) {
        this.mRideItem = RideItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rideItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget rideItem = mRideItem;
        boolean rideItemTypeEqualsIgnoreCaseRIDE = false;
        java.lang.String rideItemType = null;
        int rideItemTypeRIDEViewVISIBLEViewGONE = 0;

        // Worked case: a type of "Ride" or "RIDE" gives VISIBLE. A null widget, a null type or any
        // other type string gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rideItem != null) {
                    // read rideItem.type
                    rideItemType = rideItem.getType();
                }

                // read rideItem.type != null ? rideItem.type.equalsIgnoreCase("RIDE") : false
                if (rideItemType != null) {
                    rideItemTypeEqualsIgnoreCaseRIDE = rideItemType.equalsIgnoreCase("RIDE");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(rideItemTypeEqualsIgnoreCaseRIDE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the bar is shown only for the "RIDE" type
            rideItemTypeRIDEViewVISIBLEViewGONE = ((rideItemTypeEqualsIgnoreCaseRIDE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the outer LinearLayout changes; the icons and text inside keep what the layout
            // defines.
            this.root.setVisibility(rideItemTypeRIDEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
