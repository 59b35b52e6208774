/*
 * Binds the view_surprise_challenge layout, whose root is a LinearLayout, to typed references for
 * twelve children looked up by id, plus the root itself. Callers either use an inflate overload,
 * which ends in bind, or call bind on a view they already hold. bind looks up every child in a
 * fixed order. It then either builds the binding through the private constructor or throws naming
 * the first id it could not find, so a returned binding has all fields set. The fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ViewSurpriseChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChallengeCurrent;

  @NonNull
  public final ConstraintLayout clChallengeDone;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageView6;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbChallenge;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChallengeNameDone;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvCurrentProgressDone;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalDone;

  /**
   * Private so that bind is the only way in, which means every reference was checked for null
   * first.
   */
  private ViewSurpriseChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChallengeCurrent, @NonNull ConstraintLayout clChallengeDone,
      @NonNull View divider0, @NonNull View divider1, @NonNull ImageView imageView6,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar pbChallenge,
      @NonNull TextView tvChallengeName, @NonNull TextView tvChallengeNameDone,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvCurrentProgressDone,
      @NonNull TextView tvGoal, @NonNull TextView tvGoalDone) {
    this.rootView = rootView;
    this.clChallengeCurrent = clChallengeCurrent;
    this.clChallengeDone = clChallengeDone;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.imageView6 = imageView6;
    this.llRoot = llRoot;
    this.pbChallenge = pbChallenge;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeNameDone = tvChallengeNameDone;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvCurrentProgressDone = tvCurrentProgressDone;
    this.tvGoal = tvGoal;
    this.tvGoalDone = tvGoalDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left for
   * the caller to attach.
   */
  @NonNull
  public static ViewSurpriseChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurpriseChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left false here and done below with addView.
    View root = inflater.inflate(R.layout.view_surprise_challenge, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a child still throws even though its root
    // was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewSurpriseChallengeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id holds the last id tried; if divider_1 is absent,
      // the three views before it were found, id equals R.id.divider_1 at the break, and that name
      // is reported.
      id = R.id.cl_challenge_current;
      // findChildViewById returns null when no descendant has the id; the generic result is cast
      // to the declared type, so a child of another type with this id fails with
      // ClassCastException.
      ConstraintLayout clChallengeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (clChallengeCurrent == null) {
        break missingId;
      }

      id = R.id.cl_challenge_done;
      ConstraintLayout clChallengeDone = ViewBindings.findChildViewById(rootView, id);
      if (clChallengeDone == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of reaching the missing-id report.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pb_challenge;
      ProgressBar pbChallenge = ViewBindings.findChildViewById(rootView, id);
      if (pbChallenge == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name_done;
      TextView tvChallengeNameDone = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeNameDone == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_progress_done;
      TextView tvCurrentProgressDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgressDone == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_done;
      TextView tvGoalDone = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ViewSurpriseChallengeBinding((LinearLayout) rootView, clChallengeCurrent,
          clChallengeDone, divider0, divider1, imageView6, llRoot, pbChallenge, tvChallengeName,
          tvChallengeNameDone, tvCurrentProgress, tvCurrentProgressDone, tvGoal, tvGoalDone);
    }
    // Only reached through a break, so id is the resource that was not found; its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
