/*
 * Body of updateMemberInfo.json; MyDataActivity builds a new one for each edit and sets a single
 * field, leaving the other three null.
 */
package com.fenvonia.modulemine.entity;

/**
 * 个人资料修改：为 null 的项不改。
 */
public class UpdateMemberInfoEntity {
    private String nickName;
    private String sex;
    /**
     * Written by MyDataActivity as yyyy-MM-dd, for example "2008-03-15".
     */
    private String birthday;
    private String slogan;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
