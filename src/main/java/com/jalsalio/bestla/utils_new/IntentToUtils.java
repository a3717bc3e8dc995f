/*
 * Turns a link string into an Android screen launch. webPageIntentTo tests its cases in order and
 * acts on the first match: a short-video share link or a shop item link when the matching app is
 * found by checkAppinstalled, app-scheme identity links, and http links, which go to a PDF viewer
 * or a webview. Any other link is decoded and split into key/value fields, and those fields pick
 * the target screen. Most app screens open only when LoginUtils.checkLoginAndJump returns true.
 * intentToDetail builds the gather detail launch for pageType 14.
 */
package com.jalsalio.bestla.utils_new;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.main_market.activity.BangdanDetailNewActivity;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_industry.activity.TrackDetailActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfNewActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisHomeActivity;
import com.jalsalio.bestla.main_market.activity.BangdanRankListActivity;
import com.jalsalio.bestla.main_market.activity.CapitalListActivityNew;
import com.jalsalio.bestla.main_market.activity.EventListActivity;
import com.jalsalio.bestla.main_market.activity.FundListActivityNew;
import com.jalsalio.bestla.main_market.activity.PeopleListActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_user.activity.IdentityAuthenticationActivity;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.activity.SummitMeetingListActivity;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class IntentToUtils {
    /**
     * 打开 GatherDetailActivity 详情页
     *
     * @param context
     * @param company_unique_id
     * @param unique_id
     * @param gather_from_type  1 LP   2项目   3 VC   4 基金从业人员
     */
    public static void intentToDetail(Context context, String company_unique_id, String unique_id, String gather_from_type) {
        // The three extra keys must match the names GatherDetailActivity reads. No
        // FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; starting from an
        // application context without that flag can throw.
        Intent mIntent = new Intent(context, GatherDetailActivity.class);
        mIntent.putExtra("company_unique_id", company_unique_id);
        mIntent.putExtra("unique_id", unique_id);
        mIntent.putExtra("gather_from_type", gather_from_type);
        context.startActivity(mIntent);
    }

    /**
     * 根据链接跳转页面
     */
    public static void webPageIntentTo(Context mContext, String action_url) {

        // Only the first matching branch runs. If neither video app package is installed, this
        // branch is skipped, and an http link of this kind falls through to the webview branch
        // further down. The intent carries only the link as data, so the system picks the handler.
        if (!TextUtil.isEmpty(action_url) && action_url.contains("v.douyin.com") && (checkAppinstalled(mContext, "com.ss.android.ugc.aweme") || checkAppinstalled(mContext, "com.ss.android.ugc.aweme.lite"))) {//已安装抖音或抖音极速版时直接打开链接
            Intent intent = new Intent();
            intent.setData(Uri.parse(action_url));
            mContext.startActivity(intent);
        } else if (!TextUtil.isEmpty(action_url) && (action_url.contains("item.taobao.com") || action_url.contains("m.tb.cn")) && checkAppinstalled(mContext, "com.taobao.taobao")) {//已安装淘宝时打开淘宝
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(action_url);
            intent.setData(uri);
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");//跳淘宝app详情
            mContext.startActivity(intent);
        } else if (!TextUtil.isEmpty(action_url) && action_url.contains("bestla://investor")) {
            if (LoginUtils.checkLoginAndJump(mContext)) {
                IdentityAuthenticationActivity.intentTo(mContext);
            }
        } else if (!TextUtil.isEmpty(action_url) && action_url.contains("bestla://founder")) {
            if (LoginUtils.checkLoginAndJump(mContext)) {
                IdentityAuthenticationActivity.intentTo(mContext);
            }
        } else if (!StringUtils.strIsEmpty(action_url)) {
            // The "http" prefix also covers "https". The ".pdf" test is case-sensitive and must be
            // at the very end: "a.PDF" or "a.pdf?x=1" opens in the webview.
            if (action_url.startsWith("http")) {

                if (action_url.endsWith(".pdf")) {
                    FinanceLookPdfNewActivity.intentToReport(mContext, action_url);
                } else {
                    AdsWebviewActivity.intentToDefault(mContext, action_url);
                }

            } else {
                if (action_url.startsWith("bestla://")) {
                    action_url = action_url.replaceAll("bestla://", "");
                }

                //utf 解码
                if (!TextUtil.isEmpty(action_url)) {
                    // Decoding runs before the split, so %26 and %3D act as real separators and
                    // '+' becomes a space. For example, "pageType%3D11%26listType%3Dcompany"
                    // becomes "pageType=11&listType=company". A malformed escape such as a
                    // trailing '%' makes this method ignore the link.
                    try {
                        action_url = URLDecoder.decode(action_url, "UTF-8");

                    } catch (UnsupportedEncodingException e) {
                        // An unsupported charset only prints the stack trace, and the undecoded
                        // link is still parsed below.
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                }


                // Every field starts as "" so the equals calls below never see null. A key that is
                // absent keeps "", and the last copy of a repeated key wins.
                String id = "";
                String childId = "";
                String pageType = "";
                String id_type = "";
                String type = "";
                String stage_id = "";
                String order = "";
                String funding_at = "";
                String vc_name_short = "";
                String thumbUrl = "";
                String listType = "";
                String chainId = "";
                String trackId = "";
                String industry_name = "";
                // Multi-field parsing runs only when '&' is present. A single-field link takes the
                // else path below.
                if (action_url.contains("&")) {
                    String[] strs = action_url.split("&");
                    if (strs != null && strs.length > 0) {
                        for (String str : strs) {
                            if (!StringUtils.strIsEmpty(str)) {
                                if (str.startsWith("pageType=")) {
                                    if (str.split("=").length >= 2) {
                                        pageType = str.split("=")[1];
                                    }
                                } else if (str.startsWith("id=")) {
                                    if (str.split("=").length >= 2) {
                                        id = str.split("=")[1];
                                    }
                                } else if (str.startsWith("childId=")) {
                                    if (str.split("=").length >= 2) {
                                        childId = str.split("=")[1];
                                    }
                                } else if (str.startsWith("type=")) {
                                    if (str.split("=").length >= 2) {
                                        type = str.split("=")[1];
                                    }
                                } else if (str.startsWith("thumb=")) {
                                    if (str.split("=").length >= 2) {
                                        thumbUrl = str.split("=")[1];
                                    }
                                } else if (str.startsWith("project_id=")) {
                                    // The project_id value goes into id_type, which is later
                                    // passed as the unique id for the gather detail screen.
                                    if (str.split("=").length >= 2) {
                                        id_type = str.split("=")[1];
                                    }
                                } else if (str.startsWith("stage_id=")) {
                                    if (str.split("=").length >= 2) {
                                        stage_id = str.split("=")[1];
                                    }
                                } else if (str.startsWith("order=")) {
                                    if (str.split("=").length >= 2) {
                                        order = str.split("=")[1];
                                    }
                                } else if (str.startsWith("funding_at=")) {
                                    if (str.split("=").length >= 2) {
                                        funding_at = str.split("=")[1];
                                    }
                                } else if (str.startsWith("vc_name_short=")) {
                                    if (str.split("=").length >= 2) {
                                        vc_name_short = str.split("=")[1];
                                    }
                                } else if (str.startsWith("listType=")) {
                                    if (str.split("=").length >= 2) {
                                        listType = str.split("=")[1];
                                    }
                                } else if (str.startsWith("industry_chain_id=")) {
                                    if (str.split("=").length >= 2) {
                                        chainId = str.split("=")[1];
                                    }
                                } else if (str.startsWith("industry_track_id=")) {
                                    if (str.split("=").length >= 2) {
                                        trackId = str.split("=")[1];
                                    }
                                } else if (str.startsWith("industry_name=")) {
                                    if (str.split("=").length >= 2) {
                                        industry_name = str.split("=")[1];
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Without '&', the value is whatever follows the first '='. So "pageType=16"
                    // gives "16", while "id=5" leaves pageType empty and ends at the last branch,
                    // the main screen.
                    if (action_url.contains("pageType=")) {
                        if (action_url.split("=").length >= 2) {
                            pageType = action_url.split("=")[1];
                        }
                    }
                }
                Log.e("action_url=", action_url);
                // A non-zero chain id, then a non-zero track id, take priority over pageType. The
                // value "0" counts as no id.
                if (!TextUtil.isEmpty(chainId) && !chainId.equals("0")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        ChainDetailActivity.intentTo(mContext, chainId);
                    }
                } else if (!TextUtil.isEmpty(trackId) && !trackId.equals("0")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        TrackDetailActivity.intentTo(mContext, trackId);
                    }
                } else if (pageType.equals("2")) {
                    // Ranking list (pageType 2) and ranking detail (pageType 3) open without a
                    // login check. Every other pageType below needs it.
                    BangdanRankListActivity.intentTo(mContext, id, "", thumbUrl);
                } else if (pageType.equals("3")) {
                    BangdanDetailNewActivity.intentTo(mContext, id, "", type);
                } else if (pageType.equals("5")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        IdentityAuthenticationActivity.intentTo(mContext);
                    }
                } else if (pageType.equals("6")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        JiFengActivity.intentTo(mContext);
                    }
                } else if (pageType.equals("7")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        SummitMeetingListActivity.intentTo(mContext, "1");
                    }
                } else if (pageType.equals("8")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        FinanceLookPdfNewActivity.intentTo(mContext, id);
                    }
                } else if (pageType.equals("9")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        ReportWebviewActivity.intentTo(mContext, id);
                    }
                } else if (pageType.equals("10")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // List screens receive the whole decoded link rather than the parsed
                        // fields.
                        EventListActivity.intentTo(mContext, action_url);
                    }
                } else if (pageType.equals("11")) {//公司
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // listType maps to a ProjectListActivity index from 0 to 9, or to -1 for
                        // all companies. "listType=high_tech_company" gives index 6. Some values
                        // open the capital, fund or event lists instead, and an empty or unknown
                        // listType falls back to index 0.
                        if (!TextUtil.isEmpty(listType) && listType.equals("111")) {
                            ProjectListActivity.intentTo(mContext, 0, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("111111")) {
                            ProjectListActivity.intentTo(mContext, 1, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("listed_company")) {//上市公司
                            ProjectListActivity.intentTo(mContext, 2, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("bestla_company")) {
                            ProjectListActivity.intentTo(mContext, 3, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("valuation_company")) {
                            ProjectListActivity.intentTo(mContext, 4, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("11111")) {
                            ProjectListActivity.intentTo(mContext, 5, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("high_tech_company")) {//高新企业
                            ProjectListActivity.intentTo(mContext, 6, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("little_giant_company")) {//小巨人
                            ProjectListActivity.intentTo(mContext, 7, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("champion_company")) {//隐形冠军
                            ProjectListActivity.intentTo(mContext, 8, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("future_bestla_company")) {
                            ProjectListActivity.intentTo(mContext, 9, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("lp_lists")) {//LP
                            CapitalListActivityNew.intentTo(mContext, 1);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("fund_lists")) {
                            FundListActivityNew.intentTo(mContext, 1);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("fund_manager_lists")) {
                            FundListActivityNew.intentTo(mContext, 0);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("vc_lists")) {
                            CapitalListActivityNew.intentTo(mContext, 0);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("fund")) {
                            FundListActivityNew.intentTo(mContext, 1);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("fund_manager")) {
                            FundListActivityNew.intentTo(mContext, 0);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("company")) {//所有公司
                            ProjectListActivity.intentTo(mContext, -1, action_url);
                        } else if (!TextUtil.isEmpty(listType) && listType.equals("event")) {//事件
                            EventListActivity.intentTo(mContext, action_url);
                        } else {
                            ProjectListActivity.intentTo(mContext, 0, action_url);
                        }
                    }
                } else if (pageType.equals("12")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // Only "vcpe" passes extra arguments and the link. Any other value opens
                        // the plain list at index 0.
                        if (listType != null && listType.equals("vcpe")) {
                            CapitalListActivityNew.intentTo(mContext, 0, 1, action_url);
                        } else {
                            CapitalListActivityNew.intentTo(mContext, 0);
                        }
                    }
                } else if (pageType.equals("13")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        PeopleListActivity.intentTo(mContext);
                    }
                } else if (pageType.equals("14")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // type 1 to 4 chooses the gather detail kind: LP, project, VC or fund
                        // staff. id is the company id and project_id is the unique id. Any other
                        // type opens nothing after login.
                        if (type != null && type.equals("1")) {
                            intentToDetail(mContext, id, id_type, GatherDetailActivity.gather_type_lp);
                        } else if (type != null && type.equals("2")) {
                            intentToDetail(mContext, id, id_type, GatherDetailActivity.gather_type_project);
                        } else if (type != null && type.equals("3")) {
                            intentToDetail(mContext, id, id_type, GatherDetailActivity.gather_type_vc);
                        } else if (type != null && type.equals("4")) {
                            intentToDetail(mContext, id, id_type, GatherDetailActivity.gather_fund_people);
                        }
                    }
                } else if (pageType.equals("15")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // The user home page gets the id, a null second argument and the fixed
                        // value 4.
                        UserHomePageActivity.intentToOtherUser(mContext, id, null, 4);
                    }
                } else if (pageType.equals("16")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        AnalysisHomeActivity.intentTo(mContext);
                    }
                } else if (pageType.equals("20")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        DailyHelpActivity.intentTo(mContext);
                    }
                } else if (pageType.equals("21")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        if (listType != null && listType.equals("vc_lists")) {
                            FundListActivityNew.intentTo(mContext, 1, action_url);
                        } else if (listType != null && listType.equals("fund_lists")) {
                            FundListActivityNew.intentTo(mContext, 1, action_url);
                        } else {
                            FundListActivityNew.intentTo(mContext, 1, action_url);
                        }
                    }
                } else if (pageType.equals("22")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // type "1" and "0" both open index 0, and "2" opens index 2. Any other
                        // type opens nothing.
                        if (type != null && type.equals("1")) {
                            FundListActivityNew.intentTo(mContext, 0, action_url);
                        } else if (type != null && type.equals("2")) {
                            FundListActivityNew.intentTo(mContext, 2, action_url);
                        } else if (type != null && type.equals("0")) {
                            FundListActivityNew.intentTo(mContext, 0, action_url);
                        }
                    }
                } else if (pageType.equals("23")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        CapitalListActivityNew.intentTo(mContext, 1, 0, action_url);
                    }
                } else if (pageType.equals("100")) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        mContext.startActivity(new Intent(mContext, MainActivity.class));
                    }
                } else if (LoginUtils.checkLoginAndJump(mContext)) {
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                }


            }

        }
    }

    /**
     * Scans the installed package list for an exact name match. A null or empty name, or an empty
     * list, gives false. On API 30 and above the list only holds packages visible to this app
     * under the manifest's queries rules, so an installed but hidden app also gives false.
     */
    public static boolean checkAppinstalled(Context context, String packageName) {
        if (null == packageName || packageName.isEmpty()) {
            return false;
        }

        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        if (paklist == null || paklist.isEmpty()) {
            return false;
        }

        for (int i = 0; i < paklist.size(); i++) {
            if (packageName.equals(paklist.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }
}
