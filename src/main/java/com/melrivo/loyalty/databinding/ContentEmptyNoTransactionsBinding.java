/*
 * Binds the layout shown when there are no transactions: a LinearLayout root with an image, a
 * title and a content text. inflate creates the views and delegates to bind. bind either finds all
 * three children and builds the binding, or throws NullPointerException naming the first id it
 * could not find.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ContentEmptyNoTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ContentEmptyNoTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView18, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyNoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Adding to it is a separate step taken when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_empty_no_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyNoTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageView18, tv_content, tv_title. id is reassigned before each
    // lookup so that a break leaves the failing id behind for the error message.
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast then requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new ContentEmptyNoTransactionsBinding((LinearLayout) rootView, imageView18, tvContent,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_title, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
