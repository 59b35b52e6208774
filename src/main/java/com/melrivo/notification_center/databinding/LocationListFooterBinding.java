/*
 * Declares the five views of the location list footer layout for data binding, with no variables;
 * the static inflate methods build that layout and return it cast to this type.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class LocationListFooterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton btnAction;
    @NonNull
    public final MaterialCardView cardFooter;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatTextView txtSubtitle;

    /**
     * Only stores the views; localFieldCount goes to ViewDataBinding unchanged.
     */
    public LocationListFooterBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton btnAction
        , @NonNull MaterialCardView cardFooter
        , @NonNull AppCompatImageView imgIcon
        , @NonNull AppCompatTextView txtTitle
        , @NonNull AppCompatTextView txtSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.cardFooter = cardFooter;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
    }

    @androidx.annotation.NonNull
    @androidx.annotation.UiThread
    public static LocationListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    @androidx.annotation.UiThread
    public static LocationListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, a non-null root still supplies the layout parameters, but
        // the inflated view is not added to it.
        return (LocationListFooterBinding) ViewDataBinding.inflateInternal(inflater, com.melrivo.notification_center.R.layout.location_list_footer, root, attachToRoot, bindingComponent);
    }
}
