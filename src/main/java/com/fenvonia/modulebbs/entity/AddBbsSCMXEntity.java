/*
 * Request body for publishing a post. It is filled through setters only, and any field left unset
 * stays null.
 */
package com.fenvonia.modulebbs.entity;

import java.util.List;

/**
 * 发布板报；classId 为可见班级（板报类型 35 必选）。
 */
public class AddBbsSCMXEntity {
    private List<String> bbsImageInfoList;
    private String content;
    private String bbsType;
    /**
     * elite is a free-form string; this class does not check its value.
     */
    private String elite;
    private String classId;

    public void setBbsImageInfoList(List<String> bbsImageInfoList) {
        this.bbsImageInfoList = bbsImageInfoList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBbsType(String bbsType) {
        this.bbsType = bbsType;
    }

    public void setElite(String elite) {
        this.elite = elite;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
