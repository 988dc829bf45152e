/*
 * Response that lists pending requests. Each entry links a request id to the post it concerns and
 * carries the requester's name, image id, creation time and a type string.
 */
package com.fenvonia.modulebbs.bean;

import com.fenvonia.librarycommon.bean.ResultBean;

import java.util.List;

/**
 * 待审核的置顶/精华申请；type 里含 "0" 为置顶，含 "1" 为精华。
 */
public class ListBbsRequestBean extends ResultBean {
    private List<BbsRequestListBean> bbsRequestList;

    public List<BbsRequestListBean> getBbsRequestList() {
        return bbsRequestList;
    }

    public static class BbsRequestListBean {
        /**
         * id identifies the request itself and is separate from bbsId, which names the post.
         */
        private String id;
        private String bbsId;
        private String type;
        private String memberName;
        private String memberImageId;
        /**
         * Kept as a raw string; this class does no date parsing.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public String getBbsId() {
            return bbsId;
        }

        public String getType() {
            return type;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
