/*
 * Holds one row of a ranking screen whose type string says which of two lists it carries, and
 * RankType names the two values. The bean does not check that the filled list matches the type.
 * getType returns "" when unset, which matches neither constant.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankAllBean implements Serializable{

    private String type;
    private List<FinanceEventItemBean> rankList;  // 第一行 , type 为 rank_first
    private List<LightRankBean.LightRankDataBean> rankListOther;  // 第二行 , type 为 rank_other


    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FinanceEventItemBean> getRankList() {
        return rankList == null ? new ArrayList<>() : rankList;
    }

    public void setRankList(List<FinanceEventItemBean> rankList) {
        this.rankList = rankList;
    }

    public List<LightRankBean.LightRankDataBean> getRankListOther() {
        return rankListOther == null ? new ArrayList<>() : rankListOther;
    }

    public void setRankListOther(List<LightRankBean.LightRankDataBean> rankListOther) {
        this.rankListOther = rankListOther;
    }

    /**
     * Compare these against getType() with equals, since they are Strings and identity comparison
     * is not reliable.
     */
    public static class RankType {
        public static final String RANK_FIRST = "rank_first";
        public static final String RANK_OTHER = "rank_other";
    }
}
