/*
 * Keeps the twenty-three arguments of a GenericTextFieldKt2.textField call and replays it from
 * invoke, followed by the Composer and Integer it receives. It holds both a plain placeholder and
 * an AnnotatedString hint with its own onHintClick callback, and has no onTrailingClick. Because
 * all fields are final, changing any setting means building a new instance.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic;

import androidx.compose.foundation.text.b0;
import androidx.compose.foundation.text.z;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class GenericDecoratedFieldLambda implements Function2 {
   public final String value;
   public final l onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean error;
   public final Function3 leadingIcon;
   public final Function3 trailingIcon;
   public final String label;
   /**
    * hint and placeholder are separate values: hint is styled text paired with onHintClick, and
    * placeholder is a plain string.
    */
   public final AnnotatedString hint;
   public final String placeholder;
   public final kotlin.jvm.functions.Function0 onHintClick;
   /**
    * singleLine, showCounter, maxLines and minLines are stored without cross-checks and reach
    * textField as given.
    */
   public final boolean singleLine;
   public final boolean showCounter;
   public final int maxLines;
   public final int minLines;
   /**
    * height is kept as a Dp value and is not converted or clamped here.
    */
   public final Dp height;
   public final b0 keyboardOptions;
   public final z keyboardActions;
   public final VisualTransformation visualTransformation;
   /**
    * The int words are forwarded untouched; this class never reads them.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public GenericDecoratedFieldLambda(String value, l onValueChange, Modifier modifier, boolean enabled, boolean readOnly, boolean error, Function3 leadingIcon, Function3 trailingIcon, String label, AnnotatedString hint, String placeholder, kotlin.jvm.functions.Function0 onHintClick, boolean singleLine, boolean showCounter, int maxLines, int minLines, Dp height, b0 keyboardOptions, z keyboardActions, VisualTransformation visualTransformation, int changed, int changed1, int defaults) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.error = error;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.label = label;
      this.hint = hint;
      this.placeholder = placeholder;
      this.onHintClick = onHintClick;
      this.singleLine = singleLine;
      this.showCounter = showCounter;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.height = height;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.visualTransformation = visualTransformation;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // label, hint, placeholder and onHintClick sit between trailingIcon and singleLine. label
      // and placeholder are both Strings, so swapping them here would compile and silently
      // exchange their values.
      return GenericTextFieldKt2.textField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.error, this.leadingIcon, this.trailingIcon, this.label, this.hint, this.placeholder, this.onHintClick, this.singleLine, this.showCounter, this.maxLines, this.minLines, this.height, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)force);
   }
}
