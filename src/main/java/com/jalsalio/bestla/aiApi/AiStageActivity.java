/*
 * Sets up one of four search modes from the intent: the index picks the title and description, and
 * the remaining count is shown only when it is non-empty. click() goes back, opens the match
 * records, or starts a search with the trimmed keyword once that keyword is non-empty.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.ToastUtil;

/**
 * Start screen of one AI search mode, opened from the AiActivity banner with the page index (0 to
 * 3) and the remaining search count from agiRemainNumber. The typed text goes to
 * AiStageResultActivity, whose page numbers run 1 to 4, so the index is sent plus one.
 */
public class AiStageActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_remain_number)
    TextView tv_remain_number;

    /**
     * Mode index as read from the intent; it is assigned only in onCreate.
     */
    int currentIndex;
    String remainNumber;

    /**
     * Both values travel as intent extras; remainNumber may be null or empty, which hides the
     * count row.
     */
    public static void intentTo(Context context, int currentIndex, String remainNumber) {
        Intent intent = new Intent(context, AiStageActivity.class);
        intent.putExtra("currentIndex", currentIndex);
        intent.putExtra("remainNumber", remainNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiapi_stage);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // A missing extra gives 0, the first mode. An index outside 0 to 3 leaves the title and
        // description as the layout has them.
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        remainNumber = getIntent().getStringExtra("remainNumber");

        // Same names and descriptions as the AiActivity banner pages.
        if (currentIndex == 0) {
            tv_title_commond.setText(mContext.getString(R.string.行业_产业自定义检索));
            tv_des.setText(mContext.getString(R.string.标签混合搜索以标签交集为检索范围));
        } else if (currentIndex == 1) {
            tv_title_commond.setText(mContext.getString(R.string.技术_专利模糊搜索));
            tv_des.setText(mContext.getString(R.string.以公司的技术专利进行计算并且搜索_请输入需要检索的技术_专利内容));
        } else if (currentIndex == 2) {
            tv_title_commond.setText(mContext.getString(R.string.产品与服务关联匹配));
            tv_des.setText(mContext.getString(R.string.产品与服务关联匹配是通过公司可提供的产品及服务进行关联匹配));
        } else if (currentIndex == 3) {
            tv_title_commond.setText(mContext.getString(R.string.关键词全局检索企业));
            tv_des.setText(mContext.getString(R.string.搜索企业中包含相关关键词的企业));
        }
        if (!TextUtils.isEmpty(remainNumber)) {
            // The count string is formatted into the resource's placeholder, so "5" fills that
            // slot.
            tv_remain_number.setText(mContext.getString(R.string.剩余检索次数x次, remainNumber));
            tv_remain_number.setVisibility(View.VISIBLE);
        } else {
            tv_remain_number.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves three views; ButterKnife's generated binding routes each of their clicks
     * here.
     */
    @OnClick({R.id.rl_back, R.id.tv_start_stage, R.id.tv_record})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Behaves the same as the system back key.
                onBackPressed();
                break;
            case R.id.tv_start_stage:
                // The text is trimmed first, so a keyword made only of spaces is refused with a
                // toast.
                String text = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showMessage(mContext, mContext.getString(R.string.请输入关键词));
                    return;
                }
                // For example, mode index 2 opens the result page with page number 3.
                AiStageResultActivity.intentTo(mContext, text, currentIndex + 1);
                break;
            case R.id.tv_record:
                // Opens the list of earlier match records whatever text has been typed.
                AiMatchListActivity.intentTo(mContext);
                break;
            default:
                break;
        }
    }
}
