/*
 * Binds the chat_header layout to a typed holder. inflate builds the view tree and passes it to
 * bind, which looks up the header ImageView by ID. If that view is absent, bind throws a
 * NullPointerException naming the ID. The root must be a ConstraintLayout, since bind casts it.
 */
package com.melrivo.zendesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.zendesk.R;

public final class ChatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  private ChatHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout parameters, and the
    // addView below does the attaching when requested. A null parent with attachToParent true
    // therefore throws.
    View root = inflater.inflate(R.layout.chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = (ImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      return new ChatHeaderBinding((ConstraintLayout) rootView, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
