package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

/**
 * A class for the progress dialog fragment binding.
 */
public final class ProgressDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  /** Progress dialog progress bar */
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.progressDialogMEssage. The layout ID must keep exactly this spelling, or
   * bind() throws.
   */
  @NonNull
  /** Progress dialog message text view */
  public final TextView progressDialogMEssage;

  @NonNull
  /** Progress dialog title */
  public final TextView progressDialogTitle;

  /**
   * Constructor for the class.
   *
   * @param rootView The root view for the binding.
   * @param progressBar The progress bar for the dialog.
   * @param progressDialogMEssage The text view for the progress dialog message.
   * @param progressDialogTitle The text view for the progress dialog title.
   */
  private ProgressDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressDialogMEssage,
      @NonNull TextView progressDialogTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressDialogMEssage = progressDialogMEssage;
    this.progressDialogTitle = progressDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the binding.
   *
   * @param inflater The layout inflater.
   *
   * @return A new instance of the binding.
   */
  @NonNull
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the binding.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach the binding's root view to the parent view group.
   *
   * @return A new instance of the binding.
   */
  @NonNull
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind() receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.progress_dialog_fragment, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of the binding to the given root view.
   *
   * @param rootView The root view.
   *
   * @return A new instance of the binding.
   */
  @NonNull
  public static ProgressDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order progressBar, progressDialogMEssage, progressDialogTitle. Only the first
    // missing one is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDialogMEssage;
      TextView progressDialogMEssage = rootView.findViewById(id);
      if (progressDialogMEssage == null) {
        break missingId;
      }

      id = R.id.progressDialogTitle;
      TextView progressDialogTitle = rootView.findViewById(id);
      if (progressDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ProgressDialogFragmentBinding((ConstraintLayout) rootView, progressBar,
          progressDialogMEssage, progressDialogTitle);
    }
    // The exception names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
