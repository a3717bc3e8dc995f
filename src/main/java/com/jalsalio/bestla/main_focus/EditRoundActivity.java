/*
 * Shows the stage list loaded from the local database as a selectable grid in a FilterLayout and
 * returns the selected keys as a comma-separated string. The caller passes the current keys
 * through intentToForResult. When the list arrives, each key is matched to its position to build
 * the default selection, and the layout is then configured and filled. Save turns the checked
 * positions back into keys.
 */
package com.jalsalio.bestla.main_focus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注轮次
 */
public class EditRoundActivity extends BaseActivity {
    @BindView(R.id.filter_layout_lunci)
    FilterLayout mFilterLayoutLunci;
    /**
     * Stays null until the database callback delivers a non-empty list. OnSaveClick checks this,
     * so saving before the list loads returns an empty string.
     */
    ArrayList<KeyValueBean> mKeyValueBeanArrayList;
    /**
     * Comma-separated keys from the caller, for example "2,5". The value may be null.
     */
    private String mSelectIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_round);
        ButterKnife.bind(this);
        mSelectIds = getIntent().getStringExtra("round_id");
        requestRound();
    }

    /**
     * Uses request code 1005. The key is passed in under round_id but returned under
     * select_round_id.
     */
    public static void intentToForResult(Activity activity, String round_ids) {
        Intent intent = new Intent(activity, EditRoundActivity.class);
        intent.putExtra("round_id", round_ids);
        activity.startActivityForResult(intent, 1005);
    }

    private void requestRound() {
        LocalDbDataUtils.getInstance().getStageData(this, new LocalDbDataUtils.OnGetStageDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<KeyValueBean> keyValueBeans) {
                // A null or empty list leaves the layout unconfigured and mKeyValueBeanArrayList
                // still null.
                if (keyValueBeans != null && keyValueBeans.size() > 0) {
                    mKeyValueBeanArrayList = keyValueBeans;
                    List<Integer> defaultIndexs = new ArrayList<>();
                    // Each incoming key is compared with every bean key. For keys "a,c" and beans
                    // [a,b,c], defaultIndexs becomes [0,2]. An unknown key adds nothing, and a key
                    // listed twice adds its index twice.
                    if (!TextUtil.isEmpty(mSelectIds)) {
                        String[] tyoes = mSelectIds.split(",");
                        for (String type : tyoes) {
                            for (int i = 0; i < mKeyValueBeanArrayList.size(); i++) {
                                if (type.equals(mKeyValueBeanArrayList.get(i).getKey())) {
                                    defaultIndexs.add(i);
                                }
                            }
                        }
                    }

                    // Non-English locales use four columns and the default item layout. For
                    // English, the span count is -1 and an English item layout is used.
                    int defaultLayoutId = R.layout.item_focus_default_label;
                    int defaultSpanCount = 4;
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        defaultSpanCount = -1;
                        defaultLayoutId=R.layout.item_focus_default_label_en;
                    }
                    mFilterLayoutLunci.setDefaultShowLines(-1)
                            .setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.不限)) // “全部”这个名称
                            .setItemLayoutResId(defaultLayoutId) // item布局
                            .setTitle(mContext.getString(R.string.选择轮次))
                            .setSpanCount(defaultSpanCount)// item列数
                            .setLayoutDataFromKeyValueBean(mKeyValueBeanArrayList, defaultIndexs);

                }
            }
        });

    }

    @OnClick(R.id.btn_save)
    void OnSaveClick() {
        String roundStr = "";
        // The checked positions are used as indexes into mKeyValueBeanArrayList, the same
        // positions used for defaultIndexs. For example, checked [0,2] over keys [a,b,c] builds
        // "a,c,", and cutting the last character gives "a,c". The size check ensures there is a
        // trailing comma to remove.
        if (mKeyValueBeanArrayList != null && mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i : mFilterLayoutLunci.getmCheckedRealPosition()) {
                sb.append(mKeyValueBeanArrayList.get(i).getKey() + ",");
            }
            roundStr = sb.toString();
            roundStr = roundStr.substring(0, roundStr.length() - 1);
        }
        // With nothing checked, the result is still RESULT_OK with an empty string.
        // EditIndustryActivity, by contrast, refuses an empty save.
        Intent intent = new Intent();
        intent.putExtra("select_round_id", roundStr);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Both rl_back and iv_new_back finish without setting a result. Each one has its own handler.
     */
    @OnClick(R.id.rl_back)
    void OnBackClick() {
        finish();
    }

    @OnClick(R.id.iv_new_back)
    void onBackClick() {
        finish();
    }
}
