/*
 * Holds app-wide state in one lazily created shared instance. The state covers page and URL
 * routing values, verification codes, version and knowledge-detail objects, search and analysis
 * selections, and several string and numeric markers. Callers reach it through getInstanceBean and
 * read or write fields either directly, since many are public, or through accessors. Most string
 * getters turn null into an empty string, so callers can compare values without null checks. The
 * current user is not cached between calls: each user lookup re-queries UserDb and stores the
 * result in the userBean field.
 */
package com.jalsalio.bestla.utils;

import android.text.TextUtils;

import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_knowledge.bean.KnowledgeDetailBeen;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;

import java.util.ArrayList;
import java.util.List;

public class InstanceBean {

    /**
     * The single shared instance; null until the first getInstanceBean call, or after
     * setInstanceBean(null).
     */
    private static InstanceBean instanceBean;

    /**
     * Public, so it can be changed directly as well as through setUrl_source; both routes change
     * the same value, which starts at 1.
     */
    public int url_source = 1; // 1、市场 2、交易 3、市场过来
    private int pageName;
    private String url;
    private boolean isPause = false;
    /**
     * Overwritten by every getUserBean call with the row read from UserDb, so a value stored
     * through setUserBean lasts only until the next lookup.
     */
    private UserBean userBean;
    private String verifycode;

    public List<GraphDataBean> saveImageIndustry;//保存趋势图图例选中项目数据

    /**
     * Returns an empty string instead of null; the public field itself can still hold null, so
     * direct field reads need their own check.
     */
    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSubOrderNo() {
        return subOrderNo == null ? "" : subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public String subOrderNo;
    public String skuId;

    private String code;
    private KnowledgeDetailBeen knowledgeDetailBeen; //知识首页 点赞

    private AndroidVersionBean androidVersionBean;

    public int unReadCount;
    public boolean upLoadState = false;

    public String project_source = "";//资方 认证上传成功后同时更新 当前页面

    public String founder_source = "";//创始人 认证上传成功后同时更新 当前页面

    public String investor_source = "";   //资方hashcode  更新 当前页面 用于显示 更新数据 传递数据
    public String getCapital_source() {
        return capital_source == null ? "" : capital_source;
    }

    public void setCapital_source(String capital_source) {
        this.capital_source = capital_source;
    }

    public String capital_source = "";        //项目方资方hashcode   更新 当前页面 用于显示 更新数据 传递数据
    public String news_source = "";   //新闻hashcode  更新 当前页面 用于显示 更新数据 传递数据
    public String renzheng_source = "";//资方 认证列表 认证上传成功后同时更新 当前页面

    public String getRenzheng_source() {
        return renzheng_source == null ? "" : renzheng_source;
    }

    public void setRenzheng_source(String renzheng_source) {
        this.renzheng_source = renzheng_source;
    }

    public String getNews_source() {
        return news_source == null ? "" : news_source;
    }

    public void setNews_source(String news_source) {
        this.news_source = news_source;
    }

    public String getInvestor_source() {
        return investor_source == null ? "" : investor_source;
    }

    public void setInvestor_source(String investor_source) {
        this.investor_source = investor_source;
    }

    public String getFounder_source() {
        return founder_source == null ? "" : founder_source;
    }

    public void setFounder_source(String founder_source) {
        this.founder_source = founder_source;
    }


    public String getProject_source() {
        return project_source == null ? "" : project_source;
    }

    public void setProject_source(String project_source) {
        this.project_source = project_source;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public KnowledgeDetailBeen getKnowledgeDetailBeen() {
        return knowledgeDetailBeen;
    }

    public void setKnowledgeDetailBeen(KnowledgeDetailBeen knowledgeDetailBeen) {
        this.knowledgeDetailBeen = knowledgeDetailBeen;
    }

    public int getPageName() {
        return pageName;
    }

    public void setPageName(int pageName) {
        this.pageName = pageName;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one set of fields.
     */
    public static InstanceBean getInstanceBean() {
        if (instanceBean == null) {
            instanceBean = new InstanceBean();
        }
        return instanceBean;
    }

    /**
     * Queries the database on each call rather than returning the stored field, so the result
     * reflects the latest stored user; callers in this class treat a null result as no user.
     */
    public UserBean getUserBean() {
        userBean = UserDb.queryAllUser();
        return userBean;
    }

    /**
     * Returns null when the lookup finds no user, otherwise the id as stored on that user.
     */
    public String getUserId() {
        userBean = getInstanceBean().getUserBean();
        if (userBean == null) {
            return null;
        }
        return userBean.getUser_id();
    }

    /**
     * Falls back to "86" both when no user is stored and when the user's code is null or empty.
     * Otherwise the stored code is returned with surrounding whitespace trimmed, so " 44 " gives
     * "44".
     */
    public String getUserGlobalPhoneCode() {
        userBean = getInstanceBean().getUserBean();
        if (userBean == null) {
            return "86";
        } else {
            if (!TextUtils.isEmpty(userBean.getGlobal_phone_code()))
                return userBean.getGlobal_phone_code().trim();
            else return "86";
        }
    }

    public boolean isUpLoadState() {
        return upLoadState;
    }

    public void setUpLoadState(boolean upLoadState) {
        this.upLoadState = upLoadState;
    }

    public AndroidVersionBean getAndroidVersionBean() {
        return androidVersionBean;
    }

    public void setAndroidVersionBean(AndroidVersionBean androidVersionBean) {
        this.androidVersionBean = androidVersionBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Replaces the shared instance. Passing null makes the next getInstanceBean call build a fresh
     * one with every field back at its default.
     */
    public static void setInstanceBean(InstanceBean instanceBean) {
        InstanceBean.instanceBean = instanceBean;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }


    private ProjectDataItemBean searchProjectBean;

    public ProjectDataItemBean getSearchProjectBean() {
        return searchProjectBean;
    }

    public void setSearchProjectBean(ProjectDataItemBean searchProjectBean) {
        this.searchProjectBean = searchProjectBean;
    }


    public int getUrl_source() {
        return url_source;
    }

    public void setUrl_source(int url_source) {
        this.url_source = url_source;
    }

    public String search_project_source = "";

    public String getSearch_project_source() {
        return search_project_source == null ? "" : search_project_source;
    }

    public void setSearch_project_source(String search_project_source) {
        this.search_project_source = search_project_source;
    }

    public String getAnalysis_title() {
        return analysis_title == null ? "" : analysis_title;
    }

    public void setAnalysis_title(String analysis_title) {
        this.analysis_title = analysis_title;
    }

    public String analysis_title = "";

    public int getAnalysis_list_num() {
        return analysis_list_num;
    }

    public void setAnalysis_list_num(int analysis_list_num) {
        this.analysis_list_num = analysis_list_num;
    }

    /**
     * Public and read directly or through the accessors above; nothing here limits it to positive
     * values.
     */
    public int analysis_list_num = 3;//数据分析 图例数据显示的条数，默认为3个

    /**
     * When the field is null this returns a new empty list that is not stored, so items added to
     * it are lost unless the list is passed to setSaveImageIndustry.
     */
    public List<GraphDataBean> getSaveImageIndustry() {
        return saveImageIndustry == null ? new ArrayList<>() : saveImageIndustry;
    }

    public void setSaveImageIndustry(List<GraphDataBean> saveImageIndustry) {
        this.saveImageIndustry = saveImageIndustry;
    }

    public String dujiaoshou_statu = "";//投递简历状态 0 为没数据 否则为提交过

    /**
     * Unlike most string getters here, returns the field as it is, so it yields null if null was
     * set.
     */
    public String getDujiaoshou_statu() {
        return dujiaoshou_statu;
    }

    public void setDujiaoshou_statu(String dujiaoshou_statu) {
        this.dujiaoshou_statu = dujiaoshou_statu;
    }

    public String daily_name = "";

    public String getDaily_name() {
        return daily_name == null ? "" : daily_name;
    }

    public void setDaily_name(String daily_name) {
        this.daily_name = daily_name;
    }

    /**
     * 市场分析相关时间 hashcode
     */
    public String daily_time = "";

    public String getDaily_time() {
        return daily_time == null ? "" : daily_time;
    }

    public void setDaily_time(String daily_time) {
        this.daily_time = daily_time;
    }

    public boolean haveDark = true;//是否有小蓝点提醒

    public boolean isHaveDark() {
        return haveDark;
    }

    public void setHaveDark(boolean haveDark) {
        this.haveDark = haveDark;
    }

    private com.jalsalio.bestla.main_investment.bean.LinkSelectBean linkSelectBean;

    public LinkSelectBean getLinkSelectBean() {
        return linkSelectBean;
    }

    public void setLinkSelectBean(LinkSelectBean linkSelectBean) {
        this.linkSelectBean = linkSelectBean;
    }
}
