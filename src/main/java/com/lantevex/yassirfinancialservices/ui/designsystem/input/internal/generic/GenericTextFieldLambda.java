/*
 * Captures the thirteen arguments of an InputTextFieldKt.showStringTextField call and, on invoke,
 * makes that call with them, followed by the Composer and Integer it receives. It keeps the text
 * value, callback, enabled flag, keyboard settings, visual transformation, text style, placeholder
 * with its color, and a line limit.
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

public final class GenericTextFieldLambda implements Function2 {
   public final Modifier modifier;
   public final String value;
   public final l onValueChange;
   public final boolean enabled;
   public final b0 keyboardOptions;
   public final z keyboardActions;
   public final VisualTransformation visualTransformation;
   public final TextStyle textStyle;
   public final String placeholder;
   public final long placeholderColor;
   /**
    * Only maxLines is kept; there is no minLines or singleLine field in this wrapper.
    */
   public final int maxLines;
   /**
    * Just changed and changed1 are captured, with no defaults word, matching the thirteen
    * arguments passed before the Composer.
    */
   public final int changed;
   public final int changed1;

   public GenericTextFieldLambda(Modifier modifier, String value, l onValueChange, boolean enabled, b0 keyboardOptions, z keyboardActions, VisualTransformation visualTransformation, TextStyle textStyle, String placeholder, long placeholderColor, int maxLines, int changed, int changed1) {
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
      // modifier comes first here, before value, unlike most of the other input wrappers. A wrong
      // runtime type for composer or force throws ClassCastException.
      return InputTextFieldKt.showStringTextField(this.modifier, this.value, this.onValueChange, this.enabled, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.textStyle, this.placeholder, this.placeholderColor, this.maxLines, this.changed, this.changed1, (Composer)composer, (Integer)force);
   }
}
