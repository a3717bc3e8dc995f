/*
 * Wraps a single list of IdNameBean items. getIdNameBean returns a new, unstored empty list when
 * the field is null, so items must be attached through setIdNameBean to persist.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketBulletinBean implements Serializable {
    private ArrayList<IdNameBean> idNameBean;

    public ArrayList<IdNameBean> getIdNameBean() {
        return idNameBean == null ? new ArrayList<>() : idNameBean;
    }

    public void setIdNameBean(ArrayList<IdNameBean> idNameBean) {
        this.idNameBean = idNameBean;
    }
}
