/*
 * Fetches reference data (industries, categories, stages, cities, VIP status, rank years, focus
 * list, report categories, user detail) through RequestManager's Rx service and caches each result
 * as a fastjson string in SpUtil under the key constants. It also builds per-user storage keys by
 * appending the logged-in user's ID, stores BP upload paths, and supplies the home channel layout
 * either from stored JSON or from a built-in default. Each fetch only subscribes and returns at
 * once; results land later in the subscriber callbacks, so code that reads SpUtil right after a
 * call may see the old value or none. getFocusList feeds saveFocus, which fixes up the stored
 * default focus id, and getCategoryBean sends whatever default focus id is stored at the moment it
 * is called.
 */
package com.jalsalio.bestla.http_manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.AllProviceItemField;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.FocusUtils;
import com.jalsalio.bestla.main_focus.bean.FocusBean;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_focus.bean.YearListBean;
import com.jalsalio.bestla.main_investment.bean.ChanneObjectBean;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment.bean.RoundBean;
import com.jalsalio.bestla.main_investment_new.bean.CategoryBean;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.main_user.bean.CheckVipStatus;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BackRequestUtils {

    public static final String service_wechat_thumb = "service_wechat_thumb";

    /**
     * SpUtil key names. In this class only bestla_industry, bestla_cat, bestla_stage, bestla_city,
     * bestla_vip_status and rank_year_list are written, and project_claim_email is read; the rest
     * are not referenced here.
     */
    public static final String bd_series = "bd_series";
    public static final String bd_currency = "bd_currency";
    public static final String bd_city = "bd_city";
    public static final String bd_company_size = "bd_company_size";
    public static final String project_claim_email = "project_claim_email";
    public static final String bestla_lp = "bestla_lp";
    public static final String vcAgencyType = "vcAgencyType";
    public static final String vcLP = "vcLP";
    public static final String fund_type_and_vc = "fund_type_and_vc";
    public static final String fund_type = "fund_type";
    public static final String fund_vc_type = "fund_vc_type";
    public static final String company_type = "company_type";
    public static final String bestla_industry = "bestla_industry";
    public static final String bestla_cat = "bestla_cat";
    public static final String bestla_yanbao = "bestla_yanbao";
    public static final String bestla_stage = "bestla_stage";
    public static final String bestla_tupu = "bestla_tupu";
    public static final String bestla_city = "bestla_city";
    public static final String bestla_city_only = "bestla_city_only";
    public static final String bestla_position = "bestla_position";
    public static final String company_stage = "company_stage";
    public static final String event_stage = "event_stage";//事件状态
    public static final String addressCriteria = "select_addressCriteria";//人脉列表地区
    public static final String bestla_config_report = "bestla_config_report";//投资风格配置选项
    public static final String bestla_saidao = "bestla_saidao";//当前赛道
    public static final String personalPrivilege = "personalPrivilege";
    public static final String merchantsIndustryList = "merchantsIndustryList";//行业分类列表
    public static final String rank_year_list = "rank_year_list";//榜单年份列表
    public static final String bestla_vip_status = "bestla_vip_status";//用户vip状态
    public static final String bestla_stock_type = "bestla_stock_type";//投资人物副标题时对应的股票类别
    public static final String identify_status_list = "identify_status_list";//人物搜索认证状态筛选列表
    public static final String registered_capital_list = "registered_capital_list";//注册资本筛选列表
    public static final String insured_num_list = "insured_num_list";//公司规模人数筛选列表

    /**
     * Starts three independent requests plus allcity with no ordering between them. Each one
     * writes only its own key, so one failing request leaves the others' results intact.
     */
    public static void getFilters(final Context context) {

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().utensilIndustry())
                .subscribe(new NormalSubscriber<ArrayList<IndustryBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IndustryBean> industryBeen) {
                        super.onSuccess(industryBeen);
                        // When context is not an Activity (for example an Application context) or
                        // the Activity is finishing, the industry list is dropped and nothing is
                        // saved.
                        if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                            if (industryBeen != null) {
                                // Saved as a JSON array string, so readers must parse it back as a
                                // list of IndustryBean.
                                SpUtil.putStr(context, bestla_industry, JSON.toJSONString(industryBeen));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // The category response is typed as a list of IndustryBean despite the variable name, and
        // it goes under bestla_cat with the same Activity guard as above.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterCat())
                .subscribe(new NormalSubscriber<ArrayList<IndustryBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IndustryBean> roundBeen) {
                        super.onSuccess(roundBeen);
                        if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                            if (roundBeen != null) {
                                SpUtil.putStr(context, bestla_cat, JSON.toJSONString(roundBeen));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().utensilStage())
                .subscribe(new NormalSubscriber<RoundBean>(context) {
                    @Override
                    public void onSuccess(RoundBean roundBeen) {
                        super.onSuccess(roundBeen);
                        // Unlike the two requests above, the stage result is saved with any
                        // context, including a finishing or non-Activity one.
                        if (roundBeen != null) {
                            SpUtil.putStr(context, bestla_stage, JSON.toJSONString(roundBeen));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
             // The city request runs in parallel with the three above and does not wait for them.
             allcity(context);

    }

    /**
     * Uses BackGroundSubscriber, whose failure hook is onFailure rather than onError. An empty
     * list is not saved, so an empty response keeps the previously cached cities.
     */
    public static void allcity(final Context context) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCityList())
                .subscribe(new BackGroundSubscriber<ArrayList<AllProviceItemField>>(context) {
                    @Override
                    public void onSuccess(ArrayList<AllProviceItemField> allProviceItemFields) {
                        super.onSuccess(allProviceItemFields);
                        if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                            if (allProviceItemFields != null && allProviceItemFields.size() > 0) {
                                SpUtil.putStr(context, bestla_city, JSON.toJSONString(allProviceItemFields));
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
     * The request is scoped by the current default focus id, so calling this before saveFocus has
     * run sends the old or empty focus. The result goes under the literal key
     * "categoryBeanString", which is not one of the constants above, and an empty list is not
     * saved.
     */
    public static void getCategoryBean(final Context context) {

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().report_source_list(FocusUtils.getDefaultFocusId(context)))
                .subscribe(new BackGroundSubscriber<List<CategoryBean>>(context) {
                    @Override
                    public void onSuccess(List<CategoryBean> categoryBeens) {
                        super.onSuccess(categoryBeens);
                        if (categoryBeens != null && categoryBeens.size() > 0) {
                            SpUtil.putStr(context, "categoryBeanString", JSON.toJSONString(categoryBeens));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public static void statisticsPushClick(final Context context, String push_id, String title, int from) {
    }

    /**
     * **********************************________将用户ID和特定字符拼接存储格式________***************************************
     */
    public static String bangdingUser(String strstruser) {
        // With no logged-in user the input comes back unchanged, so every logged-out caller shares
        // one key. For example, "x" with user id "42" becomes "x42".
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        if (userBean != null) {
            strstruser = strstruser + userBean.getUser_id();
        }
        return strstruser;
    }


    /**
     * ***********************************__________用户上传的BP相关________**********************************************
     */
    public static String getBpUrlPath(Context context) {
        // Reads the per-user key built by userBpUrl("path") and returns "" when nothing is stored.
        return SpUtil.getStr(context, userBpUrl("path"), "");
    }

    public static void setBpUrlPath(Context context, String weburl) {
        SpUtil.putStr(context, userBpUrl("path"), weburl);
    }

    /**
     * Unlike the BP path, the "ai_bp_path" key does not include the user ID, so it is shared
     * across accounts. Returns null when nothing is stored or the stored string is empty.
     */
    public static UpLoadImageBeen getAiBpUrlPathObject(Context context) {
        UpLoadImageBeen upLoadImageBeen = null;
        String str = SpUtil.getStr(context, "ai_bp_path", "");
        if (!TextUtils.isEmpty(str)) {
            upLoadImageBeen = JSON.parseObject(str, UpLoadImageBeen.class);
        }
        return upLoadImageBeen;
    }

    public static void setAiBpUrlPathObject(Context context, UpLoadImageBeen resultBean) {
        // Passing null stores "", which getAiBpUrlPathObject treats as absent and answers with
        // null.
        if (resultBean != null) {
            SpUtil.putStr(context, "ai_bp_path", JSON.toJSONString(resultBean));
        } else {
            SpUtil.putStr(context, "ai_bp_path", "");
        }
    }

    /**
     * Example: path "path" with user id 7 gives "bpUrlpath7", and with no user gives "bpUrlpath".
     * Because the key changes on login, a value saved while logged out is not seen after login.
     */
    public static String userBpUrl(String path) {
        String strUser = "bpUrl" + path;
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        if (userBean != null) {
            strUser = strUser + userBean.getUser_id();
        }
        return strUser;
    }

    /**
     * Does nothing when no user is logged in. On success it writes the returned member data into
     * UserDb and then calls bindAlias; on failure nothing in UserDb is touched.
     */
    public static void getUserDetail(final Context context) {
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        if (userBean == null) {
            return;
        }
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail())
                .subscribe(new BackGroundSubscriber<ApiUserResultMenberBean>(context) {
                    @Override
                    public void onSuccess(ApiUserResultMenberBean apiUserResultMenberBean) {
                        super.onSuccess(apiUserResultMenberBean);
                        UserDb.updateUserMsg(apiUserResultMenberBean);
                        UserDb.bindAlias(context);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    public static String getProjectClaimEmail(Context context) {
        // The second argument is the fallback returned when no claim email has been stored under
        // project_claim_email.
        return SpUtil.getStr(context, project_claim_email, "claims@mail.example");
    }

    /**
     * Saves the whole CheckVipStatus object as JSON under bestla_vip_status, with no Activity
     * guard; a null result leaves the old value.
     */
    public static void getUserVipStatus(final Context context) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().check_vip_status())
                .subscribe(new BackGroundSubscriber<CheckVipStatus>(context) {
                    @Override
                    public void onSuccess(CheckVipStatus apiUserResultMenberBean) {
                        super.onSuccess(apiUserResultMenberBean);
                        if (apiUserResultMenberBean != null) {
                            SpUtil.putStr(context, bestla_vip_status, JSON.toJSONString(apiUserResultMenberBean));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * The fetched FocusBean goes straight to saveFocus, which reads focusBean.getData() without
     * first checking focusBean for null.
     */
    public static void getFocusList(final Context context) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().flow_lists())
                .subscribe(new BackGroundSubscriber<FocusBean>(context) {
                    @Override
                    public void onSuccess(FocusBean focusBean) {
                        super.onSuccess(focusBean);
                        saveFocus(context, focusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // Keeps the stored default focus if it is still in either group, otherwise falls back to the first available one
    public static void saveFocus(Context context, FocusBean focusBean) {
        // groupArrayForFocus returns two lists, with index 0 read as groups and index 1 as owns. A
        // null or empty outer list clears the stored default focus.
        List<List<FocusListBean>> group = ArrayListUtils.groupArrayForFocus(focusBean.getData());
        if (group == null || group.size() <= 0) {
            FocusUtils.setDefaultFocusId(context, null,null);
            return;
        }
        List<FocusListBean> groups = group.get(0);
        List<FocusListBean> owns = group.get(1);
        // Clears the default when neither group has an entry, since there is nothing to fall back
        // to.
        if ((groups == null || groups.size() == 0) && (owns == null || owns.size() == 0)) {
            FocusUtils.setDefaultFocusId(context, null,null);
            return;
        }
        // The stored id is compared by equals against each item's getId(), first in groups and
        // then in owns.
        String defaultFocusId = FocusUtils.getDefaultFocusId(context);
        if (!TextUtil.isEmpty(defaultFocusId)) {
            boolean isGroup = false;
            for (FocusListBean focusListBean : groups) {
                if (focusListBean.getId().equals(defaultFocusId)) {
                    isGroup = true;
                    break;
                }
            }
            boolean isOwn = false;
            // Owns is scanned only when the id was not found in groups, because a match in either
            // list keeps the stored default.
            if (!isGroup) {
                for (FocusListBean focusListBean : owns) {
                    if (focusListBean.getId().equals(defaultFocusId)) {
                        isOwn = true;
                        break;
                    }
                }
            }
            // Fallback prefers the first entry of groups over the first of owns. Example: stored
            // "9", groups [3,5], owns [9] gives isOwn true and 9 is kept; stored "9", groups
            // [3,5], owns [7] replaces the default with 3.
            if (!isGroup && !isOwn) {
                if (groups != null && groups.size() > 0) {
                    FocusUtils.setDefaultFocusId(context, groups.get(0).getId(),groups.get(0).getName());
                } else if (owns != null && owns.size() > 0) {
                    FocusUtils.setDefaultFocusId(context, owns.get(0).getId(),owns.get(0).getName());
                }
            }
        } else {
            // With no stored id, the same preference applies: first of groups, otherwise first of
            // owns.
            if (groups != null && groups.size() > 0) {
                FocusUtils.setDefaultFocusId(context, groups.get(0).getId(),groups.get(0).getName());
            } else if (owns != null && owns.size() > 0) {
                FocusUtils.setDefaultFocusId(context, owns.get(0).getId(),owns.get(0).getName());
            } else {
                FocusUtils.setDefaultFocusId(context, null,null);
            }
        }
    }

    /**
     * Marks one message read. The response is ignored, and failure is only passed to the base
     * subscriber.
     */
    public static void markOneMessage(Context context, String id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().markOneRead(id))
                .subscribe(new BackGroundSubscriber<EmptyBean>(context) {
                    @Override
                    public void onSuccess(EmptyBean focusBean) {
                        super.onSuccess(focusBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });


    }

    /**
     * Only a non-empty data list is saved. The stored value is the data list alone, not the whole
     * YearListBean.
     */
    public static void getRankYearlist(final Context context) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_yearList())
                .subscribe(new BackGroundSubscriber<YearListBean>(context) {
                    @Override
                    public void onSuccess(YearListBean focusBean) {
                        super.onSuccess(focusBean);
                        if (focusBean != null && focusBean.getData() != null && focusBean.getData().size() > 0) {
                            SpUtil.putStr(context, rank_year_list, JSON.toJSONString(focusBean.getData()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    public static void saveLastRecord(Context context, String shop_id, String chapter_id, String type_id, String duration) {
    }

    /**
     * Returns the stored layout when its JSON parses to a non-null bean; otherwise it returns a
     * freshly built default. The default is not written back, so it is rebuilt on every call until
     * a layout is saved under channelIndex.
     */
    public static ChanneObjectBean getChannelIndexString(Context mContext) {
        String string = SpUtil.getStr(mContext, channelIndex);
        if (!TextUtils.isEmpty(string)) {
            ChanneObjectBean channelBeans = JSON.parseObject(string, ChanneObjectBean.class);
            if (channelBeans != null) {
                return channelBeans;
            } else {
                return getChannelIndexArrayList(mContext);
            }
        } else {
            return getChannelIndexArrayList(mContext);
        }
    }

    /**
     * Changing this key string makes layouts saved under the old key unreachable, so every user
     * falls back to the default until a new layout is saved.
     */
    public static String channelIndex = "channelIndex20250226";

    /**
     * Builds four sections: navigationMy, navigationShiChang, navigationHot and navigationService.
     * Across all four, the third ChannelBean argument runs from 1 to 31 with no repeats, and the
     * first argument takes the values 1, 2 or 3.
     */
    public static ChanneObjectBean getChannelIndexArrayList(Context mContext) {
        ChanneObjectBean channelArrayBean = new ChanneObjectBean();

        List<ChannelBean> stringList1 = new ArrayList<>();
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.未上市公司), 1, R.drawable.icon_home_weishangshigongsi));//未上市公司
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.上市公司), 2, R.drawable.icon_home_shangshigongsi));//上市公司
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.新三板), 3, R.drawable.icon_home_xinsanban));//新三板
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.独角兽), 4, R.drawable.icon_home_dujiaoshou));//独角兽
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.专精特新), 5, R.drawable.icon_home_zhuanxintejing));//专精特新
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.单项冠军), 6, R.drawable.icon_home_danxiangguanjun));//单项冠军
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.事件), 7, R.drawable.icon_home_shijian));
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.机构), 8, R.drawable.icon_home_jigou));
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.基金), 9, R.drawable.icon_home_jijin));
        // "LP" here and "GVC" below are literals rather than string resources, so they stay the
        // same in every locale.
        stringList1.add(new ChannelBean(1, "LP", 10, R.drawable.icon_home_lp));
        stringList1.add(new ChannelBean(3, mContext.getString(R.string.公司估值), 11, R.drawable.icon_home_guzhi));//公司估值
        stringList1.add(new ChannelBean(1, mContext.getString(R.string.邦连接), 12, R.drawable.icon_home_banglink));//邦连接
        stringList1.add(new ChannelBean(3, mContext.getString(R.string.AI检索), 13, R.drawable.icon_home_aijiansuo));//AI检索
        stringList1.add(new ChannelBean(3, mContext.getString(R.string.研究报告), 14, R.drawable.icon_home_yanjiubaogao));//研究报告
        channelArrayBean.setNavigationMy(stringList1);

        List<ChannelBean> stringList2 = new ArrayList<>();
        // Several entries in this section reuse icons from the first section, so the icon alone
        // does not identify an entry.
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.新股上会), 15, R.drawable.icon_home_guzhi));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.待上市公司), 16, R.drawable.icon_home_banglink));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.高新技术企业), 17, R.drawable.icon_home_aijiansuo));
        stringList2.add(new ChannelBean(1, "GVC", 18, R.drawable.icon_home_aijiansuo));//GVC
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.基金管理人), 19, R.drawable.icon_home_bangdan));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.S基金), 20, R.drawable.icon_home_dujiaoshou));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.投资人), 21, R.drawable.icon_home_guzhi));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.创业者), 22, R.drawable.icon_home_banglink));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.榜单), 28, R.drawable.icon_home_bangdan));//榜单
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.未来独角兽), 29, R.drawable.icon_home_bangdan));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.国家技术创新示范企业), 30, R.drawable.icon_home_danxiangguanjun));
        stringList2.add(new ChannelBean(1, mContext.getString(R.string.国家企业技术中心), 31, R.drawable.icon_home_danxiangguanjun));
        channelArrayBean.setNavigationShiChang(stringList2);

        List<ChannelBean> stringList3 = new ArrayList<>();
        stringList3.add(new ChannelBean(2, mContext.getString(R.string.活跃CVC), 23, R.drawable.icon_home_aijiansuo));
        stringList3.add(new ChannelBean(2, mContext.getString(R.string.活跃LP), 24, R.drawable.icon_home_yanjiubaogao));
        stringList3.add(new ChannelBean(2, mContext.getString(R.string.正在募集基金), 25, R.drawable.icon_home_bangdan));
        stringList3.add(new ChannelBean(2, mContext.getString(R.string.活跃上市公司LP), 26, R.drawable.icon_home_dujiaoshou));
        channelArrayBean.setNavigationHot(stringList3);

        List<ChannelBean> stringList4 = new ArrayList<>();
        stringList4.add(new ChannelBean(3, mContext.getString(R.string.产业日报), 27, R.drawable.icon_home_aijiansuo));
        channelArrayBean.setNavigationService(stringList4);

        return channelArrayBean;
    }

}
