/*
 * Renders message-centre rows from MessageCenterBean.MessageBean items and turns a tap into a read
 * mark plus navigation. For each row bindTo sets the title, time and delimited content, shows an
 * unread marker when status is "0", and then uses biz_id to choose which helper links appear,
 * whether the view entry shows, whether a project logo is drawn and whether the title is rebuilt
 * from the project name. The click handler marks the bean read locally and through
 * BackRequestUtils, refreshes the list, and opens a screen chosen by the same biz_id groups that
 * make the view entry visible.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_user.activity.IdentityAuthenticationActivity;
import com.jalsalio.bestla.main_user.activity.MyDeliveryActivity;
import com.jalsalio.bestla.main_user.activity.MyEntrustListActivity;
import com.jalsalio.bestla.main_user.activity.MyProjectlListActivity;
import com.jalsalio.bestla.main_user.bean.MessageCenterBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.MessageTextViewClickUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.UrlUtils;

import java.util.List;

public class MessageCenterItemAdapter extends BaseRecyclerViewAdapter<MessageCenterBean.MessageBean> {

    /**
     * The constructor context is kept separately; some calls below use it while others use the
     * base class's mContext.
     */
    Context context;

    public MessageCenterItemAdapter(Context context, List<MessageCenterBean.MessageBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.kn_item_wenda_message_center;
    }

    @Override
    protected BaseRecyclerViewHolder<MessageCenterBean.MessageBean> createViewHolder(View itemView) {
        return new MessageCenterItemAdapter.ViewHolder(itemView);
    }

    /**
     * Views are looked up with findViewById in initItemView rather than by annotation, so each id
     * must exist in kn_item_wenda_message_center or the field stays null and bindTo fails when it
     * touches it.
     */
    class ViewHolder extends BaseRecyclerViewHolder<MessageCenterBean.MessageBean> {
        TextView mTvTimeCreate;
        TextView mTvMessageContent;
        ImageView iv_is_readed;
        TextView tv_custom;
        TextView tv_title;
        TextView tv_re_confirm;
        TextView tv_look_daily;
        CustomImageView civ_vc;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            mTvTimeCreate = itemView.findViewById(R.id.tv_message_time_create);
            mTvMessageContent = itemView.findViewById(R.id.tv_message_content);
            iv_is_readed = itemView.findViewById(R.id.iv_is_readed);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_re_confirm = itemView.findViewById(R.id.tv_re_confirm);
            tv_custom = itemView.findViewById(R.id.tv_custom);
            civ_vc = itemView.findViewById(R.id.civ_vc);
            tv_look_daily = itemView.findViewById(R.id.tv_look_daily);

        }

        @Override
        public void bindTo(final MessageCenterBean.MessageBean bean, final int position) {
            super.bindTo(bean, position);
            // A null bean skips all binding, including installing the click handler.
            if (null != bean) {
                tv_title.setText(bean.getTitle());
                mTvTimeCreate.setText(bean.getCreated_at_for_display());
                if (!TextUtils.isEmpty(bean.getContent())) {
                    // Non-empty content goes to StringUtils.matcherStr with "{{" and "}}" as
                    // delimiters and a colour string; empty content is cleared explicitly so a
                    // recycled row does not keep the previous message's text.
                    StringUtils.matcherStr(bean.getContent(), mTvMessageContent, "{{", "}}", "#000000");
                } else {
                    mTvMessageContent.setText("");
                }

                // Status "0" shows the unread marker and any other value hides it with INVISIBLE,
                // which keeps its space in the layout; status must be non-null because equals is
                // called on it.
                if (bean.getStatus().equals("0")) {
                    iv_is_readed.setVisibility(View.VISIBLE);
                } else {
                    iv_is_readed.setVisibility(View.INVISIBLE);
                }


                // The customer-service line is wired on every bind with messageType_custom, before
                // the biz_id checks below decide whether it is visible.
                MessageTextViewClickUtils.loginProtocol(context, tv_custom, mContext.getString(R.string.如有疑问_您也可以), mContext.getString(R.string.添加专属客服), mContext.getString(R.string.进行咨询_), "", MessageTextViewClickUtils.messageType_custom);

                // 按 biz_id 决定客服提示与重新提交入口的显示
                String biz_id = bean.getBiz_id();
                // There are three outcomes: both lines shown with the resubmit text wired for ids
                // 10, 6, 8, 2, 20, 21 and 23; only the customer-service line for 4, 14, 16, 25, 26
                // and 28 to 32; or both hidden for an empty or any other id. Every branch sets
                // both views, so a recycled row never keeps a previous row's visibility.
                if (!TextUtils.isEmpty(biz_id) && biz_id.equals("10")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.VISIBLE);
                    MessageTextViewClickUtils.loginProtocol(context, tv_re_confirm, mContext.getString(R.string.您可以), mContext.getString(R.string.重新提交审核), "。", "", biz_id);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("6")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.VISIBLE);
                    MessageTextViewClickUtils.loginProtocol(context, tv_re_confirm, mContext.getString(R.string.您可以), mContext.getString(R.string.重新提交审核), "。", "", biz_id);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("4")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("8")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.VISIBLE);
                    MessageTextViewClickUtils.loginProtocol(context, tv_re_confirm, mContext.getString(R.string.您可以), mContext.getString(R.string.重新提交审核), "。", "", biz_id);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("2")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.VISIBLE);
                    // Only this branch also forwards ext_param to loginProtocol, in addition to
                    // biz_id.
                    MessageTextViewClickUtils.loginProtocol(context, tv_re_confirm, mContext.getString(R.string.您可以), mContext.getString(R.string.重新提交审核), "。", "", biz_id, bean.getExt_param());

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("14")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("16")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("20")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.VISIBLE);
                    MessageTextViewClickUtils.loginProtocol(context, tv_re_confirm, mContext.getString(R.string.您可以), mContext.getString(R.string.重新提交审核), "。", "", biz_id);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("21")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.VISIBLE);
                    MessageTextViewClickUtils.loginProtocol(context, tv_re_confirm, mContext.getString(R.string.您可以), mContext.getString(R.string.重新提交审核), "。", "", biz_id);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("23")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.VISIBLE);
                    MessageTextViewClickUtils.loginProtocol(context, tv_re_confirm, mContext.getString(R.string.您可以), mContext.getString(R.string.重新提交审核), "。", "", biz_id);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("25")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("26")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("28")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("29")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("30")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("31")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else if (!TextUtils.isEmpty(biz_id) && biz_id.equals("32")) {
                    tv_custom.setVisibility(View.VISIBLE);
                    tv_re_confirm.setVisibility(View.GONE);

                } else {
                    tv_custom.setVisibility(View.GONE);
                    tv_re_confirm.setVisibility(View.GONE);
                }

                // 按 biz_id 决定是否显示查看入口
                if (!TextUtils.isEmpty(bean.getBiz_id())) {

                    // The ids that show the view entry are 5 to 11, 13 to 18, 40 and 41, which is
                    // the same set the click handler navigates for, so the entry appears only on
                    // rows whose tap opens a screen; keep the two lists in step when adding an id.
                    if (bean.getBiz_id().equals("5") || bean.getBiz_id().equals("6") || bean.getBiz_id().equals("15") || bean.getBiz_id().equals("16")) {
                        tv_look_daily.setVisibility(View.VISIBLE);
                    } else if (bean.getBiz_id().equals("7") || bean.getBiz_id().equals("8") || bean.getBiz_id().equals("9") || bean.getBiz_id().equals("10")) {
                        tv_look_daily.setVisibility(View.VISIBLE);
                    } else if (bean.getBiz_id().equals("11") || bean.getBiz_id().equals("17")) {
                        tv_look_daily.setVisibility(View.VISIBLE);
                    } else if (bean.getBiz_id().equals("18")) {
                        tv_look_daily.setVisibility(View.VISIBLE);
                    } else if (bean.getBiz_id().equals("13") || bean.getBiz_id().equals("14")) {
                        tv_look_daily.setVisibility(View.VISIBLE);
                    } else if (bean.getBiz_id().equals("40")) { //行业报告
                        tv_look_daily.setVisibility(View.VISIBLE);
                    } else if (bean.getBiz_id().equals("41")) { // 产经日报
                        tv_look_daily.setVisibility(View.VISIBLE);
                    } else {
                        tv_look_daily.setVisibility(View.GONE);
                    }

                } else {
                    tv_look_daily.setVisibility(View.GONE);
                }

                // Ids 9, 10, 13 and 14 are the project rows: they always show the logo view, while
                // the title rewrite additionally needs a non-null project with a non-empty name.
                if (!TextUtils.isEmpty(biz_id)
                        && (biz_id.equals("9")
                        || biz_id.equals("10")
                        || biz_id.equals("13")
                        || biz_id.equals("14"))) {
                    if (null != bean.getProject() && !TextUtils.isEmpty(bean.getProject().getName())) {
                        // The title is rewritten only when it equals one of four template strings
                        // exactly, otherwise it keeps the text set at the top of bindTo; for
                        // example, a project named Alpha with a title equal to R.string._委托联系成功_
                        // becomes "【Alpha" followed by R.string._委托联系成功. The title must be
                        // non-null here.
                        if (bean.getTitle().equals(mContext.getString(R.string._委托联系失败_))) {
                            tv_title.setText("【" + bean.getProject().getName() + mContext.getString(R.string._委托联系失败));
                        } else if (bean.getTitle().equals(mContext.getString(R.string._委托联系成功_))) {
                            tv_title.setText("【" + bean.getProject().getName() + mContext.getString(R.string._委托联系成功));
                        } else if (bean.getTitle().equals(mContext.getString(R.string._认领的项目审核失败_))) {
                            tv_title.setText(mContext.getString(R.string.认领的项目_) + bean.getProject().getName() + mContext.getString(R.string._审核失败));
                        } else if (bean.getTitle().equals(mContext.getString(R.string._认领的项目通过审核_))) {
                            tv_title.setText(mContext.getString(R.string.认领的项目_) + bean.getProject().getName() + mContext.getString(R.string._通过审核));
                        }
                    }

                    civ_vc.setVisibility(View.VISIBLE);
                    // The logo is loaded whenever a project exists, even with an empty name; with
                    // no project a default square image is used instead.
                    if (null != bean.getProject()) {
                        civ_vc.setImageBgSquare(bean.getProject().getLogo_full_path(), "");
                    } else {
                        civ_vc.setImageBgSquareDefault();
                    }
                } else {
                    // Hiding the logo for all other ids stops a recycled project row from leaving
                    // its logo visible.
                    civ_vc.setVisibility(View.GONE);
                }

                // The handler works on the bean captured during this bind; clickPosition is not
                // read.
                setOnItemClickListener((v, clickPosition) -> {

                    // Status is set to "1" before notifyDataSetChanged, so the resulting rebind
                    // hides the unread marker for this row at once; markOneMessage receives the
                    // message id.
                    bean.setStatus("1");
                    BackRequestUtils.markOneMessage(context, bean.getId());
                    notifyDataSetChanged();
                    if (!TextUtils.isEmpty(bean.getBiz_id())) {

                        // Targets by group: 5, 6, 15 and 16 open identity authentication; 7 to 10
                        // open the project list; 11 and 17 open UrlUtils.web_vip in the web view;
                        // 18 opens deliveries; 13 and 14 open entrusts. Any other id is only
                        // marked read.
                        if (bean.getBiz_id().equals("5") || bean.getBiz_id().equals("6") || bean.getBiz_id().equals("15") || bean.getBiz_id().equals("16")) {
                            IdentityAuthenticationActivity.intentTo(context);
                        } else if (bean.getBiz_id().equals("7") || bean.getBiz_id().equals("8") || bean.getBiz_id().equals("9") || bean.getBiz_id().equals("10")) {
                            MyProjectlListActivity.intentTo(mContext);
                        } else if (bean.getBiz_id().equals("11") || bean.getBiz_id().equals("17")) {
                            AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
                        } else if (bean.getBiz_id().equals("18")) {
                            MyDeliveryActivity.intentTo(mContext);
                        } else if (bean.getBiz_id().equals("13") || bean.getBiz_id().equals("14")) {
                            MyEntrustListActivity.intentTo(mContext);
                        } else if (bean.getBiz_id().equals("40")) {// 行业报告
                            // For 40, ext_param is handed to ReportWebviewActivity; for 41 it is
                            // appended to a fixed daily-report URL as its id parameter and also
                            // passed on with the flag 1.
                            ReportWebviewActivity.intentTo(mContext, bean.getExt_param());
                        } else if (bean.getBiz_id().equals("41")) {// 产经日报

                            AdsWebviewActivity.intentToDefault(mContext, "https://api.example/v3/base/daily_report/view?id=" + bean.getExt_param(), bean.getExt_param(), 1);
                        }
                    }

                });
            }
        }
    }
}
