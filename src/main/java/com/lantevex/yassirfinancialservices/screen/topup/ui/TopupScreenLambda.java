/*
 * Captures every argument of one top-up screen call and replays it later. invoke receives a
 * Composer and an integer flags value. It hands all sixteen stored fields, followed by those two,
 * to TopUpScreen.topUpScreen and returns whatever that returns. All fields are final and set once
 * in the constructor, so each invocation passes the same values; only the composer and flags
 * change between calls.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency;
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Recomposes the top-up screen with the arguments captured at creation.
public final class TopupScreenLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 firstCallback;
    public final kotlin.jvm.functions.Function0 secondCallback;
    public final kotlin.jvm.functions.Function0 thirdCallback;
    public final l firstValueCallback;
    public final InputCurrency inputCurrency;
    public final boolean firstFlag;
    public final AnnotatedString annotatedText;
    public final TopUpMethodUi topUpMethod;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String text;
    public final int number;
    public final boolean fourthFlag;
    public final l secondValueCallback;
    /**
     * changed and defaults are not read here. They travel through unchanged as the last captured
     * values, ahead of the composer and flags given to invoke.
     */
    public final int changed;
    public final int defaults;

    /**
     * Parameters are stored one-to-one into the fields, and invoke passes the fields in this same
     * order. Adding or reordering a parameter therefore means changing the field list, this
     * constructor and the topUpScreen call together.
     */
    public TopupScreenLambda(
            kotlin.jvm.functions.Function0 firstCallback,
            kotlin.jvm.functions.Function0 secondCallback,
            kotlin.jvm.functions.Function0 thirdCallback,
            l firstValueCallback,
            InputCurrency inputCurrency,
            boolean firstFlag,
            AnnotatedString annotatedText,
            TopUpMethodUi topUpMethod,
            boolean secondFlag,
            boolean thirdFlag,
            String text,
            int number,
            boolean fourthFlag,
            l secondValueCallback,
            int changed,
            int defaults
    ) {
        super();
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.firstValueCallback = firstValueCallback;
        this.inputCurrency = inputCurrency;
        this.firstFlag = firstFlag;
        this.annotatedText = annotatedText;
        this.topUpMethod = topUpMethod;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.text = text;
        this.number = number;
        this.fourthFlag = fourthFlag;
        this.secondValueCallback = secondValueCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The casts require composer to be a Composer and flags an Integer; any other object type
        // fails with ClassCastException before topUpScreen runs.
        return TopUpScreen.topUpScreen(this.firstCallback, this.secondCallback, this.thirdCallback, this.firstValueCallback, this.inputCurrency, this.firstFlag, this.annotatedText, this.topUpMethod, this.secondFlag, this.thirdFlag, this.text, this.number, this.fourthFlag, this.secondValueCallback, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
