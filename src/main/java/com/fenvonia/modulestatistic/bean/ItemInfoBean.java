/*
 * Holds one item's data as a plain nested container: an outer object with a result code and one
 * ItemInfoVoBean, which carries the item's text, answer, analysis, answer counts and three lists.
 * The nested ItemMemberAnswerVoListBean and PoolAnswerBaseListBean classes describe the elements
 * of two of those lists. No method computes anything. Each getter returns its field as stored and
 * each setter replaces it, so whoever calls the setters builds the object graph and readers get it
 * back unchanged. Every field starts as null, and no setter checks its argument.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ItemInfoBean {

    /**
     * Starts null, so getItemInfoVo returns null until setItemInfoVo is called; callers reading
     * nested values need to check it first.
     */
    private ItemInfoVoBean ItemInfoVo;
    /**
     * Kept as text. Nothing here compares or interprets it, so any meaning of its values is
     * decided by the caller.
     */
    private String resultCd;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public ItemInfoVoBean getItemInfoVo() {
        return ItemInfoVo;
    }

    /**
     * Stores the given reference itself, so later changes made through that reference also show up
     * through getItemInfoVo.
     */
    public void setItemInfoVo(ItemInfoVoBean ItemInfoVo) {
        this.ItemInfoVo = ItemInfoVo;
    }

    /**
     * Static nested class, so it can be created without an outer ItemInfoBean; it is linked to one
     * only through setItemInfoVo.
     */
    public static class ItemInfoVoBean {

        /**
         * Nine of the twelve fields are Strings and three are lists, and no constructor sets them,
         * so a new instance has every field null.
         */
        private String itemType;
        /**
         * The three answer counts are Strings, not numbers. Summing or comparing them needs
         * parsing first, for example with Integer.parseInt, which throws on null or non-numeric
         * text.
         */
        private String rightAnswerCount;
        private String analysis;
        private String noAnswerCount;
        private String analysisImage;
        private String itemContent;
        private String failAnswerCount;
        private String answer;
        private String answerImage;
        /**
         * The wildcard type lets any list be stored, but code reading it gets elements only as
         * Object and cannot add elements other than null through this type.
         */
        private List<?> itemImageList;
        /**
         * Elements are ItemMemberAnswerVoListBean, declared below. The getter returns this same
         * list object, so edits to the returned list change this bean's list.
         */
        private List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList;
        /**
         * Elements are PoolAnswerBaseListBean, declared below; null until setPoolAnswerBaseList is
         * called, and shared by reference like the other lists.
         */
        private List<PoolAnswerBaseListBean> poolAnswerBaseList;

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

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswerImage() {
            return answerImage;
        }

        public void setAnswerImage(String answerImage) {
            this.answerImage = answerImage;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getAnalysisImage() {
            return analysisImage;
        }

        public void setAnalysisImage(String analysisImage) {
            this.analysisImage = analysisImage;
        }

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

        public String getRightAnswerCount() {
            return rightAnswerCount;
        }

        public void setRightAnswerCount(String rightAnswerCount) {
            this.rightAnswerCount = rightAnswerCount;
        }

        public List<PoolAnswerBaseListBean> getPoolAnswerBaseList() {
            return poolAnswerBaseList;
        }

        public void setPoolAnswerBaseList(List<PoolAnswerBaseListBean> poolAnswerBaseList) {
            this.poolAnswerBaseList = poolAnswerBaseList;
        }

        public List<?> getItemImageList() {
            return itemImageList;
        }

        public void setItemImageList(List<?> itemImageList) {
            this.itemImageList = itemImageList;
        }

        public List<ItemMemberAnswerVoListBean> getItemMemberAnswerVoList() {
            return itemMemberAnswerVoList;
        }

        public void setItemMemberAnswerVoList(List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList) {
            this.itemMemberAnswerVoList = itemMemberAnswerVoList;
        }

        /**
         * One entry per member answer: the member's name and role id plus the answer as text,
         * content and image, all stored as Strings and null until set.
         */
        public static class ItemMemberAnswerVoListBean {

            private String itemAnswer;
            private String memberRoleId;
            private String memberName;
            private String answerImage;
            private String answerContent;

            public String getItemAnswer() {
                return itemAnswer;
            }

            public void setItemAnswer(String itemAnswer) {
                this.itemAnswer = itemAnswer;
            }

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
        }

        /**
         * One option of the item, with its number, content and image, the owning item id and its
         * own id, plus creation and update user ids and times.
         */
        public static class PoolAnswerBaseListBean {

            private String createUserid;
            /**
             * Times are kept as Strings with no parsing, so their format is whatever the setter
             * receives, and ordering them needs conversion first.
             */
            private String createTime;
            /**
             * Held as a String rather than a boolean, so any check on it is a string comparison
             * made by the caller.
             */
            private String isValid;
            private String optionNo;
            private String updateTime;
            private String updateUserid;
            private String optionContent;
            private String optionImage;
            private String itemId;
            private String poolAnswerId;

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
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

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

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

            public String getPoolAnswerId() {
                return poolAnswerId;
            }

            public void setPoolAnswerId(String poolAnswerId) {
                this.poolAnswerId = poolAnswerId;
            }
        }
    }
}
