/*
 * Provides a single-field editing screen: a caller starts it with intentTo and a Bundle, and
 * onCreate reads the title ("name"), hint ("hintname"), starting text ("one_con_str") and "type"
 * from that intent. A non-zero type switches the keyboard and the length limit. onResume raises
 * the keyboard on the field each time the screen shows. The finish button runs onViewClicked: it
 * rejects empty text, then checks the text as a URL, email or mobile number according to type, and
 * returns it under "one_con_str" with result code 1. The back button finishes without setting a
 * result.
 */
package com.jalsalio.bestla.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.RegexUtils;
import com.jalsalio.bestla.utils.StringUtils;

public class ProjectSingleFormActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_content)
    EditText etContent;

    private int type;//0:默认key盘;1:网址;2:邮箱;3:手机号
    private int page;
    private String name;
    private String hintname;
    private String one_say_str;

    /**
     * The screen is started for a result, so the edited text arrives in the caller's
     * onActivityResult under requestCode; bundle must carry every extra that onCreate reads.
     */
    public static void intentTo(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, ProjectSingleFormActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_single_form);
        ButterKnife.bind(this);
        // The finish label is made visible and coloured here because it is the confirm action that
        // leads to the save path in onViewClicked.
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.完成));

        page = getIntent().getIntExtra("page", 0);
        name = getIntent().getStringExtra("name");
        hintname = getIntent().getStringExtra("hintname");
        one_say_str = getIntent().getStringExtra("one_con_str");

        // Type 0 skips this block, so the layout's own input type and filters stay in force. Type
        // 3 gets a phone keypad capped at 11 characters, and any other non-zero type gets plain
        // text capped at 1000.
        type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            if (type == 3) {
                etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                // setFilters replaces the whole filter array, so a LengthFilter from the layout
                // does not also apply.
                InputFilter[] filter = {new InputFilter.LengthFilter(11)};
                etContent.setFilters(filter);
            } else {
                etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] filter = {new InputFilter.LengthFilter(1000)};
                etContent.setFilters(filter);
            }
        }

        if (!TextUtils.isEmpty(hintname)) {
            etContent.setHint(hintname);
        }


        // A missing name is turned into "" so that the empty-content toast in onViewClicked does
        // not begin with the text "null".
        if (!TextUtils.isEmpty(name)) {
            tvTitleCommond.setText(name);
        } else {
            tvTitleCommond.setText("");
            name = "";
        }

        if (!TextUtils.isEmpty(one_say_str)) {
            etContent.setText(one_say_str);
        } else {
            etContent.setText("");
        }
        // Places the cursor after any prefilled text so typing appends; for example, a 5-character
        // value leaves the caret at index 5.
        etContent.setSelection(etContent.getText().toString().length());


    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is opened in onResume rather than in onCreate, so it comes back whenever
        // the screen returns to the foreground.
        OpenKeyboardUtils.openKeyboard(etContent);
    }

    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // No setResult call is made on this path, so the caller gets the default cancelled
                // result and no "one_con_str" extra.
                finish();
                break;
            case R.id.rl_finish:
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    MyToastUtils.show(ProjectSingleFormActivity.this, name + mContext.getString(R.string.不能为空));
                    return;
                }
                if (type == 1) {
                    boolean url = StringUtils.isUrl("http://" + content);
                    if (!url) {
                        MyToastUtils.show(ProjectSingleFormActivity.this, mContext.getString(R.string.请填写正确的网址));
                        return;
                    }
                } else if (type == 2) {
                    boolean email = StringUtils.isEmail(content);
                    if (!email) {
                        MyToastUtils.show(ProjectSingleFormActivity.this, mContext.getString(R.string.请填写正确的邮箱));
                        return;
                    }

                } else if (type == 3) {
                    boolean mobileNO = RegexUtils.isMobileNO(content);
                    if (!mobileNO) {
                        MyToastUtils.show(ProjectSingleFormActivity.this, mContext.getString(R.string.请输入正确的手机号));
                        return;
                    }
                }
                Intent data1 = new Intent();
                data1.putExtra("one_con_str", etContent.getText().toString());
                setResult(1, data1);
                this.finish();
                break;
        }
    }


}
