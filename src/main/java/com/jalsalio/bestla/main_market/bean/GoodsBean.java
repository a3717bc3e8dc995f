/*
 * Describes a product for listing and selection. It holds identity and merchant text, purchase
 * flags, a data type code, a checked flag, three SkuListBean lists and one GoodsInnerDailyBean
 * entry. String getters map null to an empty string, and List getters return a new empty ArrayList
 * when the field is null. The three Boolean flags are boxed and returned as stored, while
 * dataType, isChecked and noData are primitives defaulting to 0 or false.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsBean implements Serializable {

    private String productId;
    private String name;
    private String productType;
    private String atlasId;
    private String productStatus;
    private String headImg;
    private String merchantNo;
    private String merchantName;
    /**
     * canRefund, canBuy and isTry are boxed Booleans, so a missing value stays null. Unboxing a
     * null one, as in if (goods.getCanBuy()), throws NullPointerException.
     */
    private Boolean canRefund;
    private String payMode;
    private Boolean canBuy;
    private Boolean isTry;


    /**
     * Defaults to 0 when never set, and nothing here limits which values it may hold.
     */
    private int dataType;
    /**
     * Keeping selection state on the bean means it travels with the object, including when the
     * bean is serialized.
     */
    private boolean isChecked;//是否勾选
    /**
     * skuList, goodsList and skuListCheck are separate fields; setting one leaves the other two
     * untouched.
     */
    private List<SkuListBean> skuList;

    private List<SkuListBean> goodsList;
    private List<SkuListBean> skuListCheck;
    /**
     * Has no fallback, so getGoodsDailyItemBean may return null.
     */
    private  GoodsInnerDailyBean goodsDailyItemBean;
    /**
     * A primitive defaulting to false, so it reads false until setNoData(true) is called.
     */
    private boolean noData;

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public GoodsInnerDailyBean getGoodsDailyItemBean() {
        return goodsDailyItemBean;
    }

    public void setGoodsDailyItemBean(GoodsInnerDailyBean goodsDailyItemBean) {
        this.goodsDailyItemBean = goodsDailyItemBean;
    }

    public List<SkuListBean> getGoodsList() {
        // The fallback list is new on each call and never stored, so adding to it while goodsList
        // is null loses the items.
        return goodsList == null ? new ArrayList<SkuListBean>() : goodsList;
    }

    public void setGoodsList(List<SkuListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<SkuListBean> getSkuListCheck() {
        return skuListCheck == null ? new ArrayList<SkuListBean>() : skuListCheck;
    }

    public void setSkuListCheck(List<SkuListBean> skuListCheck) {
        this.skuListCheck = skuListCheck;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getAtlasId() {
        return atlasId == null ? "" : atlasId;
    }

    public void setAtlasId(String atlasId) {
        this.atlasId = atlasId;
    }

    public String getProductStatus() {
        return productStatus == null ? "" : productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMerchantNo() {
        return merchantNo == null ? "" : merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Boolean getCanRefund() {
        // Returns the boxed value as stored, which may be null.
        return canRefund;
    }

    public void setCanRefund(Boolean canRefund) {
        this.canRefund = canRefund;
    }

    public String getPayMode() {
        return payMode == null ? "" : payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public Boolean getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public Boolean getTry() {
        // Returns isTry as stored, possibly null, so unbox it only after a null check.
        return isTry;
    }

    public void setTry(Boolean aTry) {
        isTry = aTry;
    }

    public List<SkuListBean> getSkuList() {
        // As with the other lists, changes to the empty fallback are not kept in skuList.
        return skuList == null ? new ArrayList<SkuListBean>() : skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }
}
