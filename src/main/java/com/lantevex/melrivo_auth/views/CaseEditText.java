/*
 * A single rounded, centered, number-only text box whose maximum length comes from the
 * maxLengthFilter attribute; LayoutCases joins six of these into one code field.
 */
package com.lantevex.melrivo_auth.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.lantevex.melrivo_auth.R;

public class CaseEditText extends AppCompatEditText {
    public CaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        super.setBackgroundResource(R.drawable.bg_round_corners);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CaseEditText,
                0, 0);

        // Defaults to 2 when the attribute is absent. That second character is what LayoutCases'
        // watchers detect so they can carry a digit into the next box.
        int maxLength = a.getInt(R.styleable.CaseEditText_maxLengthFilter, 2);
        // Set after the background so these pixel paddings replace any padding the drawable
        // brought.
        super.setPadding(0, 10, 0, 10);
        super.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        super.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Replaces any existing filters with this single length filter.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        super.setFilters(FilterArray);
    }
}
