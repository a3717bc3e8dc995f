/*
 * Holds one purchasable SKU: product and SKU names, prices, credit values, stock and sales counts,
 * a selection flag, a chosen quantity and a start and end time. Most getters return stored values
 * as is, with null strings turned into "". getTotalTime differs from the rest. It rebuilds
 * totalTime from startTime and endTime on every call, writes the result into the field, and then
 * returns it.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;

public class SkuListBean implements Serializable{

    private String productName;  // 产品名称
    private int memberTime;
    private String totalTime;
    private String startTime;
    private String endTime;
    /**
     * A plain selection flag with no link to num, so a checked SKU can still have num 0.
     */
    private boolean skuChecked;
    private String activityId;
    /**
     * The prices are primitive doubles, so a price that was never set reads 0.0 and cannot be told
     * apart from a real zero.
     */
    private double activityPrice;  // 活动价
    /**
     * A primitive int that is 0 until set. Nothing here bounds it against stock, which is held as
     * a string.
     */
    private int num;  // 选择数量
    private int activityCredits;  // 积分价格
    private int credits;  // 用于积分支付
    private int reportType;  // 报告类型
    private String skuId;
    private String skuName;
    private String stock;  // 库存
    private String saleCount;  // 销售数量
    private double price;  // 会员价
    private double sellPrice;  // 市场价

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getMemberTime() {
        return memberTime;
    }

    public void setMemberTime(int memberTime) {
        this.memberTime = memberTime;
    }

    // Builds the displayed period from start and end time
    public String getTotalTime() {
        // TextUtil.isEmpty decides whether each time is present. When both are present, equal
        // values give a single value and different values are joined with a dash. For example,
        // start "A" and end "A" yield "A", while "A" and "B" yield "A-B".
        if (!TextUtil.isEmpty(startTime) && !TextUtil.isEmpty(endTime)) {
            if (startTime.equals(endTime)) {
                totalTime = endTime;
            } else {
                totalTime = startTime + "-" + endTime;
            }
        } else if (TextUtil.isEmpty(startTime) && !TextUtil.isEmpty(endTime)) {
            // Only the end is present, so the period is just the end time.
            totalTime = endTime;
        } else if (!TextUtil.isEmpty(startTime) && TextUtil.isEmpty(endTime)) {
            // Only the start is present, so the period is just the start time.
            totalTime = startTime;
        } else {
            // Neither time is present, so the result is endTime as stored. A null endTime becomes
            // "" at the return below.
            totalTime = endTime;
        }
        return totalTime == null ? "" : totalTime;
    }

    /**
     * A value set here is overwritten by the next getTotalTime call, because every branch there
     * reassigns totalTime from startTime and endTime.
     */
    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityId() {
        return activityId == null ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public boolean isSkuChecked() {
        return skuChecked;
    }

    public void setSkuChecked(boolean skuChecked) {
        this.skuChecked = skuChecked;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getActivityCredits() {
        return activityCredits;
    }

    public void setActivityCredits(int activityCredits) {
        this.activityCredits = activityCredits;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName == null ? "" : skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getStock() {
        return stock == null ? "" : stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSaleCount() {
        return saleCount == null ? "" : saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }
}
