/*
 * Binds a header whose ConstraintLayout root holds a search text, a title text and a
 * HomeScreenDeliveryTimeView. It has no inflate method, so bind works on a view it is given, looks
 * up the three children in a fixed order and stops at the first one that is absent.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.HomeScreenDeliveryTimeView;

public final class DeliveryTimeHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView tvSearch;

    public final MaterialTextView tvTitle;

    public final HomeScreenDeliveryTimeView deliveryTime;

    public DeliveryTimeHeaderBinding(ConstraintLayout rootView, MaterialTextView tvSearch,
            MaterialTextView tvTitle, HomeScreenDeliveryTimeView deliveryTime) {
        this.rootView = rootView;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.deliveryTime = deliveryTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryTimeHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id before it runs, so the error below names the first absent view.
            // For example, if tv_search and tv_title are found but view_delivery_time is not, id
            // still holds view_delivery_time and that is the name reported.
            id = ResourceIds.tv_search;
            MaterialTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch != null) {
                id = ResourceIds.tv_title;
                MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = ResourceIds.view_delivery_time;
                    HomeScreenDeliveryTimeView deliveryTime = ViewBindings.findChildViewById(rootView, id);
                    if (deliveryTime != null) {
                        return new DeliveryTimeHeaderBinding((ConstraintLayout) rootView, tvSearch, tvTitle,
                                deliveryTime);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
