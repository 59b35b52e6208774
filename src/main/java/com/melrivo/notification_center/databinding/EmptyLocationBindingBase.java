package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the empty-location layout's binding, on the views that the legacy inbox's binding of the
 * same layout holds. Subclasses resolve the views from their bindings array and pass them in once.
 */
public abstract class EmptyLocationBindingBase extends LocationEmptyStateLayoutBinding {

    public EmptyLocationBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton btnEnableLocation
        , @NonNull ImageView imgEmptyDiscounts
        , @NonNull TextView txtLocationActivation
        , @NonNull TextView txtNoDiscountAvailable
    ) {
        super(bindingComponent, root, localFieldCount, btnEnableLocation, imgEmptyDiscounts, txtLocationActivation, txtNoDiscountAvailable);
    }
}
