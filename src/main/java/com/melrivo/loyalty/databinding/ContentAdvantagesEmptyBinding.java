/*
 * Binds the empty-advantages layout: a LinearLayout root holding an image and two text views. The
 * inflate overloads build the view tree and hand it to bind. bind resolves each required child in
 * a fixed order and either returns a fully populated binding or throws, naming the first missing
 * id.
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

public final class ContentAdvantagesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ContentAdvantagesEmptyBinding(@NonNull LinearLayout rootView,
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
  public static ContentAdvantagesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdvantagesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false gives the root layout params sized for parent
    // without attaching it. Attaching happens separately, and only when asked, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.content_advantages_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdvantagesEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block reports that one. Reaching the return means all three
    // views were found.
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

      return new ContentAdvantagesEmptyBinding((LinearLayout) rootView, imageView18, tvContent,
          tvTitle);
    }
    // Example: if imageView18 is found but tv_content is not, the break happens with id equal to
    // R.id.tv_content. The message then ends with a resource name of the form
    // package:id/tv_content, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
