/*
 * Declares the view fields and the view-model variable for the notification detail bottom sheet,
 * and leaves the binding logic to a subclass that implements setViewModel. The static inflate
 * methods inflate the bottom_sheet_notification_detail layout with no parent and return it cast to
 * this type, so the concrete object comes from the data-binding machinery for that layout.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.ui.notification_detail.NotificationDetailViewModel;
import com.melrivo.uicommon.databinding.PickerHeaderBinding;

public abstract class BottomSheetNotificationDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton btnDetail;
    @NonNull
    public final MaterialButton btnSecondary;
    /**
     * Binding of the included header layout rather than a plain view.
     */
    @NonNull
    public final PickerHeaderBinding headerLayout;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtLimitedStock;
    @NonNull
    public final TextView txtMaxAmountValue;
    @NonNull
    public final TextView txtRidesLeftValue;
    @NonNull
    public final TextView txtRidesLeftPerCodeValue;
    @NonNull
    public final TextView txtServicesValue;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtDateValue;
    @NonNull
    public final TextView txtDateLabel;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleMaxAmount;
    @NonNull
    public final TextView txtTitleRidesLeft;
    @NonNull
    public final TextView txtTitleRidesLeftPerCode;
    @NonNull
    public final TextView txtTitleServices;
    // variables
    @Bindable
    public NotificationDetailViewModel mViewModel;

    /**
     * The parameters come in a different order from the field declarations, and the subclass fills
     * them by position: txtSubtitle is the sixth argument and txtTitle the seventh, while
     * txtDateLabel comes before txtDateValue. Reordering them here without updating the caller
     * would swap views of the same type without any error.
     */
    public BottomSheetNotificationDetailBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton btnDetail
        , @NonNull MaterialButton btnSecondary
        , @NonNull PickerHeaderBinding headerLayout
        , @NonNull AppCompatImageView imgIcon
        , @NonNull TextView txtAmount
        , @NonNull TextView txtSubtitle
        , @NonNull TextView txtTitle
        , @NonNull TextView txtLimitedStock
        , @NonNull TextView txtMaxAmountValue
        , @NonNull TextView txtRidesLeftValue
        , @NonNull TextView txtRidesLeftPerCodeValue
        , @NonNull TextView txtServicesValue
        , @NonNull TextView txtDateLabel
        , @NonNull TextView txtDateValue
        , @NonNull TextView txtTitleMaxAmount
        , @NonNull TextView txtTitleRidesLeft
        , @NonNull TextView txtTitleRidesLeftPerCode
        , @NonNull TextView txtTitleServices
    ) {
        // localFieldCount is how many observable fields the subclass tracks, and ViewDataBinding
        // sizes its listener slots from it.
        super(bindingComponent, root, localFieldCount);
        this.btnDetail = btnDetail;
        this.btnSecondary = btnSecondary;
        this.headerLayout = headerLayout;
        this.imgIcon = imgIcon;
        this.txtAmount = txtAmount;
        this.txtLimitedStock = txtLimitedStock;
        this.txtMaxAmountValue = txtMaxAmountValue;
        this.txtRidesLeftValue = txtRidesLeftValue;
        this.txtRidesLeftPerCodeValue = txtRidesLeftPerCodeValue;
        this.txtServicesValue = txtServicesValue;
        this.txtSubtitle = txtSubtitle;
        this.txtDateValue = txtDateValue;
        this.txtDateLabel = txtDateLabel;
        this.txtTitle = txtTitle;
        this.txtTitleMaxAmount = txtTitleMaxAmount;
        this.txtTitleRidesLeft = txtTitleRidesLeft;
        this.txtTitleRidesLeftPerCode = txtTitleRidesLeftPerCode;
        this.txtTitleServices = txtTitleServices;
    }

    /**
     * Implemented by NotificationDetailBinding, which stores the model in mViewModel, sets a dirty
     * bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable NotificationDetailViewModel viewModel);

    /**
     * Returns the model last set, or null before any call to setViewModel.
     */
    @Nullable
    public NotificationDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default data-binding component.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.UiThread
    public static BottomSheetNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container; the result is cast to this type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    @androidx.annotation.UiThread
    public static BottomSheetNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BottomSheetNotificationDetailBinding) ViewDataBinding.inflateInternal(inflater, com.melrivo.notification_center.R.layout.bottom_sheet_notification_detail, null, false, bindingComponent);
    }
}
