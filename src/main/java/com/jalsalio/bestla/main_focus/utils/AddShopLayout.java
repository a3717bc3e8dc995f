/*
 * Quantity picker that inflates a minus button, a number field and a plus button, starts the field
 * at 1 and reports each new quantity to an optional listener. The buttons read the field, step the
 * value by one within 1 to 99, write it back and notify the listener. Typing in the field notifies
 * through the text watcher instead. mSettingFromButton is set around a button's own setText so the
 * watcher skips that change, leaving one notification per click.
 */
package com.jalsalio.bestla.main_focus.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalsalio.bestla.R;

public class AddShopLayout extends LinearLayout {

    EditText et_num;
    ImageView iv_subtraction, iv_addition;
    Context mContext;
    /**
     * True only while a button is writing the field; the watcher returns early while it is set.
     */
    private boolean mSettingFromButton;

    public AddShopLayout(Context context) {
        super(context);
        init();
    }

    public AddShopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddShopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AddShopLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here, so the child views exist as soon as construction finishes.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_add_shop, this);
        mContext = getContext();
        initView();
    }


    protected void initView() {
        iv_subtraction = findViewById(R.id.iv_subtraction);
        iv_addition = findViewById(R.id.iv_addition);
        et_num = (EditText) findViewById(R.id.et_num);
        // Set before the watcher is attached, so this starting value is not reported to the
        // listener.
        et_num.setText("1");
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSettingFromButton) {
                    return;
                }
                String trim = s.toString();
                // An emptied field is refilled with "1" and reported as 1.
                if (TextUtils.isEmpty(trim) || (trim == null || trim.length() == 0)) {
                    et_num.setText("1");
                    trim = "1";
                }
                // A typed "0" is reported to the listener as 1; the field's text is not changed at
                // this step.
                if (!TextUtils.isEmpty(trim) && trim.equals("0")) {
                    trim = "1";
                }
                if (!TextUtils.isEmpty(trim) && trim.length() > 0) {
                    // Typed values are passed on as parsed; the 1 to 99 range is applied only by
                    // the buttons.
                    int i = Integer.parseInt(trim);
                    if (AddShopLayout.this.mOnLabelSelectListener != null) {
                        AddShopLayout.this.mOnLabelSelectListener.onLabelSelectChange(i);
                    }
                }
            }
        });
        iv_subtraction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_num.getText().toString();
                // An empty field counts as 1. At 1 the value stays 1, so pressing minus at 1
                // rewrites "1" and still notifies with 1.
                int i = TextUtils.isEmpty(trim) || (trim == null || trim.length() == 0) ? 1 : Integer.parseInt(trim);
                if (i > 1) {
                    i--;

                }
                mSettingFromButton = true;
                et_num.setText("" + i);
                mSettingFromButton = false;
                // Focus is cleared after each button write, so the field is left unfocused.
                et_num.clearFocus();
                if (AddShopLayout.this.mOnLabelSelectListener != null) {
                    AddShopLayout.this.mOnLabelSelectListener.onLabelSelectChange(i);
                }
            }
        });

        iv_addition.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_num.getText().toString();
                int i = TextUtils.isEmpty(trim) || (trim == null || trim.length() == 0) ? 1 : Integer.parseInt(trim);
                // Caps the value at 99: from 98 the result is 99, and from 99 it stays 99.
                if (i + 1 > 99) {
                    i = 99;
                } else {
                    i++;
                }
                mSettingFromButton = true;
                et_num.setText("" + i);
                mSettingFromButton = false;
                et_num.clearFocus();
                if (AddShopLayout.this.mOnLabelSelectListener != null) {
                    AddShopLayout.this.mOnLabelSelectListener.onLabelSelectChange(i);
                }
            }
        });
    }


    public interface OnLabelSelectListener {
        void onLabelSelectChange(int number);
    }

    /**
     * Null until setOnLabelSelectListener is called; every notification checks for null first, so
     * none are sent before then.
     */
    private OnLabelSelectListener mOnLabelSelectListener;

    /**
     * 设置状态选择变化
     *
     * @param onLabelSelectListener
     */
    public void setOnLabelSelectListener(OnLabelSelectListener onLabelSelectListener) {
        mOnLabelSelectListener = onLabelSelectListener;
    }

}
