/*
 * Binds the comment_details layout's title, message and rating bar to typed fields. The inflate
 * methods build the tree and pass its root to bind, which checks each id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class CommentDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentDetailsMessage;

  @NonNull
  public final RatingBar commentDetailsRatingBar;

  @NonNull
  public final TextView commentDetailsTitle;

  private CommentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentDetailsMessage, @NonNull RatingBar commentDetailsRatingBar,
      @NonNull TextView commentDetailsTitle) {
    this.rootView = rootView;
    this.commentDetailsMessage = commentDetailsMessage;
    this.commentDetailsRatingBar = commentDetailsRatingBar;
    this.commentDetailsTitle = commentDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so only the first missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.commentDetailsMessage;
      TextView commentDetailsMessage = (TextView) rootView.findViewById(id);
      if (commentDetailsMessage == null) {
        break missingId;
      }

      id = R.id.commentDetailsRatingBar;
      RatingBar commentDetailsRatingBar = (RatingBar) rootView.findViewById(id);
      if (commentDetailsRatingBar == null) {
        break missingId;
      }

      id = R.id.commentDetailsTitle;
      TextView commentDetailsTitle = (TextView) rootView.findViewById(id);
      if (commentDetailsTitle == null) {
        break missingId;
      }

      // Every view here has passed its null check, which backs the NonNull annotations on the
      // fields.
      return new CommentDetailsBinding((ConstraintLayout) rootView, commentDetailsMessage,
          commentDetailsRatingBar, commentDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
