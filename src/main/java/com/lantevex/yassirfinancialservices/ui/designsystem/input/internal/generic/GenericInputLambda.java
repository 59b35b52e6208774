/*
 * Captures the eight arguments of an AnimatedHintKt.showAnimatedHint call, including a layout
 * scope object and a color held as a long. invoke replays that call with the Composer and Integer
 * it is given.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

public final class GenericInputLambda implements Function2 {
   public final androidx.compose.foundation.layout.r scope;
   public final String text;
   public final AnnotatedString hint;
   public final kotlin.jvm.functions.Function0 onClick;
   /**
    * color is a raw long passed on without any conversion.
    */
   public final long color;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   public GenericInputLambda(androidx.compose.foundation.layout.r scope, String text, AnnotatedString hint, kotlin.jvm.functions.Function0 onClick, long color, Modifier modifier, int changed, int defaults) {
      this.scope = scope;
      this.text = text;
      this.hint = hint;
      this.onClick = onClick;
      this.color = color;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // A composer or force of the wrong runtime type throws ClassCastException before
      // showAnimatedHint runs.
      return AnimatedHintKt.showAnimatedHint(this.scope, this.text, this.hint, this.onClick, this.color, this.modifier, this.changed, this.defaults, (Composer)composer, (Integer)force);
   }
}
