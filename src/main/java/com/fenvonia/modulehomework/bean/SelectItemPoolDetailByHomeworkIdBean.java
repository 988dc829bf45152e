/*
 * Holds the detail of one homework question: content, type name, reference answer, analysis, image
 * list, option list and the user's saved answer. None of these classes implement Parcelable and
 * none have setters, so the data is read only through getters. The option entries have the same
 * three fields as the exam question options but are a separate type.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 作业中一道题的详情，homeworkItemResult 为本人已保存的作答（未作答时为 null）
 */
public class SelectItemPoolDetailByHomeworkIdBean {
    private String resultCd;
    /**
     * Stays null when not filled, so check it before reading the question.
     */
    private ItemPoolDetailBean itemPoolDetail;

    public String getResultCd() {
        return resultCd;
    }

    public ItemPoolDetailBean getItemPoolDetail() {
        return itemPoolDetail;
    }

    public static class ItemPoolDetailBean {
        private String itemId;
        private String itemTypeName;
        private String itemContent;
        private String itemAnswer;
        private String itemAnalysis;
        /**
         * Neither list has a default, so either one can be null when absent.
         */
        private List<PoolImageV2Bean> poolImageList;
        private List<PoolAnswerListBean> poolAnswerList;
        /**
         * Holds the same three answer fields that AnswerHomeworkItemV2Entity sets: optionNo,
         * answerContent and answerImage.
         */
        private HomeworkItemResultBean homeworkItemResult;

        public String getItemId() {
            return itemId;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public List<PoolImageV2Bean> getPoolImageList() {
            return poolImageList;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public HomeworkItemResultBean getHomeworkItemResult() {
            return homeworkItemResult;
        }

        public static class PoolImageV2Bean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        public static class PoolAnswerListBean {
            private String optionNo;
            private String optionContent;
            private String optionImage;

            public String getOptionNo() {
                return optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionImage() {
                return optionImage;
            }
        }

        public static class HomeworkItemResultBean {
            private String optionNo;
            private String answerContent;
            private String answerImage;

            public String getOptionNo() {
                return optionNo;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAnswerImage() {
                return answerImage;
            }
        }
    }
}
