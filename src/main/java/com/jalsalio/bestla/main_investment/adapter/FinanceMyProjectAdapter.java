/*
 * Shows the user's financing projects as list rows and routes taps on a row to claim, unbind or
 * edit screens. Each row shows a logo, title, slogan, a stage-and-location line, a review status
 * label and an action label. The adapter supplies one layout and builds ViewHolder instances; each
 * holder is bound through ButterKnife in initItemView and filled per item in bindTo. bindTo reads
 * the item's status ("1", "2" or "3") to set the labels, and the two click listeners it installs
 * read status, type, project guid and is_modify again at tap time. Unbinding a project goes
 * through a confirmation dialog and a network request, after which a "projectListRefresh"
 * broadcast asks listeners to reload the list.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.activity.ClaimProjectActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceProjectDetailEditActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.FinanceMyProjectBeanBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButton;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FinanceMyProjectAdapter extends BaseRecyclerViewAdapter {

    public ShareOnClickListener mListener;

    public FinanceMyProjectAdapter(Context context, List<FinanceMyProjectBeanBean> dataList) {
        super(context, dataList);
    }

    /**
     * Replaces any listener stored earlier in the public mListener field; passing null clears it.
     */
    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_project_manager_project;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceMyProjectBeanBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Row holder; its annotated fields stay null until initItemView binds them, and the generated
     * binding nulls them again on unbind.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceMyProjectBeanBean> {

        @BindView(R.id.iv_report)
        ImageView ivReport;
        @BindView(R.id.tv_report_name)
        TextView tvReportName;
        @BindView(R.id.tv_report_content)
        TextView tvReportContent;
        @BindView(R.id.tv_stage_and_city)
        TextView tvStageAndCity;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_unpass_reason)
        TextView tvUnpassReason;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll_no_status)
        LinearLayout llNoStatus;
        @BindView(R.id.tv_modify)
        TextView tvModify;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View convertView) {
            super.initItemView(convertView);
            // Fills the @BindView fields from convertView; they must be set before bindTo touches
            // any of them.
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void bindTo(FinanceMyProjectBeanBean bean, final int position) {
            super.bindTo(bean, position);
            // Hides the divider under the last row only; for example, with 4 items only position 3
            // hides it. INVISIBLE keeps the divider's space, so row height stays the same. The
            // else branch restores the divider when a holder is reused for another position.
            if (position == mData.size() - 1) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

            FinanceMyProjectBeanBean.ProjectDataBean project_data = bean.getProject_data();
            InsideCompanyDataBean company_data = bean.getCompany_data();

            // Empty strings stand in when project or company data is missing, so the click
            // handlers below always pass non-null ids.
            String unique_id = project_data != null ? project_data.getUnique_id() : "";
            String company_unique_id = company_data != null ? company_data.getUnique_id() : "";
            // Sizes the logo to a 35 dp square, converted to pixels for the screen density, by
            // editing the existing layout params.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivReport.getLayoutParams();
            linearParams.width = DeviceInfoUtil.dp2px(mContext, 35);
            linearParams.height = linearParams.width;
            ImageLoad.loadCicleImage(mContext, ivReport, bean.getLogo_full_path(), R.drawable.default_circle_bg, ImageView.ScaleType.CENTER_CROP);
            tvReportName.setText(bean.getTitle());
            tvReportContent.setText(bean.getSlogan());
            // Without company data the stage argument is null, and the line is still built from
            // the sector and head office fields.
            if (bean.getCompany_data() != null) {
                tvStageAndCity.setText(ConvertUitls.stageShowSectorFirst(bean.getCompany_data().getCurrent_funding_stage_data(),
                        bean.getSector_data_value(), bean.getHead_office_province_data(), bean.getHead_office_country_data()));
            } else {
                tvStageAndCity.setText(ConvertUitls.stageShowSectorFirst(null,
                        bean.getSector_data_value(), bean.getHead_office_province_data(), bean.getHead_office_country_data()));
            }
            // Reset first, so the reason line appears only for status "3" with non-empty feedback,
            // even when this holder showed one before.
            tvUnpassReason.setVisibility(View.GONE);
            // Status must be non-null, since a switch on a null String throws
            // NullPointerException. Any value other than "1", "2" or "3" leaves tvStatus and
            // tvModify as an earlier bind left them.
            switch (bean.getStatus()) {
                case "1":
                    tvUnpassReason.setVisibility(View.GONE);
                    tvStatus.setText(mContext.getString(R.string.审核中));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
                    tvModify.setVisibility(View.GONE);
                    tvModify.setText(mContext.getString(R.string.修改));
                    break;
                case "2":
                    tvUnpassReason.setVisibility(View.GONE);
                    tvStatus.setText(mContext.getString(R.string.已通过));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
                    tvModify.setVisibility(View.VISIBLE);
                    tvModify.setText(mContext.getString(R.string.解绑));
                    break;
                case "3":
                    tvStatus.setText(mContext.getString(R.string.未通过));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                    tvModify.setVisibility(View.VISIBLE);
                    tvModify.setText(mContext.getString(R.string.重新认领));
                    if (!TextUtils.isEmpty(bean.getFeedback())) {
                        // The reason is the prefix string followed by the feedback text; null or
                        // empty feedback keeps the line hidden.
                        tvUnpassReason.setText(mContext.getString(R.string.未通过原因_) + bean.getFeedback());
                        tvUnpassReason.setVisibility(View.VISIBLE);
                    } else {
                        tvUnpassReason.setVisibility(View.GONE);
                    }
                    break;
            }
            // The listener reads status from the bound bean at tap time; statuses other than "2"
            // and "3" do nothing here.
            llNoStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getStatus().equals("3")) {
                        // Only type "2" items can be claimed again. A BangProjectDetailBean is
                        // rebuilt from the row's own fields and passed, with the item id, to the
                        // claim screen. Other types only get a toast.
                        if (bean.getType().equals("2")) {
                            BangProjectDetailBean projectDetailBean = new BangProjectDetailBean();
                            projectDetailBean.setGuid(bean.getProject_guid());
                            projectDetailBean.setName(bean.getTitle());
                            projectDetailBean.setSlogan(bean.getSlogan());
                            projectDetailBean.setLogo_full_path(bean.getLogo_full_path());
                            projectDetailBean.setCompany_data(bean.getCompany_data());
                            ClaimProjectActivity.intentTo(mContext, projectDetailBean, bean.getId(), false);
                        } else {
                            MyToastUtils.show(mContext.getString(R.string.该项目不能认领));
                        }
                    } else if (bean.getStatus().equals("2")) {
                        //解绑项目
                        DialogTwoButton topLoginDialog = new DialogTwoButton(mContext, mContext.getString(R.string.确定要解绑项目吗_), "", mContext.getString(R.string.取消), mContext.getString(R.string.确定));
                        // okLeftClick dismisses the dialog and sends the unbind request;
                        // okRightClick only dismisses it.
                        topLoginDialog.setOnMyClickListener(new DialogTwoButton.OnMyClickListener() {
                            @Override
                            public void okLeftClick() {
                                topLoginDialog.dismiss();
                                // The request identifies the project by its guid, not by the list
                                // item id.
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                                        unBindProject(bean.getProject_guid()))
                                        .subscribe(new ProgressSubscriber<EmptyResultDataBean>(mContext) {
                                            @Override
                                            public void onSuccess(EmptyResultDataBean resultDataBean) {
                                                super.onSuccess(resultDataBean);
                                                // The row is not removed here; listeners for
                                                // "projectListRefresh" reload the list, and then the
                                                // server's message is shown.
                                                Intent intent = new Intent();
                                                intent.setAction("projectListRefresh");
                                                mContext.sendBroadcast(intent);
                                                MyToastUtils.show(resultDataBean.getMsg());
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Errors are left to ProgressSubscriber's own
                                                // handling.
                                                super.onError(e);
                                            }
                                        });
                            }

                            @Override
                            public void okRightClick() {
                                topLoginDialog.dismiss();
                            }
                        });
                        topLoginDialog.show();
                    }
                }
            });
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows with an empty or "0" project guid, or with is_modify other than "1",
                    // are routed by status; otherwise the edit screen always opens. Because ||
                    // short-circuits, is_modify is read only when the guid is non-empty and not
                    // "0". Example: guid "0", status "3", type "2" opens the detail screen with
                    // the company and project unique ids. The same guid with status "1" and type
                    // "1" does nothing.
                    if (TextUtil.isEmpty(bean.getProject_guid()) || bean.getProject_guid().equals("0") || !bean.getIs_modify().equals("1")) {
                        if (bean.getStatus().equals("2")) {
                            //修改
                            FinanceProjectDetailEditActivity.intentToProject(mContext, unique_id, bean.getProject_guid(), bean.getStatus(), bean.getType(), bean.getId(), true, bean.getIs_submit_this_week());
                        } else if (bean.getStatus().equals("3")) {
                            if (bean.getType().equals("2")) {
                                // A claimable item with status "3" opens the detail screen as
                                // gather_type_project instead of the editor.
                                IntentToUtils.intentToDetail(mContext, company_unique_id, unique_id, GatherDetailActivity.gather_type_project);
                            } else {
                                FinanceProjectDetailEditActivity.intentToProject(mContext, unique_id, bean.getProject_guid(), bean.getStatus(), bean.getType(), bean.getId(), true, bean.getIs_submit_this_week());
                            }
                        } else if (bean.getStatus().equals("1")) {
                            // Status "1", like any unlisted status below, opens the editor only
                            // for type "2".
                            if (bean.getType().equals("2")) {
                                FinanceProjectDetailEditActivity.intentToProject(mContext, unique_id, bean.getProject_guid(), bean.getStatus(), bean.getType(), bean.getId(), true, bean.getIs_submit_this_week());
                            }
                        } else {
                            if (bean.getType().equals("2")) {
                                FinanceProjectDetailEditActivity.intentToProject(mContext, unique_id, bean.getProject_guid(), bean.getStatus(), bean.getType(), bean.getId(), true, bean.getIs_submit_this_week());
                            }
                        }
                    } else {
                        //修改
                        FinanceProjectDetailEditActivity.intentToProject(mContext, unique_id, bean.getProject_guid(), bean.getStatus(), bean.getType(), bean.getId(), true, bean.getIs_submit_this_week());
                    }
                }
            });
        }
    }

    /**
     * Callback for share taps, receiving the tapped view and a NewItemBean.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean bean);
    }
}
