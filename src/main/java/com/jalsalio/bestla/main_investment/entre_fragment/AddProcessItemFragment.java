/*
 * Form screen for adding or editing one financing-process entry: stage, amount, date and investor
 * text. initView reads extras from the hosting activity's intent, and when state is "2" it fills
 * the fields from the ProjectCommitProcess passed in. Stage and date are picked with a wheel
 * picker and a year-month picker, each of which writes its text into the form. On submit the four
 * fields are checked in order, packed into a new ProjectCommitProcess and returned as the activity
 * result with index and state echoed back, and then the activity finishes. onCreate must set mCtx
 * before initView, because initView inflates the layout and builds both pickers with it.
 */
package com.jalsalio.bestla.main_investment.entre_fragment;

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
import com.jalsalio.bestla.bean.ProjectCommitProcess;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddProcessItemFragment extends BaseFragment {
    private Context mCtx;
    /**
     * Stage picker, built in initOptionsData_field and shown when tv_stage is tapped.
     */
    OptionsPickerView oneOptions;
    @BindView(R.id.tv_stage)
    TextView tv_stage;
    @BindView(R.id.tv_amount)
    EditText tv_amount;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_name)
    TextView tv_name;
    String name;

    /**
     * "2" marks edit mode; it is sent back in the result together with index so the caller can
     * place the entry.
     */
    String state;
    String index;
    ArrayList<String> oneItems = new ArrayList<String>();
    TimePickerView pvTime;
    /**
     * Set in initTimeMethod; the date listener reads it, and that listener can only fire once the
     * picker built in the same method is shown.
     */
    SimpleDateFormat simpleDateFormat;
    ProjectCommitProcess touZiDemoBean;
    int page;

    int touzidemosize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = getActivity();
    }

    @Override
    public View initView() {
        mview = View.inflate(mCtx, R.layout.form_add_process_item, null);
        ButterKnife.bind(this, mview);
        tv_name.setText(mContext.getString(R.string.添加));
        // getExtras() must be non-null and state must be present, since state.equals is called on
        // it directly; any other state value keeps the add title and leaves the fields empty.
        if (getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            touZiDemoBean = (ProjectCommitProcess) intent
                    .getSerializableExtra("one_highlight");
            page = intent.getExtras().getInt("page");
            name = intent.getExtras().getString("name");
            state = intent.getExtras().getString("state");
            index = intent.getExtras().getString("index");
            touzidemosize = intent.getExtras().getInt("touzidemosize");
            if (state.equals("2")) {
                tv_name.setText(mContext.getString(R.string.编辑));
                tv_stage.setText(touZiDemoBean.getStage());
                tv_amount.setText(touZiDemoBean.getAmount());
                tv_time.setText(touZiDemoBean.getTime());
                et_company.setText(touZiDemoBean.getCompany());
                // The counter is set by hand here because the watcher is attached afterwards and
                // never sees the prefilled text.
                if (!TextUtils.isEmpty(touZiDemoBean.getCompany())){
                    tv_size.setText(touZiDemoBean.getCompany().length() + "/200");
                }
            }

            et_company.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString();
                    int len = content.length();//计算文本长度
                    // This only shows the count against 200; nothing in this class limits the
                    // length.
                    tv_size.setText(len + "/200");
                }
            });
        }
        // Both pickers use mCtx and string resources, so they are built after the view is
        // inflated.
        initTimeMethod();
        initOptionsData_field();
        return mview;
    }

    @Override
    public void initData() {

    }

    public void initOptionsData_field() {
        oneOptions = new OptionsPickerView<String>(mCtx);
        oneItems.clear();
        // The order here fixes the index the picker reports, and tv_stage stores the display text
        // of the chosen item.
        oneItems.add(mContext.getString(R.string.种子轮));
        oneItems.add(mContext.getString(R.string.天使));
        oneItems.add("Pre-A");
        oneItems.add(mContext.getString(R.string.A轮));
        oneItems.add(mContext.getString(R.string.B轮));
        oneItems.add(mContext.getString(R.string.C轮));
        oneOptions.setPicker(oneItems);
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        // 设置默认选中项
        oneOptions.setSelectOptions(1);

        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx = oneItems.get(options1);
                tv_stage.setText(tx);
            }
        });
        // This is a static setting, so it applies to every wheel; initTimeMethod sets the same
        // value.
        WheelView.lineSpacingMultiplier = 2;
    }

    TimePickerView.OnTimeSelectListener onSelectTimeListener = new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date) {
            if (date != null) {
                // Formatted with the year-month pattern from resources, so the stored time is
                // display text rather than a date value.
                String time = simpleDateFormat.format(date);
                tv_time.setText(time);
            }
        }
    };

    private void initTimeMethod() {
        // 时间选择器
        pvTime = new TimePickerView(mCtx, TimePickerView.Type.YEAR_MONTH);
        WheelView.lineSpacingMultiplier = 2;
        //默认选中当前时间
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current month.
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        simpleDateFormat = new SimpleDateFormat(mContext.getString(R.string.yyyy年MM月));
        pvTime.setOnTimeSelectListener(onSelectTimeListener);
    }

    @OnClick({R.id.iv_bac, R.id.tv_stage, R.id.tv_time, R.id.tv_btu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_bac:
                getActivity().onBackPressed();
                break;
            case R.id.tv_btu:
                String stage = tv_stage.getText().toString();
                String company = et_company.getText().toString();
                String amount = tv_amount.getText().toString();
                String time = tv_time.getText().toString();

                // The checks run stage, company, amount, then time; the first empty field shows
                // its toast and stops the submit. isEmpty lets input made only of spaces pass.
                if (stage.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加融资阶段));
                    return;
                }
                if (company.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加投资方));
                    return;
                }
                if (amount.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加金额));
                    return;
                }
                if (time.isEmpty()) {
                    MyToastUtils.show(mCtx, mContext.getString(R.string.请添加日期));
                    return;
                }

                // A new object is returned even in edit mode; the caller uses index and state to
                // decide where it goes.
                ProjectCommitProcess team = new ProjectCommitProcess();

                team.setStage(stage);
                team.setCompany(company);
                team.setAmount(amount);
                team.setTime(time);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("addteam", team);
                intent.putExtra("index", index);
                intent.putExtra("state", state);
                intent.putExtras(bundle);
                // The result goes back to the activity that started the host for a result, under
                // the keys "addteam", "index" and "state".
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.tv_stage:
                // Hides the keyboard so it does not cover the picker.
                closeKeyboard();
                oneOptions.show();
                break;
            case R.id.tv_time:
                closeKeyboard();
                pvTime.show();
                break;
        }
    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) mCtx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token from et_company names the window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(et_company.getWindowToken(), 0);
    }

}
