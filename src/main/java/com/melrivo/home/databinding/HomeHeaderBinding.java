/*
 * Declares the home header's view references and four bindable variables (view model, headline,
 * subheadline, footer text) for a subclass to bind. The constructor only stores the views passed
 * in. The variable setters are abstract, so how a value reaches the views is decided by the
 * subclass.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.presentation.home.HomeContentViewModel;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @Bindable
  public HomeContentViewModel viewModel;

  @Bindable
  public String headline;

  @Bindable
  public String subheadline;

  @Bindable
  public String footerText;

  /**
   * Fourteen views arrive in a fixed order matching the field list. Several share a type, so
   * swapping arguments would compile yet put views in the wrong fields.
   */
  public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group groupFirst, Group groupSecond, Group groupThird, ImageView firstIcon,
      ImageView secondIcon, TextView firstLabel, ImageView thirdIcon, TextView secondLabel,
      LinearLayout actionsContainer, ImageView fourthIcon, ImageView fifthIcon, TextView thirdLabel,
      TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.thirdIcon = thirdIcon;
    this.secondLabel = secondLabel;
    this.actionsContainer = actionsContainer;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * All four setters accept null, and each concrete implementation decides how its value reaches
   * the views.
   */
  public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

  public abstract void setHeadline(@Nullable String headline);

  public abstract void setSubheadline(@Nullable String subheadline);

  public abstract void setFooterText(@Nullable String footerText);
}
