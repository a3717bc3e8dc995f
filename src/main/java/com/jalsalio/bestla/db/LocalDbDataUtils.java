/*
 * Loads filter and lookup lists for the app's screens with a cache-then-refresh pattern. Each
 * loader reads a JSON string from SpUtil under a fixed key and parses it with fastjson; when the
 * string holds data, the loader hands it to a listener at once. It then asks the server through
 * RequestManager and writes the fresh response back under the same key. A needResponse or
 * isNeedCallBack flag decides whether the network result is also delivered, so in most loaders a
 * listener hears either the cached copy or the network copy, not both. Listeners live in instance
 * fields set by each loader and read again inside the subscriber callbacks, while two requesters
 * merge paired responses into a two-level IdNameBean tree and the privilege checks turn a
 * requested code or string into membership in a cached list.
 */
package com.jalsalio.bestla.db;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.AllProviceItemField;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.bean.FocusSaiDaoBean;
import com.jalsalio.bestla.main_focus.bean.TimeStampBean;
import com.jalsalio.bestla.main_focus.bean.TimeStampFatherBean;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment.bean.RoundBean;
import com.jalsalio.bestla.main_investment_new.bean.CodeNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.BangDanIndexBean;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;

/**
 * Keeps no list data in memory: every loader reads the persisted string again on each call. The
 * only per-object state is the set of listener fields, so two instances never see each other's
 * listeners, but they do share whatever SpUtil holds under the keys used below.
 */
public class LocalDbDataUtils {

    /**
     * SpUtil keys for the loaders further down that read and write these lists. The string value,
     * not the constant name, is what is stored, so changing a value leaves data under the old key
     * unread and the next call behaves like a first run with an empty cache.
     */
    public static final String company_type_string = "company_type_string";
    public static final String sw_list_type_string = "sw_list_type_string";
    public static final String guoming_list_type_string = "guoming_list_type_string";
    public static final String zhanlue_list_type_string = "zhanlue_list_type_string";
    public static final String bangdan_list_type_string = "bangdan_list_type";
    public static final String fund_operation_type_string = "fund_operation_type_string";

    /**
     * Each listener field is overwritten by its loader on every call, null included, and is read
     * again when the network subscriber fires. A second call on the same instance before the first
     * response returns therefore sends that response to the newer listener, or to nobody if the
     * newer one is null.
     */
    private OnAllResultListener mOnAllResultListener;
    private OnGetIndustryDataListener mOnGetIndustryDataListener;
    private OnGetStageDataListener mOnGetStageDataListener;
    private OnGetEventStageDataListener mOnGetEventStageDataListener;//所有轮次
    private OnGetCityDataListener mOnGetCityDataListener;
    private OnGetCityOnlyListener mOnGetCityOnlyListener;
    private OnGetTupuDataListener mOnGetTupuDataListener;
    private OnGetSaiDaoDataListener mOnGetSaiDaoDataListener;
    private OnGetCompanyTypeDataListener mOnGetCompanyTypeDataListener;
    /**
     * Shared by both privilege paths, the int-coded one and the string one, so whichever
     * requestPersonalPrivilege overload ran last on this instance receives the answer from any
     * pending privilege request.
     */
    private OnGetPersonalPrivilegeListener mOnGetPersonalPrivilegeListener;
    private OnGetMerchantsIndustryListener mOnGetMerchantsIndustryListListener;//国名行业
    private OnGetRegisteredCapitalListener mOnGetRegisteredCapitalListener;//注册资本
    private OnGetInsuredNumListListener mOnGetInsuredNumListListener;//企业人数
    private OnGetFundVCItemsListener onGetFundVCItemsListener;//fund vc 类型
    private OnGetFundItemsListener onGetFundItemsListener;//fund 类型
    private OnGetCnyListener onGetCnyListener;//币种
    private OnGetVcTypeListener onGetVcTypeListener;//vc 类型
    private OnGetReportScreeningItemsListener mOnGetReportScreeningItemsListener;//研报筛选条件
    private OnGetCustomerServiceListener onGetCustomerServiceListener;//联系客服
    private OnGetFundTypeListener onGetFundTypeListener;
    private OnGetVCLPListener onGetVCLPListener;
    private OnGetVcAgencyTypeListener onGetVcAgencyTypeListener;
    private OnGetBangDanListTypeListener onGetBangDanListTypeListener;
    private OnXinxingListTypeListener onXinxingListTypeListener;

    /**
     * Listeners for the four loaders whose cache keys are the public constants declared above;
     * each is set by its get_ method and read by the matching request_ method.
     */
    private OnGuoMingTypeListener onGuoMingTypeListener;
    private OnSWTypeListener onSWTypeListener;
    private OnCompanyTypeListener onCompanyTypeListener;
    private OnFundOperationListener onFundOperationListener;

    /**
     * Used by getLpListData and requestLpData. The same lpType request also feeds the LP branch
     * built in requesVCLPData, but that branch reports to onGetVCLPListener and writes a different
     * key.
     */
    private OnGetLpItemsListener mOnGetLpItemsListener;


    /**
     * Returns a fresh object every time rather than a shared one, so listeners set on one returned
     * instance are invisible to another; callers chain setters or loaders on the instance they
     * just got.
     */
    public static LocalDbDataUtils getInstance() {
        return new LocalDbDataUtils();
    }

    /**
     * Warms the privilege cache: type 0 matches none of the privilege codes in
     * requestPrivilegeData, so if a privilege listener is already set on this instance it receives
     * false, and the lasting effect is the list written under personalPrivilege.
     */
    public void getAllLocalRequest(Context context){
        requestPrivilegeData(context,true,0);
    }

    /**
     * A null listener stops here after clearing the field, so no request is made and nothing is
     * cached. With a non-empty cached list the listener gets it immediately and a silent refresh
     * follows; an empty or missing entry makes the network response the one that is delivered.
     */
    public void getStockTypeData(Context context, OnGetStockTypeListener onGetIndustryDataListener) {
        this.mOnGetStockTypeListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String stockList = SpUtil.getStr(context, "bestla_stock_type", "");
        if(!TextUtils.isEmpty(stockList)) {
            // fastjson turns the stored JSON array back into IdNameBean objects; nothing here
            // catches a parse failure, so a corrupted entry would stop the method before any
            // request is sent.
            ArrayList<IdNameBean> localList = (ArrayList<IdNameBean>) JSON.parseArray(stockList, IdNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnGetStockTypeListener != null) {
                    mOnGetStockTypeListener.onIndustryDataResult(localList);
                }
                // needResponse false because the listener already has the cached copy; the refresh
                // only rewrites bestla_stock_type so the next call sees the newer list.
                requestStockType(context, false);
            } else {
                requestStockType(context, true);
            }
        }else {
            requestStockType(context, true);
        }
    }

    /**
     * Any non-null response, even an empty list, replaces the cached string. When needResponse is
     * true the listener is read from the field at this moment, so it must still be set on this
     * instance for the caller to hear anything.
     */
    public void requestStockType(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockMarket())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<IdNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "bestla_stock_type", JSON.toJSONString(data));
                            if (needResponse && mOnGetStockTypeListener != null) {
                                mOnGetStockTypeListener.onIndustryDataResult(data);
                            }
                        }
                    }

                    // Errors are passed to the base subscriber only; the cached string stays as it
                    // was, so the next call can still serve the old list.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


//------------------------------------------------------------------------------

    public void getIndustryData(Context context, OnGetIndustryDataListener onGetIndustryDataListener) {
        // Feeds two audiences: the aggregate OnAllResultListener set by getAllFocusData or
        // setOnAllResultListener, and the per-feature listener passed here, which may be null.
        // Unlike the stock loader there is no early return on null, because the aggregate listener
        // may still want the data.
        mOnGetIndustryDataListener = onGetIndustryDataListener;
        String industryList = SpUtil.getStr(context, "bestla_industry", "");
        if(!TextUtils.isEmpty(industryList)) {
            ArrayList<IndustryBean> localList = (ArrayList<IndustryBean>) JSON.parseArray(industryList, IndustryBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnAllResultListener != null) {
                    mOnAllResultListener.onIndustryDataResult(localList);
                }
                if (mOnGetIndustryDataListener != null) {
                    mOnGetIndustryDataListener.onIndustryDataResult(localList);
                }
                // Cache hit: both listeners already have data, so the refresh updates
                // bestla_industry without a second delivery.
                requestIndustry(context, false);
            } else {
                requestIndustry(context, true);
            }
        }else {
            requestIndustry(context, true);
        }
    }

    /**
     * On a non-null response the list is saved under bestla_industry and, when needResponse is
     * set, given to the aggregate listener before the per-feature one, the same order as the
     * cached path.
     */
    public void requestIndustry(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().utensilIndustry())
                .subscribe(new BackGroundSubscriber<ArrayList<IndustryBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IndustryBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "bestla_industry", JSON.toJSONString(data));
                            if (needResponse) {
                                if (mOnAllResultListener != null) {
                                    mOnAllResultListener.onIndustryDataResult(data);
                                }
                                if (mOnGetIndustryDataListener != null) {
                                    mOnGetIndustryDataListener.onIndustryDataResult(data);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getStageData(Context context, OnGetStageDataListener onGetStageDataListener) {
        // Type 0 selects the same list as type 1, the one returned by getAll.
        getStageData(context, 0, onGetStageDataListener);
    }

    /**
     * The cached RoundBean holds several lists and type selects one: 0 or 1 getAll, 2
     * getInvestment, 3 getIpo; any other type selects nothing. A missing cache becomes an empty
     * RoundBean whose getters may return null, which counts as a miss. Unlike most loaders, the
     * utensilStage request runs on every call, hit or miss.
     */
    public void getStageData(final Context context, final int type, OnGetStageDataListener onGetStageDataListener) {
        mOnGetStageDataListener = onGetStageDataListener;
        String stageList = SpUtil.getStr(context, "bestla_stage", "");
        RoundBean localList = null;
        if(!TextUtils.isEmpty(stageList)) {
            localList = JSON.parseObject(stageList, RoundBean.class);
        }else {
            localList = new RoundBean();
        }

        ArrayList<KeyValueBean> data = null;
        boolean isNeedCallBack = true;//是否需要回调
        if (type == 0 || type == 1) {//全部
            data = localList.getAll();
        } else if (type == 2) {//投资方轮次
            data = localList.getInvestment();
        } else if (type == 3) {//发行
            data = localList.getIpo();
        }

        // Example: type 2 with a cached investment list of three entries delivers those three
        // here, sets isNeedCallBack false, and the later response only refreshes bestla_stage.
        // With type 8, data stays null, the flag stays true, and the response later delivers an
        // empty list.
        if (data != null && data.size() > 0) {
            isNeedCallBack = false;
            if (mOnAllResultListener != null) {
                mOnAllResultListener.onStageDataResult(data);
            }
            if (mOnGetStageDataListener != null) {
                mOnGetStageDataListener.onIndustryDataResult(data);
            }
        }

        // Copied to a final local so the anonymous subscriber can capture the decision made from
        // the cache.
        final boolean finalIsNeedCallBack = isNeedCallBack;

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().utensilStage())
                .subscribe(new BackGroundSubscriber<RoundBean>(context) {
                    @Override
                    public void onSuccess(RoundBean data) {
                        super.onSuccess(data);
                        if (data != null) {
                            // The whole RoundBean is cached, not just the selected list, so a
                            // later call with a different type can be served from the same entry.
                            SpUtil.putStr(context, "bestla_stage", JSON.toJSONString(data));
                            if (finalIsNeedCallBack) {
                                // Starts as an empty list so an unmatched type hands listeners an
                                // empty list instead of null; a matched getter may still return
                                // null, which is passed on as is.
                                ArrayList<KeyValueBean> stageList = new ArrayList<>();
                                if (type == 0 || type == 1) {//全部
                                    stageList = data.getAll();
                                } else if (type == 2) {//投资方轮次
                                    stageList = data.getInvestment();
                                } else if (type == 3) {//发行
                                    stageList = data.getIpo();
                                }

                                if (mOnAllResultListener != null) {
                                    mOnAllResultListener.onStageDataResult(stageList);
                                }
                                if (mOnGetStageDataListener != null) {
                                    mOnGetStageDataListener.onIndustryDataResult(stageList);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getEventStageData(Context context, OnGetEventStageDataListener onGetStageDataListener) {
        getEventStageData(context, 0, onGetStageDataListener);
    }

    /**
     * 所有轮次
     */
    public void getEventStageData(final Context context, final int type, OnGetEventStageDataListener onGetStageDataListener) {
        // Same cache-then-refresh shape as getStageData, but it reads event_stage, refreshes from
        // eventStage(), reports only to the event-stage listener, and adds types 4 to 7 for getMa,
        // getOversea, getTrade_type and getFinancing_nature. Types above 7 or below 0 select
        // nothing and end in a network delivery of an empty list.
        mOnGetEventStageDataListener = onGetStageDataListener;
        String stageList = SpUtil.getStr(context, "event_stage", "");
        RoundBean localList = null;
        if(!TextUtils.isEmpty(stageList)) {
            localList = JSON.parseObject(stageList, RoundBean.class);
        }else {
            localList = new RoundBean();
        }

        ArrayList<KeyValueBean> data = null;
        boolean isNeedCallBack = true;//是否需要回调

        if (type == 0 || type == 1) {//全部
            data = localList.getAll();
        } else if (type == 2) {//investment 投资
            data = localList.getInvestment();
        } else if (type == 3) {//ipo 发行
            data = localList.getIpo();
        } else if (type == 4) {//ma 并购
            data = localList.getMa();
        } else if (type == 5) {//oversea 海外
            data = localList.getOversea();
        } else if (type == 6) {//交易类型
            data = localList.getTrade_type();
        } else if (type == 7) {//融资性质
            data = localList.getFinancing_nature();
        }

        // No aggregate-listener call here; OnAllResultListener has no method for event stages.
        if (data != null && data.size() > 0) {
            isNeedCallBack = false;
            if (mOnGetEventStageDataListener != null) {
                mOnGetEventStageDataListener.onEventStageResult(data);
            }
        }

        final boolean finalIsNeedCallBack = isNeedCallBack;

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventStage())
                .subscribe(new BackGroundSubscriber<RoundBean>(context) {
                    @Override
                    public void onSuccess(RoundBean data) {
                        super.onSuccess(data);
                        if (data != null) {
                            // The branch table below must match the one above type for type, or
                            // the cached and network paths would hand back different lists for the
                            // same request.
                            SpUtil.putStr(context, "event_stage", JSON.toJSONString(data));
                            if (finalIsNeedCallBack) {
                                ArrayList<KeyValueBean> stageList = new ArrayList<>();
                                if (type == 0 || type == 1) {//全部
                                    stageList = data.getAll();
                                } else if (type == 2) {//投资方轮次
                                    stageList = data.getInvestment();
                                } else if (type == 3) {//发行类型
                                    stageList = data.getIpo();
                                } else if (type == 4) {//ma 并购
                                    stageList = data.getMa();
                                } else if (type == 5) {//oversea 海外
                                    stageList = data.getOversea();
                                } else if (type == 6) {//交易类型
                                    stageList = data.getTrade_type();
                                } else if (type == 7) {//融资性质
                                    stageList = data.getFinancing_nature();
                                }
                                if (mOnGetEventStageDataListener != null) {
                                    mOnGetEventStageDataListener.onEventStageResult(stageList);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getCompanyStageData(Context context, OnGetEventStageDataListener onGetStageDataListener) {
        getCompanyStageData(context, 0, onGetStageDataListener);
    }

    /**
     *　公司轮次
     */
    public void getCompanyStageData(final Context context, final int type, OnGetEventStageDataListener onGetStageDataListener) {
        // Shares the mOnGetEventStageDataListener field with getEventStageData, so on one instance
        // a company-stage call replaces an event-stage listener still waiting for its response.
        // Types 2 and 3 read getCompany and getStock from the company_stage entry.
        mOnGetEventStageDataListener = onGetStageDataListener;
        String stageList = SpUtil.getStr(context, "company_stage", "");
        RoundBean localList = null;
        if(!TextUtils.isEmpty(stageList)) {
            localList = JSON.parseObject(stageList, RoundBean.class);
        }else {
            localList = new RoundBean();
        }

        ArrayList<KeyValueBean> data = null;
        boolean isNeedCallBack = true;//是否需要回调

        if (type == 0 || type == 1) {//全部
            data = localList.getAll();
        } else if (type == 2) {//公司轮次
            data = localList.getCompany();
        } else if (type == 3) {//新股发行
            data = localList.getStock();
        }

        // A non-empty cached list is delivered now and suppresses the network delivery; the
        // companyStage request below still runs to refresh the stored RoundBean.
        if (data != null && data.size() > 0) {
            isNeedCallBack = false;
            if (mOnGetEventStageDataListener != null) {
                mOnGetEventStageDataListener.onEventStageResult(data);
            }
        }

        final boolean finalIsNeedCallBack = isNeedCallBack;

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().companyStage())
                .subscribe(new BackGroundSubscriber<RoundBean>(context) {
                    @Override
                    public void onSuccess(RoundBean data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "company_stage", JSON.toJSONString(data));
                            if (finalIsNeedCallBack) {
                                ArrayList<KeyValueBean> stageList = new ArrayList<>();
                                if (type == 0 || type == 1) {//全部
                                    stageList = data.getAll();
                                } else if (type == 2) {//公司轮次
                                    stageList = data.getCompany();
                                } else if (type == 3) {//新股发行
                                    stageList = data.getStock();
                                }
                                if (mOnGetEventStageDataListener != null) {
                                    mOnGetEventStageDataListener.onEventStageResult(stageList);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getCompanyTypeData(Context context, OnGetCompanyTypeDataListener onGetCompanyTypeDataListener) {
        // Sets the field and delegates with type 0, so the whole company type tree is reported.
        mOnGetCompanyTypeDataListener = onGetCompanyTypeDataListener;
        getCompanyTypeData(context, 0, onGetCompanyTypeDataListener);
    }

    /**
     * 公司类型，type 为 1 或 2 时只回调对应分组的子项
     */
    public void getCompanyTypeData(Context context, int type, OnGetCompanyTypeDataListener onGetCompanyTypeDataListener) {
        // Company types under the company_type key. Unlike most loaders, a non-empty cache is
        // delivered with no network refresh, so the stored list is reused until that entry is
        // replaced. Type 0 hands over the whole list; types 1 and 2 hand over the children of each
        // top entry whose id is "1" or "2"; other types deliver nothing.
        mOnGetCompanyTypeDataListener = onGetCompanyTypeDataListener;
        String companyList = SpUtil.getStr(context, "company_type", "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<IdNameBean> localList = (ArrayList<IdNameBean>) JSON.parseArray(companyList, IdNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnGetCompanyTypeDataListener != null) {
                    if (type == 0) {
                        mOnGetCompanyTypeDataListener.onCompanyTypeDataResult(localList);
                    } else if (type == 1) {
                        // Example: cached [{id "1", children A}, {id "2", children B}] with type 1
                        // calls the listener once with A. A list holding two entries with id "1"
                        // would call it twice, and a list with no such entry never calls it.
                        for (IdNameBean bean : localList) {
                            if ("1".equals(bean.getId())) {
                                mOnGetCompanyTypeDataListener.onCompanyTypeDataResult(bean.getChildren());
                            }
                        }
                    } else if (type == 2) {
                        for (IdNameBean bean : localList) {
                            if ("2".equals(bean.getId())) {
                                mOnGetCompanyTypeDataListener.onCompanyTypeDataResult(bean.getChildren());
                            }
                        }
                    }
                }
            } else {
                // A miss passes type on so the network result is filtered by the same rules.
                requestCompanyType(context, type);
            }
        }else {
            requestCompanyType(context, type);
        }
    }

    public void requestCompanyType(Context context, final int type) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCompanyType())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IdNameBean> data) {
                        super.onSuccess(data);
                        // An empty response neither overwrites the cache nor notifies, so the
                        // listener hears nothing in that case; the type filtering below repeats
                        // the cached-path rules for the fresh list.
                        if (data != null && data.size() > 0) {
                            SpUtil.putStr(context, "company_type", JSON.toJSONString(data));
                            if (mOnGetCompanyTypeDataListener != null) {
                                if (type == 0) {
                                    mOnGetCompanyTypeDataListener.onCompanyTypeDataResult(data);
                                } else if (type == 1) {
                                    for (IdNameBean bean : data) {
                                        if ("1".equals(bean.getId())) {
                                            mOnGetCompanyTypeDataListener.onCompanyTypeDataResult(bean.getChildren());
                                        }
                                    }
                                } else if (type == 2) {
                                    for (IdNameBean bean : data) {
                                        if ("2".equals(bean.getId())) {
                                            mOnGetCompanyTypeDataListener.onCompanyTypeDataResult(bean.getChildren());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getCityData(Context context, OnGetCityDataListener onGetCityDataListener) {
        // City tree under bestla_city. A null listener is allowed and only skips the immediate
        // delivery; the refresh through getCityDataOld still runs and caches.
        mOnGetCityDataListener = onGetCityDataListener;
        String cityList = SpUtil.getStr(context, "bestla_city", "");
        if(!TextUtils.isEmpty(cityList)) {
            ArrayList<AllProviceItemField> localList = (ArrayList<AllProviceItemField>) JSON.parseArray(cityList, AllProviceItemField.class);
            if (localList != null && localList.size() > 0) {
                if (mOnGetCityDataListener != null) {
                    mOnGetCityDataListener.onCityDataResult(localList);
                }
                getCityDataOld(context, false);
            } else {
                getCityDataOld(context, true);
            }
        }else {
            getCityDataOld(context, true);
        }
    }

    public void getCityDataOld(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCityList())
                .subscribe(new BackGroundSubscriber<ArrayList<AllProviceItemField>>(context) {
                    @Override
                    public void onSuccess(ArrayList<AllProviceItemField> bean) {
                        super.onSuccess(bean);
                        // Only a non-empty list is cached, so an empty response keeps the previous
                        // city data in place.
                        if (bean != null && bean.size() > 0) {
                            SpUtil.putStr(context, "bestla_city", JSON.toJSONString(bean));
                            if (needResponse && mOnGetCityDataListener != null) {
                                mOnGetCityDataListener.onCityDataResult(bean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getOnlyCity(Context context, OnGetCityOnlyListener onGetCityOnlyListener) {
        // Region list under bestla_city_only, delivered to the aggregate listener and then to the
        // one passed here. A non-empty cache is served without a network refresh; only a miss
        // calls requestCityOnly.
        mOnGetCityOnlyListener = onGetCityOnlyListener;
        String cityList = SpUtil.getStr(context, "bestla_city_only", "");

        if(!TextUtils.isEmpty(cityList)) {
            ArrayList<IdNameBean> localList = (ArrayList<IdNameBean>) JSON.parseArray(cityList, IdNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnAllResultListener != null) {
                    mOnAllResultListener.onGetCityOnlyResult(localList);
                }
                if (mOnGetCityOnlyListener != null) {
                    mOnGetCityOnlyListener.onCityOnlyDataResult(localList);
                }
            } else {
                requestCityOnly(context);
            }
        }else {
            requestCityOnly(context);
        }
    }

    public void requestCityOnly(Context context) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().utensilRegion())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IdNameBean> data) {
                        super.onSuccess(data);
                        // Any non-null response is cached and delivered to both listeners without
                        // a needResponse check; within this class the request is only made on a
                        // cache miss, so the listener hears once.
                        if (data != null) {
                            SpUtil.putStr(context, "bestla_city_only", JSON.toJSONString(data));
                            if (mOnAllResultListener != null) {
                                mOnAllResultListener.onGetCityOnlyResult(data);
                            }
                            if (mOnGetCityOnlyListener != null) {
                                mOnGetCityOnlyListener.onCityOnlyDataResult(data);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getTupuData(Context context, OnGetTupuDataListener onGetTupuDataListener) {
        // Stores the listener for requestTupu, which reads the field when the response arrives.
        mOnGetTupuDataListener = onGetTupuDataListener;
        // 图谱不读缓存，始终走网络请求
        String tupuList = null;
        if(!TextUtils.isEmpty(tupuList)) {
            ArrayList<IndustryBean> localList = (ArrayList<IndustryBean>) JSON.parseArray(tupuList, IndustryBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnAllResultListener != null) {
                    mOnAllResultListener.onTupuDataResult(localList);
                }
                if (mOnGetTupuDataListener != null) {
                    mOnGetTupuDataListener.onTupuDataResult(localList);
                }
            } else {
                requestTupu(context);
            }
        }else {
            requestTupu(context);
        }
    }

    /**
     * Saves the response under bestla_tupu and notifies the aggregate listener and then the
     * per-feature one; with no needResponse flag both hear every successful response.
     */
    public void requestTupu(Context context) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().landscape_list())
                .subscribe(new BackGroundSubscriber<ArrayList<IndustryBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IndustryBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "bestla_tupu", JSON.toJSONString(data));
                            if (mOnAllResultListener != null) {
                                mOnAllResultListener.onTupuDataResult(data);
                            }
                            if (mOnGetTupuDataListener != null)
                                mOnGetTupuDataListener.onTupuDataResult(data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getSaiDaoData(Context context, OnGetSaiDaoDataListener onGetSaiDaoDataListener) {
        // SaiDao list under bestla_saidao, served like getOnlyCity: a non-empty cache is delivered
        // to the aggregate then per-feature listener and no request follows, while a miss asks
        // requestSaiDao.
        mOnGetSaiDaoDataListener = onGetSaiDaoDataListener;
        String saiDaoList = SpUtil.getStr(context, "bestla_saidao", "");
        if(!TextUtils.isEmpty(saiDaoList)) {
            ArrayList<IdNameBean> localList = (ArrayList<IdNameBean>) JSON.parseArray(saiDaoList, IdNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnAllResultListener != null) {
                    mOnAllResultListener.onSaiDaoDataResult(localList);
                }
                if (mOnGetSaiDaoDataListener != null) {
                    mOnGetSaiDaoDataListener.onSaiDaoDataResult(localList);
                }
            } else {
                requestSaiDao(context);
            }
        }else {
            requestSaiDao(context);
        }
    }

    public void requestSaiDao(Context context) {
        // Only the inner getData() list is stored and delivered, so the cached form matches what
        // getSaiDaoData parses as IdNameBean; a response with a null getData() changes nothing and
        // notifies no one.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().new_trackList(1, 1000))
                .subscribe(new BackGroundSubscriber<FocusSaiDaoBean>(context) {
                    @Override
                    public void onSuccess(FocusSaiDaoBean data) {
                        super.onSuccess(data);
                        if (data != null && data.getData() != null) {
                            SpUtil.putStr(context, "bestla_saidao", JSON.toJSONString(data.getData()));
                            if (mOnAllResultListener != null) {
                                mOnAllResultListener.onSaiDaoDataResult(data.getData());
                            }
                            if (mOnGetSaiDaoDataListener != null) {
                                mOnGetSaiDaoDataListener.onSaiDaoDataResult(data.getData());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


//------------------------------------------------------------------------------

    public void getReportScreeningItemsData(Context context, OnGetReportScreeningItemsListener onGetReportScreeningItemsListener) {
        // Returns at once for a null listener, so nothing is fetched or cached. The stored value
        // is a single TimeStampFatherBean rather than a list, and any object the parser returns
        // counts as a hit even if its inner lists are null or empty.
        mOnGetReportScreeningItemsListener = onGetReportScreeningItemsListener;
        if (mOnGetReportScreeningItemsListener == null) return;

        String lpList = SpUtil.getStr(context, "bestla_yanbao", "");
        TimeStampFatherBean lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = JSON.parseObject(lpList, TimeStampFatherBean.class);
        }

        if(null != lpTypeBean) {
            ArrayList<IdNameBean> reportList = lpTypeBean.getReport_category();
            ArrayList<TimeStampBean> timeStampList = lpTypeBean.getTimestamp();
            ArrayList<TimeStampBean> chainList = lpTypeBean.getChain_timestamp();

            // The three callbacks fire in this order, each with whatever the getter returns,
            // possibly null; the refresh below then rewrites bestla_yanbao without calling them
            // again.
            mOnGetReportScreeningItemsListener.onGetReportResult(reportList);
            mOnGetReportScreeningItemsListener.onGetTimeStampResult(timeStampList);
            mOnGetReportScreeningItemsListener.onGetChainTimestamp(chainList);
            requestReportScreeningItemsData(context,false);
        } else {
            requestReportScreeningItemsData(context,true);
        }
    }

    public void requestReportScreeningItemsData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportScreeningItems())
                .subscribe(new BackGroundSubscriber<TimeStampFatherBean>(context) {
                    @Override
                    public void onSuccess(TimeStampFatherBean data) {
                        super.onSuccess(data);
                        if (data != null) {
                            // Caches the whole object and, when needResponse is set, repeats the
                            // same three callbacks in the same order as the cached path.
                            SpUtil.putStr(context, "bestla_yanbao", JSON.toJSONString(data));
                            if (needResponse && mOnGetReportScreeningItemsListener != null) {
                                mOnGetReportScreeningItemsListener.onGetReportResult(data.getReport_category());
                                mOnGetReportScreeningItemsListener.onGetTimeStampResult(data.getTimestamp());
                                mOnGetReportScreeningItemsListener.onGetChainTimestamp(data.getChain_timestamp());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getLpListData(Context context, OnGetLpItemsListener onGetLpItemsListener) {
        // LP types as key/value pairs under bestla_lp, with the same shape as the stock loader: a
        // null listener stops early, a non-empty cache is delivered and silently refreshed, and
        // anything else waits for the network.
        mOnGetLpItemsListener = onGetLpItemsListener;
        if (mOnGetLpItemsListener == null) return;

        String lpList = SpUtil.getStr(context, "bestla_lp", "");
        ArrayList<KeyValueBean> lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<KeyValueBean>) JSON.parseArray(lpList, KeyValueBean.class);
        }

        if(null != lpTypeBean && lpTypeBean.size() > 0) {
            if (mOnGetLpItemsListener != null) {
                mOnGetLpItemsListener.onGetReportResult(lpTypeBean);
            }
            requestLpData(context,false);
        } else {
            requestLpData(context,true);
        }
    }

    /**
     * Writes bestla_lp on any non-null response; the listener is called only when needResponse
     * marks a cache miss.
     */
    public void requestLpData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lpType())
                .subscribe(new BackGroundSubscriber<ArrayList<KeyValueBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<KeyValueBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "bestla_lp", JSON.toJSONString(data));
                            if (needResponse && mOnGetLpItemsListener != null) {
                                mOnGetLpItemsListener.onGetReportResult(data);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getAllFocusData(Context context, OnAllResultListener onAllResultListener) {
        // Sets the shared listener first, since each sub-loader reads it, then runs five loaders
        // with null per-feature listeners. That null also overwrites any per-feature listener set
        // earlier on this instance, so afterwards only OnAllResultListener receives industry,
        // stage, city-only, SaiDao and Tupu results.
        mOnAllResultListener = onAllResultListener;
        getIndustryData(context, null);
        getStageData(context, null);
        getOnlyCity(context, null);
        getSaiDaoData(context, null);
        getTupuData(context, null);
    }

//------------------------------------------------------------------------------

    public LocalDbDataUtils setOnAllResultListener(OnAllResultListener onAllResultListener) {
        // Chainable setters. A per-feature setter matters for a response still pending, because
        // each loader overwrites its own field when called and the subscriber reads the field only
        // on delivery.
        this.mOnAllResultListener = onAllResultListener;
        return this;
    }

    public LocalDbDataUtils setOnGetIndustryDataListener(OnGetIndustryDataListener onGetIndustryDataListener) {
        this.mOnGetIndustryDataListener = onGetIndustryDataListener;
        return this;
    }

    public LocalDbDataUtils setOnGetStageDataListener(OnGetStageDataListener onGetStageDataListener) {
        this.mOnGetStageDataListener = onGetStageDataListener;
        return this;
    }

    public LocalDbDataUtils setOnGetCityDataListener(OnGetCityDataListener onGetCityDataListener) {
        this.mOnGetCityDataListener = onGetCityDataListener;
        return this;
    }

    public LocalDbDataUtils setOnGetTupuDataListener(OnGetTupuDataListener onGetTupuDataListener) {
        this.mOnGetTupuDataListener = onGetTupuDataListener;
        return this;
    }

    public LocalDbDataUtils setOnGetSaiDaoDataListener(OnGetSaiDaoDataListener onGetSaiDaoDataListener) {
        this.mOnGetSaiDaoDataListener = onGetSaiDaoDataListener;
        return this;
    }

    /**
     * Returns void, so unlike the setters above it cannot be chained.
     */
    public void setOnGetCompanyTypeDataListener(OnGetCompanyTypeDataListener onGetCompanyTypeDataListener) {
        this.mOnGetCompanyTypeDataListener = onGetCompanyTypeDataListener;
    }

    // 获取对应权限
    public void requestPersonalPrivilege(Context context,final int type, OnGetPersonalPrivilegeListener onGetPersonalPrivilegeListener) {
        // Answers one yes/no privilege question from the personalPrivilege cache. The int type
        // picks the string: 11 privilege.filter.lp_lists, 15, 16 and 17 the event, company and vc
        // analysis filters, 101, 201 and 301 the matching download_image privileges; any other
        // code yields false.
        mOnGetPersonalPrivilegeListener=onGetPersonalPrivilegeListener;

        if (mOnGetPersonalPrivilegeListener == null) return;

        String lpList = SpUtil.getStr(context, "personalPrivilege", "");
        ArrayList<String> lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<String>) JSON.parseArray(lpList, String.class);
        }

        if(null != lpTypeBean && lpTypeBean.size() > 0) {
            if (mOnGetPersonalPrivilegeListener != null) {
                // Example: type 15 with a cached list containing "privilege.filter.event_analysis"
                // reports true; type 15 without it, or type 12 with any list, falls to the final
                // branch and reports false. Exactly one callback fires per cache hit.
                if (type == 11 && lpTypeBean.contains("privilege.filter.lp_lists")) {
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                } else if(type == 15 && lpTypeBean.contains("privilege.filter.event_analysis")){
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                } else if(type == 16 && lpTypeBean.contains("privilege.filter.company_analysis")){
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                } else if(type == 17 && lpTypeBean.contains("privilege.filter.vc_analysis")){
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                } else if (type == 101 && lpTypeBean.contains("privilege.download_image.event_analysis")) {
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                } else if (type == 201 && lpTypeBean.contains("privilege.download_image.company_analysis")) {
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                } else if (type == 301 && lpTypeBean.contains("privilege.download_image.vc_analysis")) {
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                } else {
                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(false);
                }
            }
            // Hit: the answer came from cache, so the refresh only updates personalPrivilege; a
            // miss or empty list defers the single answer to the network.
            requestPrivilegeData(context,false,type);
        } else {
            requestPrivilegeData(context,true,type);
        }
    }

    public void requestPrivilegeData(Context context, final boolean needResponse, final int type) {
        // A non-null response replaces the stored privilege list, even when empty. With
        // needResponse the same code-to-string table as requestPersonalPrivilege decides the
        // boolean, so the two tables have to be changed together.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().personalPrivilege())
                .subscribe(new BackGroundSubscriber<ArrayList<String>>(context) {
                    @Override
                    public void onSuccess(ArrayList<String> lpList) {
                        super.onSuccess(lpList);
                        if (lpList != null) {
                            SpUtil.putStr(context, "personalPrivilege", JSON.toJSONString(lpList));
                            if (needResponse && mOnGetPersonalPrivilegeListener != null) {
                                if (type == 11 && lpList.contains("privilege.filter.lp_lists")) {
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                                } else if(type == 15 && lpList.contains("privilege.filter.event_analysis")){
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                                } else if(type == 16 && lpList.contains("privilege.filter.company_analysis")){
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                                } else if(type == 17 && lpList.contains("privilege.filter.vc_analysis")) {
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                                } else if (type == 101 && lpList.contains("privilege.download_image.event_analysis")) {
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                                } else if (type == 201 && lpList.contains("privilege.download_image.company_analysis")) {
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                                } else if (type == 301 && lpList.contains("privilege.download_image.vc_analysis")) {
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
                                } else {
                                    mOnGetPersonalPrivilegeListener.onHavePrivilegeResult(false);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//根据对应标识进行权限回调
    public void requestPersonalPrivilege(Context context,String type,OnGetPersonalPrivilegeListener onGetPersonalPrivilegeListener){
        // String form of the privilege check: the caller passes the privilege string itself and
        // setPrivilegeListener tests membership. A null listener returns before any request is
        // sent.
        mOnGetPersonalPrivilegeListener=onGetPersonalPrivilegeListener;

        if (mOnGetPersonalPrivilegeListener == null) return;
        String lpList = SpUtil.getStr(context, "personalPrivilege", "");
        ArrayList<String> lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<String>) JSON.parseArray(lpList, String.class);

            if(null != lpTypeBean && lpTypeBean.size() > 0) {
                if (mOnGetPersonalPrivilegeListener != null) {
                    // Example: type "privilege.download_image.vc_analysis" and a cached list that
                    // contains it reports true; a null type reports false.
                    setPrivilegeListener(mOnGetPersonalPrivilegeListener,type,lpTypeBean);
                }
                requestPrivilegeData(context,false,type);
            } else {
                requestPrivilegeData(context,true,type);
            }
        }


        requestPrivilegeData(context,false,type);

    }
    public void requestPrivilegeData(Context context, final boolean needResponse, final String type) {
        // Same request and cache write as the int overload; on needResponse the answer comes from
        // setPrivilegeListener with the string type.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().personalPrivilege())
                .subscribe(new BackGroundSubscriber<ArrayList<String>>(context) {
                    @Override
                    public void onSuccess(ArrayList<String> lpList) {
                        super.onSuccess(lpList);
                        if (lpList != null) {
                            SpUtil.putStr(context, "personalPrivilege", JSON.toJSONString(lpList));
                            if (needResponse && mOnGetPersonalPrivilegeListener != null) {
                                setPrivilegeListener(mOnGetPersonalPrivilegeListener,type,lpList);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Static helper that fires the listener exactly once: true when type is non-null and found in
     * lpList, false otherwise, including a null type. lpList must be non-null because contains is
     * called on it. Example: "privilege.filter.lp_lists" with a list holding that string takes the
     * first branch and reports true.
     */
    public static void setPrivilegeListener(OnGetPersonalPrivilegeListener onGetPersonalPrivilegeListener,String type,ArrayList<String> lpList){

        if (type != null&&type.equals("privilege.filter.lp_lists")&&lpList.contains("privilege.filter.lp_lists")) {
            onGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
        }else if(type != null&&lpList.contains(type)){
            onGetPersonalPrivilegeListener.onHavePrivilegeResult(true);
        } else {
            onGetPersonalPrivilegeListener.onHavePrivilegeResult(false);
        }
    }
//------------------------------------------------------------------------------
//股票市场类型

    private OnGetStockTypeListener mOnGetStockTypeListener;

    /**
     * Receives stock market types from getStockTypeData, once from cache or, on a miss, from the
     * network.
     */
    public interface OnGetStockTypeListener {
        void onIndustryDataResult(ArrayList<IdNameBean> data);
    }

    //------------------------------------------------------------------------------
//商家行业列表

    public void getMerchantsIndustryData(Context context, OnGetMerchantsIndustryListener onGetIndustryDataListener) {
        // Merchants industry codes under merchantsIndustryList as CodeNameBean; same flow as the
        // stock loader, including the early return that skips the request for a null listener.
        this.mOnGetMerchantsIndustryListListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, "merchantsIndustryList", "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<CodeNameBean> localList = (ArrayList<CodeNameBean>) JSON.parseArray(companyList, CodeNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnGetMerchantsIndustryListListener != null) {
                    mOnGetMerchantsIndustryListListener.onIndustryDataResult(localList);
                }
                requestMerchantsIndustryData(context, false);
            } else {
                requestMerchantsIndustryData(context, true);
            }
        }else {
            requestMerchantsIndustryData(context, true);
        }
    }

    /**
     * Caches every non-null response and delivers it only when needResponse, so a cache hit leads
     * to exactly one listener call.
     */
    public void requestMerchantsIndustryData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merchantsIndustryList())
                .subscribe(new BackGroundSubscriber<ArrayList<CodeNameBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<CodeNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "merchantsIndustryList", JSON.toJSONString(data));
                            if (needResponse && mOnGetMerchantsIndustryListListener != null) {
                                mOnGetMerchantsIndustryListListener.onIndustryDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------
//注册资本

    public void getRegisteredCapitalData(Context context, OnGetRegisteredCapitalListener onGetIndustryDataListener) {
        // Registered capital options under registered_capital_list, following the
        // cache-then-silent-refresh pattern; a null listener stops before any request.
        this.mOnGetRegisteredCapitalListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, "registered_capital_list", "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<CodeNameBean> localList = (ArrayList<CodeNameBean>) JSON.parseArray(companyList, CodeNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnGetRegisteredCapitalListener != null) {
                    mOnGetRegisteredCapitalListener.onGetDataResult(localList);
                }
                request_registered_capital_list(context, false);
            } else {
                request_registered_capital_list(context, true);
            }
        }else {
            request_registered_capital_list(context, true);
        }
    }

    /**
     * Writes registered_capital_list on any non-null response; the listener is consulted only on a
     * cache miss.
     */
    public void request_registered_capital_list(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().registered_capital_list())
                .subscribe(new BackGroundSubscriber<ArrayList<CodeNameBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<CodeNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "registered_capital_list", JSON.toJSONString(data));
                            if (needResponse && mOnGetRegisteredCapitalListener != null) {
                                mOnGetRegisteredCapitalListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


//------------------------------------------------------------------------------

//参保人数

    public void get_insured_num_list(Context context, OnGetInsuredNumListListener onGetIndustryDataListener) {
        // Options under insured_num_list; a non-empty cache answers at once and a background
        // request refreshes it for the next call.
        this.mOnGetInsuredNumListListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, "insured_num_list", "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<CodeNameBean> localList = (ArrayList<CodeNameBean>) JSON.parseArray(companyList, CodeNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (mOnGetInsuredNumListListener != null) {
                    mOnGetInsuredNumListListener.onGetDataResult(localList);
                }
                request_insured_num_list(context, false);
            } else {
                request_insured_num_list(context, true);
            }
        }else {
            request_insured_num_list(context, true);
        }
    }

    /**
     * Same write-always, notify-on-miss rule as the other single-list requesters, keyed on
     * insured_num_list.
     */
    public void request_insured_num_list(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().insured_num_list())
                .subscribe(new BackGroundSubscriber<ArrayList<CodeNameBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<CodeNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "insured_num_list", JSON.toJSONString(data));
                            if (needResponse && mOnGetInsuredNumListListener != null) {
                                mOnGetInsuredNumListListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



//------------------------------------------------------------------------------
//VC类型
     public void getFundVcTypeListData(Context context, OnGetFundVCItemsListener onGetLpItemsListener) {
        // Fund VC types under fund_vc_type, fetched from vcType(); the same endpoint also supplies
        // the second branch of requestFundTypeData, but the two results are stored under separate
        // keys.
        onGetFundVCItemsListener = onGetLpItemsListener;
        if (onGetLpItemsListener == null) return;

        String lpList = SpUtil.getStr(context, "fund_vc_type", "");
        ArrayList<KeyValueBean> lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<KeyValueBean>) JSON.parseArray(lpList, KeyValueBean.class);
        }

        if(null != lpTypeBean && lpTypeBean.size() > 0) {
            if (onGetFundVCItemsListener != null) {
                onGetFundVCItemsListener.onGetReportResult(lpTypeBean);
            }
            requestFunVcData(context, false);
        } else {
            requestFunVcData(context, true);
        }
    }

    /**
     * needResponse false leaves the listener out, so after a cache hit the caller sees only the
     * stored copy even if the server list has changed; the new copy shows on the next call.
     */
    public void requestFunVcData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcType())
                .subscribe(new BackGroundSubscriber<ArrayList<KeyValueBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<KeyValueBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "fund_vc_type", JSON.toJSONString(data));
                            if (needResponse && onGetFundVCItemsListener != null) {
                                onGetFundVCItemsListener.onGetReportResult(data);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

//------------------------------------------------------------------------------

    public void getFundTypeListData(Context context, OnGetFundItemsListener onGetLpItemsListener) {

        // Fund types under fund_type from fundType(); the same endpoint fills the first branch of
        // requestFundTypeData, which is stored separately under fund_type_and_vc.
        onGetFundItemsListener = onGetLpItemsListener;
        if (onGetLpItemsListener == null) return;

        String lpList = SpUtil.getStr(context, "fund_type", "");
        ArrayList<KeyValueBean> lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<KeyValueBean>) JSON.parseArray(lpList, KeyValueBean.class);
        }

        if(null != lpTypeBean && lpTypeBean.size() > 0) {
            if (onGetFundItemsListener != null) {
                onGetFundItemsListener.onGetReportResult(lpTypeBean);
            }
            requestFunTypeData(context, false);
        } else {
            requestFunTypeData(context, true);
        }
    }

    /**
     * Any non-null list replaces fund_type; delivery happens only for a cache miss.
     */
    public void requestFunTypeData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundType())
                .subscribe(new BackGroundSubscriber<ArrayList<KeyValueBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<KeyValueBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "fund_type", JSON.toJSONString(data));
                            if (needResponse && onGetFundItemsListener != null) {
                                onGetFundItemsListener.onGetReportResult(data);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //------------------------------------------------------------------------------
    public void getVCLPListData(Context context, OnGetVCLPListener onGetLpItemsListener) {

        // Combined tree under vcLP, built from two requests in requesVCLPData. A non-empty cache
        // is delivered and refreshed silently; an empty parse result or missing entry waits for
        // the network.
        onGetVCLPListener = onGetLpItemsListener;
        if (onGetLpItemsListener == null) return;

        String lpList = SpUtil.getStr(context, "vcLP", "");
        ArrayList<IdNameBean> lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<IdNameBean>) JSON.parseArray(lpList, IdNameBean.class);

            if(null != lpTypeBean && lpTypeBean.size() > 0) {
                if (onGetVCLPListener != null) {
                    onGetVCLPListener.onGetReportResult(lpTypeBean);
                }
                requesVCLPData(context, false);
            } else {
                requesVCLPData(context, true);
            }
        } else {
            requesVCLPData(context, true);
        }
    }

    /**
     * Chains getCompanyType() and then lpType(): the second request starts only inside the first
     * one's onSuccess, so a failure of either leaves the vcLP entry unchanged and the listener
     * uncalled. Nothing is written to company_type or bestla_lp here even though the same
     * endpoints feed those keys elsewhere.
     */
    public void requesVCLPData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCompanyType())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {
                    @Override
                    public void onSuccess(final ArrayList<IdNameBean> companyTypeBeans) {
                        super.onSuccess(companyTypeBeans);
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lpType())
                                .subscribe(new BackGroundSubscriber<ArrayList<KeyValueBean>>(context) {
                                    @Override
                                    public void onSuccess(ArrayList<KeyValueBean> data) {
                                        super.onSuccess(data);
                                        // Builds two roots: id "1" labelled by R.string.机构 holding
                                        // copies of the company types, each keeping only its
                                        // direct children as id/name copies, and id "2" labelled
                                        // "LP" with one child per LP key/value. Example: company
                                        // types [{1,[a,b]}] and LP [{k,v}] give
                                        // [{1,[{1,[a,b]}]},{2 LP,[{k,v}]}].
                                        ArrayList<IdNameBean> mList = new ArrayList<>();
                                        IdNameBean mJiGouBean = new IdNameBean("1",context.getString(R.string.机构));
                                        IdNameBean mLPBean = new IdNameBean("2","LP");
                                        ArrayList<IdNameBean> listNews = new ArrayList<>() ;
                                        for (int i=0;i<companyTypeBeans.size();i++){
                                            IdNameBean  item=new  IdNameBean(companyTypeBeans.get(i).getId(),companyTypeBeans.get(i).getName());
                                            ArrayList<IdNameBean> svr = companyTypeBeans.get(i).getChildren();
                                            ArrayList<IdNameBean> typeNews = new ArrayList<>() ;
                                            // Reads size() on each children list as well as on
                                            // both responses, so all of them must be non-null for
                                            // the tree to be built.
                                            for (int j=0;j<svr.size();j++){
                                                IdNameBean  typeItem=new  IdNameBean(svr.get(j).getId(),svr.get(j).getName());
                                                typeNews.add(typeItem);
                                            }
                                            item.setChildren(typeNews);

                                            listNews.add(item);
                                        }
                                        mJiGouBean.setChildren(listNews);
                                        mList.add(mJiGouBean);
                                        ArrayList<IdNameBean> listLPNews = new ArrayList<>() ;
                                        for (int j=0;j<data.size();j++){
                                            IdNameBean  typeItem=new  IdNameBean(data.get(j).getKey(),data.get(j).getValue());
                                            listLPNews.add(typeItem);
                                        }
                                        mLPBean.setChildren(listLPNews);
                                        mList.add(mLPBean);
                                        // The tree is stored whether or not needResponse is set,
                                        // so a silent refresh still replaces the old vcLP entry.
                                        SpUtil.putStr(context, "vcLP", JSON.toJSONString(mList));
                                        if (needResponse && onGetVCLPListener != null) {
                                            onGetVCLPListener.onGetReportResult(mList);
                                        }

                                    }
                                    // A failure in the second request also leaves vcLP as it was,
                                    // even though the first response already arrived.
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
//------------------------------------------------------------------------------
//Fund类型
    public void getFundTypeData(Context context, OnGetFundTypeListener onGetLpItemsListener) {

        // Second combined tree, under fund_type_and_vc, following the same cache rules as
        // getVCLPListData.
        onGetFundTypeListener = onGetLpItemsListener;
        if (onGetLpItemsListener == null) return;

        String lpList = SpUtil.getStr(context, "fund_type_and_vc", "");
        ArrayList<IdNameBean> lpTypeBean = null;
        if(!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<IdNameBean>) JSON.parseArray(lpList, IdNameBean.class);

            if(null != lpTypeBean && lpTypeBean.size() > 0) {
                if (onGetFundTypeListener != null) {
                    onGetFundTypeListener.onGetReportResult(lpTypeBean);
                }
                requestFundTypeData(context, false);
            } else {
                requestFundTypeData(context, true);
            }
        } else {
            requestFundTypeData(context, true);
        }
    }

    public void requestFundTypeData(Context context, final boolean needResponse) {
        // fundType() then vcType(), chained as in requesVCLPData. Root "1" labelled by
        // R.string.基金管理人 gets the fund types and root "2" labelled by R.string.基金 the VC types,
        // both as flat key/value to id/name copies. Example: fund types [{k1,v1}] and VC types
        // [{k2,v2}] give [{1,[{k1,v1}]},{2,[{k2,v2}]}].
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundType())
                .subscribe(new BackGroundSubscriber<ArrayList<KeyValueBean>>(context) {
                    @Override
                    public void onSuccess(final ArrayList<KeyValueBean> data) {
                        super.onSuccess(data);
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcType())
                                .subscribe(new BackGroundSubscriber<ArrayList<KeyValueBean>>(context) {
                                    @Override
                                    public void onSuccess(ArrayList<KeyValueBean> data1) {
                                        super.onSuccess(data1);
                                        ArrayList<IdNameBean> mList = new ArrayList<>();
                                        IdNameBean mJiGouBean = new IdNameBean("1",context.getString(R.string.基金管理人));
                                        IdNameBean mLPBean = new IdNameBean("2",context.getString(R.string.基金));
                                        ArrayList<IdNameBean> listNews = new ArrayList<>() ;
                                        for (int i=0;i<data.size();i++){
                                            IdNameBean  item=new  IdNameBean(data.get(i).getKey(),data.get(i).getValue());
                                            listNews.add(item);
                                        }
                                        mJiGouBean.setChildren(listNews);
                                        mList.add(mJiGouBean);
                                        ArrayList<IdNameBean> listLPNews = new ArrayList<>() ;
                                        for (int j=0;j<data1.size();j++){
                                            IdNameBean  typeItem=new  IdNameBean(data1.get(j).getKey(),data1.get(j).getValue());
                                            listLPNews.add(typeItem);
                                        }
                                        mLPBean.setChildren(listLPNews);
                                        mList.add(mLPBean);
                                        // Stored regardless of needResponse, so each refresh
                                        // replaces the combined tree even when the listener
                                        // already has the cached one.
                                        SpUtil.putStr(context, "fund_type_and_vc", JSON.toJSONString(mList));
                                        if (needResponse && onGetFundTypeListener != null) {
                                            onGetFundTypeListener.onGetReportResult(mList);
                                        }

                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });


                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //------------------------------------------------------------------------------
    //VC或者基金管理人类型
    public void getVcAgencyTypeData(Context context, OnGetVcAgencyTypeListener onGetListener) {

        // VC agency types under vcAgencyType from vcAgencyType(); a null listener returns before
        // any request.
        onGetVcAgencyTypeListener = onGetListener;
        if (onGetListener == null) return;

        String lpList = SpUtil.getStr(context, "vcAgencyType", "");
        ArrayList<IdNameBean> lpTypeBean = null;
        if (!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<IdNameBean>) JSON.parseArray(lpList, IdNameBean.class);

            if (null != lpTypeBean && lpTypeBean.size() > 0) {
                if (onGetVcAgencyTypeListener != null) {
                    onGetVcAgencyTypeListener.onGetTypeResult(lpTypeBean);
                }
                requestVcAgencyTypeData(context, false);
            } else {
                requestVcAgencyTypeData(context, true);
            }
        }
        requestVcAgencyTypeData(context, TextUtils.isEmpty(lpList));

    }

    /**
     * Caches any non-null list; with needResponse set the listener gets the fresh list as well.
     */
    public void requestVcAgencyTypeData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcAgencyType())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IdNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, "vcAgencyType", JSON.toJSONString(data));
                            if (needResponse && onGetVcAgencyTypeListener != null) {
                                onGetVcAgencyTypeListener.onGetTypeResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    //------------------------------------------------------------------------------
    //币种类型
    String cnyStringBean="cnyString";
    /**
     * Currency list under the key held in cnyStringBean, a package-private instance field, so
     * reassigning that field on an instance changes where both this loader and requestCnyTypeData
     * read and write.
     */
    public void getCnyTypeData(Context context, OnGetCnyListener onGetListener) {

        onGetCnyListener = onGetListener;
        if (onGetListener == null) return;

        String lpList = SpUtil.getStr(context, cnyStringBean, "");
        ArrayList<IdNameBean> lpTypeBean = null;
        if (!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<IdNameBean>) JSON.parseArray(lpList, IdNameBean.class);

            if (null != lpTypeBean && lpTypeBean.size() > 0) {
                if (onGetCnyListener != null) {
                    onGetCnyListener.onGetTypeResult(lpTypeBean);
                }
                requestCnyTypeData(context, false);
            } else {
                requestCnyTypeData(context, true);
            }
        } else {
            requestCnyTypeData(context, true);
        }

    }

    /**
     * Fetched from getFilterCurrencyIdName(); the write uses the same cnyStringBean field read in
     * getCnyTypeData, keeping both halves on one key.
     */
    public void requestCnyTypeData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterCurrencyIdName())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IdNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, cnyStringBean, JSON.toJSONString(data));
                            if (needResponse && onGetCnyListener != null) {
                                onGetCnyListener.onGetTypeResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



    /**
     * Receives the currency list at most once per getCnyTypeData call, from cache or from a
     * successful network response.
     */
    public interface OnGetCnyListener {
        void onGetTypeResult(ArrayList<IdNameBean> list);
    }
    //------------------------------------------------------------------------------
    //VC类型
    String vcTypeStringBean="vcTypeStringBean";
    /**
     * VC type list keyed by the vcTypeStringBean field and fetched from gvc_gzVcType(); same flow
     * and same field-as-key rule as the currency loader.
     */
    public void getVcTypeData(Context context, OnGetVcTypeListener onGetListener) {

        onGetVcTypeListener = onGetListener;
        if (onGetListener == null) return;

        String lpList = SpUtil.getStr(context, vcTypeStringBean, "");
        ArrayList<IdNameBean> lpTypeBean = null;
        if (!TextUtils.isEmpty(lpList)) {
            lpTypeBean = (ArrayList<IdNameBean>) JSON.parseArray(lpList, IdNameBean.class);

            if (null != lpTypeBean && lpTypeBean.size() > 0) {
                if (onGetVcTypeListener != null) {
                    onGetVcTypeListener.onGetTypeResult(lpTypeBean);
                }
                requestVcTypeData(context, false);
            } else {
                requestVcTypeData(context, true);
            }
        } else {
            requestVcTypeData(context, true);
        }

    }

    public void requestVcTypeData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().gvc_gzVcType())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IdNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, vcTypeStringBean, JSON.toJSONString(data));
                            if (needResponse && onGetVcTypeListener != null) {
                                onGetVcTypeListener.onGetTypeResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Delivered at most once per getVcTypeData call.
     */
    public interface OnGetVcTypeListener {
        void onGetTypeResult(ArrayList<IdNameBean> list);
    }
//------------------------------------------------------------------------------
    //客服信息
    String customerService="customerService";
    /**
     * Stores an AndroidVersionBean under the key in the customerService field, refreshed from
     * toolVersion(); any object the parser returns counts as a hit, with no check of its contents.
     */
    public void getCustomerServiceData(Context context, OnGetCustomerServiceListener onGetListener) {

        onGetCustomerServiceListener = onGetListener;
        if (onGetListener == null) return;

        String lpList = SpUtil.getStr(context, customerService, "");
        AndroidVersionBean lpTypeBean = null;
        if (!TextUtils.isEmpty(lpList)) {
            lpTypeBean = JSON.parseObject(lpList, AndroidVersionBean.class);

            if (null != lpTypeBean) {
                if (onGetCustomerServiceListener != null) {
                    onGetCustomerServiceListener.onGetAndroidVersionBean(lpTypeBean);
                }
                requestCustomerServiceData(context, false);
            } else {
                requestCustomerServiceData(context, true);
            }
        } else {
            requestCustomerServiceData(context, true);
        }

    }

    /**
     * Any non-null bean replaces the stored one; the listener hears the fresh bean only when the
     * cache had nothing.
     */
    public void requestCustomerServiceData(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                .subscribe(new BackGroundSubscriber<AndroidVersionBean>(context) {
                    @Override
                    public void onSuccess(AndroidVersionBean data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, customerService, JSON.toJSONString(data));
                            if (needResponse && onGetCustomerServiceListener != null) {
                                onGetCustomerServiceListener.onGetAndroidVersionBean(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Called with the cached bean right away on a hit, or with the network bean on a miss.
     */
    public interface OnGetCustomerServiceListener {
        void onGetAndroidVersionBean(AndroidVersionBean data);
    }
    //------------------------------------------------------------------------------
    //历届榜单
    public void get_bangdan_listType(Context context, OnGetBangDanListTypeListener onGetIndustryDataListener) {
        // List under the value of bangdan_list_type_string, parsed as BangDanIndexBean; same
        // cache-then-silent-refresh flow as the stock loader.
        this.onGetBangDanListTypeListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, bangdan_list_type_string, "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<BangDanIndexBean> localList = (ArrayList<BangDanIndexBean>) JSON.parseArray(companyList, BangDanIndexBean.class);
            if (localList != null && localList.size() > 0) {
                if (onGetBangDanListTypeListener != null) {
                    onGetBangDanListTypeListener.onGetDataResult(localList);
                }
                request_bangdan_list_type(context, false);
            } else {
                request_bangdan_list_type(context, true);
            }
        }else {
            request_bangdan_list_type(context, true);
        }
    }

    public void request_bangdan_list_type(Context context, final boolean needResponse) {
        // The "3" argument is passed unchanged to bangdanlistType. The cached entry keeps no
        // record of it, so changing it while an old entry exists serves the old list once more
        // before the refresh replaces it.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bangdanlistType("3"))
                .subscribe(new BackGroundSubscriber<ArrayList<BangDanIndexBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<BangDanIndexBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, bangdan_list_type_string, JSON.toJSONString(data));
                            if (needResponse && onGetBangDanListTypeListener != null) {
                                onGetBangDanListTypeListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Receives the list from get_bangdan_listType, from cache or network.
     */
    public interface OnGetBangDanListTypeListener {
        void onGetDataResult(ArrayList<BangDanIndexBean> data);
    }

    //------------------------------------------------------------------------------
    //战略新行
    public void get_zhannue_listType(Context context, OnXinxingListTypeListener onGetIndustryDataListener) {
        // CodeNameBean list under zhanlue_list_type_string, fetched from
        // strategicEmergingIndustry(); a null listener stops before any request.
        this.onXinxingListTypeListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, zhanlue_list_type_string, "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<CodeNameBean> localList = (ArrayList<CodeNameBean>) JSON.parseArray(companyList, CodeNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (onXinxingListTypeListener != null) {
                    onXinxingListTypeListener.onGetDataResult(localList);
                }
                request_zhannue_list_type(context, false);
            } else {
                request_zhannue_list_type(context, true);
            }
        }else {
            request_zhannue_list_type(context, true);
        }
    }

    public void request_zhannue_list_type(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().strategicEmergingIndustry())
                .subscribe(new BackGroundSubscriber<ArrayList<CodeNameBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<CodeNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, zhanlue_list_type_string, JSON.toJSONString(data));
                            if (needResponse && onXinxingListTypeListener != null) {
                                onXinxingListTypeListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fed by get_zhannue_listType and request_zhannue_list_type.
     */
    public interface OnXinxingListTypeListener {
        void onGetDataResult(ArrayList<CodeNameBean> data);
    }

    //------------------------------------------------------------------------------
    //国名权益-行业筛选
    public void get_guoming_listType(Context context, OnGuoMingTypeListener onGetIndustryDataListener) {
        // CodeNameBean list under guoming_list_type_string from allMerchantsIndustry(), a
        // different endpoint and key from getMerchantsIndustryData even though both return
        // CodeNameBean.
        this.onGuoMingTypeListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, guoming_list_type_string, "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<CodeNameBean> localList = (ArrayList<CodeNameBean>) JSON.parseArray(companyList, CodeNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (onGuoMingTypeListener != null) {
                    onGuoMingTypeListener.onGetDataResult(localList);
                }
                request_guoming_list_type(context, false);
            } else {
                request_guoming_list_type(context, true);
            }
        }else {
            request_guoming_list_type(context, true);
        }
    }

    public void request_guoming_list_type(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().allMerchantsIndustry())
                .subscribe(new BackGroundSubscriber<ArrayList<CodeNameBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<CodeNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, guoming_list_type_string, JSON.toJSONString(data));
                            if (needResponse && onGuoMingTypeListener != null) {
                                onGuoMingTypeListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Receives the list from get_guoming_listType, from cache or network.
     */
    public interface OnGuoMingTypeListener {
        void onGetDataResult(ArrayList<CodeNameBean> data);
    }
//------------------------------------------------------------------------------
    //申万行业
    public void get_sw_listType(Context context, OnSWTypeListener onGetIndustryDataListener) {
        // IdValueBean list under sw_list_type_string from industrySw(), with the usual
        // null-listener early return.
        this.onSWTypeListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, sw_list_type_string, "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<IdValueBean> localList = (ArrayList<IdValueBean>) JSON.parseArray(companyList, IdValueBean.class);
            if (localList != null && localList.size() > 0) {
                if (onSWTypeListener != null) {
                    onSWTypeListener.onGetDataResult(localList);
                }
                request_sw_list_type(context, false);
            } else {
                request_sw_list_type(context, true);
            }
        }else {
            request_sw_list_type(context, true);
        }
    }

    public void request_sw_list_type(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrySw())
                .subscribe(new BackGroundSubscriber<ArrayList<IdValueBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<IdValueBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, sw_list_type_string, JSON.toJSONString(data));
                            if (needResponse && onSWTypeListener != null) {
                                onSWTypeListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Receives the IdValueBean list from get_sw_listType.
     */
    public interface OnSWTypeListener {
        void onGetDataResult(ArrayList<IdValueBean> data);
    }

//------------------------------------------------------------------------------
    //公司类型
    public void get_company_Type(Context context, OnCompanyTypeListener onGetIndustryDataListener) {
        // IdNameBean list under company_type_string from championCompanyType(); this key and
        // endpoint are separate from the company_type entry used by getCompanyTypeData, so the two
        // lists never overwrite each other.
        this.onCompanyTypeListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, company_type_string, "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<IdNameBean> localList = (ArrayList<IdNameBean>) JSON.parseArray(companyList, IdNameBean.class);
            if (localList != null && localList.size() > 0) {
                if (onCompanyTypeListener != null) {
                    onCompanyTypeListener.onGetDataResult(localList);
                }
                request_company_type(context, false);
            } else {
                request_company_type(context, true);
            }
        }else {
            request_company_type(context, true);
        }
    }

    public void request_company_type(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championCompanyType())
                .subscribe(new BackGroundSubscriber<ArrayList<IdNameBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IdNameBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, company_type_string, JSON.toJSONString(data));
                            if (needResponse && onCompanyTypeListener != null) {
                                onCompanyTypeListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Receives the list from get_company_Type, not from getCompanyTypeData.
     */
    public interface OnCompanyTypeListener {
        void onGetDataResult(ArrayList<IdNameBean> data);
    }
//------------------------------------------------------------------------------
    //基金操作类型
    public void get_OperationListener(Context context, OnFundOperationListener onGetIndustryDataListener) {
        // KeyValueBean list under fund_operation_type_string from fundOperationType(), with the
        // usual null-listener early return.
        this.onFundOperationListener = onGetIndustryDataListener;
        if (onGetIndustryDataListener == null) return;

        String companyList = SpUtil.getStr(context, fund_operation_type_string, "");
        if(!TextUtils.isEmpty(companyList)) {
            ArrayList<KeyValueBean> localList = (ArrayList<KeyValueBean>) JSON.parseArray(companyList, KeyValueBean.class);
            if (localList != null && localList.size() > 0) {
                if (onFundOperationListener != null) {
                    onFundOperationListener.onGetDataResult(localList);
                }
                request_fundOperation(context, false);
            } else {
                request_fundOperation(context, true);
            }
        }else {
            request_fundOperation(context, true);
        }
    }

    /**
     * Any non-null list replaces the stored one; delivery happens only when needResponse.
     */
    public void request_fundOperation(Context context, final boolean needResponse) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundOperationType())
                .subscribe(new BackGroundSubscriber<ArrayList<KeyValueBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<KeyValueBean> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            SpUtil.putStr(context, fund_operation_type_string, JSON.toJSONString(data));
                            if (needResponse && onFundOperationListener != null) {
                                onFundOperationListener.onGetDataResult(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Receives the list from get_OperationListener.
     */
    public interface OnFundOperationListener {
        void onGetDataResult(ArrayList<KeyValueBean> data);
    }

    /**
     * Receives options from get_insured_num_list.
     */
    public interface OnGetInsuredNumListListener {
        void onGetDataResult(ArrayList<CodeNameBean> data);
    }

    /**
     * Receives options from getRegisteredCapitalData.
     */
    public interface OnGetRegisteredCapitalListener {
        void onGetDataResult(ArrayList<CodeNameBean> data);
    }

    /**
     * Receives codes from getMerchantsIndustryData.
     */
    public interface OnGetMerchantsIndustryListener {
        void onIndustryDataResult(ArrayList<CodeNameBean> data);
    }


    /**
     * Receives LP key/value pairs from getLpListData.
     */
    public interface OnGetLpItemsListener {
        void onGetReportResult(ArrayList<KeyValueBean> reportItems);
    }


    /**
     * Receives the vcType() list from getFundVcTypeListData.
     */
    public interface OnGetFundVCItemsListener {
        void onGetReportResult(ArrayList<KeyValueBean> reportItems);
    }

    /**
     * Receives the fundType() list from getFundTypeListData.
     */
    public interface OnGetFundItemsListener {
        void onGetReportResult(ArrayList<KeyValueBean> reportItems);
    }


    /**
     * Receives the two-root tree built by requestFundTypeData, or its cached copy.
     */
    public interface OnGetFundTypeListener {
        void onGetReportResult(ArrayList<IdNameBean> reportItems);
    }
    /**
     * Receives the two-root tree built by requesVCLPData, or its cached copy.
     */
    public interface OnGetVCLPListener {
        void onGetReportResult(ArrayList<IdNameBean> reportItems);
    }

    /**
     * Receives the list from getVcAgencyTypeData.
     */
    public interface OnGetVcAgencyTypeListener {
        void onGetTypeResult(ArrayList<IdNameBean> reportItems);
    }


    /**
     * Both paths fire these three together in the order report, timestamp, chain; each list
     * arrives separately and any of them may be null.
     */
    public interface OnGetReportScreeningItemsListener {
        void onGetReportResult(ArrayList<IdNameBean> reportItems);
        void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampItems);
        void onGetChainTimestamp(ArrayList<TimeStampBean> chainItems);
    }

    /**
     * One boolean per delivered answer from either privilege path.
     */
    public interface OnGetPersonalPrivilegeListener {
        void onHavePrivilegeResult(boolean ispriv);
    }

    /**
     * Called with the full tree for type 0, or once per matching top entry's children for types 1
     * and 2.
     */
    public interface OnGetCompanyTypeDataListener {
        void onCompanyTypeDataResult(ArrayList<IdNameBean> dataBeanList);
    }

    /**
     * Receives the SaiDao list from cache or from requestSaiDao.
     */
    public interface OnGetSaiDaoDataListener {
        void onSaiDaoDataResult(ArrayList<IdNameBean> dataBeanList);
    }

    /**
     * Receives Tupu data from requestTupu on every successful response.
     */
    public interface OnGetTupuDataListener {
        void onTupuDataResult(ArrayList<IndustryBean> dataBeanList);
    }

    /**
     * Receives the city tree from getCityData or getCityDataOld.
     */
    public interface OnGetCityDataListener {
        void onCityDataResult(ArrayList<AllProviceItemField> dataBeanList);
    }

    /**
     * Receives the region list from getOnlyCity or requestCityOnly.
     */
    public interface OnGetCityOnlyListener {
        void onCityOnlyDataResult(ArrayList<IdNameBean> dataBeanList);
    }

    /**
     * Receives the KeyValueBean list chosen by type in getStageData.
     */
    public interface OnGetStageDataListener {
        void onIndustryDataResult(ArrayList<KeyValueBean> dataBeanList);
    }

    /**
     * Shared by getEventStageData and getCompanyStageData, each delivering the list chosen by its
     * type.
     */
    public interface OnGetEventStageDataListener {
        void onEventStageResult(ArrayList<KeyValueBean> dataBeanList);
    }

    /**
     * Receives industries from getIndustryData or requestIndustry.
     */
    public interface OnGetIndustryDataListener {
        void onIndustryDataResult(ArrayList<IndustryBean> dataBeanList);
    }

    /**
     * Aggregate callback set by getAllFocusData or setOnAllResultListener. Each of its five
     * methods is fed by its own loader, once per loader call that finds data; network-delivered
     * results have no set order relative to one another.
     */
    public interface OnAllResultListener {
        void onIndustryDataResult(ArrayList<IndustryBean> dataBeanList);

        /**
         * Fed by getStageData and its network path with the list chosen by type.
         */
        void onStageDataResult(ArrayList<KeyValueBean> dataBeanList);

        /**
         * Fed by getOnlyCity from cache or by requestCityOnly.
         */
        void onGetCityOnlyResult(ArrayList<IdNameBean> dataBeanList);

        /**
         * Fed by requestTupu on every successful response.
         */
        void onTupuDataResult(ArrayList<IndustryBean> dataBeanList);

        /**
         * Receives the getData() list of the SaiDao response or its cached copy.
         */
        void onSaiDaoDataResult(ArrayList<IdNameBean> dataBeanList);
    }

}
