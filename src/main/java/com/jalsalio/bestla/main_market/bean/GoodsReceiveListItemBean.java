/*
 * Describes one receivable offer with its amounts, counts, validity window and an exchangeability
 * flag, as a serializable bean. Most string getters return "" for null. The numeric fields default
 * to 0, and canExchange stays null until it is set.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GoodsReceiveListItemBean implements Serializable {


    /**
     * giveNum : 1——抵扣券赠送一次、——优惠券赠送一次
     * json : []——抵扣券、奖励列表（奖励主体类型,等级,名称,skuId）——优惠券
     * reduce : 10--抵扣券
     * name : 优惠名称
     * id : 2c94166b68487c1b016848afdc7e0019
     * productType : 1商品、2奖品
     * startTime : 有效期开始时间
     * endTime : 有效期结束时间
     * couponType : 优惠券类型		1赠品、2兑换码、3红包
     * exchangeNum : 3可兑换次数
     * haveNum : 0——抵扣券
     * type : 1——优惠券
     */

    private String giveNum;
    /**
     * Holds the list as raw text rather than parsed objects, so callers must parse it themselves;
     * a missing value reads as "".
     */
    private String json;
    private String reduce;
    private String name;
    private String meet;
    private String id;
    private String productType;
    /**
     * The start time is text while endTime is a long, so comparing the two needs a conversion;
     * endTime is 0 when absent.
     */
    private String startTime;
    private long endTime;
    private String couponType;
    /**
     * exchangeNum and haveNum are primitives, so a missing value cannot be told apart from a real
     * 0.
     */
    private int exchangeNum;
    private int haveNum;
    private String type;

    /**
     * Boolean, not boolean: null means the flag was never set, and unboxing null in a condition
     * throws a NullPointerException. Compare with Boolean.TRUE instead.
     */
    private Boolean canExchange;//是否能够兑换

    public String getGiveNum() {
        return giveNum == null ? "" : giveNum;
    }

    public void setGiveNum(String giveNum) {
        this.giveNum = giveNum;
    }

    public String getJson() {
        return json == null ? "" : json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getReduce() {
        return reduce == null ? "" : reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeet() {
        return meet == null ? "" : meet;
    }

    public void setMeet(String meet) {
        this.meet = meet;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public int getHaveNum() {
        return haveNum;
    }

    public void setHaveNum(int haveNum) {
        this.haveNum = haveNum;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getCanExchange() {
        return canExchange;
    }

    public void setCanExchange(Boolean canExchange) {
        this.canExchange = canExchange;
    }
}
