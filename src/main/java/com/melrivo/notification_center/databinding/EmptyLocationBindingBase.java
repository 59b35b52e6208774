package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base holding the four view references of the empty-location layout. Subclasses resolve the views
 * from their bindings array and pass them in once, since the fields are final.
 */
public abstract class EmptyLocationBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton btnEnableLocation;
    @NonNull
    public final ImageView imgEmptyDiscounts;
    @NonNull
    public final TextView txtLocationActivation;
    @NonNull
    public final TextView txtNoDiscountAvailable;

    public EmptyLocationBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton btnEnableLocation
        , @NonNull ImageView imgEmptyDiscounts
        , @NonNull TextView txtLocationActivation
        , @NonNull TextView txtNoDiscountAvailable
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnEnableLocation = btnEnableLocation;
        this.imgEmptyDiscounts = imgEmptyDiscounts;
        this.txtLocationActivation = txtLocationActivation;
        this.txtNoDiscountAvailable = txtNoDiscountAvailable;
    }
}
