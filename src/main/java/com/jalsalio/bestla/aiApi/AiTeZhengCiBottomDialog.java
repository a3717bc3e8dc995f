/*
 * Bottom sheet for building a list of tags: the upper RecyclerView shows tagList, seeded from the
 * passed selectListKeyValue, and the FilterLayout2 below offers dataList as selectable labels.
 * Picking labels joins their values with StringUtils.splitString2 into one draft tag, kept as a
 * checked entry in tagList and rewritten on every change of selection. ll_add_tag_btu commits that
 * draft by clearing its checked flag after a duplicate check and a size check.
 * tv_add_tag_btu_sucess drops any uncommitted draft, hands the rest to OnCheckListener and
 * dismisses. The checked flag on KeyValueBean is the shared state that marks the draft, and
 * setLeftBtuText and setRightBtuText restyle the two buttons to match.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.adapter.AiTagListTeZhengCiAdapter;
import com.jalsalio.bestla.main_focus.FilterLayout2;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AiTeZhengCiBottomDialog extends BottomSheetDialog {

    ImageView tv_close;
    LinearLayout ll_add_tag_btu;
    TextView tv_add_tag_btu_sucess;
    LinearLayout ll_cizhu;
    RecyclerView rv_tag_list_check;
    Context mContext;
    FilterLayout2 mFilterLayoutLunci;
    /**
     * Labels shown in the filter layout; the positions returned by getmCheckedRealPosition are
     * looked up in this list by index.
     */
    ArrayList<KeyValueBean> dataList = new ArrayList<>();
    /**
     * Selection handed to the filter layout at setup and on reset; it is only ever cleared here,
     * so resetting with it unchecks every label.
     */
    List<Integer> selectList = new ArrayList<>();
    /**
     * Caller's starting tags; onCreate copies the references into tagList, so list edits stay
     * local but flag and text changes on these beans are shared with the caller.
     */
    List<KeyValueBean> selectListKeyValue = new ArrayList<>();
    AiTagListTeZhengCiAdapter aiSearchTagAdapter;
    /**
     * Working list shown by the adapter; the code treats a checked entry as the uncommitted draft
     * built from the current filter selection.
     */
    List<KeyValueBean> tagList = new ArrayList<>();
    ImageView iv_rgiht_btu;
    TextView tv_right_btu;

    /**
     * Only stores the arguments; the view fields stay null until onCreate runs, so setLeftBtuText
     * and setRightBtuText can't be used before the dialog is shown.
     */
    public AiTeZhengCiBottomDialog(Context context, ArrayList<KeyValueBean> dataList, List<KeyValueBean> selectListKeyValue) {
        super(context);
        this.mContext = context;
        this.dataList = dataList;
        this.selectListKeyValue = selectListKeyValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_sheet_tezheng);
        rv_tag_list_check = findViewById(R.id.rv_tag_list_check);
        tv_close = findViewById(R.id.tv_close);
        ll_add_tag_btu = findViewById(R.id.ll_add_tag_btu);
        tv_add_tag_btu_sucess = findViewById(R.id.tv_add_tag_btu_sucess);
        mFilterLayoutLunci = findViewById(R.id.filter_layout_lunci);

        iv_rgiht_btu = findViewById(R.id.iv_rgiht_btu);
        tv_right_btu = findViewById(R.id.tv_right_btu);
        // Both buttons start in their inactive look; the left one is re-evaluated after every
        // change to tagList.
        setLeftBtuText(false);
        setRightBtuText(false);
        rv_tag_list_check.setNestedScrollingEnabled(false);
        LinearLayoutManager ms_layoutmanger = new LinearLayoutManager(mContext);
        ms_layoutmanger.setOrientation(LinearLayoutManager.VERTICAL);
        rv_tag_list_check.setLayoutManager(ms_layoutmanger);
        // tagList is rebuilt from selectListKeyValue each time onCreate runs.
        tagList.clear();
        tagList.addAll(selectListKeyValue);
        aiSearchTagAdapter = new AiTagListTeZhengCiAdapter(mContext, tagList);
        rv_tag_list_check.setAdapter(aiSearchTagAdapter);
        aiSearchTagAdapter.setBtuOnClickListener(new AiTagListTeZhengCiAdapter.OnBtuClickListener() {
            @Override
            public void setButOnDeleteClick(KeyValueBean keyValueBean, int position) {
                // Removes by object, so it relies on KeyValueBean equality; the position argument
                // is not read.
                tagList.remove(keyValueBean);
                aiSearchTagAdapter.notifyDataSetChanged();

                boolean haveCheck = false;
                for (KeyValueBean keyValueBean2 : tagList) {
                    if (keyValueBean2.isChecked()) {
                        haveCheck = true;
                        break;
                    }
                }
                // The confirm button looks active only when tagList holds more than a lone checked
                // draft: empty gives false, a single checked entry gives false, one committed tag
                // or any two entries give true.
                if (tagList.size() == 0) {
                    setLeftBtuText(false);
                } else if (tagList.size() == 1 && tagList.get(0).isChecked()) {
                    setLeftBtuText(false);
                } else if (tagList.size() > 0) {
                    setLeftBtuText(true);
                } else {
                    setLeftBtuText(false);
                }

            }
        });


        // Jumps to the last tag so the newest entry is visible when the dialog opens with several
        // tags.
        if (tagList != null && tagList.size() > 1)
            rv_tag_list_check.scrollToPosition(tagList.size() - 1);

        if (tv_close != null) {
            tv_close.setOnClickListener(v -> dismiss());
        }

        // 获取 design_bottom_sheet 布局
        View bottomSheet = findViewById(com.jalsalio.bestla.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 获取 BottomSheetBehavior 并禁用拖动
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false); // 禁用拖动
        }

        tv_add_tag_btu_sucess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // With an empty tagList the tap does nothing: no callback and the sheet stays
                // open.
                if (tagList == null || tagList.size() == 0) {
                    return;
                }

                // The first checked entry is the draft and is dropped, so only committed tags
                // reach the listener; tags [A, B, draft C|D] deliver [A, B].
                KeyValueBean keyValueBeanRemove = null;
                for (KeyValueBean keyValueBean : tagList) {
                    if (keyValueBean.isChecked()) {
                        keyValueBeanRemove = keyValueBean;
                        break;
                    }
                }
                if (keyValueBeanRemove != null) {
                    tagList.remove(keyValueBeanRemove);
                }

                // The listener gets tagList itself, not a copy; the sheet closes whether or not a
                // listener is set.
                if (mListener != null) {
                    mListener.onCheckClick(tagList);
                }
                dismiss();
            }
        });
        ll_add_tag_btu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyInputText = "";
                KeyValueBean keyValueBeanRemove = null;
                // Finds the draft and its joined value; the loop stops at the first checked entry.
                for (KeyValueBean keyValueBean : tagList) {
                    if (keyValueBean.isChecked()) {
                        keyInputText = keyValueBean.getValue();
                        keyValueBeanRemove = keyValueBean;
                        break;
                    }
                }

                // The draft is taken out first so it is not compared with itself; each early
                // return below puts it back at the end of the list.
                if (keyValueBeanRemove != null) {
                    tagList.remove(keyValueBeanRemove);
                }

                // When StringUtils.isContainedInListKeyValue returns true for the committed tags
                // and the draft's value, the draft is restored and a toast is shown instead of
                // committing.
                if (StringUtils.isContainedInListKeyValue(tagList, keyInputText, StringUtils.splitString2)) {
                    if (keyValueBeanRemove != null) {
                        tagList.add(keyValueBeanRemove);
                    }

                    Toast.makeText(mContext, mContext.getString(R.string.数据已经选择), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Counted with the draft removed, so nine committed tags plus a draft pass and
                // become ten, while ten committed tags are rejected; the toast is formatted with
                // 10.
                if (tagList.size() > 9) {
                    if (keyValueBeanRemove != null) {
                        tagList.add(keyValueBeanRemove);
                    }
                    Toast.makeText(mContext, mContext.getString(R.string.最多只能选择x个数据, 10), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Committing means clearing the checked flag, so the draft becomes an ordinary tag
                // at the end of the list.
                if (keyValueBeanRemove != null) {
                    keyValueBeanRemove.setChecked(false);
                    tagList.add(keyValueBeanRemove);
                }

                // All flags are cleared, the filter selection is reset through the empty
                // selectList and the add button returns to its inactive look, so the next pick
                // starts a new draft.
                for (KeyValueBean keyValueBean : tagList) {
                    keyValueBean.setChecked(false);
                }
                aiSearchTagAdapter.notifyDataSetChanged();
                selectList.clear();
                mFilterLayoutLunci.resetSelectData(selectList);
                setRightBtuText(false);

                boolean haveCheck = false;
                for (KeyValueBean keyValueBean2 : tagList) {
                    if (keyValueBean2.isChecked()) {
                        haveCheck = true;
                        break;
                    }
                }
                if (tagList.size() == 0) {
                    setLeftBtuText(false);
                } else if (tagList.size() == 1 && tagList.get(0).isChecked()) {
                    setLeftBtuText(false);
                } else if (tagList.size() > 0) {
                    setLeftBtuText(true);
                } else {
                    setLeftBtuText(false);
                }

            }
        });

        // The setters chain on the layout; setLayoutDataFromKeyValueBean comes last, after the
        // item layout and the value 3 for setMaxSelectSize are in place.
        mFilterLayoutLunci.setDefaultShowLines(-1)
                .setIsAddFirstAll(false)
                .setItemLayoutResId(R.layout.item_ai_label_tag)
                .setTitle(null)
                .setSpanCount(-1)
                .setMaxSelectSize(3)
                .setLayoutDataFromKeyValueBean(dataList, selectList);
        mFilterLayoutLunci.setOnLabelSelectListener(new FilterLayout2.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String category, boolean isChecked) {
                // Rebuilds the draft from the whole current selection on every change, not just
                // the toggled label; category and isChecked are not read.
                List<Integer> mCheckedPosition = mFilterLayoutLunci.getmCheckedRealPosition();
                if (mCheckedPosition != null && mCheckedPosition.size() > 0) {
                    setRightBtuText(true);
                    List<KeyValueBean> selectListKeyValue = new ArrayList<>();
                    if (mCheckedPosition != null) {
                        for (Integer i : mCheckedPosition) {
                            KeyValueBean mCheckedData = dataList.get(i);
                            selectListKeyValue.add(mCheckedData);
                        }
                    }

                    // Joins with splitString2 between values and none after the last: values X, Y,
                    // Z give X, sep, Y, sep, Z.
                    String keyInputText = "";
                    for (int i = 0; i < selectListKeyValue.size(); i++) {
                        if (i == selectListKeyValue.size() - 1) {
                            keyInputText = keyInputText + selectListKeyValue.get(i).getValue();
                        } else {
                            keyInputText = keyInputText + selectListKeyValue.get(i).getValue() + StringUtils.splitString2;
                        }
                    }

                    // Unlike the other scans this loop has no break, so the last checked entry is
                    // the one reused.
                    KeyValueBean keyValueBeanRemove = null;
                    for (KeyValueBean keyValueBean : tagList) {
                        if (keyValueBean.isChecked()) {
                            keyValueBeanRemove = keyValueBean;
                        }
                    }
                    // An existing draft is updated in place and keeps its position; otherwise a
                    // new checked bean is appended with key and value both set to the joined text.
                    if (keyValueBeanRemove != null) {
                        keyValueBeanRemove.setKey(keyInputText);
                        keyValueBeanRemove.setValue(keyInputText);
                    } else {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setKey(keyInputText);
                        keyValueBean.setValue(keyInputText);
                        keyValueBean.setChecked(true);
                        tagList.add(keyValueBean);
                    }
                } else {
                    setRightBtuText(false);
                    // With nothing selected, the draft is removed only if it is the last entry and
                    // checked.
                    if (!tagList.isEmpty() && tagList.get(tagList.size() - 1).isChecked()) {
                        tagList.remove(tagList.size() - 1);
                    }
                }

                aiSearchTagAdapter.notifyDataSetChanged();
                if (tagList.size() > 1)
                    rv_tag_list_check.scrollToPosition(tagList.size() - 1);


                if (tagList.size() == 0) {
                    setLeftBtuText(false);
                } else if (tagList.size() == 1 && tagList.get(0).isChecked()) {
                    setLeftBtuText(false);
                } else if (tagList.size() > 0) {
                    setLeftBtuText(true);
                } else {
                    setLeftBtuText(false);
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {

            }
        });

    }


    /**
     * Only swaps the confirm button's background drawable; clicks are neither enabled nor disabled
     * here.
     */
    public void setLeftBtuText(boolean canClick) {
        if (canClick) {
            tv_add_tag_btu_sucess.setBackgroundResource(R.drawable.shape_corner_3b39ff_4);
        } else {
            tv_add_tag_btu_sucess.setBackgroundResource(R.drawable.shape_corner_b1b0ff_4);
        }
    }

    /**
     * Restyles the add button's icon and label colour; like setLeftBtuText it changes appearance
     * only.
     */
    public void setRightBtuText(boolean canClick) {
        if (canClick) {
            iv_rgiht_btu.setBackgroundResource(R.drawable.icon_ai_activebar_add);
            tv_right_btu.setTextColor(mContext.getColor(R.color.color_3b39ff));
        } else {
            iv_rgiht_btu.setBackgroundResource(R.drawable.icon_ai_activebar_add_no);
            tv_right_btu.setTextColor(mContext.getColor(R.color.color_1a3b39ff));
        }

    }


    /**
     * Null until setShareOnClickListener is called; the confirm button then skips the callback but
     * still dismisses.
     */
    public AiTeZhengCiBottomDialog.OnCheckListener mListener;

    public void setShareOnClickListener(AiTeZhengCiBottomDialog.OnCheckListener listener) {
        mListener = listener;
    }


    /**
     * Receives tagList after the draft is dropped, when the confirm button is tapped.
     */
    public interface OnCheckListener {
        void onCheckClick(List<KeyValueBean> selectList);
    }
}
