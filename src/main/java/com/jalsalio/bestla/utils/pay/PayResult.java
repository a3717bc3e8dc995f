package com.jalsalio.bestla.utils.pay;

/**
 * Outcome of a payment request as handed to PayCallback: result is SUCCESS, CANCEL, FAIL or
 * UNKNOWN; errCode, errMsg and detailInfo tell why.
 */
public class PayResult {
    private String result;
    private Integer errCode;
    private String errMsg;
    private String detailInfo;

    public PayResult(String result, Integer errCode, String errMsg, String detailInfo) {
        this.result = result;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.detailInfo = detailInfo;
    }

    public String getResult() {
        return result;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getDetailInfo() {
        return detailInfo;
    }
}
