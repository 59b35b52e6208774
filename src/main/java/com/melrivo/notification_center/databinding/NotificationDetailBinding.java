/*
 * Binds the notification detail bottom sheet to a NotificationDetailViewModel. It observes the
 * coupon LiveData returned by getDetail, copies the coupon's texts, image, date and button
 * visibility into the views, and sends the clicks of the two buttons back to the model. State
 * passes through mDirtyFlags: setViewModel, field changes and invalidateAll set bits under a lock,
 * and requestRebind schedules executeBindings, which snapshots and clears the bits and then
 * updates only the parts those bits cover. The included header binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.BR;
import com.melrivo.notification_center.domain.model.Coupon2;
import com.melrivo.notification_center.domain.model.Description;
import com.melrivo.notification_center.domain.model.LocalizedString2;
import com.melrivo.notification_center.generated.callback.OnClickCallbackListener;
import com.melrivo.notification_center.ui.binding.BindingAdapters;
import com.melrivo.notification_center.ui.notification_detail.NotificationDetailViewModel;
import com.melrivo.uicommon.databinding.PickerHeaderBinding;

public class NotificationDetailBinding extends BottomSheetNotificationDetailBinding implements OnClickCallbackListener.ClickCallbackHandler {

    /**
     * 19 slots in all; the header include under root index 0 goes in slot 9.
     */
    @Nullable
    public static final IncludedLayouts sIncludes =
            new IncludedLayouts(19);
    static {
        sIncludes.setIncludes(0,
                new String[] {"melrivo_ui_bottom_sheet_header"},
                new int[] {9},
                new int[] {com.melrivo.uicommon.R.layout.melrivo_ui_bottom_sheet_header});
    }
    /**
     * Views found by id fill slots 10 to 18; slots 0 to 8 hold the root and the views whose tags
     * the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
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
    public final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the buttons only on a full invalidation.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Gathers the root, the header include and all id-mapped views into a 19-slot array before the
     * main constructor runs.
     */
    public NotificationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: 0 for the header and 1 for the
     * coupon LiveData, matching onFieldChange.
     */
    public NotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            , (PickerHeaderBinding) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
        );
        // The bound views drop the tags the layout used to mark them for mapping, and the header
        // is registered as a contained binding.
        this.btnDetail.setTag(null);
        this.btnSecondary.setTag(null);
        setContainedBinding(this.headerLayout);
        this.imgIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDateValue.setTag(null);
        this.txtDateLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallbackListener(this, 1);
        mCallback3 = new OnClickCallbackListener(this, 2);
        // Runs after the listeners exist, so the first pass can attach them; it sets flag 0x8,
        // which makes executeBindings take both branches.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone, which still passes both the 0xe mask and the 0x8
     * mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if any local bit is set or if the header still has pending work of its own.
     */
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

    /**
     * Accepts only BR.viewModel; any other id is left unset and reported with false. A value of
     * the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, tells observers of the binding that the viewModel property changed, and
     * schedules a pass. That pass reads the LiveData again but keeps the existing click listeners,
     * because bit 0x8 is clear.
     */
    @Override
    public void setViewModel(@Nullable NotificationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the header binding and field 1 the coupon LiveData registered in
     * executeBindings; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((PickerHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelData((LiveData<Coupon2>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks bit 0x1, which reruns the header but not the coupon reads.
     */
    public final boolean onChangeHeaderViewModel(PickerHeaderBinding HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData updates arrive here through the registration at field 1; bit 0x2 then makes the
     * next pass read the new coupon value.
     */
    public final boolean onChangeViewModelData(LiveData<Coupon2> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The LiveData registered in executeBindings is observed against this owner, and the header
     * gets the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelDataDate = null;
        String viewModelDataAmount = null;
        boolean viewModelDataExpiryDateVisible = false;
        String viewModelDataDescriptionBodyValue = null;
        String viewModelDataDescriptionLabelValue = null;
        String viewModelDataDescriptionThumbnailValue = null;
        Coupon2 viewModelDataValue = null;
        LocalizedString2 viewModelDataDescriptionBody = null;
        LocalizedString2 viewModelDataDescriptionLabel = null;
        LocalizedString2 viewModelDataDescriptionThumbnail = null;
        Description viewModelDataDescription = null;
        LiveData<Coupon2> viewModelData = null;
        // Snapshots and clears the bits under the lock, so any change made while the views are
        // being updated sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationDetailViewModel viewModel = mViewModel;
        // 0xe covers bits 0x2, 0x4 and 0x8, so a change to the header alone (0x1) skips every
        // coupon read and view update below.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getDetail();
                }
                // Runs even when the model or its LiveData is null; passing null drops any earlier
                // registration, so an old LiveData no longer triggers updates.
                updateLiveDataRegistration(1, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }

                // Each level is read only when the one above it is non-null. With no model, no
                // LiveData or no value yet, the strings stay null and the expiry flag stays false,
                // and the views receive those defaults.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().date
                    viewModelDataDate = viewModelDataValue.getEndDate();
                    // read viewModel.data.getValue().description
                    viewModelDataDescription = viewModelDataValue.getDescription();
                    // read viewModel.data.getValue().codeName
                    viewModelDataAmount = viewModelDataValue.getCodeName();
                    // read viewModel.data.getValue().expiryDateVisible
                    viewModelDataExpiryDateVisible = viewModelDataValue.isExpiryDateVisible();
                }

                if (viewModelDataDescription != null) {
                    // read viewModel.data.getValue().description.body
                    viewModelDataDescriptionBody = viewModelDataDescription.getBody();
                    // read viewModel.data.getValue().description.label
                    viewModelDataDescriptionLabel = viewModelDataDescription.getTitle();
                    // read viewModel.data.getValue().description.thumbnail
                    viewModelDataDescriptionThumbnail = viewModelDataDescription.getThumbnailImageUrl();
                }

                // Each LocalizedString2 becomes text through localize only when it is present: the
                // body goes to txtSubtitle, the title to txtTitle and the thumbnail to imgIcon.
                if (viewModelDataDescriptionBody != null) {
                    viewModelDataDescriptionBodyValue = viewModelDataDescriptionBody.localize();
                }
                if (viewModelDataDescriptionLabel != null) {
                    viewModelDataDescriptionLabelValue = viewModelDataDescriptionLabel.localize();
                }
                if (viewModelDataDescriptionThumbnail != null) {
                    viewModelDataDescriptionThumbnailValue = viewModelDataDescriptionThumbnail.localize();
                }
        }
        // Listeners are attached only on a full invalidation (0x8), such as the constructor's
        // first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnDetail.setOnClickListener(mCallback2);
            this.btnSecondary.setOnClickListener(mCallback3);
        }
        // The values read above, nulls included, go to the adapters unchanged, and txtAmount shows
        // the coupon's code name.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setActivateButtonVisibility(this.btnDetail, viewModelDataValue);
            BindingAdapters.setDeactivateButtonVisibility(this.btnSecondary, viewModelDataValue);
            BindingAdapters.loadImage(this.imgIcon, viewModelDataDescriptionThumbnailValue);
            TextViewBindingAdapter.setText(this.txtAmount, viewModelDataAmount);
            TextViewBindingAdapter.setText(this.txtSubtitle, viewModelDataDescriptionBodyValue);
            // txtDateValue receives the date, and both it and txtDateLabel share the expiry
            // visibility. txtTitle receives the description label.
            BindingAdapters.setDate(this.txtDateValue, viewModelDataDate);
            BindingAdapters.setExpiryDateVisibility(this.txtDateLabel, viewModelDataExpiryDateVisible);
            TextViewBindingAdapter.setText(this.txtTitle, viewModelDataDescriptionLabelValue);
            BindingAdapters.setExpiryDateVisibility(this.txtDateValue, viewModelDataExpiryDateVisible);
        }
        // Runs on every pass, whatever bits were set, so the header's own pending changes are
        // applied here.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    // sourceId 1 is btnDetail, 2 is btnSecondary
    @Override
    public final void onViewEvent(int sourceId, View view) {
        // Clicks read the model and its current coupon at the time of the click, not values kept
        // from the last binding pass.
        switch (sourceId) {
            case 1: {
                NotificationDetailViewModel viewModel = mViewModel;
                // Needs a non-null model, LiveData and coupon value; if any of them is missing,
                // the click does nothing.
                if (viewModel != null) {
                    LiveData<Coupon2> viewModelData = viewModel.getDetail();
                    if (viewModelData != null) {
                        Coupon2 viewModelDataValue = viewModelData.getValue();
                        if (viewModelDataValue != null) {
                            viewModel.activate(viewModelDataValue.getId());
                        }
                    }
                }
                break;
            }
            case 2: {
                NotificationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Deactivation sends no coupon id and needs only the model to be set.
                    viewModel.deactivate();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): viewModelData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
