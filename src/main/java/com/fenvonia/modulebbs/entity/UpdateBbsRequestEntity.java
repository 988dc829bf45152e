/*
 * Request body for a review decision. It carries the request id, a result code and an optional
 * reason, all set through setters and left null when unset.
 */
package com.fenvonia.modulebbs.entity;

/**
 * 审核结果：3 通过，2 驳回（附理由）。
 */
public class UpdateBbsRequestEntity {
    private String id;
    private String result;
    private String reason;

    public void setId(String id) {
        this.id = id;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
