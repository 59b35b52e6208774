/*
 * Binds one trip history list row, a MaterialCardView root holding thirteen required child views,
 * and exposes them as final fields. inflate creates the row from its layout, optionally adds it to
 * a parent, and always passes it through bind. bind looks each child up in a fixed sequence inside
 * a labelled block; the first missing id jumps to a shared NullPointerException that names it. The
 * card root is kept in both rootView and cardView.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.triphistory.LayoutIds;
import com.melrivo.triphistory.ResourceIds;

public final class TripHistoryListItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Filled by bind from the root view, with no child lookup, so it is the same object as
     * rootView.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout containerStateDatePrice;

    /**
     * Typed as plain View, like viewVerticalBar, so any view class carrying this id satisfies the
     * lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageCircleBrand;

    @NonNull
    public final ImageView imageCircleDark;

    @NonNull
    public final ConstraintLayout layoutContentContainer;

    @NonNull
    public final ImageView tagBookingState;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textDestinationBody;

    @NonNull
    public final TextView textDestinationHeader;

    @NonNull
    public final TextView textPickupBody;

    @NonNull
    public final TextView textPickupHeader;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final View viewVerticalBar;

    /**
     * Stores the given views without checking them; only bind guarantees that every argument was
     * actually found in the layout.
     */
    public TripHistoryListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerStateDatePrice,
            @NonNull View divider, @NonNull ImageView imageCircleBrand,
            @NonNull ImageView imageCircleDark, @NonNull ConstraintLayout layoutContentContainer,
            @NonNull ImageView tagBookingState, @NonNull TextView textDate,
            @NonNull TextView textDestinationBody, @NonNull TextView textDestinationHeader,
            @NonNull TextView textPickupBody, @NonNull TextView textPickupHeader,
            @NonNull TextView textPrice, @NonNull View viewVerticalBar) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.containerStateDatePrice = containerStateDatePrice;
        this.divider = divider;
        this.imageCircleBrand = imageCircleBrand;
        this.imageCircleDark = imageCircleDark;
        this.layoutContentContainer = layoutContentContainer;
        this.tagBookingState = tagBookingState;
        this.textDate = textDate;
        this.textDestinationBody = textDestinationBody;
        this.textDestinationHeader = textDestinationHeader;
        this.textPickupBody = textPickupBody;
        this.textPickupHeader = textPickupHeader;
        this.textPrice = textPrice;
        this.viewVerticalBar = viewVerticalBar;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static TripHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout parameters
        // for the new card, while attaching is left to the explicit addView below.
        View root = inflater.inflate(LayoutIds.trip_history_list_item, parent, false);
        // Adding after inflation places the new card as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Validating here means a layout that lacks any required id fails at creation, not later
        // when a field is first used.
        return bind(root);
    }

    @NonNull
    public static TripHistoryListItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Any break out of this label skips the return and reaches the throw, with id holding the
        // failed lookup.
        missingId: {
            // The root is cast first, so a root that is not a MaterialCardView throws
            // ClassCastException before any child lookup.
            MaterialCardView cardView = (MaterialCardView) rootView;

            // Lookups follow this order, so only the first missing child is reported. For example,
            // with text_date and text_price both absent, the message names text_date because its
            // lookup runs earlier.
            id = ResourceIds.container_state_date_price;
            ConstraintLayout containerStateDatePrice = ViewBindings.findChildViewById(rootView, id);
            if (containerStateDatePrice == null) {
                break missingId;
            }

            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.image_circle_brand;
            ImageView imageCircleBrand = ViewBindings.findChildViewById(rootView, id);
            if (imageCircleBrand == null) {
                break missingId;
            }

            id = ResourceIds.image_circle_dark;
            ImageView imageCircleDark = ViewBindings.findChildViewById(rootView, id);
            if (imageCircleDark == null) {
                break missingId;
            }

            id = ResourceIds.layout_content_container;
            ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentContainer == null) {
                break missingId;
            }

            id = ResourceIds.tag_booking_state;
            ImageView tagBookingState = ViewBindings.findChildViewById(rootView, id);
            if (tagBookingState == null) {
                break missingId;
            }

            id = ResourceIds.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = ResourceIds.text_destination_body;
            TextView textDestinationBody = ViewBindings.findChildViewById(rootView, id);
            if (textDestinationBody == null) {
                break missingId;
            }

            id = ResourceIds.text_destination_header;
            TextView textDestinationHeader = ViewBindings.findChildViewById(rootView, id);
            if (textDestinationHeader == null) {
                break missingId;
            }

            id = ResourceIds.text_pickup_body;
            TextView textPickupBody = ViewBindings.findChildViewById(rootView, id);
            if (textPickupBody == null) {
                break missingId;
            }

            id = ResourceIds.text_pickup_header;
            TextView textPickupHeader = ViewBindings.findChildViewById(rootView, id);
            if (textPickupHeader == null) {
                break missingId;
            }

            id = ResourceIds.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = ResourceIds.view_vertical_bar;
            View viewVerticalBar = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalBar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view. The same root object is passed
            // for both rootView and cardView.
            return new TripHistoryListItemBinding((MaterialCardView) rootView, cardView,
                    containerStateDatePrice, divider, imageCircleBrand, imageCircleDark,
                    layoutContentContainer, tagBookingState, textDate, textDestinationBody,
                    textDestinationHeader, textPickupBody, textPickupHeader, textPrice,
                    viewVerticalBar);
        }
        // Converts the failing id to its full resource name so the message names the view that is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
