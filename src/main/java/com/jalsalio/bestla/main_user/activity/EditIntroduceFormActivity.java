/*
 * Lets the user edit one block of text and return it to the caller. The caller passes a Bundle
 * with page, name, contentString and hintname. onCreate uses these to fill the title, the field,
 * the hint and a character counter, and keeps the counter updated as the user types. onResume
 * raises the keyboard. The finish button sends page and the edited text back with result code 1.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;

public class EditIntroduceFormActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * page is never shown on screen; it is only echoed back, so the result carries the same page
     * value the caller sent.
     */
    int page;
    String name, contentString, hintname;

    public static void intentTo(Activity context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, EditIntroduceFormActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * With the Fragment overload, the result is delivered to that fragment's onActivityResult
     * rather than only to the host activity.
     */
    public static void intentTo(Fragment context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context.getContext(), EditIntroduceFormActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_introduce_form);
        ButterKnife.bind(this);
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.完成));


        Intent intent = getIntent();
        // getExtras is dereferenced directly, so both intentTo overloads need a non-null bundle. A
        // missing key just yields 0 or null.
        page = intent.getExtras().getInt("page");
        name = intent.getExtras().getString("name");
        contentString = intent.getExtras().getString("contentString");
        hintname = intent.getExtras().getString("hintname");

        if (!TextUtils.isEmpty(hintname)) {
            etContent.setHint(hintname);
        }

        if (!TextUtils.isEmpty(name)) {
            tvTitleCommond.setText(name);
        } else {
            tvTitleCommond.setText("");
        }
        if (!TextUtils.isEmpty(contentString)) {
            etContent.setText(contentString);
            // The counter shows the UTF-16 length; for example, a 12-character text reads
            // "12/500".
            tvSize.setText(contentString.length() + "/500");
        } else {
            etContent.setText("");
        }

        // The watcher is added after the initial setText, so that fill never reaches it; the
        // counter for prefilled text is set by hand above.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                tvSize.setText(length + "/500");
            }
        });
        // Moves the cursor to the end of any prefilled text.
        etContent.setSelection(etContent.getText().toString().length());
    }

    @Override
    public void onResume() {
        // This runs on every resume, so returning from another screen raises the keyboard again.
        super.onResume();
        //弹出软键盘
        OpenKeyboardUtils.openKeyboard(etContent);
    }


    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller
                // receives no new text.
                finish();
                break;
            case R.id.rl_finish:
                String content = etContent.getText().toString();
                // Only an empty string is rejected; text made only of spaces passes.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtils.show(this, mContext.getString(R.string.内容不能都为空));
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("page", page);
                intent.putExtra("contentString", content);
                // The result code is the literal 1, not RESULT_OK (-1), so callers must compare
                // against 1.
                setResult(1, intent);
                finish();
                break;
        }
    }
}
