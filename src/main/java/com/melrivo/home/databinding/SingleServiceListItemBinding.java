/*
 * Abstract binding for the single-service list item layout. It exposes the barrier, icon, labels
 * list, two text views and the included market search and ride search bindings, plus bindable
 * variables for the widget and two Action/String callbacks. HomeServiceCardsBinding extends it,
 * and the inflate helpers build the layout single_service_list_item through inflateInternal.
 */
package com.melrivo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.home.AppResources;
import com.melrivo.home.domain.model.Action;
import com.melrivo.home.domain.model.HomeWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SingleServiceListItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView icon;

  /**
   * Bindings of included layouts; HomeServiceCardsBinding forwards invalidation, the lifecycle
   * owner and bind passes to them.
   */
  @NonNull
  public final MarketItemBinding marketSearch;

  @NonNull
  public final RideSearchBarBinding rideSearch;

  @NonNull
  public final RecyclerView labelsList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Callbacks take the widget's Action and type string and return Unit; HomeServiceCardsBinding
   * reads them at click time.
   */
  @Bindable
  public Function2<Action, String, Unit> mOnItemClick;

  @Bindable
  public Function2<Action, String, Unit> mOnSearchClick;

  @Bindable
  public HomeWidget.SingleServiceWidget mService;

  public SingleServiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView icon, MarketItemBinding marketSearch,
      RideSearchBarBinding rideSearch, RecyclerView labelsList, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.marketSearch = marketSearch;
    this.rideSearch = rideSearch;
    this.labelsList = labelsList;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setOnItemClick(@Nullable Function2<Action, String, Unit> onItemClick);

  public abstract void setOnSearchClick(@Nullable Function2<Action, String, Unit> onSearchClick);

  /**
   * Null is allowed; HomeServiceCardsBinding then clears the texts and passes null to both
   * included bindings.
   */
  public abstract void setService(@Nullable HomeWidget.SingleServiceWidget service);

  @NonNull
  public static SingleServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters.
    return ViewDataBinding.<SingleServiceListItemBinding>inflateInternal(inflater, AppResources.single_service_list_item, parent, attachToParent, component);
  }
}
