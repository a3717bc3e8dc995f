/*
 * Shows a company's registration details, all taken from a CompanyBean passed in the starting
 * intent. intentTo puts the bean into the extras as a Serializable. onCreate binds the views, sets
 * the title and reads the bean back, then requestData copies each value into its TextView through
 * TextViewUtils. No network request is made, and the screen is filled once, at creation.
 */
package com.jalsalio.bestla.main_investment.activity;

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
import com.jalsalio.bestla.main_investment_new.bean.CompanyBean;
import com.jalsalio.bestla.utils.TextViewUtils;

/**
 * 工商
 */
public class FinanceProjectCompanyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_full_name)
    TextView tv_full_name;
    @BindView(R.id.tv_legal_person)
    TextView tv_legal_person;
    @BindView(R.id.tv_date_of_registration)
    TextView tv_date_of_registration;
    @BindView(R.id.tv_registration_status)
    TextView tv_registration_status;
    @BindView(R.id.tv_registered_capital)
    TextView tv_registered_capital;
    @BindView(R.id.tv_paid_in_capital)
    TextView tv_paid_in_capital;
    @BindView(R.id.tv_staff_size)
    TextView tv_staff_size;
    @BindView(R.id.tv_insured_num)
    TextView tv_insured_num;
    @BindView(R.id.tv_company_industry)
    TextView tv_company_industry;
    @BindView(R.id.tv_company_unique_code)
    TextView tv_company_unique_code;
    @BindView(R.id.tv_address_of_registration)
    TextView tv_address_of_registration;
    @BindView(R.id.tv_business_scope)
    TextView tv_business_scope;
    @BindView(R.id.tv_register_org)
    TextView tv_register_org;
    @BindView(R.id.tv_province_name)
    TextView tv_province_name;
    @BindView(R.id.tv_operation_period)
    TextView tv_operation_period;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_registration_number)
    TextView tv_registration_number;
    @BindView(R.id.tv_taxpayer_number)
    TextView tv_taxpayer_number;
    @BindView(R.id.tv_import_export_enterprise_code)
    TextView tv_import_export_enterprise_code;
    @BindView(R.id.tv_approval_date)
    TextView tv_approval_date;

    /**
     * Read from the "bean" extra in onCreate; requestData requires it to be non-null.
     */
    CompanyBean bean;

    /**
     * The bean is stored under the key "bean", which onCreate reads back. Starting the activity
     * any other way leaves bean null.
     */
    public static void intentTo(Context context, CompanyBean bean) {
        Intent intent = new Intent(context, FinanceProjectCompanyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_company_detail);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.工商信息));
        // getSerializableExtra returns null when the extra is missing, and requestData would then
        // throw a NullPointerException on its first getter.
        bean = (CompanyBean) getIntent().getSerializableExtra("bean");
        requestData();
    }

    private void requestData() {
        TextViewUtils.setTextWithLine(tv_full_name,bean.getFull_name());
        TextViewUtils.setTextWithLine(tv_legal_person,bean.getLegal_person());
        TextViewUtils.setTextWithLine(tv_date_of_registration,bean.getDate_of_registration());
        TextViewUtils.setTextWithLine(tv_registration_status,bean.getRegistration_status());
        TextViewUtils.setTextWithLine(tv_registered_capital,bean.getRegistered_capital());
        TextViewUtils.setTextWithLine(tv_paid_in_capital,bean.getPaid_in_capital());
        TextViewUtils.setTextWithLine(tv_staff_size,bean.getStaff_size());
        TextViewUtils.setTextWithLine(tv_insured_num,bean.getInsured_num());
        TextViewUtils.setTextWithLine(tv_company_industry,bean.getOrganization_code());
        TextViewUtils.setTextWithLine(tv_company_unique_code,bean.getCompany_unique_code());
        TextViewUtils.setTextWithLine(tv_address_of_registration,bean.getAddress());
        TextViewUtils.setTextWithLine(tv_business_scope,bean.getBusiness_scope());
        TextViewUtils.setTextWithLine(tv_register_org,bean.getRegister_org());
        TextViewUtils.setTextWithLine(tv_province_name,bean.getProvince_name());
        TextViewUtils.setTextWithLine(tv_operation_period,bean.getOperation_period());
        TextViewUtils.setTextWithLine(tv_company_type,bean.getCompany_type());
        TextViewUtils.setTextWithLine(tv_industry,bean.getIndustry());
        TextViewUtils.setTextWithLine(tv_registration_number,bean.getRegistration_number());
        TextViewUtils.setTextWithLine(tv_taxpayer_number,bean.getCompany_unique_code());
        TextViewUtils.setTextWithLine(tv_import_export_enterprise_code,bean.getImport_export_enterprise_code());
        TextViewUtils.setTextWithLine(tv_approval_date,bean.getApproval_date());

    }

    /**
     * Only rl_back is wired. It goes through onBackPressed rather than finish, so it behaves like
     * the system back key.
     */
    @OnClick({R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

}
