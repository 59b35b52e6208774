/*
 * Declares the typed view references and bindable variables for the notification list screen. The
 * three variable setters are left abstract, so the implementing binding can mark its dirty flags
 * and request a rebind on each change. The getters only return the stored fields. The inflate
 * methods build fragment_notification_list through the data binding library, which supplies the
 * concrete subclass.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.notification_center.R;
import com.melrivo.notification_center.ui.notification_list.NotificationListViewModel;
import com.melrivo.notification_center.ui.notification_list.adapter.NotificationAdapter;
import com.melrivo.notification_center.view.widget.DiscountInput;

public abstract class NotificationListBinding extends ViewDataBinding {
  /**
   * Bindings of included layouts; the implementing class forwards invalidation, the
   * pending-binding check, the lifecycle owner and each binding pass to them.
   */
  @NonNull
  public final BaseNotificationBinding notificationBanner;

  @NonNull
  public final BaseEmptyDiscountsBinding defaultEmptyState;

  @NonNull
  public final EmptyLocationBindingBase locationEmptyState;

  @NonNull
  public final BaseNoDiscountBinding notificationEmptyState;

  @NonNull
  public final BaseNotificationItemBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView txtAddDiscount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final DiscountInput viewDiscount;

  /**
   * Backing fields for the bindable variables. Setting them through the setters rather than
   * directly is what marks the binding dirty and schedules a rebind.
   */
  @Bindable
  public NotificationListViewModel mViewModel;

  @Bindable
  public NotificationAdapter mAdapter;

  /**
   * The value is boxed, so it can be null; the binding pass unboxes it with safeUnbox, which
   * treats null as false.
   */
  @Bindable
  public Boolean mIsLoaded;

  public NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseNotificationBinding notificationBanner, BaseEmptyDiscountsBinding defaultEmptyState,
      EmptyLocationBindingBase locationEmptyState, BaseNoDiscountBinding notificationEmptyState,
      BaseNotificationItemBinding errorLayout, RecyclerView recyclerView,
      ConstraintLayout contentLayout, ShimmerFrameLayout shimmerContainer, TextView txtAddDiscount,
      TextView txtTitle, DiscountInput viewDiscount) {
    // _localFieldCount sizes the base class's table of objects observed by local field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBanner = notificationBanner;
    this.defaultEmptyState = defaultEmptyState;
    this.locationEmptyState = locationEmptyState;
    this.notificationEmptyState = notificationEmptyState;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.shimmerContainer = shimmerContainer;
    this.txtAddDiscount = txtAddDiscount;
    this.txtTitle = txtTitle;
    this.viewDiscount = viewDiscount;
  }

  public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);

  public abstract void setAdapter(@Nullable NotificationAdapter adapter);

  public abstract void setIsLoaded(@Nullable Boolean isLoaded);

  @Nullable
  public NotificationListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public NotificationAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public Boolean getIsLoaded() {
    return mIsLoaded;
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component configured for the app, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and is not attached, so the caller adds the root itself.
    // The cast holds because the library maps this layout to a subclass of this type.
    return (NotificationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_list, null, false, bindingComponent);
  }
}
