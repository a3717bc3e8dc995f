/*
 * Underline span that always paints text in the given colour but draws the underline only when
 * LocaleHelper reports the language "en".
 */
package com.jalsalio.bestla.main_user;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.jalsalio.bestla.utils.LocaleHelper;

public class CustomUnderlineSpan extends UnderlineSpan {
    private int underlineColor;

    public CustomUnderlineSpan(int color) {
        underlineColor = color;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // super turns underlining on first; this branch then overrides it by language, while the
        // colour below applies in every language.
        if (LocaleHelper.getLocaleLanguage().equals("en")){
            textPaint.setUnderlineText(true);
        }else {
            textPaint.setUnderlineText(false);
        }
        textPaint.setColor(underlineColor);
    }
}
