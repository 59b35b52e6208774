/*
 * Wraps the activity_map_selector view tree so callers reach its ten views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the tree and hands it to
 * bind. bind finds each required view by id in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it. Otherwise it passes every view to the
 * private constructor. The root must be a MotionLayout, and it is stored twice: as the value
 * getRoot returns and as the public motionLayout field.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.vtcservice.R;

public final class ActivityMapSelectorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btnValidateDestination;

  @NonNull
  public final FloatingActionButton fabMyPosition;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout linearLayout5;

  /**
   * Same object as rootView: bind fills it with the cast root rather than a child lookup, so no
   * missing-id check covers it.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View myMap;

  @NonNull
  public final ProgressBar progressBarMapSelector;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtDestinationMap;

  /**
   * Private, so instances come only through bind, which passes a non-null value for every
   * parameter.
   */
  private ActivityMapSelectorBinding(@NonNull MotionLayout rootView,
      @NonNull Button btnValidateDestination, @NonNull FloatingActionButton fabMyPosition,
      @NonNull ImageView imageView11, @NonNull ImageView imageView8,
      @NonNull ConstraintLayout linearLayout5, @NonNull MotionLayout motionLayout,
      @NonNull View myMap, @NonNull ProgressBar progressBarMapSelector, @NonNull TextView textView11,
      @NonNull TextView txtDestinationMap) {
    this.rootView = rootView;
    this.btnValidateDestination = btnValidateDestination;
    this.fabMyPosition = fabMyPosition;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.linearLayout5 = linearLayout5;
    this.motionLayout = motionLayout;
    this.myMap = myMap;
    this.progressBarMapSelector = progressBarMapSelector;
    this.textView11 = textView11;
    this.txtDestinationMap = txtDestinationMap;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards only when asked;
   * passing parent still lets the inflater build layout params for the root. parent must be
   * non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityMapSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSelectorBinding bind(@NonNull View rootView) {
    // id keeps the last identifier tried, so a break leaves it pointing at the view that was not
    // found. For example, if fabMyPosition is absent, the checks stop there and id still holds
    // R.id.fabMyPosition when the message is built.
    int id;
    missingId: {
      id = R.id.btnValidateDestination;
      Button btnValidateDestination = rootView.findViewById(id);
      if (btnValidateDestination == null) {
        break missingId;
      }

      id = R.id.fabMyPosition;
      FloatingActionButton fabMyPosition = rootView.findViewById(id);
      if (fabMyPosition == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // No lookup happens here; the cast throws ClassCastException if the root is not a
      // MotionLayout, even though the earlier lookups all succeeded.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.myMap;
      View myMap = rootView.findViewById(id);
      if (myMap == null) {
        break missingId;
      }

      id = R.id.progressBarMapSelector;
      ProgressBar progressBarMapSelector = rootView.findViewById(id);
      if (progressBarMapSelector == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtDestinationMap;
      TextView txtDestinationMap = rootView.findViewById(id);
      if (txtDestinationMap == null) {
        break missingId;
      }

      return new ActivityMapSelectorBinding((MotionLayout) rootView, btnValidateDestination,
          fabMyPosition, imageView11, imageView8, linearLayout5, motionLayout, myMap,
          progressBarMapSelector, textView11, txtDestinationMap);
    }
    // Reached only through a break; turns the failed id into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
