/*
 * Renders a person's career entries as rows. Each row shows an organisation logo or its first
 * letter, a name with a type suffix, a line of job title, period and employment status, a verified
 * mark and an edit control. The class overrides hooks of BaseRecyclerViewAdapter to supply the row
 * layout, the holder and the binding of each PeopleCareerBean. The edit control appears only when
 * isSelf and isCanEdit are both true. Tapping it opens EditInvestorAddWrokActivity with the entry
 * and its index, using request code 2001.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.os.Bundle;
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
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_user.activity.EditInvestorAddWrokActivity;
import com.jalsalio.bestla.main_user.bean.PeopleCareerBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class WorkForRoleAdapter extends BaseRecyclerViewAdapter {
    boolean isCanEdit = false;
    /**
     * This stays false with the two-argument constructor, so edit controls are then hidden
     * whatever setCanEdit is given.
     */
    private boolean isSelf = false;
    private Context mContext;

    @Override
    protected BaseRecyclerViewHolder<PeopleCareerBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public WorkForRoleAdapter(Context context, List<PeopleCareerBean> mData) {
        super(context, mData);
        isCanEdit = false;
        this.mContext = context;
    }

    public WorkForRoleAdapter(boolean isSelf, Context context, List<PeopleCareerBean> mData, boolean isCanEdit) {
        super(context, mData);
        this.isCanEdit = isCanEdit;
        this.isSelf = isSelf;
        this.mContext = context;
    }

    /**
     * The flag is read at bind time, and the setter requests no redraw, so it affects only rows
     * bound after the call.
     */
    public void setCanEdit(boolean canEdit) {
        this.isCanEdit = canEdit;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_work_for_role;
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    /**
     * A callback taking the tapped view and a NewItemBean; setShareOnClickListener stores it in
     * mListener.
     */
    public interface ShareOnClickListener {

        void shareFlashOnClick(View view, NewItemBean bean);


    }

    /**
     * The annotated fields are filled by ButterKnife.bind in initItemView, and each id must exist
     * in item_work_for_role.
     */
    class ViewHolder extends BaseRecyclerViewHolder<PeopleCareerBean> {
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.iv_work_bg)
        ImageView ivWorkBg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_is_lp)
        TextView tv_is_lp;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.rl_item)
        LinearLayout rlItem;
        @BindView(R.id.tv_short_name_first)
        TextView tvShortNameFirst;
        @BindView(R.id.tv_edit_description)
        TextView tv_edit_description;
        @BindView(R.id.iv_yirenzheng)
        ImageView ivYirenzheng;

        public ViewHolder(View view) {
            super(view);
        }


        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binds this holder's annotated fields to views inside the row; bindTo relies on them
            // being set.
            ButterKnife.bind(ViewHolder.this, itemView);
        }

        @Override
        public void bindTo(final PeopleCareerBean careerBean, final int position) {
            super.bindTo(careerBean, position);
            // Only the last entry hides its divider. INVISIBLE rather than GONE keeps that row's
            // height equal to the others.
            if (position == mData.size() - 1) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            String titleName = "";
            PeopleCareerBean.CompanyDataBean company_data = careerBean.getCompany_data();
            ProjectDataItemBean project_data = careerBean.getProject_data();
            PeopleCareerBean.CompanyDataBean fof_company_data = careerBean.getVc_company_data();
            // The organisation shown is the first non-null of company data, project data and VC
            // company data, checked in that order. All three branches treat logo and name the same
            // way.
            if (company_data != null) {
                titleName = company_data.getName();
                // With a logo URL, the initial is hidden and the image is loaded with corner
                // radius 4 and the placeholder drawable. Without one, the image is cleared and the
                // first character of the name is shown instead, or nothing if the name is empty.
                if (!TextUtils.isEmpty(company_data.getLogo_full_path())) {
                    tvShortNameFirst.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, ivWorkBg, company_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    ivWorkBg.setImageDrawable(null);
                    if (!TextUtils.isEmpty(titleName)) {
                        tvShortNameFirst.setText(titleName.substring(0, 1));
                        tvShortNameFirst.setVisibility(View.VISIBLE);
                    } else {
                        tvShortNameFirst.setVisibility(View.GONE);
                    }
                }
            } else if (project_data != null) {
                titleName = project_data.getName();
                if (!TextUtils.isEmpty(project_data.getLogo_full_path())) {
                    tvShortNameFirst.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, ivWorkBg, project_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    ivWorkBg.setImageDrawable(null);
                    if (!TextUtils.isEmpty(titleName)) {
                        tvShortNameFirst.setText(titleName.substring(0, 1));
                        tvShortNameFirst.setVisibility(View.VISIBLE);
                    } else {
                        tvShortNameFirst.setVisibility(View.GONE);
                    }
                }
            } else if (fof_company_data != null) {
                titleName = fof_company_data.getName();
                if (!TextUtils.isEmpty(fof_company_data.getLogo_full_path())) {
                    tvShortNameFirst.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, ivWorkBg, fof_company_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    ivWorkBg.setImageDrawable(null);
                    if (!TextUtils.isEmpty(titleName)) {
                        tvShortNameFirst.setText(titleName.substring(0, 1));
                        tvShortNameFirst.setVisibility(View.VISIBLE);
                    } else {
                        tvShortNameFirst.setVisibility(View.GONE);
                    }
                }
            }
            // The suffix is chosen by exact, case-sensitive match: "LP" gets a literal "(LP)",
            // "VC" and "STARTUP" get resource strings, and any other or empty type leaves the bare
            // name.
            if (!TextUtil.isEmpty(careerBean.getCompany_type()) && careerBean.getCompany_type().equals("LP")) {
                titleName += "(LP)";
                tvTitle.setText(titleName);
            } else if (!TextUtil.isEmpty(careerBean.getCompany_type()) && careerBean.getCompany_type().equals("VC")) {
                titleName += mContext.getString(R.string._机构_);
                tvTitle.setText(titleName);
            }else if (!TextUtil.isEmpty(careerBean.getCompany_type()) && careerBean.getCompany_type().equals("STARTUP")) {
                titleName += mContext.getString(R.string._公司_);
                tvTitle.setText(titleName);
            }  else {
                tvTitle.setText(titleName);
            }
            String curState = "";//离职、在职
            String description = "";
            String positionCur = "";
            if (careerBean != null) {
                // A non-empty job email is what turns on the verified icon.
                if (!TextUtil.isEmpty(careerBean.getJob_email())) {
                    ivYirenzheng.setVisibility(View.VISIBLE);
                } else {
                    ivYirenzheng.setVisibility(View.GONE);
                }
                // Only the exact string "1" counts as current. Any other value, including empty,
                // takes the former-job branch.
                if (!TextUtils.isEmpty(careerBean.getIs_current()) && careerBean.getIs_current().equals("1")) {

                    curState = mContext.getString(R.string.在职);
                    String dateStarted = DataUtils.getTime2(careerBean.getDate_started());
                    String dateEnded = DataUtils.getTime2(careerBean.getDate_ended());
                    // For a current job, a missing start shows the R.string.未知 text and a missing
                    // end the R.string.至今 text. With start S and no end, the period reads S~
                    // followed by the 至今 text.
                    positionCur = TextUtils.isEmpty(dateStarted) ? mContext.getString(R.string.未知) : dateStarted;
                    positionCur += "~";
                    positionCur += TextUtils.isEmpty(dateEnded) ? mContext.getString(R.string.至今) : dateEnded;
                } else {
                    curState = mContext.getString(R.string.离职);
                    String dateStarted = DataUtils.getTime2(careerBean.getDate_started());
                    String dateEnded = DataUtils.getTime2(careerBean.getDate_ended());
                    // For a former job, each missing side gets the 未知 text. With start S and no
                    // end, the period reads S~ followed by that text.
                    dateStarted = TextUtils.isEmpty(dateStarted) ? mContext.getString(R.string.未知) : dateStarted;
                    dateEnded = TextUtils.isEmpty(dateEnded) ? mContext.getString(R.string.未知) : dateEnded;
                    // 都为未知时 不显示时间段
                    if (dateEnded.equals(mContext.getString(R.string.未知)) && dateStarted.equals(mContext.getString(R.string.未知))) {
                        positionCur = "";
                    } else {
                        positionCur = dateStarted + "~" + dateEnded;
                    }
                }
                if (!TextUtils.isEmpty(careerBean.getJob_title())) {
                    description = careerBean.getJob_title();
                }
            }
            // The job title, period and status go to StringUtils.stageShow with " | " as the
            // separator; missing parts are passed as empty strings.
            tvPosition.setText(StringUtils.stageShow(description, positionCur, curState, " | "));

            if (isSelf && isCanEdit) {
                llEdit.setVisibility(View.VISIBLE);
                tv_edit_description.setVisibility(View.VISIBLE);
            } else {
                llEdit.setVisibility(View.GONE);
                tv_edit_description.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures this bind's position and bean.
            // While llEdit is GONE, it cannot be tapped.
            llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras carry the R.string.添加任职履历 text as name, type 1, the row index as
                    // beanIndex and the bean as workBean. putSerializable needs PeopleCareerBean
                    // to be Serializable. 2001 is the request code passed to intentTo.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mContext.getString(R.string.添加任职履历));
                    bundle.putInt("type", 1);
                    bundle.putInt("beanIndex", position);
                    bundle.putSerializable("workBean", careerBean);
                    EditInvestorAddWrokActivity.intentTo(mContext, bundle, 2001);
                }
            });
        }
    }
}
