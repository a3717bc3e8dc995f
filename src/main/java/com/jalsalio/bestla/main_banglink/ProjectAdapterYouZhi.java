/*
 * Recycler adapter that shows one card per ProjectDataItemBean: logo, name, slogan, latest
 * financing line, location and sector tags, a business plan badge and a divider. Each time a row
 * is bound, ViewHolder.bindTo fills these views from the bean and wires two click handlers.
 * Tapping the card opens the project detail screen. Tapping the funding amount refreshes the user
 * profile from the server, then either shows the authentication dialog or requests the project's
 * contact and shows a result dialog. createViewHolder and getItemLayoutRes supply the holder type
 * and row layout to BaseRecyclerViewAdapter.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ContactBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.DialogDoPurposeButton;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class ProjectAdapterYouZhi extends BaseRecyclerViewAdapter {
    public ProjectAdapterYouZhi(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View view) {
        return new ProjectAdapterYouZhi.ViewHolder(view);
    }


    /**
     * Opens FocusDialog.hasAuthDialog with 7 only when LoginUtils.checkLoginAndJump returns true
     * for the adapter context. It is called both from the role check and from the contact
     * request's error handling.
     */
    public void showAuthenticationDialog(int module) {
        if (LoginUtils.checkLoginAndJump(mContext)) {
            FocusDialog.hasAuthDialog(mContext, 7);
        }
    }

    /**
     * Listener set through setShareOnClickListener; it stays null until that call.
     */
    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(ProjectDataItemBean data);
    }

    /**
     * Holds one row's views; ButterKnife injects the fields in initItemView, and bindTo fills them
     * for each bind.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {
        @BindView(R.id.cus_image)
        CustomImageView cus_image;

        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;

        @BindView(R.id.tv_bp)
        TextView tv_bp;

        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;

        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;

        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;

        @BindView(R.id.tv_slogan)
        TextView tvSlogan;

        @BindView(R.id.view_bouttom)
        View viewBouttom;

        @BindView(R.id.ll_prject_item) LinearLayout llPrjectItem;

        @BindView(R.id.tv_funding_amount_total) TextView tv_funding_amount_total;

        @BindView(R.id.tv_tv_funding_amount_name) TextView tv_tv_funding_amount_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View convertView) {
            super.initItemView(convertView);
            // ButterKnife.bind populates the @BindView fields below; without it bindTo would
            // dereference null fields.
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void bindTo(final ProjectDataItemBean data, final int position) {
            super.bindTo(data, position);

            cus_image.setImageBgSquare(data.getLogo_full_path(), data.getName());

            tvFinanceTitle.setText(data.getName());
            // A null or empty slogan falls back to the R.string.未公开 text.
            if (!TextUtils.isEmpty(data.getSlogan())) {
                tvSlogan.setText(data.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }
            String stage = data.getStage();
            String amount_displayed = data.getAmount_displayed();
            String date_published_for_display = data.getDate_published_for_display();
            // The financing row is shown only when StringUtils.getStage yields text, but its
            // content is built with getStageDefalt from the same three values. Otherwise the row
            // is hidden and its text cleared.
            if (!TextUtils.isEmpty(StringUtils.getStage(stage, amount_displayed, date_published_for_display))) {
                tv_finance_small_content.setText(mContext.getString(R.string.最新融资事件_) + StringUtils.getStageDefalt(stage, amount_displayed, date_published_for_display));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            // The location is built from province, city and country data and combined with the
            // sector by TagsUtils.getTagsSplitString. setTagsSplit then renders it into
            // tfFlowlayout inside llAddTags using the 、 delimiter.
            String address = AddressUtils.getAddress(data.getHead_office_province_data(), data.getHead_office_city_data(), data.getHead_office_country_data());
            String tag = TagsUtils.getTagsSplitString(address, data.getSector());
            TagsUtils.setTagsSplit(mContext, tag, llAddTags, tfFlowlayout, "、");

            llAddTags.setVisibility(View.VISIBLE);


            // The BP badge shows when either flag equals "1". equals is called on both getters, so
            // they must not return null, although getHave_bp is not evaluated when getBp_status is
            // already "1".
            if (data.getBp_status().equals("1") || data.getHave_bp().equals("1")) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }

            // Only the last row hides its divider, and INVISIBLE keeps its space. With 5 items,
            // position 4 hides it and positions 0 to 3 show it.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

            // Opens the detail screen with the company id, project id and project gather type of
            // the bean captured at bind time.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentToUtils.intentToDetail(mContext, data.getCompany_unique_id(), data.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });

            // Checks authorization against fresh server data: the user detail is fetched and saved
            // through UserDb.updateUserMsg before the role check reads the user bean.
            tv_funding_amount_total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail())
                            .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(mContext) {
                                @Override
                                public void onSuccess(ApiUserResultMenberBean bean) {
                                    super.onSuccess(bean);

                                    UserDb.updateUserMsg(bean);

                                    UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
                                    // Counts as a service organization only when the user bean
                                    // exists and its service org status is exactly "1". A null
                                    // bean or an empty status counts as not one.
                                    boolean is_service = userBean != null && !TextUtil.isEmpty(userBean.getService_org_status()) && userBean.getService_org_status().equals("1");

                                    // Users who are neither investors nor service organizations
                                    // get the authentication dialog, and no contact request is
                                    // sent.
                                    if (!UserDb.isInvestor() && !is_service) {
                                        showAuthenticationDialog(1);
                                    } else {
                                        // Requests the contact for this project's unique id. On
                                        // success a dialog confirms the request, and its confirm
                                        // button opens a web page in AdsWebviewActivity.
                                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectCompanyGetContact(data.getUnique_id()))
                                                .subscribe(new ProgressSubscriberBackGround<ContactBean>(context) {
                                                    @Override
                                                    public void onSuccess(ContactBean contactBean) {
                                                        super.onSuccess(contactBean);
                                                        DialogDoPurposeButton dialogDoPurposeButton = new DialogDoPurposeButton(mContext, mContext.getString(R.string.您已成功发起申请_委托结果会出现在我的委托) + mContext.getString(R.string.中_请耐心等待工作人员处理), new DialogDoPurposeButton.IConfirmListener() {
                                                            @Override
                                                            public void myConfirm() {
                                                                AdsWebviewActivity.intentToDefault(mContext, "https://special.vendor.example/special/index/init?special_id=2080");
                                                            }

                                                            @Override
                                                            public void myDis() {

                                                            }
                                                        });
                                                        // Taps outside the dialog are ignored, but the back
                                                        // button can still dismiss it.
                                                        dialogDoPurposeButton.setCanceledOnTouchOutside(false);
                                                        dialogDoPurposeButton.setCancelable(true);
                                                        dialogDoPurposeButton.show();
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        // Only ApiException codes get extra UI here: 100100
                                                        // reopens the authentication dialog, 20210609 shows
                                                        // the server message in the same confirm dialog as
                                                        // on success, and 130108 opens FocusDialog with 4.
                                                        // Other codes and other exception types get nothing
                                                        // beyond super.onError.
                                                        if (e instanceof ApiException) {
                                                            ApiException apiException = (ApiException) (e);
                                                            if (apiException.getCode() == 100100) {
                                                                showAuthenticationDialog(1);
                                                            } else if (apiException.getCode() == 20210609) {
                                                                DialogDoPurposeButton dialogDoPurposeButton = new DialogDoPurposeButton(mContext, apiException.getMessage(), new DialogDoPurposeButton.IConfirmListener() {
                                                                    @Override
                                                                    public void myConfirm() {
                                                                        AdsWebviewActivity.intentToDefault(mContext, "https://special.vendor.example/special/index/init?special_id=2080");
                                                                    }

                                                                    @Override
                                                                    public void myDis() {

                                                                    }
                                                                });
                                                                dialogDoPurposeButton.setCanceledOnTouchOutside(false);
                                                                dialogDoPurposeButton.setCancelable(true);
                                                                dialogDoPurposeButton.show();
                                                            } else if (apiException.getCode() == 130108) {
                                                                FocusDialog.hasAuthDialog(mContext, 4);
                                                            }
                                                        }
                                                    }
                                                });
                                    }


                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Profile fetch failures are left to ProgressSubscriber's own
                                    // handling, and no dialog is shown.
                                    super.onError(e);
                                }
                            });
                }
            });

        }
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_project_banglink_youzhi;
    }

}
