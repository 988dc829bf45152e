/*
 * Response of ClassService.joinPremiumClass: a result code, a message and the product sent with
 * it, read through getters only.
 */
package com.fenvonia.moduleclass.bean;

public class JoinPremiumClassBean {
    private String resultCd;
    private String resultMsg;
    private ProductBean product;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public ProductBean getProduct() {
        return product;
    }
}
