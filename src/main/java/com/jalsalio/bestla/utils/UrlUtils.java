/*
 * Holds the web addresses the app opens, as string constants, plus one method that builds a chat
 * page address from the login state. Constants that start with
 * RequestManager.get_BASE_bestlaApiWeb() are built once, when the class is first initialized. A
 * later change in what that base method returns does not reach them.
 */
package com.jalsalio.bestla.utils;

import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;

public class UrlUtils {

    public static final String jalsalio_user = "https://shop.vendor.example/#/agreement?type=4";

    //vip页面
    public static final String web_vip = RequestManager.get_BASE_bestlaApiWeb() + "saas/webview/vip";

    public static final String daily_dayexample = RequestManager.get_BASE_bestlaApiWeb() + "saas/mobile/dayexample";

    public static final String daily_mp4 = "https://oss.vendor.example/2023/0626/56dc9d9680e070b2c11d795195f54e6c.mp4";

    public static final String xiangmuduijie_wenquan = "https://wenjuan.vendor.example/s/AFI5Wx";

    //项目投递页面
    public static final String PROJECT_TOUDI = "https://special.vendor.example/special/index/init?special_id=2048";

    public static final String project_weituo = "https://special.vendor.example/special/index/init?special_id=2080";

    public static final String webview_shouche = RequestManager.get_BASE_bestlaApiWeb() + "saas/webview/manual";

    //DeepSeek
    public static final String web_deepseek = RequestManager.get_BASE_bestlaApiWeb() + "saas/webview/deepseek";

    //实名认证页面
    public static final String PROJECT_NO = "https://portal.vendor.example/saas/member/personal/identity/founder";

    public static final String special_user_mianzhe_chain = "https://special.vendor.example/special/index/init?special_id=2097";

    /**
     * Builds the address on each call, so it follows the login state at that moment. A logged-in
     * user gets memberRemme from UserDb before dark=0; anyone else gets only dark=0.
     */
    public static String getMemberRemmeUrlAndDark() {
        if (LoginUtils.isLogin()) {
            String bangchat_url = "https://chat.vendor.example/webview";
            // The stored value is appended as it is, with no URL encoding.
            return bangchat_url + "?memberRemme=" + UserDb.getMember_remme() + "&dark=0";
        } else {
            String bangchat_url = "https://chat.vendor.example/webview";
            return bangchat_url + "?dark=0";
        }
    }

}
