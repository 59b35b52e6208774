/*
 * Abstract binding for the home content fragment layout, holding its list, divider and spacer
 * views, a ComposeView host, three included error bindings and a bindable homeState view model. A
 * concrete subclass supplies setHomeState. The inflate helpers go through inflateInternal with the
 * fragment_home_content layout, and the data binding library picks the concrete class.
 */
package com.melrivo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.home.AppResources;
import com.melrivo.home.presentation.home.HomeContentViewModel;

public abstract class FragmentHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorStateBinding bannerSection;

  @NonNull
  public final InternetErrorBinding listSection;

  @NonNull
  public final View spacer;

  @NonNull
  public final ErrorAllowBinding composeSection;

  @NonNull
  public final ComposeView composeView;

  @Bindable
  public HomeContentViewModel homeState;

  public FragmentHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, View divider, ErrorStateBinding bannerSection,
      InternetErrorBinding listSection, View spacer, ErrorAllowBinding composeSection,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.divider = divider;
    this.bannerSection = bannerSection;
    this.listSection = listSection;
    this.spacer = spacer;
    this.composeSection = composeSection;
    this.composeView = composeView;
  }

  /**
   * A subclass implements this to store the model and refresh the views; null is allowed.
   */
  public abstract void setHomeState(@Nullable HomeContentViewModel homeState);

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, AppResources.fragment_home_content, parent, attachToParent, component);
  }
}
