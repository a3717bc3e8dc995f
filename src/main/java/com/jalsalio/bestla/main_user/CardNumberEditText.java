/*
 * An EditText that groups typed characters into blocks of four split by dashes, capped at 19
 * characters by a LengthFilter. A TextWatcher rebuilds the whole text after each edit. The shared
 * isDeleting flag marks that the next afterTextChanged comes from the watcher's own replace, so
 * that call skips formatting and clears the flag.
 */
package com.jalsalio.bestla.main_user;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CardNumberEditText extends AppCompatEditText {

    private static final char DASH = '-';
    /**
     * 19 is four groups of four characters plus three dashes.
     */
    private static final int CARD_NUMBER_LENGTH = 19;
    /**
     * Set just before the watcher's own replace and cleared by the re-entrant callback, so the
     * reformatted text is not formatted a second time.
     */
    private boolean isDeleting;

    public CardNumberEditText(Context context) {
        super(context);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputFilter();
        addTextWatcher();
    }

    private void setInputFilter() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(CARD_NUMBER_LENGTH);
        setFilters(filters);
    }

    private void addTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            private int previousLength = 0;
            private boolean isInserting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
                isInserting = count < after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed here
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isDeleting) {
                    // In the re-entrant call, previousLength is the length just before the
                    // watcher's replace. If reformatting left the text exactly one character
                    // shorter, the cursor steps back one place, never below 0.
                    if (previousLength - s.length() == 1) {
                        // If one character is deleted, move the cursor back by one position
                        int cursorPosition = getSelectionStart();
                        setSelection(Math.max(0, cursorPosition - 1));
                    }
                    isDeleting = false;
                } else {
                    // Example: "12345" loses its dashes, then i=0 gives "1234-" because 4<5, and
                    // i=4 appends "5", giving "1234-5". A group ending exactly at the end gets no
                    // trailing dash, so "12345678" becomes "1234-5678".
                    String text = s.toString().replace(String.valueOf(DASH), "");
                    StringBuilder formattedText = new StringBuilder();
                    int length = text.length();
                    for (int i = 0; i < length; i += 4) {
                        if (i + 4 < length) {
                            formattedText.append(text, i, i + 4);
                            formattedText.append(DASH);
                        } else {
                            formattedText.append(text.substring(i));
                        }
                    }
                    // Must be set before replace, because replace calls this watcher again
                    // straight away.
                    isDeleting = true;
                    s.replace(0, s.length(), formattedText.toString());
                }
            }
        });
    }
}
