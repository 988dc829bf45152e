/*
 * Holds a result code and one nested item record: text fields for content, type, answer, analysis
 * and three counts, two untyped image fields, and three lists. The lists hold per-member answer
 * entries, option entries and images of unknown element type. Every class here only stores and
 * returns values; no count is computed from the lists.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class GetExamItemInfoBean {

    private String resultCd;
    /**
     * Null until set; every other field is reached through it, so callers check it first.
     */
    private ItemInfoVoBean itemInfoVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public ItemInfoVoBean getItemInfoVo() {
        return itemInfoVo;
    }

    public void setItemInfoVo(ItemInfoVoBean itemInfoVo) {
        this.itemInfoVo = itemInfoVo;
    }

    public static class ItemInfoVoBean {

        private String answer;
        /**
         * Declared as Object, so its runtime type depends on whatever assigned it; callers must
         * check with instanceof before casting. The member-level answerImage below is a String
         * instead.
         */
        private Object answerImage;
        private String itemContent;
        private String itemType;
        /**
         * The three counts are text and are not derived from itemMemberAnswerVoList, so their sum
         * need not match the list size; a count of 3 arrives as the string 3 and must be parsed
         * before arithmetic.
         */
        private String rightAnswerCount;
        private String analysis;
        private Object analysisImage;
        private String noAnswerCount;
        private String failAnswerCount;
        /**
         * List<?> accepts a list of any element type, so elements can only be read as Object
         * without a cast, and nothing but null can be added through this reference.
         */
        private List<?> itemImageList;
        private List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList;
        private List<PoolAnswerBaseListBean> poolAnswerBaseList;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public Object getAnswerImage() {
            return answerImage;
        }

        public void setAnswerImage(Object answerImage) {
            this.answerImage = answerImage;
        }

        public String getItemContent() {
            return itemContent;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getRightAnswerCount() {
            return rightAnswerCount;
        }

        public void setRightAnswerCount(String rightAnswerCount) {
            this.rightAnswerCount = rightAnswerCount;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public Object getAnalysisImage() {
            return analysisImage;
        }

        public void setAnalysisImage(Object analysisImage) {
            this.analysisImage = analysisImage;
        }

        /**
         * Returned as stored text; a missing count is null, not zero.
         */
        public String getNoAnswerCount() {
            return noAnswerCount;
        }

        public void setNoAnswerCount(String noAnswerCount) {
            this.noAnswerCount = noAnswerCount;
        }

        public String getFailAnswerCount() {
            return failAnswerCount;
        }

        public void setFailAnswerCount(String failAnswerCount) {
            this.failAnswerCount = failAnswerCount;
        }

        /**
         * Elements come back typed only by the wildcard, so each must be checked before use as a
         * specific type.
         */
        public List<?> getItemImageList() {
            return itemImageList;
        }

        public void setItemImageList(List<?> itemImageList) {
            this.itemImageList = itemImageList;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this record.
         */
        public List<ItemMemberAnswerVoListBean> getItemMemberAnswerVoList() {
            return itemMemberAnswerVoList;
        }

        public void setItemMemberAnswerVoList(List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList) {
            this.itemMemberAnswerVoList = itemMemberAnswerVoList;
        }

        public List<PoolAnswerBaseListBean> getPoolAnswerBaseList() {
            return poolAnswerBaseList;
        }

        public void setPoolAnswerBaseList(List<PoolAnswerBaseListBean> poolAnswerBaseList) {
            this.poolAnswerBaseList = poolAnswerBaseList;
        }

        /**
         * Static nested record with five text fields, declared in two groups around the first
         * accessors.
         */
        public static class ItemMemberAnswerVoListBean {
            private String answerContent;
            /**
             * Unlike the Object answerImage of ItemInfoVoBean, this field is a String, so no cast
             * is needed to read it.
             */
            private String answerImage;

            public String getAnswerImage() {
                return answerImage;
            }

            public void setAnswerImage(String answerImage) {
                this.answerImage = answerImage;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            private String memberName;
            private String memberRoleId;
            /**
             * itemAnswer and answerContent are separate fields; setting one leaves the other
             * unchanged.
             */
            private String itemAnswer;

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberRoleId() {
                return memberRoleId;
            }

            public void setMemberRoleId(String memberRoleId) {
                this.memberRoleId = memberRoleId;
            }

            public String getItemAnswer() {
                return itemAnswer;
            }

            public void setItemAnswer(String itemAnswer) {
                this.itemAnswer = itemAnswer;
            }
        }

        /**
         * Static nested record of ten text fields; optionNo, itemId and poolAnswerId are Strings,
         * so ordering entries by optionNo as text would place 10 before 2.
         */
        public static class PoolAnswerBaseListBean {

            private String createUserid;
            private String optionImage;
            private String updateUserid;
            private String optionContent;
            private String itemId;
            private String optionNo;
            private String poolAnswerId;
            /**
             * isValid is text, not a boolean; an unset value is null and a check must compare
             * string content.
             */
            private String isValid;
            private String createTime;
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateUserid() {
                return updateUserid;
            }

            public void setUpdateUserid(String updateUserid) {
                this.updateUserid = updateUserid;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public String getCreateUserid() {
                return createUserid;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public String getOptionImage() {
                return optionImage;
            }

            public void setOptionImage(String optionImage) {
                this.optionImage = optionImage;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            /**
             * Returns optionNo as stored; no ordering or numbering is applied here.
             */
            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            /**
             * poolAnswerId is only stored; nothing in this class relates it to itemId or to the
             * member answers.
             */
            public String getPoolAnswerId() {
                return poolAnswerId;
            }

            public void setPoolAnswerId(String poolAnswerId) {
                this.poolAnswerId = poolAnswerId;
            }

        }
    }
}
