/*
 * Provides the abstract binding for the help_details layout. It exposes five of the layout's views
 * as final fields and declares no bindable variables. The inflate overloads create the layout, and
 * the bind overloads attach to a view that is already inflated. Each overload without a component
 * forwards DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding with R.layout.help_details. A subclass supplies the view references through the
 * constructor.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.triphistory.R;

public abstract class HelpDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout helpCenterContainer;

  @NonNull
  public final TextView helpDetailsMessage;

  @NonNull
  public final TextView helpDetailsTitle;

  @NonNull
  public final AppCompatImageView imageBell;

  @NonNull
  public final TextView textReminder;

  protected HelpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout helpCenterContainer, TextView helpDetailsMessage, TextView helpDetailsTitle,
      AppCompatImageView imageBell, TextView textReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpCenterContainer = helpCenterContainer;
    this.helpDetailsMessage = helpDetailsMessage;
    this.helpDetailsTitle = helpDetailsTitle;
    this.imageBell = imageBell;
    this.textReminder = textReminder;
  }

  @NonNull
  public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<HelpDetailsBinding>inflateInternal(inflater, R.layout.help_details, root, attachToRoot, component);
  }

  @NonNull
  public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a parentless view that has no parent layout params.
    return ViewDataBinding.<HelpDetailsBinding>inflateInternal(inflater, R.layout.help_details, null, false, component);
  }

  public static HelpDetailsBinding bind(@NonNull View view) {
    // For a view tree that already exists, where only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id, then narrows it to this
    // type.
    return (HelpDetailsBinding)bind(component, view, R.layout.help_details);
  }
}
