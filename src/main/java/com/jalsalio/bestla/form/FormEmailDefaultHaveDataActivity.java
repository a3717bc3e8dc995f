package com.jalsalio.bestla.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalsalio.bestla.R;

/**
 * 邮箱填写 for a user who already has an e-mail: the same verify-and-bind screen as
 * FormEmailDefaultEmptyActivity, opened with the current address filled in. The bound address
 * comes back under "one_con_str" with result code 1.
 */
public class FormEmailDefaultHaveDataActivity extends FormEmailDefaultEmptyActivity {

    public static void intentTo(Activity context, String one_con_str, int requestCode) {
        Intent intent = new Intent(context, FormEmailDefaultHaveDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("one_con_str", one_con_str);
        bundle.putInt("page", requestCode);
        bundle.putString("name", context.getString(R.string.验证邮箱));
        bundle.putString("hintname", context.getString(R.string.填写邮箱));
        bundle.putInt("type", 2);
        bundle.putInt("requestCode", requestCode);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
