/*
 * Holds one coupon-related record: level, name, SKU id, id and product id, as a serializable bean
 * filled through its setters. Each getter returns an empty string instead of null, so callers can
 * display or compare values without null checks.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GoodsCouponJsonBean implements Serializable {


    /**
     * name : 奖品名称、抵消名称
     */

    private String level;
    private String name;
    private String skuId;
    private String id;
    private String productId;



    /**
     * A field that was never set, or was set to null, reads back as "", so an empty result cannot
     * tell a missing value from an empty one.
     */
    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
