/*
 * Request for class members' study records: a class id plus order and sort values, all free-form
 * strings set independently; any field left unset stays null.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfClassMemberTeachingStudy.
 */
public class ListOfClassMemberTeachingStudyEntity {

    private String classId;
    private String order;
    private String sort;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
