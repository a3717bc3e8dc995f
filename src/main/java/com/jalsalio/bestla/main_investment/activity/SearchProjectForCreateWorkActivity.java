/*
 * Lets the user search the server by name for a project, or for a VC institution when opened with
 * source_page 1006, and returns the picked item to the caller as the activity result. The
 * launcher's source_page extra sets the title, the hint and the type filter in initListener. The
 * search box stores the trimmed keyword in newText and starts a refresh, after which getListData
 * sends keyword and type for the requested page. Tapping a result puts its guid, name and whole
 * bean into the result intent with code 1 and closes the screen.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FinanceSearchProjectAdapter;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.dialog.AddCapitalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProjectForCreateWorkActivity extends BaseRefreshActivity<ProjectDataItemBean> {
    private InputMethodManager inputManager;
    /**
     * Null until the first search and an empty string after the delete icon is tapped; getListData
     * sends it as keyword.
     */
    private String newText;// 搜索框的输入文本
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_no_project)
    TextView tv_no_project;
    @BindView(R.id.rl_add_capital)
    RelativeLayout rl_add_capital;


    /**
     * Read from the launching intent in initListener; it stays 0 when the caller used the
     * one-argument intentTo.
     */
    private int source_page = 0;
    /**
     * Becomes "VC" only when source_page is 1006; otherwise it stays null and is dropped from the
     * request params.
     */
    private String type = null;

    /**
     * Uses startActivity, so the result set when an item is picked never reaches the caller. The
     * context must be an Activity or the cast throws.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchProjectForCreateWorkActivity.class);
        ((Activity)context).startActivity(intent);
    }

    /**
     * source_page goes both into the extras and into the request code, so the caller's
     * onActivityResult sees the same number that configured the screen, e.g. 1006 for the
     * institution search.
     */
    public static void intentTo(Context context, int source_page) {
        Intent intent = new Intent();
        intent.setClass(context, SearchProjectForCreateWorkActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("source_page", source_page);
        intent.putExtras(extras);
        ((Activity)context).startActivityForResult(intent, source_page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The default of 0 covers launches that set no extra; such launches take the project
        // branch below.
        source_page = getIntent().getIntExtra("source_page", 0);
        // 1006: 选择机构
        if (1006 == source_page) {
            type = "VC";
            tvTitleCommond.setText(mContext.getString(R.string.选择机构));
            tv_no_project.setText(mContext.getString(R.string.项目入驻融资));
            etSearch.setHint(mContext.getString(R.string.请输入机构名称));
        } else {
            tvTitleCommond.setText(mContext.getString(R.string.选择项目));
            tv_no_project.setText(mContext.getString(R.string.项目入驻融资));
            etSearch.setHint(mContext.getString(R.string.请输入项目名称));
        }
    }

    @Override
    protected void initView() {
        // Hidden at start, and both request callbacks keep it hidden.
        tv_no_project.setVisibility(View.GONE);
        setInputListener();

        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        // Focus comes before the keyboard; the focus listener set just above also clears the hint
        // and shows the soft input when the box gains focus.
        etSearch.requestFocus();

        OpenKeyboardUtils.openKeyboard(etSearch);
    }

    public void setInputListener() {
        // Cached for the focus listener; the search action fetches its own instance.
        inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key is consumed; other actions return false so the editor
                // handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = etSearch.getText().toString().trim();
                    // An empty or whitespace-only keyword is swallowed without searching, which
                    // leaves newText and the listed results as they were.
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    newText = keyword;
                    // This is the only step here that starts the search, and newText must already
                    // be set because getListData reads it.
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Clears the hint whenever the box gains focus; losing focus does not restore
                    // it.
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    @OnClick(R.id.tv_no_project)
    public void onNoProjectClicked() {
        AdsWebviewActivity.intentToDefault(mContext, "https://special.portal.example/special/index/init?special_id=2048");
    }
    /**
     * Clears the text and newText but sends no request, so the current results stay listed until
     * the next search.
     */
    @OnClick(R.id.iv_del_message)
    public void oniv_del_message() {
        etSearch.setText("");
        newText = "";
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> data) {
        FinanceSearchProjectAdapter projectIpoAdapter = new FinanceSearchProjectAdapter(context, data, 1);
        projectIpoAdapter.setShareOnClickListener(new FinanceSearchProjectAdapter.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(ProjectDataItemBean newItemBean) {
                // The result has code 1, with project_id and project_name as plain extras plus the
                // whole bean under newItemBean, which needs ProjectDataItemBean to be
                // Serializable.
                Intent intent = new Intent();
                intent.putExtra("project_id", newItemBean.getGuid());
                intent.putExtra("project_name", newItemBean.getName());
                //返回整个ProjectDataItemBean的数据
                Bundle b = new Bundle();
                b.putSerializable("newItemBean", newItemBean);
                intent.putExtras(b);
                setResult(1, intent);
                finish();
            }
        });
        return projectIpoAdapter;
    }


    @Override
    protected void getListData(int page) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.clear();
        params.put("keyword", newText);
        params.put("type", type);
        // In project mode type is null, so only keyword remains; in institution mode both keyword
        // and "VC" are sent. A still-null newText is dropped the same way.
        Map<String, Object> params_end = ArrayListUtils.removeNullMap(params);//删除Map中value为null的元素
        // The response is a plain list handed to onRequestSuccess along with the empty-result text
        // and image.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getVcAgencyOrProjectByName(params_end, page)).subscribe(new BackGroundSubscriber<List<ProjectDataItemBean>>(context) {
            @Override
            public void onSuccess(final List<ProjectDataItemBean> finance) {
                super.onSuccess(finance);
                tv_no_project.setVisibility(View.GONE);
                onRequestSuccess(finance, mContext.getString(R.string.抱歉_没有找到相关数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tv_no_project.setVisibility(View.GONE);
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    @Override
    protected boolean isCanFirstRequest() {
        // No request on open, so the list stays empty until a keyword is submitted.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers through the matching
        // _ViewBinding class.
        ButterKnife.bind(this);
    }


    ArrayList<ProjectDataItemBean> capitalListBeans = new ArrayList<>();
    AddCapitalDialog addCapitalDialog;

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    public void showAuthenticationDialog() {
        addCapitalDialog = new AddCapitalDialog(mContext, new AddCapitalDialog.IconfirmListener() {
            @Override
            public void confirm(String capital_name, String capital_mobile) {
                // The dialog is dismissed before finish so its window does not outlive the
                // finishing activity.
                if (null != addCapitalDialog && addCapitalDialog.isShowing()) {
                    addCapitalDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("capital_phone", capital_mobile);
                intent.putExtra("company", capital_name);
                setResult(1, intent);
                finish();
            }
        });
        // Outside taps cannot close the dialog, but the back key can.
        addCapitalDialog.setCanceledOnTouchOutside(false);
        addCapitalDialog.setCancelable(true);
        addCapitalDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capital_search_refresh_list;
    }
}
