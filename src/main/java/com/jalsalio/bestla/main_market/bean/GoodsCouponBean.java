/*
 * Describes a coupon: its name, product type, card text and redemption code, four timestamps,
 * reduce and meet amounts, and a JSON string. It also holds a list of SkuListBean details and
 * checked and used flags. String getters map null to an empty string, and getSkuDetailInfos
 * returns a new empty ArrayList when the list is null. The long times and int amounts default to
 * 0.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsCouponBean implements Serializable {

    private String name;
    private String productType;
    private String couponCard;
    /**
     * endTime, exchangeTime, useTime and expireTime are primitive longs, so a time that was never
     * set reads as 0 rather than null.
     */
    private long endTime;
    private long exchangeTime;
    /**
     * The only public field here. Reading couponNum directly skips the getter's null-to-empty
     * mapping, so code that bypasses getCouponNum must handle null.
     */
    public String couponNum;//兑换码
    private long useTime;
    private long expireTime;
    /**
     * reduce and meet are ints defaulting to 0; nothing here relates them to each other or checks
     * their order.
     */
    private int reduce;
    private int meet;

    /**
     * Kept as raw text and never parsed here; getJson returns an empty string when it is null.
     */
    private String json;
    private List<SkuListBean> skuDetailInfos;

    private boolean isChecked;
    /**
     * Primitive flags defaulting to false, independent of each other and of the timestamps.
     */
    private boolean use;


    public String getJson() {
        return json == null ? "" : json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getReduce() {
        return reduce;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public int getMeet() {
        return meet;
    }

    public void setMeet(int meet) {
        this.meet = meet;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponCard() {
        return couponCard == null ? "" : couponCard;
    }

    public void setCouponCard(String couponCard) {
        this.couponCard = couponCard;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public String getCouponNum() {
        return couponNum == null ? "" : couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public List<SkuListBean> getSkuDetailInfos() {
        // The fallback is a new list that is not stored, so items added to it while skuDetailInfos
        // is null are lost.
        return skuDetailInfos == null ? new ArrayList<SkuListBean>() : skuDetailInfos;
    }

    public void setSkuDetailInfos(List<SkuListBean> skuDetailInfos) {
        this.skuDetailInfos = skuDetailInfos;
    }
}
