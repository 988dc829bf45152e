/*
 * Request body for StatisticService.itemInfo, carrying item, teaching content and class IDs as
 * strings. A field whose setter is never called stays null, and the converter then decides how to
 * send it.
 */
package com.fenvonia.modulestatistic.entity;

public class ItemInfoEntity {

    private String itemId;
    private String teachingContentId;
    private String classId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTeachingContentId() {
        return teachingContentId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
