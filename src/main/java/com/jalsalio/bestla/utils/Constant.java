/*
 * Holds app-wide constants: string identifiers, integer codes named requestCode, a few
 * display-state and callback codes, and one mutable channel string. Each requestCode value here is
 * distinct from the others, and from USER_TO_FEEDBACK, RC_SDCARD and RC_c, so code comparing
 * against them can tell them apart by value. Several constant names do not match their string
 * values, so anything stored or compared under these constants uses the value and not the name.
 */
package com.jalsalio.bestla.utils;

public class Constant {

    //是否已经登录
    public static final String logined="logined";
    //是否未登录
    public static final String unlogined="unlogined";

    //语言类型
    public static final String languageType="languageType";

    /**
     * 1009, 1010 and 1024 carry the same comment yet are separate codes, so a check for one does
     * not match the others.
     */
    public static final int requestCode1009=1009;//查看项目详细信息
    public static final int requestCode1010=1010;//查看项目详细信息
    public static final int requestCode1024=1024;//查看项目详细信息
    public static final int requestCode2041=2041;//查看团队详细信息申请加入团队

    public static final int requestCode2042=2042;//添加团队详细信息
    public static final int requestCode2043=2043;//修改成员详细信息
    public static final int requestCode2044=2044;//查看该项目下的投资信息（投资人）
    public static final int requestCode2045=2045;//查看该项目下的融资信息（融资人）
    public static final int requestCode2046 = 2046;//用户上传照片返回地址

    public static final int requestCode2047 = 2047;//审核未通过，再次修改

    /**
     * 2047 and 2049 share a comment but not a value.
     */
    public static final int requestCode2049 = 2049;//审核未通过，再次修改


    public static  final  int requestCode2050=2050;//modify

    public static final int requestCode2051 = 2051;//修改需求

    public static final int requestCode3001 = 3001;//跳转资源类型

    /**
     * 6002 and 9000 have no comment; their meaning is carried only by the places that use them.
     */
    public static final int requestCode6002 = 6002;

    public static final int requestCode9000 = 9000;
    public static final int requestCode9003 = 9003;//同意加入团队
    public static final int requestCode9005 = 9005;//设置团队邮箱

    public static final String categoryBeanString="categoryBeanString";

    /**
     * The 2001–2009 block skips 2007, and 2040 sits between 2008 and 2009; the gap carries no
     * value of its own.
     */
    public static final int requestCode2001=2001;
    public static final int requestCode2002=2002;
    public static final int requestCode2003=2003;//跳转编辑界面
    public static final int requestCode2004=2004;//项目详情页面进入编辑页面
    public static final int requestCode2005=2005;//项目详情页面预览状态
    public static final int requestCode2006=2006;//搜索项目

    public static final int requestCode2008=2008;//搜索项目标签
    public static final int requestCode2040=2040;
    public static final int requestCode2009=2009;//项目竞争关系搜索

    public static final String chain_top_des="chain_top_des";//产业链数据
    public static final String paysucess_zhifubao="paysucess_zhifubao";//支付宝支付成功
    public static final String paysucess_weixin="paysucess_weixin";//微信支付成功

    public static final String feedBack="feedBack";//意见反馈

    public static final String searchDuiBiProject="searchDuiBiProject";
    public static final String upload_file_sucess="upload_file_sucess";//上传文件完毕
    public static final String yinyongnei_message="yinyongnei_message";
    public static final String open_chain_page="open_chain_page";
    public static final String paysucess_permission="paysucess_permission";//专业版权限增加
    public static final String paysucess_report="paysucess_report";
    public static final String paysucess_credits="paysucess_credits";
    /**
     * The only non-final field: any code can reassign it at run time, and later readers see the
     * new value.
     */
    public static String channel="jalsalio";

    /**
     * An int code, separate from the string feedBack constant with a related meaning; the two are
     * not interchangeable.
     */
    public static final int USER_TO_FEEDBACK = 607;//意见反馈
    /**
     * The name is spelled USER_AVANTAR, while the value is "user_avatar".
     */
    public static final String USER_AVANTAR = "user_avatar";
    public static final String USER_NAME = "user_name";
    /**
     * Unlike the neighbouring USER_ keys, this value keeps the constant's own mixed-case spelling,
     * "USER_phone".
     */
    public static final String USER_phone = "USER_phone";
    public static final String USER_email = "USER_email";
    public static final String  anhei_mode="anhei_mode";
    public static final String AUDIO_SPEED="audio_speed";
    public static final String VIDEO_SPEED="video_speed";
    public static final String referesh_youhuiqu="referesh_youhuiqu";
    public static final String close_lipingka="close_lipingka";
    //登录页面根据flag判断该不该关闭
    public static final String CLOSE_LOGIN_PAGE="close_login_page";
    public static final String kaifapiao="kaifapiao";
    /**
     * The name reads CHECK_UPDATA, but the value is "check_update".
     */
    public static final String CHECK_UPDATA="check_update";
    //取消项目收藏
    public static final String cancellation_xiangxiang="cancellation_xiangxiang";
    //项目列表刷新
    public static final String projectListRefresh="projectListRefresh";
    //是否是第一次启动
    public  static final  String FIRST_STARTUP_APP="first_startup_app";
    public  static final  String LinkingMe="LinkingMe";

    /**
     * The value "unlogin" is not equal to the unlogined constant's "unlogined", so the two never
     * match each other.
     */
    public  static final  String destroyLOGINBACKNAME="unlogin";

    //联动实体类
    public  static final  String USER_BEAN_NEW_STR="userBeanNewStr";
    //联动实体类生成的整个json数组
    public  static final  String USER_BEAN_NEW_STR_ALL="USER_BEAN_NEW_STR_ALL";

    public  static final  String checkChain="checkChain";//筛选资料完成跳转到主页这边定位下

    public static final String IF_CLEAR_USER_CACHE="if_clear_user_cache";//清除user_cache缓存 是为了登录切换版本，要同时切换登录

    public static final String claimProject="claimProject";//认领项目成功返回投资人认证页面
    public static final String upLoadBpSuc="upLoadBpSuc";//上传bp成功
    public static final String INVESTOR_AUTH_SUCESS="INVESTOR_AUTH_SUCESS";

    /**
     * 显示正常的GIF的播放效果
     */
    public static final int SHOW_GIF = 0x1;
    /**
     * 如果图片地址有误，显示error
     */
    public static final int SHOW_ERROR = 0x2;
    /**
     * 如果没有找到正确的root就显示这个初始图片
     */
    public static final int SHOW_ROOT = 0x3;


    //通知请求获取存储许可的回调码
    public static final int RC_SDCARD = 102;
    //通知动态获取权限成功
    public static final int RC_c = 103;
}
