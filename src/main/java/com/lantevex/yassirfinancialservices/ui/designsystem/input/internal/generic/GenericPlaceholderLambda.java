/*
 * Holds the nineteen arguments of a GenericTextFieldKt.textField call and repeats that call on
 * invoke, followed by the Composer and Integer it receives. The target has the same method name as
 * the one GenericDecoratedFieldLambda calls but lives in GenericTextFieldKt rather than
 * GenericTextFieldKt2, and takes an explicit TextStyle and two colors instead of icons, label and
 * hint.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic;

import androidx.compose.foundation.text.b0;
import androidx.compose.foundation.text.z;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class GenericPlaceholderLambda implements Function2 {
   public final String value;
   public final l onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean singleLine;
   public final String placeholder;
   public final int maxLines;
   public final int minLines;
   public final Dp height;
   /**
    * textStyle is stored as given and is not merged with textColor here.
    */
   public final TextStyle textStyle;
   /**
    * textColor and placeholderColor are both longs, so swapping them would compile without error.
    * They are forwarded as textColor first, then placeholderColor.
    */
   public final long textColor;
   public final long placeholderColor;
   public final b0 keyboardOptions;
   public final z keyboardActions;
   public final VisualTransformation visualTransformation;
   /**
    * The three int words pass through unchanged.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public GenericPlaceholderLambda(String value, l onValueChange, Modifier modifier, boolean enabled, boolean readOnly, boolean singleLine, String placeholder, int maxLines, int minLines, Dp height, TextStyle textStyle, long textColor, long placeholderColor, b0 keyboardOptions, z keyboardActions, VisualTransformation visualTransformation, int changed, int changed1, int defaults) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.placeholder = placeholder;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.height = height;
      this.textStyle = textStyle;
      this.textColor = textColor;
      this.placeholderColor = placeholderColor;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.visualTransformation = visualTransformation;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // The argument order mirrors the constructor. A wrong runtime type for composer or force
      // throws ClassCastException.
      return GenericTextFieldKt.textField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.singleLine, this.placeholder, this.maxLines, this.minLines, this.height, this.textStyle, this.textColor, this.placeholderColor, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)force);
   }
}
