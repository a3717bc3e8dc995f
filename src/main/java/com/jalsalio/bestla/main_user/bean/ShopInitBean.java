/*
 * Holds a list of OrderListBean groups, each a merchantNo with its GoodsListBean items, plus a
 * list of coupon number strings. Each item names a skuId, activityId and objId as strings and a
 * skuCount as an int. Lists read as a fresh empty list and strings as "" when unset.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopInitBean implements Serializable {
    private List<OrderListBean> orderList;
    private List<String> couponNumList;

    public List<OrderListBean> getOrderList() {
        return orderList == null ? new ArrayList<>() : orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public List<String> getCouponNumList() {
        return couponNumList == null ? new ArrayList<>() : couponNumList;
    }

    public void setCouponNumList(List<String> couponNumList) {
        this.couponNumList = couponNumList;
    }

    /**
     * The nested types are all static, so a group or item can be built without an outer instance
     * and serialized on its own.
     */
    public static class OrderListBean implements Serializable {
        private List<GoodsListBean> goodsList;
        private String merchantNo;

        /**
         * An unset goods list comes back as a new empty list on each call, so adding to it changes
         * nothing stored; call setGoodsList instead.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList == null ? new ArrayList<>() : goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public String getMerchantNo() {
            return merchantNo == null ? "" : merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public static class GoodsListBean implements Serializable {
            private String skuId;
            private String activityId;
            /**
             * skuCount is a primitive int: it is 0 until set and has no null state.
             */
            private int skuCount;
            private String objId;

            public String getSkuId() {
                return skuId == null ? "" : skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getActivityId() {
                return activityId == null ? "" : activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public int getSkuCount() {
                return skuCount;
            }

            public void setSkuCount(int skuCount) {
                this.skuCount = skuCount;
            }

            public String getObjId() {
                return objId == null ? "" : objId;
            }

            public void setObjId(String objId) {
                this.objId = objId;
            }
        }
    }
}
