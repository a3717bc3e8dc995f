/*
 * Shows the "result" string from the launching intent's extras in a text view. When that string
 * contains the fixed qrcode URL prefix, it builds a short key from two characters after the prefix
 * plus a fixed suffix. It then logs that key with the uppercased output of MD5Utils.ecoder. With
 * no extras, nothing is shown or logged.
 */
package com.jalsalio.bestla.utils.camera;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MD5Utils;

public class ResultActivity extends Activity{
    private TextView mResultText;


    boolean flag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Bundle bundle = this.getIntent().getExtras();
        mResultText = (TextView) this.findViewById(R.id.result_text);
        if (bundle != null) {
            String result = bundle.getString("result");
            mResultText.setText(result);
            InstanceBean.getInstanceBean().getUserBean();
            String subStr = "";
            String aaa = "";
            if (!TextUtils.isEmpty(result)){
                // Spaces are stripped before matching, so stray spaces inside the URL don't stop a
                // match; a null or empty result leaves aaa empty, and then no prefix match occurs.
                aaa = result.replace(" ", "");
            }
            if (aaa.startsWith("http://rongzi.service.example/qrcode") || aaa.contains("http://rongzi.service.example/qrcode")) {
                // 36 is the prefix's own length, so this keeps only the text after its first
                // occurrence.
                aaa = aaa.substring(aaa.indexOf("http://rongzi.service.example/qrcode") + 36);
                // Needs at least 4 characters after the prefix, else subStr stays empty. For the
                // remainder "abcd", subStr becomes "cdcyzone".
                if (aaa.length() >= 4) {
                    subStr = aaa.substring(2, 3) + aaa.substring(3, 4) + "jalsalio";
                }
            }
            Log.e("resultBean==","subStr====" + subStr + "=====" + MD5Utils.ecoder(subStr).toUpperCase());
        }
    }
}
