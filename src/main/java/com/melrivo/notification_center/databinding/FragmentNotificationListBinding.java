/*
 * Gathers the notification list screen's views and three bound variables for the legacy inbox: the
 * included banner, empty-state and error bindings, the coupon list with its shimmer placeholder,
 * the header and add-code texts, and the discount input. The constructor stores every view once.
 * The three variables are set only through abstract setters in a concrete subclass, and the
 * getters here just read the protected fields back. inflate builds
 * FragmentNotificationListBindingImpl directly instead of asking DataBindingUtil for the layout's
 * binding.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.notification_center.LayoutRes;
import com.melrivo.notification_center.view.adapter.NotificationAdapter;
import com.melrivo.notification_center.view.notification_list.NotificationListViewModel;
import com.melrivo.notification_center.view.widget.DiscountInput;

/**
 * Data binding for fragment_notification_list as the legacy inbox binds it: the included banner,
 * empty states and error layout, the coupon list, its shimmer and header, and the code field.
 */
public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final NotificationBannerBinding bannerNotification;

  /**
   * A plain View, not a binding, so nothing inside the default empty state can be reached through
   * this object.
   */
  @NonNull
  public final View defaultEmptyState;

  @NonNull
  public final LocationEmptyStateLayoutBinding emptyLocationLayout;

  @NonNull
  public final NotificationEmptyStateLayoutBinding emptyNotificationLayout;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtAddDiscount;

  @NonNull
  public final TextView txtHeaderDiscounts;

  @NonNull
  public final DiscountInput viewDiscount;

  /**
   * A boxed Boolean, so it has three states, and it stays null until setOpenedFromBottomSheet
   * runs.
   */
  @Nullable
  protected Boolean mOpenedFromBottomSheet;

  /**
   * Null until setAdapter stores one; this binding only holds the reference and never creates an
   * adapter.
   */
  @Nullable
  protected NotificationAdapter mAdapter;

  @Nullable
  protected NotificationListViewModel mViewModel;

  protected FragmentNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationBannerBinding bannerNotification, View defaultEmptyState,
      LocationEmptyStateLayoutBinding emptyLocationLayout,
      NotificationEmptyStateLayoutBinding emptyNotificationLayout, ErrorLayoutBinding errorLayout,
      RecyclerView recyclerView, ConstraintLayout shimmerContainer,
      ShimmerFrameLayout shimmerLayout, TextView txtAddDiscount, TextView txtHeaderDiscounts,
      DiscountInput viewDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNotification = bannerNotification;
    this.defaultEmptyState = defaultEmptyState;
    this.emptyLocationLayout = emptyLocationLayout;
    this.emptyNotificationLayout = emptyNotificationLayout;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
    this.shimmerLayout = shimmerLayout;
    this.txtAddDiscount = txtAddDiscount;
    this.txtHeaderDiscounts = txtHeaderDiscounts;
    this.viewDiscount = viewDiscount;
  }

  public abstract void setOpenedFromBottomSheet(@Nullable Boolean openedFromBottomSheet);

  @Nullable
  public Boolean getOpenedFromBottomSheet() {
    return mOpenedFromBottomSheet;
  }

  public abstract void setAdapter(@Nullable NotificationAdapter adapter);

  @Nullable
  public NotificationAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);

  @Nullable
  public NotificationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout params from a
   * container, and the caller must add it to a parent itself.
   */
  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's mapper entry makes the current inbox's binding; the legacy inbox binds this one.
    return new FragmentNotificationListBindingImpl(DataBindingUtil.getDefaultComponent(),
        inflater.inflate(LayoutRes.fragment_notification_list, null, false));
  }
}
