/*
 * Defers a call to GenericOutlinedContent.content with twenty-one arguments fixed at construction:
 * the text value, callback, flags, placeholder, line limits, height, border width, icon slots,
 * keyboard settings, visual transformation and three int words. invoke passes them on in stored
 * order, followed by the Composer and Integer it receives, and returns the result unchanged.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic;

import androidx.compose.foundation.text.b0;
import androidx.compose.foundation.text.z;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class GenericOutlinedFieldLambda implements Function2 {
   public final String value;
   public final l onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final String placeholder;
   public final boolean singleLine;
   public final boolean error;
   /**
    * focused is a value fixed when the object is built. The field is final, so a later change in
    * focus never reaches this object; passing a different value takes a new instance.
    */
   public final boolean focused;
   public final int maxLines;
   public final int minLines;
   /**
    * height is a Dp while borderWidth is a bare float. Neither is converted into the other here.
    */
   public final Dp height;
   public final float borderWidth;
   /**
    * The icon slots are stored as Function3 values and are not called by this class.
    */
   public final Function3 leadingIcon;
   public final Function3 trailingIcon;
   public final b0 keyboardOptions;
   public final z keyboardActions;
   public final VisualTransformation visualTransformation;
   /**
    * changed, changed1 and defaults are forwarded exactly as given.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public GenericOutlinedFieldLambda(String value, l onValueChange, Modifier modifier, boolean enabled, boolean readOnly, String placeholder, boolean singleLine, boolean error, boolean focused, int maxLines, int minLines, Dp height, float borderWidth, Function3 leadingIcon, Function3 trailingIcon, b0 keyboardOptions, z keyboardActions, VisualTransformation visualTransformation, int changed, int changed1, int defaults) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.placeholder = placeholder;
      this.singleLine = singleLine;
      this.error = error;
      this.focused = focused;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.height = height;
      this.borderWidth = borderWidth;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.visualTransformation = visualTransformation;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // The casts fail with ClassCastException on a wrong runtime type; a null force is passed on.
      return GenericOutlinedContent.content(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.placeholder, this.singleLine, this.error, this.focused, this.maxLines, this.minLines, this.height, this.borderWidth, this.leadingIcon, this.trailingIcon, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)force);
   }
}
