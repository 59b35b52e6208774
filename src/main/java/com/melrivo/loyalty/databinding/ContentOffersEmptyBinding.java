/*
 * Binds the empty-offers layout: a LinearLayout root with an image, a title text and a content
 * text. The inflate overloads create the view tree and pass it to bind. bind looks up each child
 * in turn and returns a complete binding or throws, naming the first child it did not find.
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

public final class ContentOffersEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ContentOffersEmptyBinding(@NonNull LinearLayout rootView,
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
  public static ContentOffersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOffersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets fitting layout params. It is added to parent
    // afterwards only if attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.content_offers_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOffersEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the
    // value of the lookup that returned null.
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

      // Runs only once every child is non-null. The root must be a LinearLayout for the cast to
      // succeed.
      return new ContentOffersEmptyBinding((LinearLayout) rootView, imageView18, tvContent,
          tvTitle);
    }
    // Example: if tv_title is the only view missing, the first two lookups pass and id holds
    // R.id.tv_title. The message then ends with a name like package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
