/*
 * Lets the user edit a project's funding requirement and hands the edits back to the caller as a
 * result intent; it does not save them itself. onCreate copies the BangProjectDetailBean from the
 * extras into string fields and views. It also starts two network fetches that cache the currency
 * list and the two-level funding-stage list in SpUtil as JSON. Click handlers read those caches to
 * build wheel pickers and flip the two "1"/"0" flags, and onResume settles the business plan URL
 * each time the screen returns. Saving packs the fields into an intent with result code 1 and
 * finishes.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 修改融资需求
 */

public class FinanceProjectDetailEditFundingRequireActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ll_public)
    LinearLayout llPublic;
    @BindView(R.id.rl_founder)
    RelativeLayout rlFounder;
    @BindView(R.id.ll_stage)
    LinearLayout llStage;
    @BindView(R.id.ll_bp)
    LinearLayout llBp;
    @BindView(R.id.ll_shouquanshu)
    LinearLayout ll_shouquanshu;//授权书
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_money)
    EditText tvMoney;
    @BindView(R.id.tv_positon)
    EditText tvPositon;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.tv_select_currency)
    TextView tvSelectCurrency;
    @BindView(R.id.iv_public)
    ImageView ivPublic;
    @BindView(R.id.iv_show_bp)
    ImageView ivShowBp;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;


    String is_next_funding_required = "0";//设置隐私 1是 0 否
    boolean isFirstIn = true;
    /**
     * Set in onResume, from the upload path object or else the first bp_data entry. When
     * non-empty, save requires cb_protocol to be checked, and the value is returned as the
     * business_pdf extra.
     */
    String business_pdf;//BPurl
    String show_bp = "0";//是否展示上传了商业计划书

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_project_detail_edit_funding_request);
        ButterKnife.bind(this);

        // Precondition: the launching intent carries extras with the bean under
        // "projectDetailBean", as intentTo puts it. Both the extras and the bean are dereferenced
        // here without a check.
        data = (BangProjectDetailBean) getIntent().getExtras().getSerializable("projectDetailBean");

        tvTitleCommond.setText(mContext.getString(R.string.编辑融资需求));

        //融资需求标签
        stage_name = data.getNext_funding_stage_name();
        stage_id = data.getNext_funding_stage();
        tvStage.setText(stage_name);

        //融资金额
        tvMoney.setText(PriceUtils.multiply(data.getNext_funding_amount(), "10000", 4));

        //出让的股权比例
        tvPositon.setText(data.getNext_funding_diluted_share());

        //融资需求开关
        if (!TextUtils.isEmpty(data.getIs_next_funding_required()) && data.getIs_next_funding_required().equals("1")) {
            ivPublic.setBackgroundResource(R.drawable.set_btn_kai);
            is_next_funding_required = "1";
        } else {
            ivPublic.setBackgroundResource(R.drawable.set_btn_guan);
            is_next_funding_required = "0";
        }

        //融资需求所属轮次
        InsideCompanyDataBean companyDataBean = data.getCompany_data();
        // The parent stage is only known when the nested company data carries it. Otherwise
        // stage_id_father and stage_name_father stay null until a stage is picked, and save
        // returns them as null extras.
        if (companyDataBean != null && companyDataBean.getNext_funding_stage_father_data() != null) {
            stage_name_father = companyDataBean.getNext_funding_stage_father_data().getValue();
            stage_id_father = companyDataBean.getNext_funding_stage_father_data().getKey();
        }

        //选择币种
        next_funding_currency_id = data.getNext_funding_currency();
        next_funding_currency_name = data.getNext_funding_currency_name();
        // An empty currency name, or one equal to the 未公开 string, is replaced by the 人民币 string
        // with id "64". The picker never offers 未公开, so the screen starts on a currency the user
        // could also choose.
        if (TextUtils.isEmpty(next_funding_currency_name) || next_funding_currency_name.equals(mContext.getString(R.string.未公开))) {
            next_funding_currency_name = mContext.getString(R.string.人民币);
            next_funding_currency_id = "64";
        }
        tvSelectCurrency.setText(next_funding_currency_name);

        //是否开启了商业计划书
        if (data != null) {
            // Same "1"/"0" convention as is_next_funding_required. Anything other than exactly
            // "1", including null, starts the switch off.
            if (!TextUtils.isEmpty(data.getShow_bp()) && data.getShow_bp().equals("1")) {
                ivShowBp.setBackgroundResource(R.drawable.set_btn_kai);
                show_bp = "1";
            } else {
                ivShowBp.setBackgroundResource(R.drawable.set_btn_guan);
                show_bp = "0";
            }
        }

        // Both fetches run on every creation and overwrite the SpUtil caches. The stage and
        // currency pickers read only those caches, so these calls fill them before the first tap.
        initPositionData();//获取融资轮次组装数据（多级）
        initPositionCurrency();//获取货币选择

        // Builds the clickable agreement text beside cb_protocol. That box only matters once a
        // business plan is present.
        loginProtocol(mContext, tv_xieyi);//登录协议文字处理

    }

    /**
     * Launches this screen for a result. The caller receives result code 1 with the edited fields
     * as extras and must check for 1, not RESULT_OK.
     */
    public static void intentTo(Activity activity, BangProjectDetailBean projectDetailBean, int requestCode) {
        // Clears the stored upload path object before launch. Otherwise onResume of the new screen
        // could take a business plan path left from an earlier upload instead of the project's own
        // bp_data.
        BackRequestUtils.setAiBpUrlPathObject(activity, null);
        Intent intent = new Intent(activity, FinanceProjectDetailEditFundingRequireActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectDetailBean", projectDetailBean);
        bundle.putInt("source_page", requestCode);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Parallel lists for the single-level picker: index i of oneItems is the label shown and index
     * i of oneItemsIndex is its id. Both must be filled together or the picked id drifts from the
     * picked name.
     */
    private ArrayList<String> oneItems = new ArrayList<>();
    private ArrayList<String> oneItemsIndex = new ArrayList<>();

    private ArrayList<BangFilterBean> bd_currency;

    /**
     * Current selections. They are initialised from the bean in onCreate, replaced by the picker
     * listeners, and copied as-is into the result intent on save.
     */
    String next_funding_currency_id;
    String stage_id;
    String stage_id_father;
    String stage_name;
    String stage_name_father;
    String next_funding_currency_name;
    BangProjectDetailBean data;

    /**
     * One handler for all bound clicks. The empty bundle is only merged into the result intent on
     * save and adds no extras.
     */
    @OnClick({R.id.tv_save, R.id.ll_bp, R.id.tv_select_currency, R.id.iv_public, R.id.iv_show_bp, R.id.tv_stage, R.id.tv_upload})
    public void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_bp:

                break;
            case R.id.tv_upload:
                // This screen learns of an upload only in onResume, through the BackRequestUtils
                // path object; onActivityResult adds nothing beyond the base handling.
                PdfUpLoadHelpMethodActivity.intentTo(mContext);
                break;
            case R.id.iv_public:
                // Flips the flag and the switch image together so the image always matches the
                // value sent on save.
                if (is_next_funding_required.equals("1")) {
                    ivPublic.setBackgroundResource(R.drawable.set_btn_guan);
                    is_next_funding_required = "0";
                } else {
                    ivPublic.setBackgroundResource(R.drawable.set_btn_kai);
                    is_next_funding_required = "1";
                }
                break;
            case R.id.tv_select_currency:
                //跳转币种选择
                String bdCurrencyVal = SpUtil.getStr(FinanceProjectDetailEditFundingRequireActivity.this, "bd_currency", "");
                if (!TextUtils.isEmpty(bdCurrencyVal)) {
                    // The picker is rebuilt and both parallel lists are cleared on every open, so
                    // repeated taps do not append duplicates.
                    bd_currency = (ArrayList<BangFilterBean>) JSON.parseArray(bdCurrencyVal, BangFilterBean.class);
                    oneOptions = new OptionsPickerView(FinanceProjectDetailEditFundingRequireActivity.this);
                    oneItems.clear();
                    oneItemsIndex.clear();
                    for (int i = 0; i < bd_currency.size(); i++) {
                        // Skips both the localised 未公开 entry and the English "Unannounced" entry.
                        // The cache may hold either, depending on the language at fetch time.
                        if (mContext.getString(R.string.未公开).equals(bd_currency.get(i).getName()) || "Unannounced".equals(bd_currency.get(i).getName())) {

                        } else {
                            oneItems.add(bd_currency.get(i).getName());
                            oneItemsIndex.add(bd_currency.get(i).getId());
                        }
                    }
                    oneOptions.setPicker(oneItems);
                    // Type 1 selects the currency branch of the shared listener, which writes
                    // next_funding_currency_id and next_funding_currency_name.
                    initOptionsData_field(1);
                    oneOptions.show();
                } else {
                    // With no cached list, the user gets a toast and a new fetch is started. The
                    // picker opens only on a later tap, once the fetch has written the cache.
                    MyToastUtils.show(mContext.getString(R.string.数据获取中));
                    //获取数据重试
                    initPositionCurrency();
                }
                break;
            case R.id.iv_show_bp:
                if (!TextUtils.isEmpty(show_bp) && show_bp.equals("1")) {
                    ivShowBp.setBackgroundResource(R.drawable.set_btn_guan);
                    show_bp = "0";
                } else {
                    ivShowBp.setBackgroundResource(R.drawable.set_btn_kai);
                    show_bp = "1";
                }
                break;
            case R.id.tv_stage:
                //跳转融资轮次选择
                OptionsPickerView pvOptions = new OptionsPickerView(context);
                // The stage list cached by initPositionData: each parent round carries its child
                // stages in getStage().
                String allPositionStr = SpUtil.getStr(FinanceProjectDetailEditFundingRequireActivity.this, "bd_series", "");

                if (!TextUtils.isEmpty(allPositionStr)) {
                    ArrayList<BangFilterBean> allPositionArrayList = new ArrayList<>();
                    if (!TextUtils.isEmpty(allPositionStr)) {
                        allPositionArrayList = (ArrayList<BangFilterBean>) JSON.parseArray(allPositionStr, BangFilterBean.class);
                    }
                    ArrayList<String> options1Items = new ArrayList<>();
                    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
                    ArrayList<String> options1Items_index = new ArrayList<>();//全部是字符串，除了下面临时Items，第一层直接读这一层
                    ArrayList<ArrayList<String>> options2Items_index = new ArrayList<>();
                    options1Items.clear();
                    options1Items_index.clear();
                    options2Items.clear();
                    options2Items_index.clear();
                    // Builds four lists indexed alike. Parent i has label options1Items[i] and id
                    // options1Items_index[i], and its children sit in options2Items[i] and
                    // options2Items_index[i], so one pair of wheel indexes resolves both name and
                    // id.
                    for (int i = 0; i < allPositionArrayList.size(); i++) {
                        options1Items.add(allPositionArrayList.get(i).getName());
                        options1Items_index.add(allPositionArrayList.get(i).getId() + "");
                        List<BangFilterBean.ChildStage> childArray = allPositionArrayList.get(i).getStage();

                        ArrayList<String> arrayList = new ArrayList<String>();
                        ArrayList<String> arrayList_index = new ArrayList<String>();
                        // A parent with no children gets a single "" child, so the second wheel
                        // always has a row and get(option2) stays in range. Picking such a parent
                        // sets stage_name and stage_id to "".
                        if (childArray != null && childArray.size() > 0) {
                            for (int j = 0; j < childArray.size(); j++) {
                                arrayList.add(childArray.get(j).getName());
                                arrayList_index.add(childArray.get(j).getId() + "");
                            }
                        } else {
                            arrayList.add("");
                            arrayList_index.add("");
                        }
                        options2Items.add(arrayList);
                        options2Items_index.add(arrayList_index);
                    }
                    // The true flag is passed with the two-level lists so the second wheel follows
                    // the first. This matches the per-parent lists built above.
                    pvOptions.setPicker(options1Items, options2Items, true);
                    pvOptions.setTitle("");
                    pvOptions.setCyclic(false, false, false);
                    pvOptions.setSelectOptions(0, 0);
                    // This is a static field on WheelView, so the 2x spacing applies to every
                    // wheel created afterwards, not only this picker.
                    WheelView.lineSpacingMultiplier = 2f;
                    pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {

                            // Example: if the first wheel stops on parent 1 and the second on
                            // child 2, stage_name and stage_id come from options2Items[1][2] and
                            // options2Items_index[1][2]. The father fields come from index 1 of
                            // the first-level lists.
                            stage_name = options2Items.get(options1).get(option2);
                            stage_id = options2Items_index.get(options1).get(option2);
                            stage_name_father = options1Items.get(options1);
                            stage_id_father = options1Items_index.get(options1);

                            tvStage.setText(stage_name);
                        }
                    });
                    pvOptions.show();
                } else {
                    MyToastUtils.show(mContext.getString(R.string.数据获取中));
                    //获取数据重试
                    initPositionData();
                }

                break;
            case R.id.tv_save:
                // Agreement consent is required only when a business plan is present. With no
                // business_pdf, the form saves whether or not cb_protocol is checked.
                if (!TextUtils.isEmpty(business_pdf) && !cb_protocol.isChecked()) {
                    //如果已经上传了商业计划书就要去判断是否已经勾选了协议
                    MyToastUtils.show(FinanceProjectDetailEditFundingRequireActivity.this, mContext.getString(R.string.请先勾选同意后再提交表单));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("is_next_funding_required", is_next_funding_required);
                    intent.putExtra("business_pdf", business_pdf);
                    //被投BP的url链接
                    intent.putExtra("next_funding_stage", stage_id);
                    intent.putExtra("next_funding_stage_name", stage_name);
                    intent.putExtra("next_funding_stage_father", stage_id_father);
                    intent.putExtra("next_funding_stage_name_father", stage_name_father);
                    // Reverses the multiply in onCreate. The field shows the stored amount times
                    // 10000, so a stored 3 appears as 30000, and saving 30000 sends 3 back, with 4
                    // passed as the PriceUtils scale both ways.
                    intent.putExtra("next_funding_amount", PriceUtils.divide(tvMoney.getText().toString(), "10000", 4));
                    intent.putExtra("next_funding_currency", next_funding_currency_id);
                    intent.putExtra("next_funding_currency_name", next_funding_currency_name);
                    // Concatenates the raw text with the currency label, with no separator. Typing
                    // 30000 with the 人民币 label gives "30000" followed directly by that label.
                    String next_funding_amount_display = tvMoney.getText().toString() + tvSelectCurrency.getText().toString();
                    intent.putExtra("next_funding_amount_display", next_funding_amount_display);
                    intent.putExtra("next_funding_diluted_share", tvPositon.getText().toString());
                    intent.putExtra("iv_show_bp", show_bp);
                    intent.putExtras(bundle);
                    // Result code 1, not RESULT_OK; callers match on 1. Finishing right away means
                    // the edits exist only in this intent.
                    setResult(1, intent);
                    finish();
                }

                break;
            case R.id.rl_back:

                onBackPressed();
                break;
        }
    }

    OptionsPickerView oneOptions;

    /**
     * Configures oneOptions for a single-level pick. Call it only after oneOptions is created and
     * setPicker has received oneItems, because the listener indexes oneItems and oneItemsIndex
     * with the chosen position. The final type value picks which fields the listener writes.
     */
    public void initOptionsData_field(final int type) {
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        oneOptions.setSelectOptions(0);
        WheelView.lineSpacingMultiplier = 2f;
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (type == 1) {
                    //选择币种
                    if (oneItems.get(options1).equals(mContext.getString(R.string.未公开))) {
                        tvSelectCurrency.setText(oneItems.get(options1));
                    } else {
                        tvSelectCurrency.setText(oneItems.get(options1));
                    }
                    // Id and name come from the same index of the parallel lists, so the saved
                    // currency id always matches the label shown.
                    next_funding_currency_id = oneItemsIndex.get(options1);
                    next_funding_currency_name = oneItems.get(options1);
                } else {
                    //选择轮次
                    stage_id = oneItemsIndex.get(options1);
                    stage_name = oneItems.get(options1);
                    tvStage.setText(stage_name);
                }
            }
        });
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Gives BaseActivity the ids of the amount and share EditText fields through this
        // override.
        int[] ids = {R.id.tv_money, R.id.tv_positon,};
        return ids;
    }

    /**
     * Both permission callbacks are empty, so a grant or denial changes nothing on this screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen. A path from the upload object wins; otherwise the
        // first bp_data entry's full path is used; otherwise no business plan is shown. The
        // authorisation row is visible exactly when a non-empty path was found, which matches the
        // consent check on save.
        UpLoadImageBeen upLoadPathObject = BackRequestUtils.getAiBpUrlPathObject(mContext);
        if (upLoadPathObject != null && !TextUtils.isEmpty(upLoadPathObject.getUpload_path())) {
            business_pdf = upLoadPathObject.getUpload_path();
            tvUpload.setText(mContext.getString(R.string.已上传));
            ll_shouquanshu.setVisibility(View.VISIBLE);
        } else {
            List<BangProjectDetailBean.BpDataBean> bp_data = data.getBp_data();
            if (bp_data != null && bp_data.size() > 0) {
                business_pdf = bp_data.get(0).getUpload_path_full_path();
                if (!TextUtils.isEmpty(business_pdf)) {
                    tvUpload.setText(mContext.getString(R.string.已上传));
                    ll_shouquanshu.setVisibility(View.VISIBLE);
                } else {
                    tvUpload.setText(mContext.getString(R.string.请上传));
                    ll_shouquanshu.setVisibility(View.GONE);
                }
            } else {
                tvUpload.setText(mContext.getString(R.string.请上传));
                ll_shouquanshu.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Fetches currencies and caches them as JSON under "bd_currency" for the currency picker. On
     * failure, only the base subscriber handling runs and the cache keeps its previous value.
     */
    public void initPositionCurrency() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterCurrency())
                .subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangFilterBean> criteriaBean) {
                        super.onSuccess(criteriaBean);
                        // Skips the write when the context is not an activity or is finishing. A
                        // response that arrives after the screen closes then leaves the cache
                        // unchanged.
                        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                            if (criteriaBean != null && criteriaBean.size() > 0) {
                                ArrayList<BangFilterBean> positions = new ArrayList<>();
                                for (int i = 0; i < criteriaBean.size(); i++) {
                                    // Removes the localised 未公开 entry before caching. The click
                                    // handler filters again, because it also drops the English
                                    // "Unannounced".
                                    if (!mContext.getString(R.string.未公开).equals(criteriaBean.get(i).getName())) {
                                        positions.add(criteriaBean.get(i));
                                    }
                                }
                                // Written only when the response is non-empty, so an empty answer
                                // never replaces a good cached list.
                                SpUtil.putStr(context, "bd_currency", JSON.toJSONString(positions));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);

                    }
                });
    }

    /**
     * Fetches the funding-round tree and caches it as JSON under "bd_series" for the stage picker.
     * It follows the same guards and failure handling as initPositionCurrency.
     */
    private void initPositionData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterSeries())
                .subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangFilterBean> criteriaBean) {
                        super.onSuccess(criteriaBean);
                        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                            if (criteriaBean != null && criteriaBean.size() > 0) {
                                ArrayList<BangFilterBean> positions = new ArrayList<>();
                                for (int i = 0; i < criteriaBean.size(); i++) {
                                    // Drops the top-level rounds named 不明确 and 尚未获投 so they cannot
                                    // be offered as the next round. getName() is called on each
                                    // entry before the comparison.
                                    if (!criteriaBean.get(i).getName().equals(mContext.getString(R.string.不明确)) && !criteriaBean.get(i).getName().equals(mContext.getString(R.string.尚未获投))) {
                                        positions.add(criteriaBean.get(i));
                                    }
                                }
                                SpUtil.putStr(context, "bd_series", JSON.toJSONString(positions));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);

                    }
                });
    }

    /**
     * Builds the agreement sentence as the 已阅读并同意 text followed by the authorisation-title text.
     * Only the second text is made clickable, opening the agreement page in AdsWebviewActivity.
     */
    public void loginProtocol(Context context, TextView tv_protocol_content) {

        String tip1 = mContext.getString(R.string.已阅读并同意);
        String tip2 = mContext.getString(R.string._BP商业计划书授权书_);
        String tips = tip1 + tip2;
        tv_protocol_content.setText("");
        SpannableString spannableString = new SpannableString(tips);
        // The span starts at tip1.length() and ends at tip1.length() + tip2.length(), covering
        // exactly the tip2 text. For example, with a 5-character tip1 and a 10-character tip2,
        // characters 5 to 15 are clickable.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_3b39ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AdsWebviewActivity.intentToDefault(context, context.getString(R.string.睿兽分析BP协议链接), true);
            }
        }, tip1.length(), tip1.length() + tip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_3b39ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AdsWebviewActivity.intentToDefault(context, "https://shop.vendor.example/#/agreement?type=4", true);
            }
        }, tip1.length() + tip2.length(), tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Removes the tap highlight that LinkMovementMethod would otherwise paint behind the
        // clicked span.
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT);
        // The text is cleared and the spannable appended, not passed to setText, so the spans stay
        // attached in the TextView.
        tv_protocol_content.append(spannableString);
        tv_protocol_content.append("");
        // Without LinkMovementMethod, the TextView does not forward touches to ClickableSpan, and
        // tapping the agreement text would do nothing.
        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
