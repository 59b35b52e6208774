package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

/**
 * A view binding for the multistop layout XML file. Provides access to the views in the layout for
 * use in code.
 *
 * It provides methods for inflating the layout and binding its views.
 */
public final class MultistopBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() requires the view it is given to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView editTextsRecyclerView;

  @NonNull
  public final RecyclerView loadingRecyclerView;

  @NonNull
  public final RecyclerView timeLinesRecyclerView;

  /**
   * Constructor for the MultistopBinding class.
   *
   * It takes in the root view, editTextsRecyclerView, loadingRecyclerView, and
   * timeLinesRecyclerView as parameters and assigns them to the corresponding fields in the class.
   *
   * @param rootView The root view.
   * @param editTextsRecyclerView The editTextsRecyclerView.
   * @param loadingRecyclerView The loadingRecyclerView.
   * @param timeLinesRecyclerView The timeLinesRecyclerView.
   */
  private MultistopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editTextsRecyclerView, @NonNull RecyclerView loadingRecyclerView,
      @NonNull RecyclerView timeLinesRecyclerView) {
    this.rootView = rootView;
    this.editTextsRecyclerView = editTextsRecyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.timeLinesRecyclerView = timeLinesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new MultistopBinding instance from the multistop layout XML file.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   *
   * @return A new MultistopBinding instance.
   */
  @NonNull
  public static MultistopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes are not applied and the caller
    // adds the view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new MultistopBinding instance from the multistop layout XML file.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @param parent The ViewGroup to attach the layout to.
   * @param attachToParent A boolean indicating whether to attach the layout to the ViewGroup.
   *
   * @return A new MultistopBinding instance.
   */
  @NonNull
  public static MultistopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding below, keeps the parent's LayoutParams while
    // binding the exact view that gets attached.
    View root = inflater.inflate(R.layout.multistop, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the multistop layout XML file.
   *
   * @param rootView The root view of the layout.
   *
   * @return A new MultistopBinding instance.
   */
  @NonNull
  public static MultistopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. A break therefore reports the first of the three
    // RecyclerViews not found, and the rest are not checked.
    missingId: {
      id = R.id.editTextsRecyclerView;
      RecyclerView editTextsRecyclerView = rootView.findViewById(id);
      if (editTextsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingRecyclerView;
      RecyclerView loadingRecyclerView = rootView.findViewById(id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeLinesRecyclerView;
      RecyclerView timeLinesRecyclerView = rootView.findViewById(id);
      if (timeLinesRecyclerView == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      return new MultistopBinding((ConstraintLayout) rootView, editTextsRecyclerView,
          loadingRecyclerView, timeLinesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
