/*
 * Holds final references to the nine views of one layout so callers can reach them without
 * lookups, and declares no bound variables. A subclass casts the views and passes them to the
 * constructor. The constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding and then stores each view in its field.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatEditText editTextPhoneNumber;
    public final com.google.android.material.card.MaterialCardView imageContainer;
    public final android.widget.ImageView imageCountryFlag;
    public final android.widget.ImageView imgArrowDown;
    public final android.widget.FrameLayout layoutNumberHolder;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressCircular;
    public final androidx.appcompat.widget.AppCompatTextView textCountryCode;
    public final View viewVerticalSeparator;

    public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatEditText editPhoneNumber
        , com.google.android.material.card.MaterialCardView imageContainer
        , android.widget.ImageView imageCountryFlag
        , android.widget.ImageView imgArrowDown
        , android.widget.FrameLayout layoutNumberHolder
        , com.google.android.material.progressindicator.CircularProgressIndicator progressCircular
        , androidx.appcompat.widget.AppCompatTextView textCountryCode
        , View viewVerticalSeparator
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // PhoneInputBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The parameter editPhoneNumber is stored as editTextPhoneNumber, so callers use the field
        // name.
        this.editTextPhoneNumber = editPhoneNumber;
        this.imageContainer = imageContainer;
        this.imageCountryFlag = imageCountryFlag;
        this.imgArrowDown = imgArrowDown;
        this.layoutNumberHolder = layoutNumberHolder;
        this.progressCircular = progressCircular;
        this.textCountryCode = textCountryCode;
        this.viewVerticalSeparator = viewVerticalSeparator;
    }

}
