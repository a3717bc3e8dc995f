/*
 * Lets the user edit a list of team entries (LiangDian) handed over in the host activity's intent,
 * and returns the edited list as that activity's result. initView reads the list and page values
 * from the intent. addMyView then clears ll_addview, and modifyView inflates one row per entry.
 * Text watchers on each row write edits straight back into the shared one_highlight list, joining
 * the two title fields with " | ". The add-next button appends a blank entry and each row's delete
 * icon removes one; every such change rebuilds all rows. The tv_btu handler validates all entries
 * and only then puts the list into the result intent and finishes the activity.
 */
package com.jalsalio.bestla.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.bean.LiangDian;
import com.jalsalio.bestla.utils.MyToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjecFormTeamFragment extends BaseFragment {
//    项目现有核心团队介绍

    Context mCtx;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_addview)
    LinearLayout ll_addview;
    String title, content, name;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mCtx is the host activity. initView inflates with it and the delete dialog is built on
        // it, so onCreate must have run before either.
        mCtx = getActivity();

    }

    /**
     * The single list that every row edits in place. initView replaces this empty default with the
     * list from the intent, and the same instance is what gets returned at submit.
     */
    List<LiangDian> one_highlight = new ArrayList<>();
    /**
     * page is copied back unchanged into the result. pageIndex and state are read from the intent,
     * but the result always sends pageIndex -1 and state 0.
     */
    int state, page, pageIndex;
    boolean flag = false;
    Bundle bundle;
    boolean currentFlag = true;
    boolean isOne = false;
    /**
     * Separator the title watchers put between the two title fields, so "CTO" and "Wang" are
     * stored as "CTO | Wang". Parsing splits on the bare "|" and trims, so the spaces reach
     * neither the display nor the trimmed validation checks.
     */
    String jiange = " | ";

    @Override
    public View initView() {
        // The layout is inflated with the host activity and bound before any intent data is
        // applied, so tv_name and ll_addview are ready for the steps below.
        mview = View.inflate(mCtx, R.layout.form_add_content_project, null);
        ButterKnife.bind(this, mview);
        if (getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            // The list arrives as a Serializable extra and is cast unchecked; rows, add, delete
            // and the result all work on this one instance.
            one_highlight = (List<LiangDian>) intent.getSerializableExtra("one_highlight");
            page = intent.getExtras().getInt("page");
            name = intent.getExtras().getString("name");
            // When no name is passed, tv_name keeps its layout text.
            if (!TextUtils.isEmpty(name)) {
                tv_name.setText(name);
            }
            pageIndex = intent.getExtras().getInt("pageIndex");
            state = intent.getExtras().getInt("state");
            currentFlag = true;
            if (pageIndex >= 0) {
                one_highlight.get(pageIndex).getTitle();
                one_highlight.get(pageIndex).getContent();

            }
            // A non-empty incoming list is shown as it is, and its first entry is also copied into
            // firsttitle and firstcontent.
            if (one_highlight != null && one_highlight.size() > 0) {
                LiangDian liangDian = one_highlight.get(0);
                firsttitle = liangDian.getTitle();
                firstcontent = liangDian.getContent();
                flag = true;
                if (one_highlight.size() == 1) {
                    isOne = true;
                }

            }
            // On first display getIn is still true, so an empty incoming list gets one blank entry
            // to edit.
            addMyView(ll_addview, one_highlight);
        }
        return mview;
    }

    /**
     * Stays true until add-next is first pressed. While true, addMyView seeds an empty list with
     * one blank entry; afterwards an empty list renders no rows.
     */
    boolean getIn = true;
    /**
     * Reused result intent; submit fills its extras and passes it to setResult.
     */
    Intent intent = new Intent();

    /**
     * 动态添加内容
     */
    private void addMyView(LinearLayout myview, List<LiangDian> myView) {
        // Rows are never updated one by one. Each call discards all rows and rebuilds them from
        // the list, which keeps each row's captured index in step with the list after an add or
        // delete.
        myview.removeAllViews();


        if (getIn) {
            //getin创始人
            if (myView != null && myView.size() > 0) {//如果有 则修改
                modifyView(myview, myView);
            } else {//加一个
                LiangDian ld = new LiangDian();
                one_highlight.add(ld);
                modifyView(myview, one_highlight);
            }
        } else {
            if (myView != null && myView.size() > 0) {//如果有 则修改
                modifyView(myview, myView);
            }
        }
    }

    /**
     * Inflates one form_add_team_item per entry in list order, fills its fields from the entry,
     * and attaches listeners that write back to one_highlight at the row's index. It only appends,
     * so callers must clear the container first.
     */
    private void modifyView(LinearLayout myview, List<LiangDian> myView) {
        for (int i = 0; i < myView.size(); i++) {
            LiangDian liangDian = myView.get(i);
            View form_add_item = View.inflate(context, R.layout.form_add_team_item, null);
            TextView tv_add_form_title = (TextView) form_add_item.findViewById(R.id.et_title);
            TextView et_chuangshiren_name = (TextView) form_add_item.findViewById(R.id.et_chuangshiren_name);
            TextView et_content = (TextView) form_add_item.findViewById(R.id.et_content);
            ImageView iv_title_name = (ImageView) form_add_item.findViewById(R.id.iv_title_name);
            View view1 = form_add_item.findViewById(R.id.view1);
            View view2 = form_add_item.findViewById(R.id.view2);
            TextView tv_size = (TextView) form_add_item.findViewById(R.id.tv_size);
            // The first row's title field shows the R.string.创始人 text, is disabled and has no
            // delete icon, so the first entry can be edited here but never removed.
            if (i == 0) {//第一个
                iv_title_name.setVisibility(View.GONE);
                tv_add_form_title.setText(mContext.getString(R.string.创始人));
                tv_add_form_title.setEnabled(false);
            } else {//其他
                iv_title_name.setVisibility(View.VISIBLE);
                tv_add_form_title.setText("");
                tv_add_form_title.setEnabled(true);
            }
            // The last row hides view1 and view2, so those views appear only between rows.
            if (myView != null && i == myView.size() - 1) {
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            } else {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);

            }

            // A title without "|" is shown whole in the title field for later rows and leaves the
            // name field as inflated. Row 0 always shows the fixed string, whatever the stored
            // title says.
            String title = liangDian.getTitle();
            if (TextUtils.isEmpty(title)) {
                if (i == 0) {
                    tv_add_form_title.setText(mContext.getString(R.string.创始人));
                } else {
                    tv_add_form_title.setText("");
                }

                et_chuangshiren_name.setText("");
            } else {
                // A title saved as "CEO | Li" splits into ["CEO ", " Li"]. Both the position and
                // the name are trimmed before display.
                if (title.contains("|")) {
                    String[] split = title.split("\\|");

                    if (i == 0) {//第一个
                        tv_add_form_title.setText(mContext.getString(R.string.创始人));
                    } else {
                        tv_add_form_title.setText(split[0].trim());
                    }

                    if (TextUtils.isEmpty(split[1])) {
                        et_chuangshiren_name.setText("");
                    } else {
                        et_chuangshiren_name.setText(split[1].trim());

                    }

                } else {
                    if (i == 0) {//第一个
                        tv_add_form_title.setText(mContext.getString(R.string.创始人));
                    } else {
                        tv_add_form_title.setText(title);
                    }
                }
            }

            // The counter is only written when content exists, so an empty entry keeps the
            // layout's counter text; content "Ten years in sales" gives "18/200".
            if (TextUtils.isEmpty(liangDian.getContent())) {
                et_content.setText("");
            } else {
                et_content.setText(liangDian.getContent());
                tv_size.setText(liangDian.getContent().length() + "/200");
            }

            // Index of this row, captured by the listeners below. It stays correct only because
            // every add or delete rebuilds all rows.
            int finalI = i;
            // Listeners are attached after the fields are filled, so the setText calls above do
            // not rewrite stored titles. From here on, any change to either title field rebuilds
            // the whole title from both fields.
            tv_add_form_title.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    liangDian.setTitle(s.toString() + jiange + et_chuangshiren_name.getText().toString());
                    // setTitle already changed the entry in place; set() puts the same object back
                    // at the row's index.
                    one_highlight.set(finalI, liangDian);
                }
            });

            et_chuangshiren_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // On row 0, editing the name stores the disabled title field's fixed text, the
                    // separator and the name, which is how row 0 gets the "|" that submit checks
                    // for.
                    liangDian.setTitle(tv_add_form_title.getText().toString() + jiange + s.toString());
                    one_highlight.set(finalI, liangDian);
                }
            });

            et_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    liangDian.setContent(s.toString());
                    one_highlight.set(finalI, liangDian);
                    int length = s.toString().length();
                    // Shows the current character count against 200; a 45-character intro shows
                    // "45/200".
                    tv_size.setText(length + "/200");
                }
            });

            iv_title_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation before deleting. The negative button has no listener,
                    // so it only closes the dialog.
                    new AlertDialog.Builder(mCtx)
                            .setTitle(mContext.getString(R.string.删除条目))
                            .setMessage(mContext.getString(R.string.确定要删除条目吗_))
                            .setPositiveButton(mCtx.getString(R.string.确定), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes by the index captured when the row was built, then
                                    // rebuilds so the remaining rows get fresh indices.
                                    one_highlight.remove(finalI);
                                    addMyView(ll_addview, one_highlight);
                                }
                            }).setNegativeButton(context.getString(R.string.取消), null)
                            .show();
                }
            });
            myview.addView(form_add_item);
        }
    }


    /**
     * Makes a click on iv_photo rebuild all rows from myView; form_add_item and i are not used.
     */
    private void myClickListener(View form_add_item, List<LiangDian> myView, ImageView iv_photo, int i) {
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMyView(ll_addview, myView);
            }
        });
    }

    @Override
    public void initData() {

    }

    String firsttitle = "";
    String firstcontent = "";

    private void myListener() {

    }

    /**
     * Handles the back icon, the submit view tv_btu and the add-next button, which the binding
     * class routes here.
     */
    @OnClick(value = {R.id.iv_bac, R.id.tv_btu, R.id.btn_add_next})
    public void startWindow(View view) {
        switch (view.getId()) {
            case R.id.iv_bac:
                getActivity().onBackPressed();
                break;
            case R.id.btn_add_next:
                //继续添加
                if (one_highlight.size() >= 5) {
                    MyToastUtils.show(context, mContext.getString(R.string.数量不能超过5个));
                    return;
                }
                // From now on addMyView no longer seeds an empty list with a blank entry.
                getIn = false;
                LiangDian liangDian = new LiangDian();
                one_highlight.add(liangDian);
                addMyView(ll_addview, one_highlight);
                break;
            case R.id.tv_btu:
                //判空 标题
                if (one_highlight.size() == 1) {
                    LiangDian item = one_highlight.get(0);
                    if (item.getTitle() == null) {
                        MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                        return;
                    } else {
                        if (!item.getTitle().contains("|")) {
                            MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                            return;
                        } else {
                            String[] split = item.getTitle().split("\\|");
                            if (TextUtils.isEmpty(split[0])) {
                                MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                return;
                            }
                            if (TextUtils.isEmpty(split[0].trim())) {
                                MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                return;
                            }
                            if (TextUtils.isEmpty(split[1])) {
                                MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                return;
                            }
                            if (TextUtils.isEmpty(split[1].trim())) {
                                MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                return;
                            }
                            if (TextUtils.isEmpty(one_highlight.get(0).getContent())) {
                                MyToastUtils.show(context, mContext.getString(R.string.简介不能都为空_));
                                return;
                            }
                        }
                    }
                } else {
                    // With several entries, each one is checked in order and the first failure
                    // stops the submit. Row 0 is checked for content before its title; later rows
                    // are checked for title, then content, then the "|" form.
                    for (int i = 0; i < one_highlight.size(); i++) {
                        LiangDian liangDian1 = one_highlight.get(i);
                        if (i == 0) {
                            String title = liangDian1.getTitle();
                            String content = liangDian1.getContent();
                            if (TextUtils.isEmpty(liangDian1.getContent())) {
                                MyToastUtils.show(context, mContext.getString(R.string.简介不能都为空_));
                                return;
                            }
                            //判断创始人
                            if (TextUtils.isEmpty(liangDian1.getTitle()) || !liangDian1.getTitle().contains("|")) {//创始人或者之后的添加的判空
                                MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                return;
                            } else {
                                String[] split = liangDian1.getTitle().split("\\|");
                                if (TextUtils.isEmpty(split[0])) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(split[0].trim())) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(split[1])) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(split[1].trim())) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(one_highlight.get(0).getContent())) {
                                    MyToastUtils.show(context, mContext.getString(R.string.简介不能都为空_));
                                    return;
                                }
                            }
                        } else {
                            String title1 = liangDian1.getTitle();
                            String content1 = liangDian1.getContent();
                            if (TextUtils.isEmpty(liangDian1.getTitle())) {
                                MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                return;
                            }
                            if (TextUtils.isEmpty(liangDian1.getContent())) {
                                MyToastUtils.show(context, mContext.getString(R.string.简介不能都为空_));
                                return;
                            }
                            if (!liangDian1.getTitle().contains("|")) {//创始人或者之后的添加的判空
                                MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                return;
                            } else {
                                String[] split = liangDian1.getTitle().split("\\|");
                                // String.split drops trailing empty strings, so "CTO |" splits
                                // into one element; this check catches that before split[1] is
                                // read.
                                if (split.length < 2) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(split[0])) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(split[0].trim())) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(split[1])) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                                if (TextUtils.isEmpty(split[1].trim())) {
                                    MyToastUtils.show(context, mContext.getString(R.string.职位和姓名不能都为空_));
                                    return;
                                }
                            }
                        }
                    }
                }
                //组装data
                Bundle bundle = new Bundle();
                // The list goes back as one Serializable in a fresh Bundle, a local that shadows
                // the bundle field. That Bundle is merged into the reused intent with the incoming
                // page and the fixed pageIndex -1 and state 0.
                bundle.putSerializable("one_highlight", (Serializable) one_highlight);
                intent.putExtra("page", page);
                intent.putExtra("pageIndex", -1);
                intent.putExtra("state", 0);
                intent.putExtras(bundle);
                // The caller receives result code 1 and this intent once finish() closes the
                // activity.
                getActivity().setResult(1, intent);
                getActivity().finish();
                break;
        }
    }

}
