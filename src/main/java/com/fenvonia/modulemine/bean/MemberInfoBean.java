/*
 * Response of getMemberInfo.json: a result code and message plus the member's profile in data,
 * which MyDataActivity copies into its views and the USERIMG preference.
 */
package com.fenvonia.modulemine.bean;

public class MemberInfoBean {
    /**
     * MyDataActivity treats "00" as success and "91" as a reason to log in again.
     */
    private String resultCd;
    private String resultMsg;
    private DataBean data;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each field is shown as it comes; birthday is read back as yyyy-MM-dd when MyDataActivity
     * opens its date picker.
     */
    public static class DataBean {
        private String memberId;
        private String loginId;
        private String memberImageUrl;
        private String nickName;
        private String sex;
        private String birthday;
        private String slogan;

        public String getMemberId() {
            return memberId;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSlogan() {
            return slogan;
        }
    }
}
