/*
 * Turns six single-digit CaseEditText boxes, inflated from pin_edit_cases, into one code entry
 * field. Each box's TextWatcher moves focus forward when the box gets a second digit, carrying
 * that digit into the next box. It moves focus back when the box is emptied, so typing and
 * deleting flow across the boxes. After every change in any box, the total digit count goes to the
 * LengthListener, which must be set before the first edit. setText, getText, resetText and
 * layoutLength treat the six boxes as one string, and showError and showOkay recolor all six at
 * once.
 */
package com.lantevex.melrivo_auth.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lantevex.melrivo_auth.R;

public class LayoutCases extends LinearLayout {
    /**
     * The six boxes in on-screen order. They are assigned in init from the inflated layout, so
     * they are null until the constructor has run.
     */
    CaseEditText caseEditText1;
    CaseEditText caseEditText2;
    CaseEditText caseEditText3;
    CaseEditText caseEditText4;
    CaseEditText caseEditText5;
    CaseEditText caseEditText6;
    private String text;
    /**
     * Receives the total length after every edit. callLengthListener uses it without a null check,
     * so it must be set before any box changes, including changes made through setText or
     * resetText.
     */
    private LengthListener lengthListener;

    public LengthListener getLengthListener() {
        return lengthListener;
    }

    public void setLengthListener(LengthListener lengthListener) {
        this.lengthListener = lengthListener;
    }

    /**
     * Clears from the last box back to the first, so each emptied box's watcher steps focus one
     * box back toward box 1. Boxes that are already empty are skipped, so their watchers don't
     * fire. The listener hears the shrinking total after each clear: three filled boxes report 2,
     * then 1, then 0.
     */
    public void resetText() {
        if(caseEditText6.getText().length() > 0)
            caseEditText6.setText("");

        if(caseEditText5.getText().length() > 0)
            caseEditText5.setText("");

        if(caseEditText4.getText().length() > 0)
            caseEditText4.setText("");

        if(caseEditText3.getText().length() > 0)
            caseEditText3.setText("");

        if(caseEditText2.getText().length() > 0)
            caseEditText2.setText("");

        if(caseEditText1.getText().length() > 0)
            caseEditText1.setText("");
    }

    /**
     * Puts one character per box only when the string has exactly six characters; any other length
     * is ignored and nothing changes. Each box receives a single character, so no focus moves
     * happen, but the listener is called six times, reporting 1 through 6 when the boxes start
     * empty.
     */
    public void setText(String text) {
        if(text.length() == 6) {
            caseEditText1.setText(text.substring(0,1));
            caseEditText2.setText(text.substring(1,2));
            caseEditText3.setText(text.substring(2,3));
            caseEditText4.setText(text.substring(3,4));
            caseEditText5.setText(text.substring(4,5));
            caseEditText6.setText(text.substring(5,6));
        }
    }

    /**
     * Joins the boxes in order, and empty boxes add nothing: with digits only in boxes 1 and 2,
     * the result is two characters long.
     */
    public String getText() {
        return caseEditText1.getText().toString()+caseEditText2.getText().toString()+caseEditText3.getText().toString()+caseEditText4.getText().toString()+caseEditText5.getText().toString()+caseEditText6.getText().toString();
    }

    /**
     * Replaces each box's own rounded background with the error drawable.
     */
    public void showError() {
        caseEditText1.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_error));
        caseEditText2.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_error));
        caseEditText3.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_error));
        caseEditText4.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_error));
        caseEditText5.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_error));
        caseEditText6.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_error));
    }

    /**
     * Same per-box swap as showError, with the okay drawable instead.
     */
    public void showOkay() {
        caseEditText1.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_okay));
        caseEditText2.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_okay));
        caseEditText3.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_okay));
        caseEditText4.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_okay));
        caseEditText5.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_okay));
        caseEditText6.setBackground(getResources().getDrawable(R.drawable.bg_round_corners_okay));
    }

    /**
     * The sum of the six box lengths, which is the value passed to the LengthListener; boxes
     * holding "1", "2" and four empties give 2.
     */
    public int layoutLength() {
        return caseEditText1.getText().length() + caseEditText2.getText().length() + caseEditText3.getText().length() + caseEditText4.getText().length() + caseEditText5.getText().length() + caseEditText6.getText().length();
    }

    /**
     * Inflates pin_edit_cases with this layout as its parent, so the boxes become its children.
     * init then looks them up, so it must run after the inflate or findViewById would find
     * nothing.
     */
    public LayoutCases(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pin_edit_cases, this);
        init(view);
    }

    /**
     * Binds the boxes by id and gives focus to the first one. The watchers added below form a
     * chain: box k passes overflow to box k+1 and steps back to box k-1 when emptied. Box 1 only
     * moves forward and box 6 only steps back.
     */
    public void init(View view) {
        caseEditText1 = view.findViewById(R.id.case1);
        caseEditText2 = view.findViewById(R.id.case2);
        caseEditText3 = view.findViewById(R.id.case3);
        caseEditText4 = view.findViewById(R.id.case4);
        caseEditText5 = view.findViewById(R.id.case5);
        caseEditText6 = view.findViewById(R.id.case6);
        caseEditText1.requestFocus();
        caseEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called before the cascade, so the listener sees every state. When box 1 holds
                // "4" and the user types "7", it reports 2 here, then 3 when box 2 gets "7", then
                // 2 again when box 1 is cut back to "4".
                callLengthListener();
                // A second character means the user typed past this box, which the default length
                // filter of 2 allows.
                if(s.length() >= 2) {
                    caseEditText2.setText(String.valueOf(s.toString().charAt(1)));
                    caseEditText2.requestFocus();
                    // Box 2 was just given one character, so the caret lands after it; the guard
                    // keeps setSelection within the text.
                    if(textLength(caseEditText2) >= 1)
                        caseEditText2.setSelection(1);

                    // Box 2 is filled from s before box 1 is rewritten. Rewriting box 1 runs this
                    // watcher again with one character, and that run skips this branch.
                    caseEditText1.setText(String.valueOf(s.toString().charAt(0)));
                }
            }
        });

        caseEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callLengthListener();
                // Same forward step as box 1, moving the extra digit into box 3.
                if(s.length() >= 2) {
                    caseEditText3.setText(String.valueOf(s.toString().charAt(1)));
                    caseEditText3.requestFocus();
                    // Box 3 was just set to one character, so position 1 is in range without a
                    // check.
                    caseEditText3.setSelection(1);
                    caseEditText2.setText(String.valueOf(s.toString().charAt(0)));
                }

                // When this box is emptied, for example by backspace, focus returns to box 1 with
                // the caret after its digit, so the next backspace deletes that digit. If box 1 is
                // empty it still gets focus, but the caret is not moved, since position 1 would be
                // out of range.
                if(s.length() == 0) {
                    caseEditText1.requestFocus();
                    if(textLength(caseEditText1) >= 1)
                        caseEditText1.setSelection(1);
                }
            }
        });

        caseEditText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callLengthListener();
                // Forward step into box 4, handled the same way as boxes 1 and 2.
                if(s.length() >= 2) {
                    caseEditText4.setText(String.valueOf(s.toString().charAt(1)));
                    caseEditText4.requestFocus();
                    if(textLength(caseEditText4) >= 1)
                        caseEditText4.setSelection(1);
                    caseEditText3.setText(String.valueOf(s.toString().charAt(0)));
                }

                // When emptied, focus steps back to box 2.
                if(s.length() == 0) {
                    caseEditText2.requestFocus();
                    if(textLength(caseEditText2) >= 1)
                        caseEditText2.setSelection(1);
                }
            }
        });

        caseEditText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callLengthListener();
                // Forward step into box 5.
                if(s.length() >= 2) {
                    caseEditText5.setText(String.valueOf(s.toString().charAt(1)));
                    caseEditText5.requestFocus();
                    if(textLength(caseEditText5) >= 1)
                        caseEditText5.setSelection(1);
                    caseEditText4.setText(String.valueOf(s.toString().charAt(0)));
                }

                // When emptied, focus steps back to box 3.
                if(s.length() == 0) {
                    caseEditText3.requestFocus();
                    if(textLength(caseEditText3) >= 1)
                        caseEditText3.setSelection(1);
                }
            }
        });

        caseEditText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callLengthListener();
                // Forward step into box 6, the last one.
                if(s.length() >= 2) {
                    caseEditText6.setText(String.valueOf(s.toString().charAt(1)));
                    caseEditText6.requestFocus();
                    if(textLength(caseEditText6) >= 1)
                        caseEditText6.setSelection(1);
                    caseEditText5.setText(String.valueOf(s.toString().charAt(0)));
                }

                // When emptied, focus steps back to box 4.
                if(s.length() == 0) {
                    caseEditText4.requestFocus();
                    if(textLength(caseEditText4) >= 1)
                        caseEditText4.setSelection(1);
                }
            }
        });

        caseEditText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callLengthListener();
                // Box 6 has no next box, so only the empty case is handled, and it returns focus
                // to box 5.
                if(s.length() == 0) {
                    caseEditText5.requestFocus();
                    if(textLength(caseEditText5) >= 1)
                        caseEditText5.setSelection(1);
                }
            }
        });
    }

    /**
     * Sends key events that arrive before the input method through this layout's normal dispatch,
     * and returns that dispatch's result as whether the event was consumed.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reports this layout and the current total length. Every box's watcher calls it, so a missing
     * listener fails on the first edit.
     */
    public void callLengthListener() {
        lengthListener.addOnLengthListener(this, layoutLength());
    }

    /**
     * Length of a box's text, counting a null Editable as 0.
     */
    private int textLength(EditText caseEditText) {
        return caseEditText.getText() != null ? caseEditText.getText().length() : 0;
    }
}
