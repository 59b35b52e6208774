/*
 * Holds the eleven arguments of an IconOnlyButtonKt.IconOnlyButtonEntry call, so that invoke can
 * repeat that call with the Composer and Integer it is given added as the last two arguments.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyTokens;
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette;

import kotlin.jvm.functions.Function2;

public final class IconOnlyButtonLambda implements Function2 {
   public final Modifier modifier;
   public final kotlin.jvm.functions.Function0 onClick;
   public final int iconRes;
   public final boolean enabled;
   public final IconOnlyTokens tokens;
   public final Dp size;
   public final String contentDescription;
   public final boolean loading;
   public final ColorPalette colors;
   /**
    * Only two int words are captured here, changed and defaults, with no changed1. Both reach
    * IconOnlyButtonEntry exactly as stored.
    */
   public final int changed;
   public final int defaults;

   public IconOnlyButtonLambda(Modifier modifier, kotlin.jvm.functions.Function0 onClick, int iconRes, boolean enabled, IconOnlyTokens tokens, Dp size, String contentDescription, boolean loading, ColorPalette colors, int changed, int defaults) {
      this.modifier = modifier;
      this.onClick = onClick;
      this.iconRes = iconRes;
      this.enabled = enabled;
      this.tokens = tokens;
      this.size = size;
      this.contentDescription = contentDescription;
      this.loading = loading;
      this.colors = colors;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // Arguments follow the constructor order, which starts with modifier rather than onClick. A
      // wrong runtime type for composer or force fails its cast with ClassCastException before the
      // entry function runs.
      return IconOnlyButtonKt.IconOnlyButtonEntry(this.modifier, this.onClick, this.iconRes, this.enabled, this.tokens, this.size, this.contentDescription, this.loading, this.colors, this.changed, this.defaults, (Composer)composer, (Integer)force);
   }
}
