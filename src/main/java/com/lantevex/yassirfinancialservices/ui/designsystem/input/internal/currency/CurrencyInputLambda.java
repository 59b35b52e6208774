/*
 * Stores the sixteen arguments of a CurrencyFieldKt.currencyField call and, on invoke, makes that
 * call with them, followed by the Composer and Integer it receives. Its fields match
 * InputFieldLambda one for one, but the target is currencyField rather than CurrencyInput.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.currency;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CurrencyInputLambda implements Function2 {
   public final String value;
   /**
    * onValueChange is kept as given and is not called by this class.
    */
   public final l onValueChange;
   public final String label;
   public final String placeholder;
   public final String suffix;
   public final Modifier modifier;
   public final kotlin.jvm.functions.Function0 onTrailingClick;
   public final String helperText;
   /**
    * hint is an AnnotatedString, while label, placeholder, suffix and helperText are plain
    * strings, so only hint can carry styling.
    */
   public final AnnotatedString hint;
   public final kotlin.jvm.functions.Function0 onHintClick;
   public final boolean enabled;
   public final boolean error;
   public final int inputType;
   /**
    * changed, changed1 and defaults pass to currencyField exactly as constructed.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public CurrencyInputLambda(String value, l onValueChange, String label, String placeholder, String suffix, Modifier modifier, kotlin.jvm.functions.Function0 onTrailingClick, String helperText, AnnotatedString hint, kotlin.jvm.functions.Function0 onHintClick, boolean enabled, boolean error, int inputType, int changed, int changed1, int defaults) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.label = label;
      this.placeholder = placeholder;
      this.suffix = suffix;
      this.modifier = modifier;
      this.onTrailingClick = onTrailingClick;
      this.helperText = helperText;
      this.hint = hint;
      this.onHintClick = onHintClick;
      this.enabled = enabled;
      this.error = error;
      this.inputType = inputType;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // The argument order matches the constructor. A composer or force of the wrong runtime type
      // fails its cast with ClassCastException.
      return CurrencyFieldKt.currencyField(this.value, this.onValueChange, this.label, this.placeholder, this.suffix, this.modifier, this.onTrailingClick, this.helperText, this.hint, this.onHintClick, this.enabled, this.error, this.inputType, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)force);
   }
}
