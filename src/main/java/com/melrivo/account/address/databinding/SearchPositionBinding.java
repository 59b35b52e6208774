/*
 * Binds a LinearLayout holding a position image, a progress bar and two buttons. Only bind exists:
 * it resolves the four children in order and throws with the first missing ID. getRoot returns the
 * LinearLayout, unlike the ConstraintLayout roots of the other bindings here.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class SearchPositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button currentLocationButton;

    @NonNull
    public final Button mapLocationButton;

    @NonNull
    public final ImageView positionImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The constructor takes the image and progress bar before the two buttons, an order that
     * differs from the field declarations; bind passes arguments in this order.
     */
    public SearchPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView positionImage,
                        @NonNull ProgressBar progressBar, @NonNull Button currentLocationButton,
                        @NonNull Button mapLocationButton) {
        this.rootView = rootView;
        this.positionImage = positionImage;
        this.progressBar = progressBar;
        this.currentLocationButton = currentLocationButton;
        this.mapLocationButton = mapLocationButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchPositionBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.imageView7;
            ImageView positionImage = ViewBindings.findChildViewById(rootView, id);
            if (positionImage == null) {
                break missingId;
            }

            id = AddressIds.searchCurrentLocationProgressBar;
            // This progress bar is found under searchCurrentLocationProgressBar, a different ID
            // from the one ProgressBarLayoutBinding reads.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = AddressIds.search_position_actual_btn;
            Button currentLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationButton == null) {
                break missingId;
            }

            id = AddressIds.search_position_map_btn;
            Button mapLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (mapLocationButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and the cast is reached only after all four lookups
            // succeed.
            return new SearchPositionBinding((LinearLayout) rootView, positionImage, progressBar,
                    currentLocationButton, mapLocationButton);
        }
        // If the image and progress bar exist but search_position_actual_btn does not, id holds
        // that constant here and the map button lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
