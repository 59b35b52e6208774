/*
 * Declares typed handles for a map widget layout: a MotionLayout root holding a map fragment
 * container, a floating action button and two image views, pinIcon and circleIcon. The layout has
 * no bindable variables, so the subclass only locates these views.
 */
package com.melrivo.mobile_services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView circleIcon;

  @NonNull
  public final AppCompatImageView pinIcon;

  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * The root view of the layout; the subclass clears its tag after mapping.
   */
  @NonNull
  public final MotionLayout motionLayout;

  public MapWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, AppCompatImageView circleIcon, AppCompatImageView pinIcon,
      FragmentContainerView mapFragment, MotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.circleIcon = circleIcon;
    this.pinIcon = pinIcon;
    this.mapFragment = mapFragment;
    this.motionLayout = motionLayout;
  }
}
