/*
 * Attaches text watchers that tie a control's visibility to whether an EditText holds non-blank
 * text. One method takes an ImageView and the other a Button, with the same logic. Visibility
 * changes only once the text changes, so callers set the starting state themselves. Each call adds
 * another watcher rather than replacing an earlier one.
 */
package com.jalsalio.bestla.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 输入框文本变化监听
 */
public class EditTextListenerUtils {

    /**
     * 输入框有内容时显示控件，为空时隐藏
     *
     * @param editText
     * @param controlView
     * @param isPassword
     */
    public static void textChangeListener(final EditText editText, final ImageView controlView, final boolean isPassword) {
        // 控制监听文本变化
        editText.addTextChangedListener(new TextWatcher() {
            int inputType;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
                // The control is hidden here and shown again in onTextChanged during every edit;
                // only afterTextChanged decides the final state.
                controlView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                // Shows the control on every change, including a deletion that empties the field,
                // until afterTextChanged runs.
                controlView.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so whitespace-only input such as "  " hides the control
                // just like empty text.
                if (editText.getText().toString().trim().isEmpty()) {
                    controlView.setVisibility(View.INVISIBLE);
                } else {
                    controlView.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * 输入框有内容时显示按钮，为空时隐藏
     *
     * @param editText
     * @param controlView
     * @param isPassword
     */
    public static void textChangeListener1(final EditText editText, final Button controlView, final boolean isPassword) {
        // 控制监听文本变化
        editText.addTextChangedListener(new TextWatcher() {
            int inputType;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
                controlView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                controlView.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the ImageView version: "  " hides the button and "a" shows it.
                if (editText.getText().toString().trim().isEmpty()) {
                    controlView.setVisibility(View.INVISIBLE);
                } else {
                    controlView.setVisibility(View.VISIBLE);
                }
            }
        });


    }

}
