/*
 * Binds the coupon detail bottom sheet to a NotificationDetailViewModel from the
 * view.notification_detail package. setViewModel stores the model and marks flag 0x4.
 * executeBindings reads viewModel.coupon, a LiveData, observes it as local field 1, and copies the
 * coupon's code name, texts, thumbnail URL, expiry flag and end date into the views through
 * ViewBinding and TextView adapters. Two click listeners built in the constructor route back into
 * _internalCallbackOnClick with source ids 1 and 2, which call activate with the current coupon id
 * or call deactivate. The included picker header receives invalidation, the lifecycle owner and
 * execution like any child binding.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.BR;
import com.melrivo.uicommon.R;
import com.melrivo.uicommon.databinding.PickerHeaderBinding;

public class BottomSheetNotificationDetailBindingImpl extends BottomSheetNotificationDetailBinding implements com.melrivo.notification_center.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 to 8 are views bound by expressions, 9 is the included
        // header, and 10 to 18 are views found through the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"melrivo_ui_bottom_sheet_header"},
            new int[] {9},
            new int[] {R.layout.melrivo_ui_bottom_sheet_header});
        // These views are located only by id and placed at the given slots; none of them gets a
        // setTag(null) call or a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_title_max_amount, 10);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_max_amount, 11);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_title_rides_left, 12);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_rides_left, 13);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_title_rides_left_per_code, 14);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_rides_left_per_code, 15);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_title_services, 16);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_services, 17);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.text_limited_stock, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables: the legacy sheet's view model (the base's is the current sheet's)
    @Nullable
    private com.melrivo.notification_center.view.notification_detail.NotificationDetailViewModel mViewModel;

    public BottomSheetNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array filled here is indexed exactly as the comments on sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the header binding and field 1 is viewModel.coupon.
        // Arguments follow the superclass parameter order, not slot order; for example, slot 18 is
        // passed as txtLimitedStock.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (PickerHeaderBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Only the expression-bound views were tagged for mapping, so only they have their tags
        // cleared here.
        this.btnDetail.setTag(null);
        this.btnSecondary.setTag(null);
        setContainedBinding(this.headerLayout);
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        this.txtDateLabel.setTag(null);
        this.txtDateValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melrivo.notification_center.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.melrivo.notification_center.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, which also falls inside mask 0xe, so the first pass both attaches the
        // listeners and reads the coupon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x8 so a full invalidation triggers both the listener
                // branch and the coupon branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable recognised; any other id returns false so callers know it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.melrivo.notification_center.view.notification_detail.NotificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivo.notification_center.view.notification_detail.NotificationDetailViewModel ViewModel) {
        // A new view model sets 0x4, and the next pass calls getCoupon again and re-registers slot
        // 1 on the returned LiveData in place of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** The current sheet's view model is bound by NotificationDetailBinding; this binding binds the legacy one. */
    @Override
    public void setViewModel(@Nullable com.melrivo.notification_center.ui.notification_detail.NotificationDetailViewModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, which LiveData observation requires.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow registration: 0 is the header from setContainedBinding, 1 is the coupon
        // LiveData from updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((PickerHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCoupon((androidx.lifecycle.LiveData<com.melrivo.notification_center.model.Coupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(PickerHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(androidx.lifecycle.LiveData<com.melrivo.notification_center.model.Coupon> ViewModelCoupon, int fieldId) {
        // A LiveData update arrives as BR._all; flag 0x2 is inside mask 0xe, so the next pass
        // re-reads every coupon field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponEndDate = null;
        com.melrivo.notification_center.view.notification_detail.NotificationDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCouponCodeName = null;
        com.melrivo.notification_center.model.LocalizedString viewModelCouponDescriptionThumbnailImageUrl = null;
        com.melrivo.notification_center.model.Description viewModelCouponDescription = null;
        boolean viewModelCouponIsExpiryDateVisible = false;
        com.melrivo.notification_center.model.LocalizedString viewModelCouponDescriptionBody1 = null;
        com.melrivo.notification_center.model.LocalizedString viewModelCouponDescriptionTitle = null;
        com.melrivo.notification_center.model.Coupon viewModelCoupon = null;
        java.lang.String viewModelCouponDescriptionBodyLocalizedString = null;
        java.lang.String viewModelCouponDescriptionTitleLocalizedString = null;
        androidx.lifecycle.LiveData<com.melrivo.notification_center.model.Coupon> viewModelCoupon1 = null;
        java.lang.String viewModelCouponDescriptionThumbnailImageUrlLocalizedString = null;

        // Mask 0xe covers coupon (0x2), viewModel (0x4) and full invalidation (0x8); a header-only
        // change (0x1) skips all reads and only runs the header.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.coupon
                    viewModelCoupon1 = viewModel.getCoupon();
                }
                // Registration also runs with null, which removes any earlier observer on slot 1;
                // a null view model therefore leaves every value below at its null or false
                // default.
                updateLiveDataRegistration(1, viewModelCoupon1);


                // Each level is read only if the one above is non-null; a null coupon leaves the
                // strings null and isExpiryDateVisible false, and the adapters receive those
                // defaults.
                if (viewModelCoupon1 != null) {
                    // read viewModel.coupon.getValue()
                    viewModelCoupon = viewModelCoupon1.getValue();
                }


                if (viewModelCoupon != null) {
                    // read viewModel.coupon.getValue().endDate
                    viewModelCouponEndDate = viewModelCoupon.getEndDate();
                    // read viewModel.coupon.getValue().description
                    viewModelCouponDescription = viewModelCoupon.getDescription();
                    // read viewModel.coupon.getValue().codeName
                    viewModelCouponCodeName = viewModelCoupon.getCodeName();
                    // read viewModel.coupon.getValue().isExpiryDateVisible
                    viewModelCouponIsExpiryDateVisible = viewModelCoupon.isExpiryDateVisible();
                }


                if (viewModelCouponDescription != null) {
                    // read viewModel.coupon.getValue().description.body
                    viewModelCouponDescriptionBody1 = viewModelCouponDescription.getBody();
                    // read viewModel.coupon.getValue().description.title
                    viewModelCouponDescriptionTitle = viewModelCouponDescription.getTitle();
                    // read viewModel.coupon.getValue().description.thumbnailImageUrl
                    viewModelCouponDescriptionThumbnailImageUrl = viewModelCouponDescription.getThumbnailImageUrl();
                }


                if (viewModelCouponDescriptionBody1 != null) {
                    // read viewModel.coupon.getValue().description.body.localizedString
                    viewModelCouponDescriptionBodyLocalizedString = viewModelCouponDescriptionBody1.getLocalizedString();
                }
                if (viewModelCouponDescriptionTitle != null) {
                    // read viewModel.coupon.getValue().description.title.localizedString
                    viewModelCouponDescriptionTitleLocalizedString = viewModelCouponDescriptionTitle.getLocalizedString();
                }
                if (viewModelCouponDescriptionThumbnailImageUrl != null) {
                    // read viewModel.coupon.getValue().description.thumbnailImageUrl.localizedString
                    viewModelCouponDescriptionThumbnailImageUrlLocalizedString = viewModelCouponDescriptionThumbnailImageUrl.getLocalizedString();
                }
        }
        // Listeners are attached only on full invalidation; they read mViewModel at click time, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDetail.setOnClickListener(mCallback1);
            this.btnSecondary.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both button adapters receive the whole Coupon, which may be null, rather than a
            // derived field.
            com.melrivo.notification_center.binding.ViewBinding.setActivateButtonVisibility(this.btnDetail, viewModelCoupon);
            com.melrivo.notification_center.binding.ViewBinding.setDeactivateButtonVisibility(this.btnSecondary, viewModelCoupon);
            com.melrivo.notification_center.binding.ViewBinding.loadImageUrl(this.imgIcon, viewModelCouponDescriptionThumbnailImageUrlLocalizedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewModelCouponCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, viewModelCouponDescriptionBodyLocalizedString);
            // showExpiryDate targets txtDateLabel and availableUntil writes the end date into txtDateValue, in
            // this order, on every pass in 0xe.
            com.melrivo.notification_center.binding.ViewBinding.showExpiryDate(this.txtDateLabel, viewModelCouponIsExpiryDateVisible);
            com.melrivo.notification_center.binding.ViewBinding.availableUntil(this.txtDateValue, viewModelCouponEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelCouponDescriptionTitleLocalizedString);
            // This second showExpiryDate call targets txtDateValue and runs after availableUntil
            // has already written to that view.
            com.melrivo.notification_center.binding.ViewBinding.showExpiryDate(this.txtDateValue, viewModelCouponIsExpiryDateVisible);
        }
        // The header's bindings run on every pass, including one where only flag 0x1 was set.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id given to the OnClickListener in the constructor: 1 for btnDetail, 2
        // for btnSecondary.
        switch(sourceId) {
            case 1: {
                // viewModel.activate(viewModel.coupon.getValue().id)
                com.melrivo.notification_center.view.notification_detail.NotificationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.LiveData<com.melrivo.notification_center.model.Coupon> viewModelCoupon = viewModel.getCoupon();
                    if (viewModelCoupon != null) {
                        com.melrivo.notification_center.model.Coupon viewModelCouponValue = viewModelCoupon.getValue();
                        if (viewModelCouponValue != null) {
                            // The coupon is read at click time, so the id sent is whatever the
                            // LiveData holds at that moment; with no view model, no LiveData or no
                            // value, the click does nothing.
                            viewModel.activate(viewModelCouponValue.getId());
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel.deactivate()
                com.melrivo.notification_center.view.notification_detail.NotificationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // deactivate takes no argument and runs whenever a view model is set, even if
                    // the coupon LiveData holds no value.
                    viewModel.deactivate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.coupon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
