/*
 * Provides a form that adds or edits one team member, inside an activity whose launching intent
 * supplies a ProjectCommitTeam under "one_highlight" along with "state", "index" and other extras.
 * initView inflates the layout. When state is "2", it switches the heading to edit mode and fills
 * every field from that bean. Two TextWatchers keep live character counters for the education and
 * work fields. Tapping the year field hides the keyboard and opens a wheel of years built by
 * initOptionsData_field. The submit button needs all five fields filled; it packs them into a new
 * bean under "addteam", returns "index" and "state" as received, and finishes the host activity
 * with RESULT_OK.
 */
package com.jalsalio.bestla.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.bean.ProjectCommitTeam;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddTeamItem extends BaseFragment {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_year)
    TextView et_year;
    @BindView(R.id.et_zhiwei)
    EditText et_zhiwei;
    @BindView(R.id.et_beijing)
    EditText et_beijing;
    @BindView(R.id.et_work)
    EditText et_work;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_size2)
    TextView tv_size2;
    /**
     * The bean being edited; it is read only when state is "2".
     */
    ProjectCommitTeam touZiDemoBean;
    int page;
    String name;
    String index;
    String state;
    int touzidemosize;
    TimePickerView pvTime;
    SimpleDateFormat simpleDateFormat;
    /**
     * Set from getActivity() in onCreate, and then used for inflation, toasts, the picker and the
     * keyboard service.
     */
    private Context mCtx;

    OptionsPickerView oneOptions;
    /**
     * Backing list for the year wheel; the index the picker returns points straight into it.
     */
    ArrayList<String> oneItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = getActivity();
    }

    @Override
    public View initView() {
        mview = View.inflate(mCtx, R.layout.form_add_teamcontent_item, null);
        ButterKnife.bind(this, mview);
        // The heading defaults to add mode and is replaced below only in edit mode.
        tv_name.setText(mContext.getString(R.string.添加));
        if (getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            touZiDemoBean = (ProjectCommitTeam) intent.getSerializableExtra("one_highlight");
            page = intent.getExtras().getInt("page");
            name = intent.getExtras().getString("name");
            state = intent.getExtras().getString("state");
            index = intent.getExtras().getString("index");
            touzidemosize = intent.getExtras().getInt("touzidemosize");
            // state is compared as a string: "2" means edit an existing member, and any other
            // value leaves the fields empty for a new one.
            if (state.equals("2")) {
                tv_name.setText(mContext.getString(R.string.编辑));
                et_name.setText(touZiDemoBean.getName());
                et_zhiwei.setText(touZiDemoBean.getPosition());
                et_year.setText(touZiDemoBean.getBirthday_year());
                et_beijing.setText(touZiDemoBean.getEducational_background());
                et_work.setText(touZiDemoBean.getWork_experience());
                // The counters are set here by hand because the watchers are attached only after
                // this prefill, so setText above does not trigger them; empty text keeps the
                // layout's own counter text.
                if (!TextUtils.isEmpty(touZiDemoBean.getEducational_background())) {
                    tv_size.setText(touZiDemoBean.getEducational_background().length() + "/200");
                }
                if (!TextUtils.isEmpty(touZiDemoBean.getWork_experience())) {
                    tv_size2.setText(touZiDemoBean.getWork_experience().length() + "/200");
                }
            }
            // afterTextChanged counts the whole text after every edit; for example, 57 characters
            // shows "57/200". The watcher only displays the count.
            et_beijing.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int length = s.toString().length();
                    tv_size.setText(length + "/200");
                }


            });
            et_work.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int length = s.toString().length();
                    tv_size2.setText(length + "/200");
                }
            });
        }
        // The picker is built outside the intent check, so the year field always has a picker
        // ready before it can be tapped.
        initOptionsData_field();
        return mview;
    }

    public void initOptionsData_field() {
        oneOptions = new OptionsPickerView<String>(mCtx);
        // Clearing first stops repeated calls from adding the years a second time.
        oneItems.clear();

        // Builds 100 entries from 1950 to 2049, each followed by the localized year suffix; index
        // 0 is 1950 plus that suffix.
        for (int j = 0; j < 100; j++) {
            oneItems.add(1950 + j + mContext.getString(R.string.年));
        }

        oneOptions.setPicker(oneItems);
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        // Index 30 preselects 1980 (1950 + 30).
        oneOptions.setSelectOptions(30);
        // lineSpacingMultiplier is a static field, so this setting applies to every WheelView, not
        // only this picker.
        WheelView.lineSpacingMultiplier = 2.0f;
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first wheel is used: options1 indexes oneItems, and the full label,
                // suffix included, is stored as the year text.
                String tx = oneItems.get(options1);
                et_year.setText(tx);
            }
        });
    }

    @Override
    public void initData() {
    }

    private void initTimeMethod() {
        pvTime = new TimePickerView(mCtx, TimePickerView.Type.YEAR_MONTH);
        WheelView.lineSpacingMultiplier = 2.0f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        simpleDateFormat = new SimpleDateFormat(mContext.getString(R.string.yyyy年MM月));
        pvTime.setOnTimeSelectListener(onSelectTimeListener);
    }

    TimePickerView.OnTimeSelectListener onSelectTimeListener = new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date) {
            if (date != null) {
                String format = simpleDateFormat.format(date);
                et_year.setText(format);
            }

        }
    };

    @OnClick({R.id.iv_bac, R.id.tv_btu, R.id.et_year})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.et_year:
                // The keyboard is hidden first so it does not cover the year picker.
                closeKeyboard();
                oneOptions.show();
                break;
            case R.id.iv_bac:
                // Hands control to the host activity's back handling; no result is set on this
                // path.
                getActivity().onBackPressed();
                break;
            case R.id.tv_btu:
                // These locals shadow the fields of the same names. The checks stop at the first
                // empty field, so only one toast appears per tap.
                String name = et_name.getText().toString();
                String zhiwei = et_zhiwei.getText().toString();
                String year = et_year.getText().toString();
                String beijing = et_beijing.getText().toString();
                String work = et_work.getText().toString();
                if (name.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加姓名));
                    return;
                }
                if (zhiwei.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加职位));
                    return;
                }
                if (year.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加出生年份));
                    return;
                }
                if (beijing.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加教育背景));
                    return;
                }
                if (work.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加工作经历));
                    return;
                }
                // A fresh bean holds only these five values; nothing is copied from the bean
                // received for editing.
                ProjectCommitTeam touZiDemoBean = new ProjectCommitTeam();
                touZiDemoBean.setName(name);
                touZiDemoBean.setPosition(zhiwei);
                touZiDemoBean.setBirthday_year(year);
                touZiDemoBean.setEducational_background(beijing);
                touZiDemoBean.setWork_experience(work);
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("addteam", touZiDemoBean);
                // index and state are returned as received so the caller can match the result to
                // the entry it opened.
                data.putExtra("index", index);
                data.putExtra("state", state);
                data.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
                break;
        }
    }

    private void closeKeyboard() {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(et_zhiwei.getWindowToken(), 0);
    }
}
