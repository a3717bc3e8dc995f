/*
 * Holds five lists of NumTitleBean items, plus the nested item type, which carries two strings:
 * num and time. A list getter returns the stored list, or a new unsaved empty ArrayList when the
 * field is null. Item getters return "" for null, so reading a missing category gives an empty
 * list instead of null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VcRecordAllBean implements Serializable {
    /**
     * The fields are typed as List, so a setter accepts any List implementation and the getter
     * returns that same object.
     */
    private List<NumTitleBean> ipo;
    private List<NumTitleBean> not_ipo;
    private List<NumTitleBean> purchase;
    private List<NumTitleBean> once_more_company;
    private List<NumTitleBean> did_not_get_vote;

    public List<NumTitleBean> getIpo() {
        return ipo == null ? new ArrayList<>() : ipo;
    }

    public void setIpo(List<NumTitleBean> ipo) {
        this.ipo = ipo;
    }

    public List<NumTitleBean> getNot_ipo() {
        return not_ipo == null ? new ArrayList<>() : not_ipo;
    }

    public void setNot_ipo(List<NumTitleBean> not_ipo) {
        this.not_ipo = not_ipo;
    }

    public List<NumTitleBean> getPurchase() {
        return purchase == null ? new ArrayList<>() : purchase;
    }

    public void setPurchase(List<NumTitleBean> purchase) {
        this.purchase = purchase;
    }

    public List<NumTitleBean> getOnce_more_company() {
        return once_more_company == null ? new ArrayList<>() : once_more_company;
    }

    public void setOnce_more_company(List<NumTitleBean> once_more_company) {
        this.once_more_company = once_more_company;
    }

    public List<NumTitleBean> getDid_not_get_vote() {
        return did_not_get_vote == null ? new ArrayList<>() : did_not_get_vote;
    }

    public void setDid_not_get_vote(List<NumTitleBean> did_not_get_vote) {
        this.did_not_get_vote = did_not_get_vote;
    }

    /**
     * The class is static, so items can be created and serialized without holding a reference to
     * an outer VcRecordAllBean.
     */
    public static class NumTitleBean implements Serializable {
        private String num;
        private String time;

        public String getNum() {
            return num == null ? "" : num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
