/*
 * Captures the same thirteen arguments as GenericTextFieldLambda, in the same order, but invoke
 * forwards them to InputTextFieldKt.TextFieldWithString instead of showStringTextField. The
 * Composer and Integer it receives are appended last.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic;

import androidx.compose.foundation.text.b0;
import androidx.compose.foundation.text.z;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class GenericTextFieldStyleLambda implements Function2 {
   public final Modifier modifier;
   public final String value;
   public final l onValueChange;
   public final boolean enabled;
   public final b0 keyboardOptions;
   public final z keyboardActions;
   public final VisualTransformation visualTransformation;
   public final TextStyle textStyle;
   public final String placeholder;
   /**
    * placeholderColor is a raw long passed on without conversion.
    */
   public final long placeholderColor;
   /**
    * maxLines is the only line limit kept and is stored without a range check.
    */
   public final int maxLines;
   /**
    * changed and changed1 are forwarded unchanged; there is no defaults word here.
    */
   public final int changed;
   public final int changed1;

   public GenericTextFieldStyleLambda(Modifier modifier, String value, l onValueChange, boolean enabled, b0 keyboardOptions, z keyboardActions, VisualTransformation visualTransformation, TextStyle textStyle, String placeholder, long placeholderColor, int maxLines, int changed, int changed1) {
      this.modifier = modifier;
      this.value = value;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.visualTransformation = visualTransformation;
      this.textStyle = textStyle;
      this.placeholder = placeholder;
      this.placeholderColor = placeholderColor;
      this.maxLines = maxLines;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // The casts fail with ClassCastException on a wrong runtime type; the result of
      // TextFieldWithString is returned unchanged.
      return InputTextFieldKt.TextFieldWithString(this.modifier, this.value, this.onValueChange, this.enabled, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.textStyle, this.placeholder, this.placeholderColor, this.maxLines, this.changed, this.changed1, (Composer)composer, (Integer)force);
   }
}
