/*
 * Serializable request body for pricing an order. It holds an OrderBean with the chosen coupon
 * receipt id and a fieldless UserInfoBean, plus the list of OrderGoodsBean lines, each a goods id
 * and a buy type. The order, user info and goods list getters may return null, while the string
 * getters return "".
 */
package com.jalsalio.bestla.main_knowledge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order data sent for a price calculation: the order (coupon, buyer) and the goods in it.
 */
public class CalcPriceBean implements Serializable {

    private OrderBean order;
    private List<OrderGoodsBean> order_goods;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    public static class OrderBean implements Serializable {
        /**
         * An unset coupon id and an empty one both read as "" through the getter, so the two
         * cannot be told apart.
         */
        private String coupon_receive_id;
        private UserInfoBean user_info;

        public String getCoupon_receive_id() {
            return coupon_receive_id == null ? "" : coupon_receive_id;
        }

        public void setCoupon_receive_id(String coupon_receive_id) {
            this.coupon_receive_id = coupon_receive_id;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Has no fields, so it serializes as an empty object.
         */
        public static class UserInfoBean implements Serializable {
        }
    }

    public static class OrderGoodsBean implements Serializable {
        private String goods_id;
        /**
         * "0" buys the goods itself.
         */
        private String buy_type;

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getBuy_type() {
            return buy_type == null ? "" : buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }
    }
}
