/*
 * Reduced login reply that exposes only the current member role id from its loginInfo part.
 */
package com.fenvonia.extra.http.bean;

public class LoginForMobileMSABean {
    private LoginInfoBean loginInfo;

    public static class LoginInfoBean {
        private String currentMemberRoleId;

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }
    }
}
