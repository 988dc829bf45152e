/*
 * Request body holding the single post id whose detail is fetched.
 */
package com.fenvonia.modulebbs.entity;

/**
 * 按 id 取板报详情。
 */
public class SelectBbsDetailByBbsIdEntity {
    private String bbsId;

    public void setBbsId(String bbsId) {
        this.bbsId = bbsId;
    }
}
