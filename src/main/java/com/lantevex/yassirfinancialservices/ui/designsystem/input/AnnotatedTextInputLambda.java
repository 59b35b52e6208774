/*
 * Defers a call to TextFieldKt2.TextFieldWithHint. The constructor records the value, change
 * callback, AnnotatedString hint, state flags, icon slots, label, line limits, height, keyboard
 * settings and visual transformation. invoke forwards all twenty-two of them, followed by the
 * Composer and Integer it receives, in the order they were stored. Where TextInputLambda carries a
 * plain placeholder string, this class carries a styled hint.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input;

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

public final class AnnotatedTextInputLambda implements Function2 {
   public final String value;
   public final l onValueChange;
   public final AnnotatedString hint;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean error;
   /**
    * leadingIcon and trailingIcon are stored as raw Function3 values and are never called by this
    * class. They reach TextFieldWithHint as given, including when null.
    */
   public final Function3 leadingIcon;
   public final Function3 trailingIcon;
   public final String label;
   public final kotlin.jvm.functions.Function0 onTrailingClick;
   public final boolean singleLine;
   public final boolean showCounter;
   /**
    * maxLines and minLines are copied without validation. A pair such as minLines 5 with maxLines
    * 2 is not caught here and is passed on as is.
    */
   public final int maxLines;
   public final int minLines;
   public final Dp height;
   public final b0 keyboardOptions;
   public final z keyboardActions;
   public final VisualTransformation visualTransformation;
   /**
    * changed, changed1 and defaults travel to TextFieldWithHint unchanged; nothing in this class
    * reads them.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public AnnotatedTextInputLambda(String value, l onValueChange, AnnotatedString hint, Modifier modifier, boolean enabled, boolean readOnly, boolean error, Function3 leadingIcon, Function3 trailingIcon, String label, kotlin.jvm.functions.Function0 onTrailingClick, boolean singleLine, boolean showCounter, int maxLines, int minLines, Dp height, b0 keyboardOptions, z keyboardActions, VisualTransformation visualTransformation, int changed, int changed1, int defaults) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.hint = hint;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.error = error;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.label = label;
      this.onTrailingClick = onTrailingClick;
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
      // A null force passes the Integer cast. A composer that is not a Composer throws
      // ClassCastException before TextFieldWithHint runs.
      return TextFieldKt2.TextFieldWithHint(this.value, this.onValueChange, this.hint, this.modifier, this.enabled, this.readOnly, this.error, this.leadingIcon, this.trailingIcon, this.label, this.onTrailingClick, this.singleLine, this.showCounter, this.maxLines, this.minLines, this.height, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)force);
   }
}
