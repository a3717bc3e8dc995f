/*
 * Shows a single common-problem entry. Its title and content come from a CommonProblemBean in the
 * "problem" extra, and the content is passed through StringUtils.getColorText along with indexs,
 * whose start/end ranges are read later. A long press on the content copies each range whose text
 * passes StringUtils.isEmail. The feedback button forwards the "type" list from the launching
 * intent to FeedBackActivity.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_user.bean.CommonProblemBean;
import com.jalsalio.bestla.main_user.bean.FeedBackTypeBean;
import com.jalsalio.bestla.main_user.bean.TextColorIndexBean;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonProblemActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;


    private List<FeedBackTypeBean> typeList;

    /**
     * Start/end ranges into the displayed content, handed to getColorText and read on long press.
     */
    private List<TextColorIndexBean> indexs = new ArrayList<>();

    public static void intentTo(Context context,Bundle bundle) {
        Intent intent = new Intent(context, CommonProblemActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.常见问题));
        // Callers must put a CommonProblemBean under "problem", because it is dereferenced without
        // a check.
        CommonProblemBean problemBean = (CommonProblemBean) getIntent().getSerializableExtra("problem");
        typeList = (List<FeedBackTypeBean>) getIntent().getSerializableExtra("type");
        tvTitle.setText(problemBean.getTitle());
        tvContent.setText(StringUtils.getColorText(problemBean.getContent(),indexs));
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The ranges are applied to the displayed text, so each end must stay within its
                // length. Every range whose substring is an email gets copied, so with several
                // matches each is copied in turn.
                if(indexs.size()>0){
                    String content = tvContent.getText().toString();
                    for (TextColorIndexBean indexBean : indexs) {
                        if(StringUtils.isEmail(content.substring(indexBean.getStart(), indexBean.getEnd()))){
                            CopyUtils.copyText(content.substring(indexBean.getStart(), indexBean.getEnd()), CommonProblemActivity.this);
                        }

                    }
                }
                // Returning true consumes the long press even when nothing was copied.
                return true;
            }
        });
    }

    @OnClick({R.id.rl_back,R.id.btn_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_feedback:
                Bundle bundle = new Bundle();
                // The list is forwarded as received, under the same "type" key that this screen
                // read it from.
                bundle.putSerializable("type", (Serializable) typeList);
                FeedBackActivity.intentTo(this,bundle);
                break;
        }
    }
}
