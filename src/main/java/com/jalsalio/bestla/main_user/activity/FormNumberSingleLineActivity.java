/*
 * Edits one numeric value for a calling screen. It reads its title, hint, initial text and a type
 * flag from the intent extras, then shows a digits-only field filled with the initial text. On
 * finish it rejects empty input, and when type is 1 it also rejects values outside 0 to 100
 * inclusive. Accepted text is returned under the "contentString" extra with result code 1.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

/**
 *
 * 数字单行输入框
 *
 */
public class FormNumberSingleLineActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    private String name;// 标题名字
    private String hintname;//输入框的提示文字
    private String contentString;//获取的内容
    private int page;
    /**
     * Any value other than 1, including the default 0, skips the range check.
     */
    private int type;//如果为1，限制输入的是0-100的数字


    /**
     * The bundle supplies the "page", "name", "hintname", "contentString" and "type" extras read
     * in onCreate.
     */
    public static void intentTo(Activity activity, Bundle bundle, int requestCode) {
        Intent i = new Intent(activity, FormNumberSingleLineActivity.class);
        i.putExtras(bundle);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_number);
        ButterKnife.bind(this);

        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.完成));
        Intent i = getIntent();
        // 获取传过来的值
        page = i.getIntExtra("page", 0);
        name = getIntent().getStringExtra("name");
        hintname = getIntent().getStringExtra("hintname");
        contentString = getIntent().getStringExtra("contentString");
        type = getIntent().getIntExtra("type", 0);//1-----限制输入的是0-100的数字

        // No decimal or signed flag is added, so the keyboard offers only digits.
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);//受限制的数字键盘

        if (!TextUtils.isEmpty(hintname)) {
            etContent.setHint(hintname);
        }

        if (!TextUtils.isEmpty(name)) {
            tvTitleCommond.setText(name);
        } else {
            tvTitleCommond.setText("");
            // Set to "" so the validation toasts, which prefix name, never print "null".
            name = "";
        }
        if (!TextUtils.isEmpty(contentString)) {
            etContent.setText(contentString);
        } else {
            etContent.setText("");
        }
        // Puts the cursor after any prefilled text.
        etContent.setSelection(etContent.getText().toString().length());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on every resume, not only the first.
        OpenKeyboardUtils.openKeyboard(etContent);
    }

    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                String erString = etContent.getText().toString();
                // Checked before the range test, so parseDouble is never given an empty string.
                if (TextUtils.isEmpty(erString)) {
                    MyToastUtils.show(this, name + mContext.getString(R.string.不能为空));
                    return;
                }
                if (type == 1) {
                    // For example, "100" parses to 100.0 and passes, while "150" gives 150.0 and
                    // shows the range toast.
                    Double db = Double.parseDouble(erString);
                    if (!(0 <= db && db <= 100)) {
                        MyToastUtils.show(this, name + mContext.getString(R.string.在0_100之间));
                        return;
                    }
                }
                Intent ie = new Intent();
                ie.putExtra("contentString", etContent.getText().toString());
                // The result code is 1, not RESULT_OK, so the caller must test for 1.
                setResult(1, ie);
                finish();
                break;
            default:
                break;
        }
    }
}
