/*
 * Pairs a GoodsBean product with a GoodsInnerDailyBean. Unlike the String getters elsewhere in
 * this package, both getters return null when unset, so callers must check before use.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GoodsDailyItemBean implements Serializable {
    private GoodsBean product;
    private GoodsInnerDailyBean daily;

    public GoodsBean getProduct() {
        return product;
    }

    public void setProduct(GoodsBean product) {
        this.product = product;
    }

    public GoodsInnerDailyBean getDaily() {
        return daily;
    }

    public void setDaily(GoodsInnerDailyBean daily) {
        this.daily = daily;
    }
}
