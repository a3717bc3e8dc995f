/*
 * An EditText for an uppercase code grouped in fours with dashes, up to 19 characters. After each
 * edit its watcher detaches itself, reformats the text and reattaches, so its own replace does not
 * recurse. Views handed in through setOnBtuClickListener are updated from the result. The button
 * background shows whether the code is complete, and only then is the dash-free code stored for
 * getBtuText. The clear icon is visible only for non-empty text and empties the field when tapped.
 * A static formatText(String) groups a string the same way but with spaces.
 */
package com.jalsalio.bestla.main_user;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalsalio.bestla.R;

public class CustomEditText extends AppCompatEditText {

    private static final String DASH = "-";
    private static final int MAX_LENGTH = 19; // Maximum length including dashes
    public TextView mBtuTextView;
    public ImageView mIv_clear_card;
    public String mBtuTextViewText;
    public OnBtuClickListener onBtuClickListener;

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            private int prevLength = 0;
            private boolean isDel_2 = false;
            private boolean isDeletingCharacters = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevLength = s.length();
                isDel_2 = (start == 4 || start == 9 || start == 14);
                isDeletingCharacters = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the Editable inside formatText would call this watcher again, so it is
                // removed for the duration.
                removeTextChangedListener(this);

                formatText(s);

                addTextChangedListener(this);
                if (mBtuTextView!=null){
                // A length of 19 means four full groups with three dashes. mBtuTextViewText keeps
                // the last complete code and is not cleared when the text gets shorter.
                if (s.length()==19){
                    mBtuTextView.setBackgroundResource(R.drawable.shape_corner_6563f4_4);
                    mBtuTextViewText=s.toString().replaceAll(DASH,"").toUpperCase();
                }else {
                    mBtuTextView.setBackgroundResource(R.drawable.shape_corner_b2b1f9_4);
                }}
                if(mIv_clear_card!=null){
                    if (s.length()==0){
                        mIv_clear_card.setVisibility(INVISIBLE);
                    }else {
                        mIv_clear_card.setVisibility(VISIBLE);
                    }
                    // The click listener is set again on each edit. Its setText("") runs this
                    // watcher once more, which then hides the icon.
                    mIv_clear_card.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setText("");
                        }
                    });
                }
            }
        });
    }
    /**
     * Returns null until the field has held a full 19-character code; after that it returns the
     * last complete code, uppercased and without dashes.
     */
    public String getBtuText(){
    return mBtuTextViewText;
    }
    /**
     * Stores the button and clear-icon views that afterTextChanged updates; passing null for
     * either skips its update, and onBtuClickListener is not assigned here.
     */
    public void setOnBtuClickListener(TextView btuTextView,ImageView iv_clear_card) {
        this.mBtuTextView = btuTextView;
        this.mIv_clear_card=iv_clear_card;
    }
    private void formatText(Editable s) {
        // Example: "ab12c" becomes "AB12C" and then "AB12-C". Seventeen characters format to 21,
        // "XXXX-XXXX-XXXX-XXXX-X", and are cut to 19, which drops the last dash and the extra
        // character.
        String currentText = s.toString().replaceAll(DASH, "").toUpperCase();
        StringBuilder formattedText = new StringBuilder();

        for (int i = 0; i < currentText.length(); i += 4) {
            formattedText.append(currentText.substring(i, Math.min(i + 4, currentText.length())));
            if (i + 4 < currentText.length()) {
                formattedText.append(DASH);
            }
        }

        if (formattedText.length() > MAX_LENGTH) {
            formattedText.setLength(MAX_LENGTH);
        }

        s.replace(0, s.length(), formattedText.toString());
    }

    /**
     * Groups with spaces instead of dashes, without uppercasing or removing existing separators,
     * and still caps at 19. Example: "1234567890" becomes "1234 5678 90".
     */
    public static String formatText(String source) {
        StringBuilder formattedText = new StringBuilder();

        for (int i = 0; i < source.length(); i += 4) {
            formattedText.append(source.substring(i, Math.min(i + 4, source.length())));
            if (i + 4 < source.length()) {
                formattedText.append(" ");
            }
        }

        if (formattedText.length() > MAX_LENGTH) {
            formattedText.setLength(MAX_LENGTH);
        }

        return formattedText.toString();
    }

    public interface OnBtuClickListener {
        void btuFinishClick();
    }
}
