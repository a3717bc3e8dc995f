/*
 * Supplies one row layout for a list of InvestmentManageFundsBean.DataBean items and fills it in
 * the inner ViewHolder. bindTo reads the bean's type string and picks one of three layouts of
 * text: types "2" and "3", type "1", and every other type. Each layout writes different values and
 * labels into the same fixed pairs of value and label TextViews. Each branch also installs an item
 * click listener that opens a detail screen with a different GatherDetailActivity constant, keyed
 * by the company data's unique id. The divider and the legal person row are reset on every bind,
 * because a reused holder keeps whatever the previous item set.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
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
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.ManageEventListActivity;
import com.jalsalio.bestla.main_investment.bean.InvestmentManageFundsBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.TiShiDialog;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FinanceCapitalManagedFundAdapter extends BaseRecyclerViewAdapter<InvestmentManageFundsBean.DataBean> {

    public ShareOnClickListener mListener;

    /**
     * Both arguments go to the base adapter. The list passed here is what bindTo later reads as
     * mData for its last-row check.
     */
    public FinanceCapitalManagedFundAdapter(Context context, List<InvestmentManageFundsBean.DataBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every view type uses the same layout, so all three bean types share one set of views and
        // differ only in the text written into them.
        return R.layout.item_activity_mannager_fund;
    }

    @Override
    protected BaseRecyclerViewHolder<InvestmentManageFundsBean.DataBean> createViewHolder(View view) {
        return new FinanceCapitalManagedFundAdapter.ViewHolder(view);
    }

    /**
     * Stores the listener in the public mListener field. A later call replaces the earlier
     * listener.
     */
    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }


    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean newItem);
    }

    /**
     * The views are injected by ButterKnife.bind in initItemView. The binding class requires each
     * id to exist in item_activity_mannager_fund.
     */
    class ViewHolder extends BaseRecyclerViewHolder<InvestmentManageFundsBean.DataBean> {


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.tv_create_time_name)
        TextView tv_create_time_name;

        @BindView(R.id.tv_registered_capital)
        TextView tv_registered_capital;
        @BindView(R.id.tv_registered_capital_name)
        TextView tv_registered_capital_name;

        @BindView(R.id.tv_beian_time)
        TextView tv_beian_time;
        @BindView(R.id.tv_beian_time_name)
        TextView tv_beian_time_name;

        @BindView(R.id.tv_chengli_time)
        TextView tv_chengli_time;
        @BindView(R.id.tv_chengli_time_name)
        TextView tv_chengli_time_name;

        @BindView(R.id.tv_legal_person)
        TextView tv_legal_person;
        @BindView(R.id.tv_legal_person_name)
        TextView tv_legal_person_name;

        @BindView(R.id.ll_second)
        LinearLayout ll_second;

        @BindView(R.id.ll_manage_event_num)
        LinearLayout ll_manage_event_num;
        @BindView(R.id.ll_event_num)
        LinearLayout ll_event_num;
        @BindView(R.id.tv_manage_event_num)
        TextView tv_manage_event_num;

        @BindView(R.id.view_line)
        View view_line;

        @BindView(R.id.iv_tishi)
        ImageView iv_tishi;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);

            // This fills every @BindView field from itemView. bindTo dereferences those fields
            // without null checks, so they must be bound before the first bindTo.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final InvestmentManageFundsBean.DataBean bean, int position) {
            super.bindTo(bean, position);

            // The divider is hidden only under the final row. With five items, position 4 gets
            // GONE and positions 0 to 3 get VISIBLE. The else branch is needed because a recycled
            // holder that last showed the final row would otherwise stay hidden.
            if (mData != null && mData.size() - 1 == position) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }

            InvestmentManageFundsBean.CompanyDataBean company_data = bean.getCompany_data();
            InvestmentManageFundsBean.FundManageDataBean fund_manage_data = bean.getFund_manage_data();
            List<InvestmentManageFundsBean.FundManageDataBean> fund_data = bean.getFund_data();


            // This defaults to an empty string, so the manager-name slot in the "2"/"3" branch
            // gets "" when there is no fund manage data.
            String name = "";
            if (fund_manage_data != null) {
                name = fund_manage_data.getName();
            }

            String fund_name = "";
            //基金名称
            if (fund_data != null && fund_data.size() > 0) {
                // Joins the fund names with "、" between them and no separator after the last. For
                // the names A, B and C, the passes give "A、", then "A、B、", then "A、B、C". An empty
                // or null list leaves fund_name as "".
                for (int i = 0; i < fund_data.size(); i++) {
                    if (i == fund_data.size() - 1) {//到最后一个了
                        fund_name = fund_name + fund_data.get(i).getName();
                    } else {
                        fund_name = fund_name + fund_data.get(i).getName() + "、";
                    }

                }
            }


            String full_name = "";
            String registered_capital = "";
            String date_of_registration = "";
            String registration_province_name = "";
            String legal_person = "";


            // Without company data, all five company values stay "". The branches below can then
            // write them without null checks on company_data.
            if (company_data != null) {
                //注册资本
                registered_capital = company_data.getRegistered_capital();
                //成立时间
                date_of_registration = company_data.getDate_of_registration_for_display();
                //注册地区
                registration_province_name = company_data.getRegistration_province_name();
                //法人代表
                legal_person = company_data.getLegal_person();
                //公司全名
                full_name = company_data.getFull_name();
            }

            // Resets both legal person views to visible before branching. The final else branch
            // hides them for types other than 6 and 7, and a reused holder would otherwise carry
            // that hidden state into a row of another type.
            tv_legal_person.setVisibility(View.VISIBLE);
            tv_legal_person_name.setVisibility(View.VISIBLE);
            // Types "2" and "3" share one layout. The title shows the bean's own name, and the
            // legal person slot holds the fund manager's name.
            if (bean.getType().equals("2") || bean.getType().equals("3")) {
                ll_manage_event_num.setVisibility(View.GONE);
                // The event count container is hidden here, but its text is still overwritten.
                // This keeps a reused holder from holding text set by an earlier type "1" row.
                TextViewUtils.setTextWithLine(tv_manage_event_num, bean.getManage_event_num());

                ll_second.setVisibility(View.VISIBLE);
                //基金管理人
                tv_legal_person.setText(name);

                TextViewUtils.setTextWithLine(tv_create_time, bean.getTarget_displayed());
                TextViewUtils.setTextWithLine(tv_create_time_name, mContext.getString(R.string.目标规模));

                TextViewUtils.setTextWithLine(tv_registered_capital, bean.getRecords_code());
                TextViewUtils.setTextWithLine(tv_registered_capital_name, mContext.getString(R.string.基金编号));

                TextViewUtils.setTextWithLine(tv_chengli_time, bean.getRecords_at_for_display());
                TextViewUtils.setTextWithLine(tv_chengli_time_name, mContext.getString(R.string.备案时间));

                //成立时间
                TextViewUtils.setTextWithLine(tv_beian_time, date_of_registration);
                TextViewUtils.setTextWithLine(tv_beian_time_name, mContext.getString(R.string.成立时间));

                TextViewUtils.setTextWithLine(tv_title, bean.getName());
                TextViewUtils.setTextWithLine(tv_legal_person_name, mContext.getString(R.string.基金管理人));

                // The listener is set again on every bind so that it captures the current bean. A
                // click opens the detail only when the company data has a non-empty unique id.
                setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (bean.getCompany_data() != null && !TextUtil.isEmpty(bean.getCompany_data().getUnique_id())) {
                            IntentToUtils.intentToDetail(mContext, bean.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_fund_mannager);
                        }
                    }
                });

            } else if (bean.getType().equals("1")) {
                // Type "1" shows the event count container, with the count followed by the 起
                // string as a suffix.
                ll_manage_event_num.setVisibility(View.VISIBLE);
                //投资事件数
                TextViewUtils.setTextWithLine(tv_manage_event_num, bean.getManage_event_num()+mContext.getString(R.string.起));
                ll_event_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the event list only for a non-empty count other than "0". With a
                        // count of "12" it opens with the bean's own unique id, not the company's.
                        // With "0" or an empty count the tap does nothing.
                        if (!TextUtil.isEmpty(bean.getManage_event_num()) && !bean.getManage_event_num().equals("0")) {
                            ManageEventListActivity.intentTo(mContext, bean.getUnique_id());
                        }
                    }
                });


                // The info icon opens a TiShiDialog with a fixed explanatory message. Tapping
                // outside does not close it, but since it is still cancelable, the back key does.
                iv_tishi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String message = mContext.getString(R.string.投资事件是指通过该基金管理人下的全部所属基金参与的投资事件汇总);
                        TiShiDialog tiShiDialog = new TiShiDialog(mContext, message);
                        tiShiDialog.setCanceledOnTouchOutside(false);
                        tiShiDialog.setCancelable(true);
                        tiShiDialog.show();
                    }
                });


                ll_second.setVisibility(View.VISIBLE);
                //基金管理人
                tv_title.setText(bean.getName());

                //备案时间
                TextViewUtils.setTextWithLine(tv_create_time, bean.getRecords_at_for_display());
                TextViewUtils.setTextWithLine(tv_create_time_name, mContext.getString(R.string.备案时间));

                //基金编号
                TextViewUtils.setTextWithLine(tv_registered_capital, bean.getRecords_code());
                TextViewUtils.setTextWithLine(tv_registered_capital_name, mContext.getString(R.string.基金编号));

                TextViewUtils.setTextWithLine(tv_beian_time, date_of_registration);
                TextViewUtils.setTextWithLine(tv_beian_time_name, mContext.getString(R.string.成立时间));


                //管理资本数
                TextViewUtils.setTextWithLine(tv_chengli_time, bean.getCapital_amount());
                TextViewUtils.setTextWithLine(tv_chengli_time_name, mContext.getString(R.string.管理资本数));

                //管理基金
                TextViewUtils.setTextWithLine(tv_legal_person, fund_name);
                TextViewUtils.setTextWithLine(tv_legal_person_name, mContext.getString(R.string.管理基金));

                setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (bean.getCompany_data() != null && !TextUtil.isEmpty(bean.getCompany_data().getUnique_id())) {
                            IntentToUtils.intentToDetail(mContext, bean.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_fund_people);
                        }
                    }
                });
            } else {
                // Every type other than "1", "2" and "3" is laid out from company data. The values
                // and labels are written into the same views the other branches use.
                ll_manage_event_num.setVisibility(View.GONE);
                //投资事件数
                TextViewUtils.setTextWithLine(tv_manage_event_num, bean.getManage_event_num());
                // Types "6" and "7" keep the legal person row visible. Any other type reaching
                // this branch hides it.
                if (bean.getType().equals("6")) {
                    tv_legal_person.setVisibility(View.VISIBLE);
                    tv_legal_person_name.setVisibility(View.VISIBLE);
                } else if (bean.getType().equals("7")) {
                    tv_legal_person.setVisibility(View.VISIBLE);
                    tv_legal_person_name.setVisibility(View.VISIBLE);
                } else {
                    tv_legal_person.setVisibility(View.GONE);
                    tv_legal_person_name.setVisibility(View.GONE);
                }


                tv_title.setText(full_name);
                //注册资本
                TextViewUtils.setTextWithLine(tv_create_time, registered_capital);
                TextViewUtils.setTextWithLine(tv_create_time_name, mContext.getString(R.string.注册资本));
                //成立时间
                TextViewUtils.setTextWithLine(tv_registered_capital, date_of_registration);
                TextViewUtils.setTextWithLine(tv_registered_capital_name, mContext.getString(R.string.成立时间));
                //注册地区
                TextViewUtils.setTextWithLine(tv_chengli_time, registration_province_name);
                TextViewUtils.setTextWithLine(tv_chengli_time_name, mContext.getString(R.string.注册地区));
                //法人代表

                TextViewUtils.setTextWithLine(tv_beian_time, legal_person);
                TextViewUtils.setTextWithLine(tv_beian_time_name, mContext.getString(R.string.法人代表));

                //法人代表
                TextViewUtils.setTextWithLine(tv_legal_person, legal_person);
                TextViewUtils.setTextWithLine(tv_legal_person_name, mContext.getString(R.string.法人代表));

                // This opens the same detail route as the other branches, but with the company
                // constant. It has the same non-empty unique id check.
                setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (bean.getCompany_data() != null && !TextUtil.isEmpty(bean.getCompany_data().getUnique_id())) {
                            IntentToUtils.intentToDetail(mContext, bean.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_company);
                        }
                    }
                });
            }
        }
    }
}
