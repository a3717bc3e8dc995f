/*
 * Holds a list of AppExplainBean entries, each carrying one ParamBeanXXXX object with the strings
 * andriod_bestla_channel and andriod_bestla_version. The list getter never returns null, and the
 * innermost string getters fall back to empty strings. getParam, however, returns null when no
 * parameter object was set. A chain such as getApp_explain().get(i).getParam() therefore needs a
 * null check before the strings are read.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkSelectBean implements Serializable {
    private List<AppExplainBean> app_explain;

    public List<AppExplainBean> getApp_explain() {
        return app_explain == null ? new ArrayList<>() : app_explain;
    }

    public void setApp_explain(List<AppExplainBean> app_explain) {
        this.app_explain = app_explain;
    }

    public static class AppExplainBean implements Serializable {
        private AppExplainBean.ParamBeanXXXX param;

        /**
         * No fallback: returns null when param is unset.
         */
        public AppExplainBean.ParamBeanXXXX getParam() {
            return param;
        }

        public void setParam(AppExplainBean.ParamBeanXXXX param) {
            this.param = param;
        }

        /**
         * Static nested type; it can be built without an AppExplainBean instance.
         */
        public static class ParamBeanXXXX implements Serializable {
            private String andriod_bestla_channel;
            private String andriod_bestla_version;

            public String getAndriod_bestla_channel() {
                return andriod_bestla_channel == null ? "" : andriod_bestla_channel;
            }

            public void setAndriod_bestla_channel(String andriod_bestla_channel) {
                this.andriod_bestla_channel = andriod_bestla_channel;
            }

            public String getAndriod_bestla_version() {
                return andriod_bestla_version == null ? "" : andriod_bestla_version;
            }

            public void setAndriod_bestla_version(String andriod_bestla_version) {
                this.andriod_bestla_version = andriod_bestla_version;
            }
        }
    }
}
