/*
 * Plain bean for the remembered-account list; each entry pairs a user name with its password,
 * filled and read only through getters and setters.
 */
package com.fenvonia.extra.bean;

import java.util.List;

/**
 * 保存过的账号（最多 5 个），以 JSON 存在永久配置 UUSERNAME 中。
 */
public class ULoginListBean {
    /**
     * Nothing here caps its size; the five-entry limit has to be kept by whoever sets it.
     */
    private List<ULoginBean> uLoginBeanList;

    public List<ULoginBean> getuLoginBeanList() {
        return uLoginBeanList;
    }

    public void setuLoginBeanList(List<ULoginBean> uLoginBeanList) {
        this.uLoginBeanList = uLoginBeanList;
    }

    public static class ULoginBean {
        private String uUserName;
        private String uPassword;

        public String getuUserName() {
            return uUserName;
        }

        public void setuUserName(String uUserName) {
            this.uUserName = uUserName;
        }

        public String getuPassword() {
            return uPassword;
        }

        public void setuPassword(String uPassword) {
            this.uPassword = uPassword;
        }
    }
}
