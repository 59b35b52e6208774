/*
 * Binds the map screen, whose root is a MotionLayout holding two floating action buttons, dot and
 * pin images, a plain View for the map, and the nested edit-address panel. bind resolves the outer
 * children in order. As soon as bottomSheetLayout is found, it delegates to
 * EditAddressSheetBinding.bind, so the panel's eleven children are checked before the outer
 * lookups go on. The inflate overloads inflate LayoutRes.activity_map and end in bind. rootView
 * and motionLayout refer to the same view.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class MapBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final FloatingActionButton backFab;

    /**
     * Holds the nested binding rather than the view itself. The panel's own view is reached
     * through its getRoot.
     */
    @NonNull
    public final EditAddressSheetBinding bottomSheetLayout;

    @NonNull
    public final FloatingActionButton fabMyPosition;

    @NonNull
    public final ImageView iconDot;

    @NonNull
    public final ImageView iconPin;

    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Typed as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View myMap;

    public MapBinding(@NonNull MotionLayout rootView,
                      @NonNull FloatingActionButton backFab,
                      @NonNull EditAddressSheetBinding bottomSheetLayout,
                      @NonNull FloatingActionButton fabMyPosition,
                      @NonNull ImageView iconDot,
                      @NonNull ImageView iconPin,
                      @NonNull MotionLayout motionLayout,
                      @NonNull View myMap) {
        this.rootView = rootView;
        this.backFab = backFab;
        this.bottomSheetLayout = bottomSheetLayout;
        this.fabMyPosition = fabMyPosition;
        this.iconDot = iconDot;
        this.iconPin = iconPin;
        this.motionLayout = motionLayout;
        this.myMap = myMap;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MapBinding bind(@NonNull View rootView) {
        int id = AddressIds.backFab;
        FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
        if (backFab != null) {
            id = AddressIds.bottomSheetLayout;
            View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetLayout != null) {
                // The nested bind throws on its own failures, naming the panel's missing id rather
                // than AddressIds.bottomSheetLayout. It also casts this view to ConstraintLayout,
                // and any such failure escapes before fabMyPosition is looked up.
                EditAddressSheetBinding binding = EditAddressSheetBinding.bind(bottomSheetLayout);
                id = AddressIds.fabMyPosition;
                FloatingActionButton fabMyPosition = ViewBindings.findChildViewById(rootView, id);
                if (fabMyPosition != null) {
                    id = AddressIds.icon_dot;
                    ImageView iconDot = ViewBindings.findChildViewById(rootView, id);
                    if (iconDot != null) {
                        id = AddressIds.icon_pin;
                        ImageView iconPin = ViewBindings.findChildViewById(rootView, id);
                        if (iconPin != null) {
                            // The cast runs only after five lookups succeed. A MotionLayout check
                            // that fails throws ClassCastException here.
                            MotionLayout motionLayout = (MotionLayout) rootView;
                            id = AddressIds.myMap;
                            View myMap = ViewBindings.findChildViewById(rootView, id);
                            if (myMap != null) {
                                // rootView is cast again and passed alongside motionLayout, so
                                // both fields hold the one root view.
                                return new MapBinding((MotionLayout) rootView, backFab, binding, fabMyPosition, iconDot, iconPin, motionLayout, myMap);
                            }
                        }
                    }
                }
            }
        }
        // Covers only the outer lookups. If icon_pin is absent, id is AddressIds.icon_pin and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MapBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand only when asked. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutRes.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
