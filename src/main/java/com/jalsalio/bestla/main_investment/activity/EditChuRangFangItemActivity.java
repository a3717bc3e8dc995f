/*
 * Edits one party entry: the party's name, picked through one of four search screens, and its
 * before and after stake values. The values are checked, and the entry goes back to the caller
 * with its list position. onCreate picks add or edit mode and fills the form. A tap on tv_name
 * opens a chooser that starts a search screen, and onActivityResult copies the picked name and ids
 * into fields and the bean. A tap on save validates and returns the bean under "peopleDataBean".
 * type, passed on from the list screen, chooses the title and which way the stake must move.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.search.CapitalSearchListActivity;
import com.jalsalio.bestla.search.CompanySearchListActivity;
import com.jalsalio.bestla.search.LPSearchListActivity;
import com.jalsalio.bestla.search.PeopleSearchListActivity;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.dialog.CheckCapitalDialog;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EditChuRangFangItemActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tf_flowlayout_lingtoufang)
    FlowLayout tf_flowlayout_lingtoufang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_before_stock)
    EditText et_before_stock;
    @BindView(R.id.et_after_stock)
    EditText et_after_stock;

    /**
     * company, unique_id and company_unique_id hold the latest pick, and save writes them into the
     * bean. capital_id goes into the bean as soon as a pick arrives.
     */
    private String company;
    private String capital_id;
    private String unique_id;
    private String company_unique_id;
    int position;
    DetailDataBean detailDataBean;

    String type;

    /**
     * soure_page is both stored in the bundle and used as the request code; the list screen passes
     * 2046.
     */
    public static void intentTo(Activity context, DetailDataBean projectDetailBean, int position, int soure_page, String type) {
        Intent intent = new Intent(context, EditChuRangFangItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectDetailBean", projectDetailBean);
        bundle.putInt("source_page", soure_page);
        bundle.putString("type", type);

        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, soure_page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_churangfang_item);
        ButterKnife.bind(this);
        detailDataBean = (DetailDataBean) getIntent().getExtras().getSerializable("projectDetailBean");
        // Read with default 0, but intentTo always puts the key, so add mode arrives as -1.
        position = getIntent().getIntExtra("position", 0);

//        0 均为竞买方 1 竞买方 2 出让方
        type = getIntent().getExtras().getString("type", "1");
        // type defaults to "1" if missing; only "2" yields the 出让方 title.
        String titleName;
        if (!TextUtil.isEmpty(type) && type.equals("2")) {
            titleName = mContext.getString(R.string.出让方);
        } else {
            titleName = mContext.getString(R.string.竞买方);
        }
        // A null bean or position -1 means add mode. A fresh bean is created so the pick and save
        // steps have an object to fill.
        if (detailDataBean == null || position == -1) {
            tvTitleCommond.setText(mContext.getString(R.string.添加) + titleName);
            detailDataBean = new DetailDataBean();
        } else {
            tvTitleCommond.setText(mContext.getString(R.string.编辑) + titleName);
            tv_name.setText(detailDataBean.getName());
            // company and the unique ids are seeded from the existing entry, so an edit can be
            // saved without picking again.
            company = detailDataBean.getName();
            unique_id = detailDataBean.getUnique_id();
            company_unique_id = detailDataBean.getCompany_unique_id();
            et_before_stock.setText(detailDataBean.getBefore_stock());
            et_after_stock.setText(detailDataBean.getAfter_stock());
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_before_stock, R.id.et_after_stock};
    }


    @OnClick({R.id.rl_back, R.id.tv_save, R.id.tv_name})
    public void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_name:
                // Each dialog index maps to one search screen and request code: 1 goes to capital
                // search with 1007, 2 to company search with 1003, 3 to people search with 1001,
                // and 4 to LP search with 1009. onActivityResult recognises the same four codes;
                // any other index only dismisses the dialog.
                final CheckCapitalDialog checkCapitalDialog = new CheckCapitalDialog(mContext);
                checkCapitalDialog.setCheckListenr(new CheckCapitalDialog.OnSeletAnswerTypeListenr() {
                    @Override
                    public void checkIndex(int index) {
                        if (index == 1) {
                            CapitalSearchListActivity.intentTo(mContext, 1007);
                        } else if (index == 2) {
                            CompanySearchListActivity.intentTo(mContext, 1003);
                        } else if (index == 3) {
                            PeopleSearchListActivity.intentTo(mContext, 1001);
                        } else if (index == 4) {
                            LPSearchListActivity.intentTo(mContext, 1009);
                        }

                        checkCapitalDialog.dismiss();
                    }
                });
                checkCapitalDialog.setCanceledOnTouchOutside(true);
                checkCapitalDialog.setCancelable(true);
                checkCapitalDialog.show();
                break;
            case R.id.tv_save:
                String before_stock = et_before_stock.getText().toString();
                String after_stock = et_after_stock.getText().toString();
                // type is set before the name check, so it stays on the bean even when the save is
                // rejected.
                detailDataBean.setType(type);
                if (TextUtil.isEmpty(company)) {
                    MyToastUtils.show(mContext.getString(R.string.请选择数据));
                    return;
                }
                detailDataBean.setName(company);
                detailDataBean.setCompany_unique_id(company_unique_id);
                detailDataBean.setUnique_id(unique_id);
                // Blank inputs count as "0". Leaving both blank gives 0 and 0, which fails the
                // direction check below for every type.
                if (TextUtil.isEmpty(before_stock)) {
                    before_stock = "0";
                }
                if (TextUtil.isEmpty(after_stock)) {
                    after_stock = "0";
                }
                if (!checkNumeric(before_stock)) {
                    MyToastUtils.show(mContext.getString(R.string.输入错误));
                    return;
                }
                if (!checkNumeric(after_stock)) {
                    MyToastUtils.show(mContext.getString(R.string.输入错误));
                    return;
                }

                // Both strings have passed checkNumeric, so parseFloat gets only digit strings
                // with an optional fraction.
                float oringinPrice = Float.parseFloat(before_stock);
                float nowPrice = Float.parseFloat(after_stock);

//                0 均为竞买方 1 竞买方 2 出让方
                if (!TextUtil.isEmpty(type) && type.equals("2")) {
                    // For 出让方 (type "2") the after value must be strictly lower. Before "30" with
                    // after "20" passes; after "30" is rejected.
                    if (nowPrice >= oringinPrice) {
                        MyToastUtils.show(mContext.getString(R.string.事件后的持股比例应低于事件前的持股比例));
                        return;
                    }
                } else {
                    // For every other type the after value must be strictly higher. Before "10"
                    // with after "15" passes; "10" and "10" is rejected.
                    if (oringinPrice >= nowPrice) {
                        MyToastUtils.show(mContext.getString(R.string.事件后的持股比例应高于事件前的持股比例));
                        return;
                    }
                }

                detailDataBean.setBefore_stock(before_stock);
                detailDataBean.setAfter_stock(after_stock);
                Intent intent = new Intent();
                bundle.putSerializable("peopleDataBean", detailDataBean);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                // The list screen receives result code 1 but checks only the request code and
                // data, reading back the bean and position.
                setResult(1, intent);
                EditChuRangFangItemActivity.this.finish();
                break;
        }
    }

    /**
     * Accepts unsigned decimals only: "12" and "12.5" pass, while "-3", ".5", "12." and "1e3"
     * fail. Any string the first pattern matches also matches the second.
     */
    public static boolean checkNumeric(String str) {
//        正整数^\d+$
        //正浮点数^\d+(\.\d+)?$
        if (str.matches("^\\d+$")) return true;
        if (str.matches("^\\d+(\\.\\d+)?$")) return true;
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the four picker codes are handled. A missing extra reads as null, and a null
        // company makes a later save stop with the 请选择数据 toast.
        if ((requestCode == 1001 || requestCode == 1003 || requestCode == 1007||requestCode==1009) && data != null) {
            company = data.getStringExtra("company");
            capital_id = data.getStringExtra("capital_id");
            unique_id = data.getStringExtra("unique_id");
            company_unique_id = data.getStringExtra("company_unique_id");
            detailDataBean.setVc_guid(capital_id);
            detailDataBean.setType(type);
            // vc_type records which search screen made the pick, using GatherDetailActivity's
            // constants for LP, company, people and capital.
            if(requestCode==1009){
                detailDataBean.setVc_type(GatherDetailActivity.gather_type_lp);
            }else if (requestCode == 1003) {
                detailDataBean.setVc_type(GatherDetailActivity.gather_type_company);
            } else if (requestCode == 1001) {
                detailDataBean.setVc_type(GatherDetailActivity.gather_type_people);
            }else if(requestCode==1007){
            detailDataBean.setVc_type(GatherDetailActivity.gather_type_vc);
        }
            tv_name.setText(company);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
