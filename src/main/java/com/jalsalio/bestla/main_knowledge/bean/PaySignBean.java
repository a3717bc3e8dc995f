/*
 * Plain holder for the seven pay parameters. Each getter returns its field as stored, null
 * included, and nothing is checked or computed here. The JSONField annotations make fastjson read
 * and write the key "package" for packageX.
 */
package com.jalsalio.bestla.main_knowledge.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The signed WeChat app-pay parameters returned by the server, copied unchanged into a PayReq.
 * The JSON key "package" is a Java keyword, so it is held in packageX.
 */
public class PaySignBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    @JSONField(name = "package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * Annotated on the getter and setter as well as the field, so serializing through accessors
     * also uses "package" and not "packageX".
     */
    @JSONField(name = "package")
    public String getPackageX() {
        return packageX;
    }

    @JSONField(name = "package")
    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
