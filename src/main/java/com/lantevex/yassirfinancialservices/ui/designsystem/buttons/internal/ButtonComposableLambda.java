/*
 * Packages one call to ButtonKt2.ButtonCall as an object. The constructor captures sixteen
 * arguments, and invoke later passes them on in the same order, followed by the Composer and
 * Integer it receives. Every field is final and set once, so each invoke repeats the same call
 * with the same values and needs nothing from the code that built the object.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab.FabButtonTokens;
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette;
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel;
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationPlacement;
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so that any holder of a two-argument function can trigger the button call
 * without knowing its sixteen parameters.
 */
public final class ButtonComposableLambda implements Function2 {
   public final kotlin.jvm.functions.Function0 onClick;
   public final int iconRes;
   public final boolean enabled;
   public final FabButtonTokens tokens;
   public final Modifier modifier;
   public final String text;
   public final Dp size;
   public final boolean loading;
   public final ElevationLevel elevationLevel;
   public final ElevationPlacement elevationPlacement;
   public final String contentDescription;
   public final TypographyStyles typography;
   public final ColorPalette colors;
   /**
    * changed, changed1 and defaults go to ButtonCall untouched. This class never reads or adjusts
    * them, so whoever builds the object must supply the values ButtonCall expects for the other
    * captured arguments.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   /**
    * Assigns each parameter to the field of the same name with no checks, so null references are
    * stored as given.
    */
   public ButtonComposableLambda(kotlin.jvm.functions.Function0 onClick, int iconRes, boolean enabled, FabButtonTokens tokens, Modifier modifier, String text, Dp size, boolean loading, ElevationLevel elevationLevel, ElevationPlacement elevationPlacement, String contentDescription, TypographyStyles typography, ColorPalette colors, int changed, int changed1, int defaults) {
      this.onClick = onClick;
      this.iconRes = iconRes;
      this.enabled = enabled;
      this.tokens = tokens;
      this.modifier = modifier;
      this.text = text;
      this.size = size;
      this.loading = loading;
      this.elevationLevel = elevationLevel;
      this.elevationPlacement = elevationPlacement;
      this.contentDescription = contentDescription;
      this.typography = typography;
      this.colors = colors;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // The casts throw ClassCastException if composer is not a Composer or force is not an
      // Integer; a null passes both casts. Whatever ButtonCall returns is returned unchanged.
      return ButtonKt2.ButtonCall(this.onClick, this.iconRes, this.enabled, this.tokens, this.modifier, this.text, this.size, this.loading, this.elevationLevel, this.elevationPlacement, this.contentDescription, this.typography, this.colors, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)force);
   }
}
