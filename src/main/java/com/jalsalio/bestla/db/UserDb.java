/*
 * Keeps the signed-in user in key-value storage through SpUtil and mirrors it in the InstanceBean
 * singleton for quick reads. saveUser and updateUserMsg write the user as JSON plus separate
 * session and member_remme keys. queryAllUser parses that JSON back and caches it, or wipes the
 * stored keys when the JSON is missing or has no user_id. isFounder and isInvestor read only the
 * cached copy, so they return false until queryAllUser or updateUserMsg has set it. Smaller
 * getters and setters store profile fields such as name, phone, avatar, email and client id under
 * their own keys.
 */
package com.jalsalio.bestla.db;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

/**
 * 数据库工具
 */
public class UserDb {
    /**
     * This is the storage key, not the client id itself; setClientid and getClientid read and
     * write under it.
     */
    public static String clientid = "getui_clientid";

    /**
     * Session id and member_remme are stored apart from the JSON so getSession_id and
     * getMember_remme can read them without parsing the whole user.
     */
    public static void saveUser(UserBean userBean) {
        if (userBean == null)
            return;
        String beanSting = JSON.toJSONString(userBean);
        SpUtil.putStr(MyApplication.getContext(),"userBeanNewStr",beanSting);
        SpUtil.putStr(MyApplication.getContext(),"user_session_id",userBean.getSession_id());
        SpUtil.putStr(MyApplication.getContext(),"user_member_remme",userBean.getMember_remme());
    }

    /**
     * Stores the full member response under its own key; queryAllUser does not read it.
     */
    public static void saveUserDetail(ApiUserResultMenberBean userBeanAll) {
        if (userBeanAll == null)
            return;
        String beanSting = JSON.toJSONString(userBeanAll);
        SpUtil.putStr(MyApplication.getContext(),"USER_BEAN_NEW_STR_ALL",beanSting);
    }

    /**
     * A user counts as a founder only when the cached founder_status is exactly "2"; an empty or
     * different status, or no cached user, gives false. isInvestor applies the same test to
     * investor_status.
     */
    public static boolean isFounder() {
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        if(userBean == null) {
            return false;
        } else {
            if(!TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("2")) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isInvestor() {
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        if(userBean == null) {
            return false;
        } else {
            if(!TextUtil.isEmpty(userBean.getInvestor_status()) && userBean.getInvestor_status().equals("2")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * An empty stored string, which is what cleanAllUser writes, is handled the same as no saved
     * user: the cache and the stored keys are cleared and null is returned.
     */
    public static UserBean queryAllUser() {
        String beanSting = SpUtil.getStr(MyApplication.getContext(),"userBeanNewStr","");
        if (!StringUtils.isEmpty(beanSting)) {
            UserBean userBean = JSON.parseObject(beanSting, UserBean.class);

            // Parsed JSON without a user_id is treated as invalid, so a partial record never stays
            // cached as a signed-in user.
            if(userBean == null || TextUtil.isEmpty(userBean.getUser_id())) {
                InstanceBean.getInstanceBean().setUserBean(null);
                cleanAllUser();
                return null;
            }

            InstanceBean.getInstanceBean().setUserBean(userBean);
            return userBean;
        }
        InstanceBean.getInstanceBean().setUserBean(null);
        cleanAllUser();
        return null;
    }

    /**
     * Writes empty strings rather than removing the keys; readers treat the empty value as no
     * user.
     */
    public static void cleanAllUser() {
        SpUtil.putStr(MyApplication.getContext(),"userBeanNewStr","");
        SpUtil.putStr(MyApplication.getContext(),"user_session_id","");
        SpUtil.putStr(MyApplication.getContext(),"user_member_remme","");
    }

    public static String getSession_id() {
        return SpUtil.getStr(MyApplication.getContext(),"user_session_id","");
    }

    public static String getMember_remme() {
        return SpUtil.getStr(MyApplication.getContext(),"user_member_remme","");
    }

    public static void saveUserName(Context context, String userName) {
        SpUtil.putStr(context,"user_name",userName);
    }

    public static String getUserName(Context context) {
        return SpUtil.getStr(context,"user_name","");
    }

    public static void savePhone(Context context, String userName) {
        SpUtil.putStr(context,"USER_phone",userName);
    }

    public static String getPhone(Context context) {
        return SpUtil.getStr(context,"USER_phone","");
    }

    public static void saveGlobalPhoneCode(Context context, String global_phone_code) {
        SpUtil.putStr(context,"global_phone_code",global_phone_code);
    }

    public static String getGlobalPhoneCode(Context context) {
        return SpUtil.getStr(context,"global_phone_code","");
    }

    public static void saveUserAvatar(Context context, String userName) {
        SpUtil.putStr(context,"user_avatar",userName);
    }

    public static String getUserAvatar(Context context) {
        return SpUtil.getStr(context,"user_avatar","");
    }

    public static void saveEmail(Context context, String userEmail) {
        SpUtil.putStr(context,"USER_email",userEmail);
    }

    public static String getUserEmail(Context context) {
        return SpUtil.getStr(context,"USER_email","");
    }

    /**
     * Runs the clear at most once. When the app's version code equals 3207, the user is dropped
     * and the flag is set; on other versions the flag stays false, so the check repeats on each
     * call.
     */
    public static void clearUserInfo(Context context) {
        if(!SpUtil.getBoolean(context, "if_clear_user_cache", false)) {
            if(DeviceInfoUtil.getVersionCode(context) == 3207) {
                InstanceBean.getInstanceBean().setUserBean(null);
                cleanAllUser();
                SpUtil.putBoolean(context, "if_clear_user_cache", true);
            }
        }
    }

    public static void setClientid(Context context, String saveClientid) {
        SpUtil.putStr(context,clientid,saveClientid);
    }

    public static String getClientid(Context context) {
        return SpUtil.getStr(context,clientid,"");
    }

    public static void bindAlias(Context mContext) {
        String userid = InstanceBean.getInstanceBean().getUserId();
        if (userid != null && TextUtil.isEmpty(userid)) {
        }
    }

    public static void unBindAlias(Context mContext) {
        String userid = InstanceBean.getInstanceBean().getUserId();
        if (userid != null && TextUtil.isEmpty(userid)) {
        }
    }

    /**
     * Server data may omit session_id or member_remme, so the locally stored values are copied in
     * first and saving the new user keeps the current session. If data or its member is null,
     * nothing changes.
     */
    public static void updateUserMsg(ApiUserResultMenberBean data) {
        if(data!=null){
            String session_id = UserDb.getSession_id();
            String member_remme = UserDb.getMember_remme();
            UserBean db_user = data.getMember();
            if(db_user!=null){
                if(TextUtils.isEmpty(db_user.getSession_id())&&!TextUtils.isEmpty(session_id))
                    db_user.setSession_id(session_id);
                if(TextUtils.isEmpty(db_user.getMember_remme())&&!TextUtils.isEmpty(member_remme))
                    db_user.setMember_remme(member_remme);
                UserDb.saveUser(db_user);
                UserDb.saveUserDetail(data);
                UserDb.saveEmail(MyApplication.getContext(), data.getContact_email());
                // Updating the cache last keeps isFounder and isInvestor in step with what was
                // just stored.
                InstanceBean.getInstanceBean().setUserBean(db_user);
            }
        }
    }
}
