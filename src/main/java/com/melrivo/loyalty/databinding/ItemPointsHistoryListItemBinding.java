/*
 * Inflates the points history list item and binds its views under a TimelineItemConstrainLayout
 * root. Both inflate overloads end in bind. bind looks up ten children by ID in a fixed order and
 * stops at the first one missing, throwing a NullPointerException with its resource name. The root
 * is not looked up but cast, and it is exposed twice: through getRoot and through the
 * linearLayout4 field. Callers keep the returned binding and reach each child through its final
 * fields.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.screens.pointstimeline.TimelineItemConstrainLayout;

public final class ItemPointsHistoryListItemBinding implements ViewBinding {
  /**
   * Same object as linearLayout4.
   */
  @NonNull
  private final TimelineItemConstrainLayout rootView;

  /**
   * A ConstraintLayout Barrier, a layout helper; it is bound and required like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as a plain View, so bind requires only that it is found, with no cast to a specific
   * widget.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCatIcon;

  /**
   * Holds the root TimelineItemConstrainLayout itself, which bind assigns by cast rather than by
   * lookup.
   */
  @NonNull
  public final TimelineItemConstrainLayout linearLayout4;

  @NonNull
  public final TextView tvLevelName;

  /**
   * A separate required view from tvLevelName; bind fails if either one is absent, and the same
   * holds for tvTransactionName and tvTransactionNameUnread.
   */
  @NonNull
  public final TextView tvLevelNameUnread;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDate2;

  @NonNull
  public final TextView tvTransactionName;

  @NonNull
  public final TextView tvTransactionNameUnread;

  @NonNull
  public final TextView tvTransactionSubtitle;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemPointsHistoryListItemBinding(@NonNull TimelineItemConstrainLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull ImageView ivCatIcon,
      @NonNull TimelineItemConstrainLayout linearLayout4, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelNameUnread, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionDate2, @NonNull TextView tvTransactionName,
      @NonNull TextView tvTransactionNameUnread, @NonNull TextView tvTransactionSubtitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.ivCatIcon = ivCatIcon;
    this.linearLayout4 = linearLayout4;
    this.tvLevelName = tvLevelName;
    this.tvLevelNameUnread = tvLevelNameUnread;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDate2 = tvTransactionDate2;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionNameUnread = tvTransactionNameUnread;
    this.tvTransactionSubtitle = tvTransactionSubtitle;
  }

  @Override
  @NonNull
  public TimelineItemConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without being attached to. The root is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_points_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block returns the binding only if all ten lookups pass; the first null breaks
    // out with id still set to that view. For example, if divider and tv_transaction_subtitle are
    // both missing, the break comes at divider and only that name appears in the message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_cat_icon;
      ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatIcon == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so the root is cast instead. A root of
      // another type throws ClassCastException here, before tv_level_name and the later lookups
      // run, so a wrong root type is reported ahead of those missing views.
      TimelineItemConstrainLayout linearLayout4 = (TimelineItemConstrainLayout) rootView;

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_name_unread;
      TextView tvLevelNameUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNameUnread == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date2;
      TextView tvTransactionDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate2 == null) {
        break missingId;
      }

      id = R.id.tv_transaction_name;
      TextView tvTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_name_unread;
      TextView tvTransactionNameUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNameUnread == null) {
        break missingId;
      }

      id = R.id.tv_transaction_subtitle;
      TextView tvTransactionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionSubtitle == null) {
        break missingId;
      }

      // This second cast matches the one above, so rootView and linearLayout4 end up as the same
      // instance.
      return new ItemPointsHistoryListItemBinding((TimelineItemConstrainLayout) rootView, barrier,
          divider, ivCatIcon, linearLayout4, tvLevelName, tvLevelNameUnread, tvTransactionDate,
          tvTransactionDate2, tvTransactionName, tvTransactionNameUnread, tvTransactionSubtitle);
    }
    // Reached only by a break, so id names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
