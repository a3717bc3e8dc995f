/*
 * Groups four lists of ChannelBean entries: navigationMy, navigationShiChang, navigationHot and
 * navigationService. Each list has a getter that substitutes a new empty ArrayList for null, so
 * callers can loop over any group without checking it first.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChanneObjectBean implements Serializable {
    private List<ChannelBean> navigationMy;
    private List<ChannelBean> navigationShiChang;
    private List<ChannelBean> navigationHot;
    private List<ChannelBean> navigationService;

    /**
     * On an unset field, each call builds another empty list, and adding to that list changes
     * nothing here. A caller that wants to fill a group must build its own list and pass it to the
     * setter.
     */
    public List<ChannelBean> getNavigationMy() {
        return navigationMy == null ? new ArrayList<>() : navigationMy;
    }

    public void setNavigationMy(List<ChannelBean> navigationMy) {
        this.navigationMy = navigationMy;
    }

    public List<ChannelBean> getNavigationShiChang() {
        return navigationShiChang == null ? new ArrayList<>() : navigationShiChang;
    }

    public void setNavigationShiChang(List<ChannelBean> navigationShiChang) {
        this.navigationShiChang = navigationShiChang;
    }

    public List<ChannelBean> getNavigationHot() {
        return navigationHot == null ? new ArrayList<>() : navigationHot;
    }

    public void setNavigationHot(List<ChannelBean> navigationHot) {
        this.navigationHot = navigationHot;
    }

    public List<ChannelBean> getNavigationService() {
        return navigationService == null ? new ArrayList<>() : navigationService;
    }

    public void setNavigationService(List<ChannelBean> navigationService) {
        this.navigationService = navigationService;
    }
}
