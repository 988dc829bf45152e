/*
 * Shape of the login reply: result code and message, the logged-in member's details and a list of
 * member roles. Fields are read only through getters, except the selected value on each GsFactory
 * entry, which callers can change after parsing.
 */
package com.fenvonia.extra.http.bean;

import java.util.List;

/**
 * 登录结果，整体以 JSON 存在 LOGINBEAN，loginInfo 存在 USERINFO。
 */
public class LoginForMobileBean {
    private String resultCd;
    private String resultMsg;
    private LoginInfoBean loginInfo;
    private List<MsaMemberRoleBean> msaMemberRole;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public List<MsaMemberRoleBean> getMsaMemberRole() {
        return msaMemberRole;
    }

    /**
     * Details of the member who logged in, including the role currently in effect and the
     * GsFactory entries to choose from.
     */
    public static class LoginInfoBean {
        private String memberId;
        private String loginId;
        private String memberName;
        private String memberImageUrl;
        private String currentMemberRole;
        private String currentMemberRoleId;
        private List<GsFactory> gsFactoryList;

        public String getMemberId() {
            return memberId;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public String getCurrentMemberRole() {
            return currentMemberRole;
        }

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public List<GsFactory> getGsFactoryList() {
            return gsFactoryList;
        }
    }

    /**
     * One selectable entry with an id and a name; selected is a string rather than a boolean and
     * is the only field with a setter, so a chosen entry can be marked in place.
     */
    public static class GsFactory {
        private String id;
        private String name;
        private String selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }

    public static class MsaMemberRoleBean {
        private String roleId;
        private String roleName;
    }
}
