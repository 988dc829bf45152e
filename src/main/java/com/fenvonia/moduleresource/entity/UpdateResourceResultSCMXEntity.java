/*
 * Request body for a review decision on resourceId, with a reason text; all three fields are
 * strings and set-only.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 审核请求：result 3 通过，2 驳回
 */
public class UpdateResourceResultSCMXEntity {
    private String result;
    private String resourceId;
    private String reason;

    public void setResult(String result) {
        this.result = result;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
