/*
 * Static helpers that gate user actions behind login and privilege checks, then open the matching
 * selection dialog, authorization dialog or web page. The focus path fetches the user's flow list
 * and splits it into two groups. It then either shows a multi-select dialog, whose confirmation
 * posts the chosen ids as one comma-joined string, or asks the server whether a new one may be
 * created, falling back to an authorization dialog when that request fails. The hasAuthDialog
 * overloads route a privilege name or a numeric auth type to one of several dialog classes. The
 * privilege methods query LocalDbDataUtils through a listener and return the flag it wrote,
 * opening an auth dialog on denial. The most recent track dialogs and several auth dialogs are
 * kept in static fields that each new call overwrites.
 */
package com.jalsalio.bestla.utils_new;

import android.content.Context;
import android.text.TextUtils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_focus.CreateFocusChanYeFirstActivity;
import com.jalsalio.bestla.main_focus.bean.FocusBean;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FocusDialog {
    /**
     * Held statically so the confirm listener, which is built before the constructor returns, can
     * dismiss the dialog it belongs to; each showSeclectDialog call replaces it.
     */
    static SelectTrackDialog selectTrackDialog;
    /**
     * Same role as selectTrackDialog for the delete flow; replaced on every successful flow-list
     * fetch in deleteTrackDialog.
     */
    static SelectDeleteTrackDialog selectDeleteTrackDialog;
    public static int authErrorCode = 130108;
    /**
     * Reassigned by each hasAuthDialog call that reaches the default AuthDialog branch in either
     * routing overload, so only the latest instance is referenced.
     */
    public static AuthDialog bestlaDialog;
    /**
     * Set only when the routing overload receives auth type 1.
     */
    public static AuthDialogChain bestlaDialogChain;
    /**
     * Set when either routing overload receives auth type 6 or 7.
     */
    public static AuthUserDialog authUserDialog;

    /**
     * 专注赛道
     */
    public static void foucusProject(Context mContext, String id, String guid, String data_type) {
        // Nothing is requested unless checkLoginAndJump returns true, so a logged-out user gets no
        // dialog from this method.
        if (LoginUtils.checkLoginAndJump(mContext)) {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().flow_lists()).subscribe(new ProgressSubscriberBackGround<FocusBean>(mContext) {
                @Override
                public void onSuccess(FocusBean detailDataResultBean) {
                    super.onSuccess(detailDataResultBean);
                    // Index 0 of the grouped result is used as the chanye group and index 1 as the
                    // hangye group; both are read unconditionally, so the grouping must return at
                    // least two entries.
                    List<List<FocusListBean>> list = ArrayListUtils.groupArrayForFocus(detailDataResultBean.getData());
                    List<FocusListBean> detailDataBeans_chanye = list.get(0);
                    List<FocusListBean> detailDataBeans_hangye = list.get(1);
                    // For industry_chain or track targets the hangye group is replaced with an
                    // empty list, so only chanye items can be offered; for example data_type
                    // "track" with 3 chanye and 2 hangye items shows only the 3.
                    if (!TextUtils.isEmpty(data_type) && (data_type.equals("industry_chain") || data_type.equals("track"))) {
                        detailDataBeans_hangye = new ArrayList<>();
                    }
                    // The selection dialog opens if either group has items, with null groups
                    // counted as empty; when both are empty the user is sent to the creation check
                    // instead.
                    if ((detailDataBeans_chanye != null && detailDataBeans_chanye.size() != 0) || (detailDataBeans_hangye != null && detailDataBeans_hangye.size() != 0)) {
                        showSeclectDialog(mContext, id, guid, data_type, detailDataBeans_chanye, detailDataBeans_hangye);
                    } else {
                        // Asks the server whether creation is allowed, passing "1". Success opens
                        // CreateFocusChanYeFirstActivity with 1. Failure calls hasAuthDialog with
                        // type 3, which reaches the default AuthDialog branch of the routing
                        // overload with a null atlasId.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().info_flowCanCreate("1")).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                            @Override
                            public void onSuccess(Object resultBean) {
                                super.onSuccess(resultBean);
                                CreateFocusChanYeFirstActivity.intentTo(mContext, 1);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                super.onFailure(e);
                                hasAuthDialog(mContext, 3);
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Builds and shows a SelectTrackDialog over the two groups, passing the target id, guid and
     * data_type. Its confirm listener receives the checked items and submits them in one request;
     * the listener reaches the dialog through the static field assigned here.
     */
    public static void showSeclectDialog(Context mContext, String id, String guid, String data_type, List<FocusListBean> detailDataBeans_chanye, List<FocusListBean> detailDataBeans_hangye) {

        selectTrackDialog = new SelectTrackDialog(mContext, detailDataBeans_chanye, detailDataBeans_hangye, guid, id, data_type, new SelectTrackDialog.IConfirmListener() {
            @Override
            public void confirm(ArrayList<FocusListBean> checkBean) {
                // A null or empty selection keeps the dialog open and only shows a toast asking
                // for at least one item.
                if (checkBean != null && checkBean.size() > 0) {
                    // Dismissed before the request is sent, so a request failure does not reopen
                    // the selection.
                    selectTrackDialog.dismiss();
                    String temp = "";
                    // Joins ids with commas and no trailing comma: ids 4, 9 and 12 give "4,9,12",
                    // and a single id gives just that id.
                    for (int i = 0; i < checkBean.size(); i++) {
                        if (i == checkBean.size() - 1) {
                            temp = temp + checkBean.get(i).getId();
                        } else {
                            temp = temp + checkBean.get(i).getId() + ",";
                        }
                    }
                    // Uses the same data_type test as foucusProject to choose the endpoint.
                    // industry_chain and track go to batch_focus_saidao, and any other value, null
                    // or empty included, goes to batch_focus. Both receive id, guid, the joined
                    // ids and data_type, and both show the same success toast.
                    if (!TextUtils.isEmpty(data_type) && (data_type.equals("industry_chain") || data_type.equals("track"))) {
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().batch_focus_saidao(id, guid, temp, data_type)).subscribe(new NormalSubscriber<Object>(mContext) {
                            @Override
                            public void onSuccess(Object bean) {
                                super.onSuccess(bean);
                                MyToastUtils.show(mContext.getString(R.string.关注成功));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                    } else {
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().batch_focus(id, guid, temp, data_type)).subscribe(new NormalSubscriber<Object>(mContext) {
                            @Override
                            public void onSuccess(Object bean) {
                                super.onSuccess(bean);
                                MyToastUtils.show(mContext.getString(R.string.关注成功));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                } else {
                    MyToastUtils.show(mContext.getString(R.string.请您至少关注一个信息流_));
                }

            }
        });
        // Outside touches are ignored, so the checked items are not lost by a stray tap; the back
        // key still closes the dialog.
        selectTrackDialog.setCanceledOnTouchOutside(false);
        selectTrackDialog.setCancelable(true);
        selectTrackDialog.show();
    }

    /**
     * 删除赛道
     */
    public static void deleteTrackDialog(Context mContext, int deleteSize) {
        // Fetches the full flow list, ungrouped, and lets the user check entries to remove;
        // deleteSize is the minimum number that must be checked before the delete request is sent.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().flow_lists()).subscribe(new ProgressSubscriberBackGround<FocusBean>(mContext) {
            @Override
            public void onSuccess(FocusBean detailDataResultBean) {
                super.onSuccess(detailDataResultBean);
                selectDeleteTrackDialog = new SelectDeleteTrackDialog(mContext, detailDataResultBean.getData(), deleteSize, new SelectDeleteTrackDialog.IConfirmListener() {
                    @Override
                    public void confirm(ArrayList<FocusListBean> checkBean) {
                        // Confirmation needs at least deleteSize checked items. For example, with
                        // deleteSize 2, checking one item keeps the dialog open with a toast,
                        // while checking two or more dismisses it and deletes every checked item,
                        // not just two.
                        if (checkBean != null && checkBean.size() >= deleteSize) {
                            selectDeleteTrackDialog.dismiss();
                            String temp = "";
                            // Same comma join as in showSeclectDialog: ids 3 and 7 give "3,7".
                            for (int i = 0; i < checkBean.size(); i++) {
                                if (i == checkBean.size() - 1) {
                                    temp = temp + checkBean.get(i).getId();
                                } else {
                                    temp = temp + checkBean.get(i).getId() + ",";
                                }
                            }
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().batch_delete(temp)).subscribe(new ProgressSubscriberBackGround<EmptyBean>(mContext) {

                                @Override
                                public void onSuccess(EmptyBean bean) {
                                    super.onSuccess(bean);
                                    MyToastUtils.show(mContext.getString(R.string.删除成功));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        } else {
                            MyToastUtils.show(mContext.getString(R.string.请选择全部超出当前权限信息流数后_进行删除));
                        }

                    }
                });
                // Same close behaviour as the selection dialog: back closes it, outside touches do
                // not.
                selectDeleteTrackDialog.setCanceledOnTouchOutside(false);
                selectDeleteTrackDialog.setCancelable(true);
                selectDeleteTrackDialog.show();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    // Filter privileges open the rights list dialog, download privileges open the image download dialog
    public static void hasAuthDialog(Context mContext, String analysisName) {
        // A null name, or a name in neither list, shows nothing. Download names go through the
        // routing overload with type 101 and the name itself as atlasId, which opens
        // AuthDialogDownImage.
        if (analysisName != null) {
            if (analysisName.equals(AnalysisUtils.privilege_filter_event_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_company_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_vc_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_bestla_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_giant_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_champions_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_fund_list)) {
                // The list dialog is always built with type 12 here, whichever filter name
                // matched.
                AuthDialogLpList authDialogLpList = new AuthDialogLpList(12, mContext, new AuthDialogLpList.ICbCheckedListener() {
                    @Override
                    public void cbCheckStatus(boolean isChecked) {
                    }
                });
                authDialogLpList.setCanceledOnTouchOutside(true);
                authDialogLpList.setCancelable(true);
                authDialogLpList.show();
            } else if (analysisName.equals(AnalysisUtils.privilege_download_image_event_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_image_company_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_image_vc_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_bestla_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_giant_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_champions_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_fund_analysis)) {
                hasAuthDialog(mContext, 101, analysisName);
            }
        }
    }

    /**
     * Like the two-argument name overload, with three differences: filter names pass
     * mPermissionType to the list dialog, download names use type 101 with a null atlasId, and the
     * two unicorn company-list filters load customer-service data instead. Any other name shows
     * nothing.
     */
    public static void hasAuthDialog(Context mContext, String analysisName, int mPermissionType) {
        if (analysisName != null) {
            if (analysisName.equals(AnalysisUtils.privilege_filter_event_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_company_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_vc_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_bestla_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_giant_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_champions_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_filter_fund_list)) {
                AuthDialogLpList authDialogLpList = new AuthDialogLpList(12, mPermissionType, mContext, new AuthDialogLpList.ICbCheckedListener() {
                    @Override
                    public void cbCheckStatus(boolean isChecked) {
                    }
                });
                authDialogLpList.setCanceledOnTouchOutside(true);
                authDialogLpList.setCancelable(true);
                authDialogLpList.show();
            } else if (analysisName.equals(AnalysisUtils.privilege_download_image_event_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_image_company_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_image_vc_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_bestla_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_giant_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_champions_analysis)
                    || analysisName.equals(AnalysisUtils.privilege_download_fund_analysis)) {
                // This branch shows type 101 with no atlasId.
                hasAuthDialog(mContext, 101);
            } else if (analysisName.equals(AnalysisUtils.privilege_filter_status_unicorn_company_lists)
                    || analysisName.equals(AnalysisUtils.privilege_filter_status_future_unicorn_company_lists)) {
                // The dialog is created inside the callback, so it appears only after
                // LocalDbDataUtils delivers the customer-service bean.
                LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                    @Override
                    public void onGetAndroidVersionBean(AndroidVersionBean bean) {
                        // A null bean shows no dialog at all.
                        if (bean != null) {
                            // Built with type 3 and the fetched bean; the checkbox callback is
                            // left empty, so the checked state is not used.
                            final CustomerServiceCapitalDialog customerServiceCapitalDialog = new CustomerServiceCapitalDialog(3, mContext, bean, new CustomerServiceCapitalDialog.ICbCheckedListener() {
                                @Override
                                public void cbCheckStatus(boolean isChecked) {
                                }
                            });
                            customerServiceCapitalDialog.setCanceledOnTouchOutside(true);
                            customerServiceCapitalDialog.setCancelable(true);
                            customerServiceCapitalDialog.show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Shortcut for the routing overload with a null atlasId; foucusProject uses it with type 3 and
     * getUserAuthClick with type 4.
     */
    public static void hasAuthDialog(Context mContext, int authType) {
        hasAuthDialog(mContext, authType, null);
    }

    /**
     * Always opens AuthDialogChain3 with the goods bean, without the type routing of the other
     * overloads; outside touches do not close it.
     */
    public static void hasAuthDialog(Context mContext, int authType, String atlasId, GoodsBean mGoodsBean) {
        AuthDialogChain3 authDialogChain3 = new AuthDialogChain3(mContext, authType, atlasId, mGoodsBean);
        authDialogChain3.setCanceledOnTouchOutside(false);
        authDialogChain3.setCancelable(true);
        authDialogChain3.show();
    }

    public static void hasAuthDialog(Context mContext, int authType, String atlasId) {
        // Routes by auth type: 6 and 7 open AuthUserDialog, 8 opens the VIP web page, 1 opens
        // AuthDialogChain, 11, 12, 15, 16 and 17 open AuthDialogLpList, 101 opens
        // AuthDialogDownImage, and any other value, such as 3 or 4 used above, falls to
        // AuthDialog. atlasId reaches only the chain, download and default dialogs.
        if (authType == 6 || authType == 7) {
            authUserDialog = new AuthUserDialog(mContext, authType);
            authUserDialog.setCanceledOnTouchOutside(false);
            authUserDialog.setCancelable(true);
            authUserDialog.show();
        } else if (authType == 8) {
            AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
        } else if (authType == 1) {
            bestlaDialogChain = new AuthDialogChain(mContext, authType, atlasId);
            bestlaDialogChain.setCanceledOnTouchOutside(false);
            bestlaDialogChain.setCancelable(true);
            bestlaDialogChain.show();
        } else if (authType == 11||authType == 12) {
            AuthDialogLpList authDialogLpList = new AuthDialogLpList(authType, mContext, new AuthDialogLpList.ICbCheckedListener() {
                @Override
                public void cbCheckStatus(boolean isChecked) {
                }
            });
            // List and download dialogs close on an outside touch, while the user, chain and
            // default dialogs need the back key.
            authDialogLpList.setCanceledOnTouchOutside(true);
            authDialogLpList.setCancelable(true);
            authDialogLpList.show();
        } else if (authType == 15||authType == 16 || authType == 17) {
            AuthDialogLpList authDialogLpList = new AuthDialogLpList(authType, mContext, new AuthDialogLpList.ICbCheckedListener() {
                @Override
                public void cbCheckStatus(boolean isChecked) {
                }
            });
            authDialogLpList.setCanceledOnTouchOutside(true);
            authDialogLpList.setCancelable(true);
            authDialogLpList.show();
        }else if (authType == 101) {
            AuthDialogDownImage authDialog = new AuthDialogDownImage(mContext, authType, atlasId);
            authDialog.setCanceledOnTouchOutside(true);
            authDialog.setCancelable(true);
            authDialog.show();
        } else {
            bestlaDialog = new AuthDialog(mContext, authType, atlasId);
            bestlaDialog.setCanceledOnTouchOutside(false);
            bestlaDialog.setCancelable(true);
            bestlaDialog.show();
        }
    }

    /**
     * Variant carrying chain counts: it keeps the 6/7 and 8 cases but sends every other type,
     * including 1 and 101, to AuthDialog with chain_total and chain_surplus.
     */
    public static void hasAuthDialog(Context mContext, int authType, String atlasId, int chain_total, int chain_surplus) {
        if (authType == 6 || authType == 7) {
            authUserDialog = new AuthUserDialog(mContext, authType);
            authUserDialog.setCanceledOnTouchOutside(false);
            authUserDialog.setCancelable(true);
            authUserDialog.show();
        } else if (authType == 8) {
            AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
        } else {
            bestlaDialog = new AuthDialog(mContext, authType, atlasId, chain_total, chain_surplus);
            bestlaDialog.setCanceledOnTouchOutside(false);
            bestlaDialog.setCancelable(true);
            bestlaDialog.show();
        }
    }

    public static boolean getUserAuthClick(Context context) {
        // Access is granted only when the stored user bean's can_screen equals "1"; an empty or
        // any other value opens the type-4 auth dialog and returns false. The check is local, with
        // no request.
        String can_screen = InstanceBean.getInstanceBean().getUserBean().getCan_screen();
        if (!TextUtil.isEmpty(can_screen) && can_screen.equals("1")) {
            return true;
        } else {
            FocusDialog.hasAuthDialog(context, 4);
            return false;
        }
    }

    public static boolean getUserAuthClickLP(Context context, int type) {
        // A one-element array lets the anonymous listener store the result, since captured locals
        // must be effectively final. The method returns whatever the array holds when
        // requestPersonalPrivilege returns, which stays false unless the listener has already run.
        final boolean[] can_screen = {false};
        LocalDbDataUtils.getInstance().requestPersonalPrivilege(context, type, new LocalDbDataUtils.OnGetPersonalPrivilegeListener() {
            @Override
            public void onHavePrivilegeResult(boolean isHavePrivilege) {
                can_screen[0] = isHavePrivilege;
                if (!can_screen[0]) {
                    // On denial the numeric type goes to the routing overload with a null atlasId,
                    // so for example 12 opens the list dialog and 101 the download dialog.
                    FocusDialog.hasAuthDialog(context, type);
                }
            }
        });
        return can_screen[0];
    }

    public static boolean getUserAuthClickAnalysis(Context context, String type) {
        // Same pattern keyed by privilege name. A denial goes to the two-argument name overload,
        // so names outside its filter and download lists show no dialog.
        final boolean[] can_screen = {false};
        LocalDbDataUtils.getInstance().requestPersonalPrivilege(context, type, new LocalDbDataUtils.OnGetPersonalPrivilegeListener() {
            @Override
            public void onHavePrivilegeResult(boolean isHavePrivilege) {
                can_screen[0] = isHavePrivilege;
                if (!can_screen[0]) {
                    FocusDialog.hasAuthDialog(context, type);
                }
            }
        });
        return can_screen[0];
    }

    public static boolean getUserAuthClickAnalysis(Context context, String mPermissionName, int mPermissionType) {
        final boolean[] can_screen = {false};
        // Denials go to the overload that also takes mPermissionType, which additionally handles
        // the two unicorn company-list names.
        LocalDbDataUtils.getInstance().requestPersonalPrivilege(context, mPermissionName, new LocalDbDataUtils.OnGetPersonalPrivilegeListener() {
            @Override
            public void onHavePrivilegeResult(boolean isHavePrivilege) {
                can_screen[0] = isHavePrivilege;
                if (!can_screen[0]) {
                    FocusDialog.hasAuthDialog(context, mPermissionName, mPermissionType);
                }
            }
        });
        return can_screen[0];
    }

    public static boolean getHaveAuthClickAnalysis(Context context, String mPermissionName) {
        // Same query but never opens a dialog; it only reports the flag held when
        // requestPersonalPrivilege returns, and the caller decides what to do with it.
        final boolean[] can_screen = {false};
        LocalDbDataUtils.getInstance().requestPersonalPrivilege(context, mPermissionName, new LocalDbDataUtils.OnGetPersonalPrivilegeListener() {
            @Override
            public void onHavePrivilegeResult(boolean isHavePrivilege) {
                can_screen[0] = isHavePrivilege;
            }
        });
        return can_screen[0];
    }

}
