/*
 * Fills a ScrollView-rooted service details sheet from two variables: a Service model and a
 * nullable Boolean that controls the price section. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and chooses which ServiceDetailBindingKt adapters to call from them. invalidateAll
 * sets a separate bit that makes every adapter run, and the constructor calls it so the first pass
 * fills all the views.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.vtcservice.BR;
import com.melrivo.vtcservice.R;

public class BottomSheetServiceDetailsBindingImpl extends BottomSheetServiceDetailsDataBinding  {

    /**
     * The value is null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get the fixed slots 17 to 20 from this table.
        // mapBindings places the other views, which the constructor untags, at indexes 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_details_title, 17);
        sViewsWithIds.put(R.id.close_container, 18);
        sViewsWithIds.put(R.id.separator_one, 19);
        sViewsWithIds.put(R.id.total_label, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the tree under root and fills an array of 21 view slots, which the private
     * constructor then unpacks.
     */
    public BottomSheetServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is cast to the type the parent class expects for that position. Slot 0, the
        // root ScrollView, is kept here as mboundView0 instead of being passed up.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that located these views during mapping, so the layout's marker strings
        // are not left behind as view tags.
        this.chooseButton.setTag(null);
        this.discountLabel.setTag(null);
        this.discountValue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewServiceDetails.setTag(null);
        this.separatorThree.setTag(null);
        this.separatorTwo.setTag(null);
        this.serviceDescription.setTag(null);
        this.serviceImage.setTag(null);
        this.servicePriceDetails.setTag(null);
        this.serviceTitle.setTag(null);
        this.subIconsLayout.setTag(null);
        this.totalContainer.setTag(null);
        this.totalValue.setTag(null);
        this.tripPriceContainer.setTag(null);
        this.tripPriceLabel.setTag(null);
        this.tripPriceValue.setTag(null);
        setRootTag(root);
        // Sets the bit that all three masks in executeBindings test, so the first pass runs every
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. 0x4 & 0x5 and 0x4 & 0x6 are both
                // nonzero, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which lets callers tell that this layout has no such variable.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.service == variableId) {
            setService((com.melrivo.vtcservice.model.Service) variable);
        }
        else if (BR.showPriceDetails == variableId) {
            setShowPriceDetails((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.melrivo.vtcservice.model.Service Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x1 fails the 0x6 test, so a new Service reruns the 0x5 and 0x7 blocks but never
            // the button hide or the price details visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
    @Override
    public void setShowPriceDetails(@Nullable java.lang.Boolean ShowPriceDetails) {
        this.mShowPriceDetails = ShowPriceDetails;
        synchronized(this) {
            // 0x2 & 0x5 is 0, so changing only this flag skips the service-content adapters and
            // reruns the 0x6 and 0x7 blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPriceDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes reach the views only through the setters
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called while the adapters
            // run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.vtcservice.model.Service service = mService;
        java.lang.Boolean showPriceDetails = mShowPriceDetails;

        boolean isShowPriceDetails = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag behaves as false.
                // The test uses 0x7 because the value is also needed by the 0x7 block below.
                isShowPriceDetails = androidx.databinding.ViewDataBinding.safeUnbox(showPriceDetails);
        }

        // This block runs for a new Service (0x1) or invalidateAll (0x4), but not for a
        // showPriceDetails change (0x2).
        if ((dirtyFlags & 0x5L) != 0) {
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getText(this.chooseButton, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getDiscountTitle(this.discountLabel, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.toggleDiscountVisibility(this.discountLabel, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getDiscountValue(this.discountValue, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.toggleDiscountVisibility(this.discountValue, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.toggleTaxesVisibility(this.recyclerViewServiceDetails, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getTaxes(this.recyclerViewServiceDetails, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.toggleTaxesVisibility(this.separatorTwo, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getServiceDescription(this.serviceDescription, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getServiceImage(this.serviceImage, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getServiceName(this.serviceTitle, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setIcons(this.subIconsLayout, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.getTotal(this.totalValue, service);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setPrice(this.tripPriceValue, service);
        }
        // This block runs for a showPriceDetails change (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setHideButton(this.chooseButton, isShowPriceDetails);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setVisibility(this.servicePriceDetails, isShowPriceDetails);
        }
        // These adapters take both variables, so any of the three bits reruns them.
        if ((dirtyFlags & 0x7L) != 0) {
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setHideWhenNoPriceInfo(this.separatorThree, service, isShowPriceDetails);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setHideWhenNoPriceInfo(this.totalContainer, service, isShowPriceDetails);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setHideWhenNoPriceInfo(this.tripPriceContainer, service, isShowPriceDetails);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setHideWhenNoPriceInfo(this.tripPriceLabel, service, isShowPriceDetails);
                com.melrivo.vtcservice.binding.ServiceDetailBindingKt.setHideWhenNoPriceInfo(this.tripPriceValue, service, isShowPriceDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): showPriceDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
