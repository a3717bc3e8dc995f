/*
 * Binds a list of ProjectDataItemBean records to project cards: createViewHolder wraps each item
 * view inflated from getItemLayoutRes, and bindTo fills the logo, name, slogan, financing line,
 * location and sector tags, a business-plan badge and a divider. Tapping a card opens the project
 * detail screen. Tapping the funding amount chains two requests. It first refreshes the user's
 * profile and stops with an authentication prompt if the user is neither an investor nor has
 * service_org_status "1". Otherwise it requests the project's contact and shows a dialog, mapping
 * some error codes to specific dialogs.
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
import com.jalsalio.bestla.http_manager.BaseRxResponse;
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

import rx.Observable;

public class ActivityListAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {

    public ActivityListAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Non-static so its click handlers can call the adapter's showAuthenticationDialog.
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
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.tv_funding_amount_total)
        TextView tv_funding_amount_total;
        @BindView(R.id.tv_tv_funding_amount_name)
        TextView tv_tv_funding_amount_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills every @BindView field from itemView through the generated
            // ViewHolder_ViewBinding; bindTo relies on all of them being non-null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, int position) {
            super.bindTo(bean, position);

            cus_image.setImageBgSquare(bean.getLogo_full_path(), bean.getName());
            tvFinanceTitle.setText(bean.getName());
            // An empty or null slogan falls back to a localized placeholder string.
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            String stage = bean.getStage();
            String amount_displayed = bean.getAmount_displayed();
            String date_published_for_display = bean.getDate_published_for_display();

            // getStage only decides whether the financing line is shown; the text actually
            // displayed comes from getStageDefalt with the same three inputs.
            String stage_text = StringUtils.getStage(stage, amount_displayed, date_published_for_display);
            if (!TextUtils.isEmpty(stage_text)) {

                String stage_text_defalt = StringUtils.getStageDefalt(stage, amount_displayed, date_published_for_display);

                tv_finance_small_content.setText(mContext.getString(R.string.最新融资事件_) + stage_text_defalt);
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                // Text is cleared as well as hidden because holders are recycled and would
                // otherwise keep the previous project's line.
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            String sector = bean.getSector();

            // The address from province, city and country data is combined with the sector into
            // one tag string, which setTagsSplit splits on the "、" separator into llAddTags and
            // tfFlowlayout.
            String address = AddressUtils.getAddress(bean.getHead_office_province_data(), bean.getHead_office_city_data(), bean.getHead_office_country_data());

            String tagStr = TagsUtils.getTagsSplitString(address, sector);

            TagsUtils.setTagsSplit(mContext, tagStr, llAddTags, tfFlowlayout, "、");
            llAddTags.setVisibility(View.VISIBLE);

            String bp_status = bean.getBp_status();
            String have_bp = bean.getHave_bp();
            // The business-plan badge shows when either flag equals "1"; both getters must return
            // non-null here.
            if (bp_status.equals("1") || have_bp.equals("1")) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }

            // The last row hides its bottom divider but keeps its space with INVISIBLE, so row
            // heights stay equal.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on every bind, so each click uses the bean currently bound to
            // that row.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });

            tv_funding_amount_total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First request fetches the user's detail; the contact request below starts
                    // only from this one's onSuccess, so the two never overlap.
                    Observable<BaseRxResponse<ApiUserResultMenberBean>> observable = RequestManager.getInstanceRx().getServiceRx()
                            .getDetail();
                    RequestManager.setSchedulers(observable)
                            .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(mContext) {

                                @Override
                                public void onSuccess(ApiUserResultMenberBean data) {
                                    // ProgressSubscriber.onSuccess is empty; the dialog it showed
                                    // is dismissed only when this observable completes or fails.
                                    super.onSuccess(data);
                                    // Stores the refreshed profile before the permission checks
                                    // below read UserDb and InstanceBean.
                                    UserDb.updateUserMsg(data);
                                    UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
                                    boolean isRZ = false;
                                    // isRZ is true only when a cached user exists and its
                                    // service_org_status is exactly "1"; a null user or an empty
                                    // status counts as false.
                                    if (userBean != null) {
                                        if (!TextUtil.isEmpty(userBean.getService_org_status()) && userBean.getService_org_status().equals("1")) {
                                            isRZ = true;
                                        }
                                    }
                                    // The user needs investor status or isRZ to continue;
                                    // otherwise the authentication prompt is shown and no contact
                                    // request is made.
                                    if (!UserDb.isInvestor() && !isRZ) {
                                        showAuthenticationDialog(1);
                                        return;
                                    }

                                    Observable<BaseRxResponse<ContactBean>> observable = RequestManager.getInstanceRx().getServiceRx()
                                            .projectCompanyGetContact(bean.getUnique_id());
                                    // Inside the anonymous ProgressSubscriber, context is the
                                    // inherited BaseSubscriber field, which holds the same
                                    // mContext. The background variant still shows a progress
                                    // dialog but leaves error feedback to the onError override
                                    // below.
                                    RequestManager.setSchedulers(observable)
                                            .subscribe(new ProgressSubscriberBackGround<ContactBean>(context) {

                                                @Override
                                                public void onSuccess(ContactBean data) {
                                                    // super.onSuccess is empty in
                                                    // ProgressSubscriberBackGround; its dialog is
                                                    // dismissed later by onCompleted.
                                                    super.onSuccess(data);

                                                    // The message is two localized strings joined
                                                    // directly; confirming opens a fixed page in
                                                    // AdsWebviewActivity, and dismissing does nothing.
                                                    DialogDoPurposeButton mDialog = new DialogDoPurposeButton(mContext, mContext.getString(R.string.您已成功发起申请_委托结果会出现在我的委托) + mContext.getString(R.string.中_请耐心等待工作人员处理), new DialogDoPurposeButton.IConfirmListener() {
                                                        @Override
                                                        public void myConfirm() {
                                                            AdsWebviewActivity.intentToDefault(mContext, "https://special.example/special/index/init?special_id=2080");
                                                        }

                                                        @Override
                                                        public void myDis() {

                                                        }
                                                    });
                                                    mDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
                                                    mDialog.setCancelable(true);// 设置点击返回键Dialog消失
                                                    mDialog.show();

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // BaseSubscriber first runs its code handling and
                                                    // onFailure, which dismisses the progress dialog. No
                                                    // toast appears because this subscriber is a
                                                    // background request, so for the codes below these
                                                    // dialogs take the toast's place.
                                                    super.onError(e);
                                                    if (e instanceof ApiException) {
                                                        ApiException exception = (ApiException) e;
                                                        // Code 100100 reaches BaseSubscriber's default
                                                        // branch, whose message is not toasted here; the
                                                        // same authentication prompt as the permission check
                                                        // is shown instead.
                                                        if (exception.getCode() == 100100) {
                                                            showAuthenticationDialog(1);
                                                        } else if (exception.getCode() == 20210609) {
                                                            // For this code the server's own message appears in
                                                            // the same two-button dialog, whose confirm opens
                                                            // the same page as the success dialog.
                                                            DialogDoPurposeButton mDialog = new DialogDoPurposeButton(mContext, exception.getMessage(), new DialogDoPurposeButton.IConfirmListener() {
                                                                @Override
                                                                public void myConfirm() {
                                                                    AdsWebviewActivity.intentToDefault(mContext, "https://special.example/special/index/init?special_id=2080");
                                                                }

                                                                @Override
                                                                public void myDis() {

                                                                }
                                                            });
                                                            mDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
                                                            mDialog.setCancelable(true);// 设置点击返回键Dialog消失
                                                            mDialog.show();
                                                        } else if (exception.getCode() == 130108) {
                                                            // Opens FocusDialog.hasAuthDialog with 4; any other
                                                            // code gets no extra feedback here.
                                                            FocusDialog.hasAuthDialog(mContext, 4);
                                                        }
                                                    }
                                                }

                                            });
                                }

                                // Delegates entirely to BaseSubscriber, so a failed profile
                                // request toasts normally and dismisses its dialog.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });

                }
            });

        }
    }

    /**
     * The auth dialog is shown only when LoginUtils.checkLoginAndJump returns true, using
     * FocusDialog.hasAuthDialog with argument 7.
     */
    public void showAuthenticationDialog(int type) {
        if (LoginUtils.checkLoginAndJump(mContext)) {
            FocusDialog.hasAuthDialog(mContext, 7);
        }
    }

    /**
     * Every row uses the same layout, whatever viewType is passed.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_project_banglink_youzhi;
    }

}
