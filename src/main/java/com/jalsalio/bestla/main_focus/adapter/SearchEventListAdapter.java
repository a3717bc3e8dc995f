/*
 * Adapter that turns FocusEventItemBean records into rows of one event layout. The ViewHolder's
 * bindTo fills a row by choosing a fallback per field: the title comes from company, then project,
 * then the item itself, and the logo from project, then the item. It also chooses which of four
 * party sections to show (investor line, progress badge, the type "2" list, the type "1" list).
 * That choice depends on funding_stage_father codes and on the type field of each vc_detail_data
 * entry. Tapping a row opens a detail screen for that record's ids.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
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
import com.jalsalio.bestla.main_focus.bean.FocusEventItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchEventListAdapter extends BaseRecyclerViewAdapter<FocusEventItemBean> {
	public SearchEventListAdapter(Context context, List<FocusEventItemBean> data) {
		super(context, data);
	}

	private int mPage;
	private String mSearchTitle;

	public SearchEventListAdapter(Context context, List<FocusEventItemBean> data, String searchTitle) {
		super(context, data);
		this.mSearchTitle = searchTitle;
	}

	public SearchEventListAdapter(Context context, List<FocusEventItemBean> data, String searchTitle, int page) {
		super(context, data);
		this.mSearchTitle = searchTitle;
		this.mPage = page;
	}

	public void refreshSearchStr(String searchStr) {
		this.mSearchTitle = searchStr;
	}

	@Override
	protected int getItemLayoutRes(int viewType) {
		// The same layout is returned for every viewType, so all rows share one structure.
		return R.layout.item_activity_event;
	}

	@Override
	protected BaseRecyclerViewHolder<FocusEventItemBean> createViewHolder(View itemView) {
		return new ViewHolder(itemView);
	}

	public void setRefreshTitle(String searchStr) {
		this.mSearchTitle = searchStr;
	}

	class ViewHolder extends BaseRecyclerViewHolder<FocusEventItemBean> {
		@BindView(R.id.iv_project_bg)
		ImageView ivFinanceOnrongzi;
		@BindView(R.id.tv_finance_title)
		TextView tvFinanceTitle;
		@BindView(R.id.tv_finance_content)
		TextView tvFinanceContent;
		@BindView(R.id.tf_flowlayout)
		TagFlowLayout tfFlowlayout;
		@BindView(R.id.ll_add_tags)
		LinearLayout llAddTags;
		@BindView(R.id.tv_price)
		TextView tvPrice;
		@BindView(R.id.tv_stage)
		TextView tvStage;
		@BindView(R.id.view_stage_line)
		View view_stage_line;
		@BindView(R.id.ll_touzifang)
		LinearLayout ll_touzifang;
		@BindView(R.id.tv_touzifang)
		TextView tvTouzifang;
		@BindView(R.id.tv_finance_time)
		TextView tvFinanceTime;
		@BindView(R.id.ll_prject_item)
		LinearLayout llPrjectItem;
		@BindView(R.id.view_bouttom)
		View viewBouttom;
		@BindView(R.id.ll_finance_small_bg)
		LinearLayout ll_finance_small_bg;
		@BindView(R.id.tv_finance_small_content)
		TextView tv_finance_small_content;
		@BindView(R.id.tv_first_title)
		TextView tv_first_title;
		@BindView(R.id.tv_cantou)
		TextView tv_cantou;
		@BindView(R.id.ll_cantou)
		LinearLayout ll_cantou;
		@BindView(R.id.tv_churangfang)
		TextView tv_churangfang;
		@BindView(R.id.ll_churangfang)
		LinearLayout ll_churangfang;
		@BindView(R.id.tv_jingmaifang)
		TextView tv_jingmaifang;
		@BindView(R.id.ll_jingmaifang)
		LinearLayout ll_jingmaifang;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void initItemView(View itemView) {
			super.initItemView(itemView);
			// Fills the @BindView fields through the matching binding class; it must run before
			// bindTo touches any of them, and it throws if an id is missing from the row layout.
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void bindTo(final FocusEventItemBean focusEventItemBean, final int position) {
			super.bindTo(focusEventItemBean, position);
			FocusEventItemBean.CompanyDataBean company_data = focusEventItemBean.getCompany_data();
			FocusEventItemBean.ProjectDataBean project_data = focusEventItemBean.getProject_data();
			String content = "";
			String title = "";
			// Title fallback: a non-empty company name wins, else a non-empty project name, else
			// the item name; e.g. company name "" and project name "Alpha" give "Alpha".
			if (company_data == null || TextUtils.isEmpty(company_data.getName())) {
				if (project_data == null || TextUtils.isEmpty(project_data.getName())) {
					title = focusEventItemBean.getName();
				} else {
					title = project_data.getName();
				}
			} else {
				title = company_data.getName();
			}
			tvFinanceTitle.setText(title);
			String logo = "";
			// A non-empty project logo path wins over the item's own logo path.
			if (project_data != null && !TextUtils.isEmpty(project_data.getLogo_full_path())) {
				logo = project_data.getLogo_full_path();
			} else {
				logo = focusEventItemBean.getLogo_full_path();
			}
			// Rows are recycled, so the previous row's image is cleared before any load or when
			// there is no logo to show.
			ivFinanceOnrongzi.setImageDrawable(null);
			if (!TextUtils.isEmpty(logo)) {
				tv_first_title.setVisibility(View.GONE);
				ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, logo,
						R.drawable.zhanwei_img_1_1_4,
						4, ImageView.ScaleType.CENTER_INSIDE);
			} else if (!TextUtils.isEmpty(title)) {
				// With no logo, the first character of the title is shown as a badge, e.g. "Alpha"
				// shows "A"; isEmpty above guards both null and "" so substring cannot fail.
				tv_first_title.setText(title.substring(0, 1));
				tv_first_title.setVisibility(View.VISIBLE);
			} else {
				tv_first_title.setVisibility(View.GONE);
			}

			// Slogan and tags appear only when project data exists; otherwise content stays "" so
			// a recycled row's old slogan is blanked.
			if (project_data != null) {
				content = project_data.getSlogan();
				// Province, country and industry names are combined and then split on "、" into the
				// flow layout of tags.
				String addTags = TagsUtils.tagAddSring(project_data.getHead_office_province_name(), project_data.getHead_office_country_name(), project_data.getIndustry_name());
				TagsUtils.setTagsSplit(mContext, addTags, llAddTags, tfFlowlayout, "、");
				llAddTags.setVisibility(View.VISIBLE);
			}else{
				llAddTags.setVisibility(View.GONE);
			}
			tvFinanceContent.setText(content);
			tvStage.setText(focusEventItemBean.getFunding_stage_name());
			tvPrice.setText(focusEventItemBean.getAmount_displayed());
			// The separator line is hidden for an empty amount or the exact string "0"; a value
			// such as "0.0" still shows it.
			if (TextUtils.isEmpty(focusEventItemBean.getAmount_displayed()) || focusEventItemBean.getAmount_displayed().equals("0")) {
				view_stage_line.setVisibility(View.GONE);
			} else {
				view_stage_line.setVisibility(View.VISIBLE);
			}
			String filing_stage_father = focusEventItemBean.getFunding_stage_father();
			final String progress_stage = focusEventItemBean.getProgress_stage();
			final List<DetailDataBean> vc_detail_data = focusEventItemBean.getVc_detail_data();

			List<String> gphy = new ArrayList<>();//隐藏轮次无投资方信息
			gphy.add("23");
			gphy.add("170");
			gphy.add("402");
			gphy.add("28");
			// Matching is exact string equality against the codes above; when it matches, all four
			// party sections are hidden regardless of vc_detail_data.
			if (!TextUtils.isEmpty(filing_stage_father) && gphy.contains(filing_stage_father)) {
				ll_touzifang.setVisibility(View.GONE);
				ll_churangfang.setVisibility(View.GONE);
				ll_jingmaifang.setVisibility(View.GONE);
				ll_cantou.setVisibility(View.GONE);
			} else {

				// Filled below from vc_detail_data by type: "2" goes to cfMaps and "1" to jsMaps;
				// entries with any other or empty type are left out.
				final List<DetailDataBean> cfMaps = new ArrayList<>();//出让方信息列表
				final List<DetailDataBean> jsMaps = new ArrayList<>();//竞买方信息列表
				if (vc_detail_data != null && vc_detail_data.size() > 0) {
					List<String> cantouxy = new ArrayList<>();//参投轮次显示
					cantouxy.add("24");
					List<String> tzfxy = new ArrayList<>();//投资方轮次显示
					tzfxy.add("25");
					// Stage code "24" swaps the investor line for the progress badge plus the two
					// split lists.
					if (!TextUtils.isEmpty(filing_stage_father) && cantouxy.contains(filing_stage_father)) {
						ll_touzifang.setVisibility(View.GONE);
						ll_cantou.setVisibility(View.VISIBLE);
						ll_churangfang.setVisibility(View.VISIBLE);
						ll_jingmaifang.setVisibility(View.VISIBLE);
						// progress_stage "1" to "4" each set their own text and coloured
						// background at size 10; null, empty or any other value shows the
						// not-disclosed text on white at size 12.
						if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("1")) {
							tv_cantou.setText(mContext.getString(R.string.拟进行));
							tv_cantou.setBackgroundResource(R.drawable.shape_corner_4a70ff_1);
							tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
							tv_cantou.setTextSize(10);
						} else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("2")) {
							tv_cantou.setText(mContext.getString(R.string.进行中));
							tv_cantou.setBackgroundResource(R.drawable.shape_corner_30bfba_1);
							tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
							tv_cantou.setTextSize(10);
						} else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("3")) {
							tv_cantou.setText(mContext.getString(R.string.完成));
							tv_cantou.setBackgroundResource(R.drawable.shape_corner_47c888_1);
							tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
							tv_cantou.setTextSize(10);
						} else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("4")) {
							tv_cantou.setText(mContext.getString(R.string.失败));
							tv_cantou.setBackgroundResource(R.drawable.shape_corner_c3c3c3_1);
							tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
							tv_cantou.setTextSize(10);
						} else {
							tv_cantou.setText(mContext.getString(R.string.未披露));
							tv_cantou.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
							tv_cantou.setTextColor(mContext.getResources().getColor(R.color.color_333333));
							tv_cantou.setTextSize(12);
						}
						for (int i = 0; i < vc_detail_data.size(); i++) {
							if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
								jsMaps.add(vc_detail_data.get(i));
							} else if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("2")) {
								cfMaps.add(vc_detail_data.get(i));
							}
						}
						// An empty list shows "-" instead of clickable names.
						if (cfMaps.size() > 0) {
							LingTouClickUtils.joinClickableArray(mContext, tv_churangfang, cfMaps, "");
						} else {
							tv_churangfang.setText("-");
						}
						if (jsMaps.size() > 0) {
							LingTouClickUtils.joinClickableArray(mContext, tv_jingmaifang, jsMaps, "");
						} else {
							tv_jingmaifang.setText("-");
						}
					} else {
						// Any other stage with data shows only the investor line.
						ll_churangfang.setVisibility(View.GONE);
						ll_jingmaifang.setVisibility(View.GONE);
						ll_cantou.setVisibility(View.GONE);
						ll_touzifang.setVisibility(View.VISIBLE);
						// Only type "1" entries are collected on this path; cfMaps stays empty.
						for (int i = 0; i < vc_detail_data.size(); i++) {
							if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
								jsMaps.add(vc_detail_data.get(i));
							}
						}
						// For stage code "25" only the type "1" entries are passed, with a "-"
						// fallback when there are none; every other code passes the full
						// unfiltered list together with the stage code.
						if (!TextUtils.isEmpty(filing_stage_father) && tzfxy.contains(filing_stage_father)) {
							if (jsMaps.size() > 0) {
								LingTouClickUtils.investor_click(mContext, false, tvTouzifang, "", jsMaps);
							} else {
								tvTouzifang.setText(mContext.getString(R.string.投资方) + "：-");
							}
						} else {
							LingTouClickUtils.investor_click(mContext, false, tvTouzifang, filing_stage_father, vc_detail_data);
						}
					}

				} else {
					// A null or empty vc_detail_data shows the investor line with the
					// not-disclosed text, and the other three sections are hidden.
					tvTouzifang.setText(mContext.getString(R.string.投资方未披露));
					ll_touzifang.setVisibility(View.VISIBLE);
					ll_churangfang.setVisibility(View.GONE);
					ll_jingmaifang.setVisibility(View.GONE);
					ll_cantou.setVisibility(View.GONE);
				}
			}
			// The news strip is shown only when the news title is non-empty.
			if (!TextUtils.isEmpty(focusEventItemBean.getNews_title())) {
				ll_finance_small_bg.setVisibility(View.VISIBLE);
				tv_finance_small_content.setText(focusEventItemBean.getNews_title());
			} else {
				ll_finance_small_bg.setVisibility(View.GONE);
			}
			tvFinanceTime.setText(focusEventItemBean.getDate_published_for_display());
			// A new listener is set on every bind and captures this row's bean, so a tap always
			// opens the detail for the record currently bound, not the one the holder showed
			// before.
			llPrjectItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					IntentToUtils.intentToDetail(mContext, focusEventItemBean.getCompany_unique_id(), focusEventItemBean.getUnique_id(), GatherDetailActivity.gather_type_project);
				}
			});
		}
	}

	public ShareOnClickListener mListener;

	public void setShareOnClickListener(ShareOnClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * Callback type held in mListener and set through setShareOnClickListener; it receives a view
	 * and a NewItemBean.
	 */
	public interface ShareOnClickListener {
		void shareFlashOnClick(View view, NewItemBean newItemBean);
	}
}
