/*
 * Response for selectTeachingRefForLearning.json: the lesson's pages in trcList plus how far the
 * learner has got. Each page has its own id for getTeachingRefItemLearningInfo.json, a content
 * type, a file address and a serial number.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import java.util.List;

/**
 * 课时的教学文件；maxPageNo 是已学到的最后一页（从 0 起）。
 */
public class SelectTeachingRefForLearningBean extends ResultBean {
    private TeachingRefDtoBean teachingRefDto;
    /**
     * An int, so an absent value reads as 0, the same as having reached only the first page. For
     * example, 3 means pages 0 to 3 have been reached.
     */
    private int maxPageNo;

    public TeachingRefDtoBean getTeachingRefDto() {
        return teachingRefDto;
    }

    public int getMaxPageNo() {
        return maxPageNo;
    }

    public static class TeachingRefDtoBean {
        /**
         * Null if absent, so the page count cannot be taken without a null check.
         */
        private List<TrcListBean> trcList;

        public List<TrcListBean> getTrcList() {
            return trcList;
        }

        public static class TrcListBean {
            /**
             * Sent with teachingRefId to fetch the questions on this page.
             */
            private String trcId;
            private String contenType;
            private String fileUrl;
            /**
             * A string, unlike maxPageNo, so matching it against a page index needs parsing.
             */
            private String serialNo;

            public String getTrcId() {
                return trcId;
            }

            public String getContenType() {
                return contenType;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getSerialNo() {
                return serialNo;
            }
        }
    }
}
