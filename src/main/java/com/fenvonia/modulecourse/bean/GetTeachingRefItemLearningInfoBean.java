/*
 * Response shared by getTeachingRefItemLearningInfo.json and answerTeachingRefItem.json, per
 * CourseService. A submitted answer therefore comes back as a fresh item list in the same shape.
 * Each item carries its type, content, the user's and the correct answer, and option and image
 * lists that reuse the homework module's beans.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import java.util.List;

/**
 * 教学文件上的题目；userAnswer 为空串时还没作答。
 */
public class GetTeachingRefItemLearningInfoBean extends ResultBean {
    /**
     * Stays null if the response omits the list.
     */
    private List<LearningItemListBean> learningItemList;

    public List<LearningItemListBean> getLearningItemList() {
        return learningItemList;
    }

    public static class LearningItemListBean {
        private String itemId;
        private String itemType;
        private String itemContent;
        /**
         * Kept as a string and compared with rightAnswer by callers. Nothing in this bean does the
         * comparison.
         */
        private String userAnswer;
        private String rightAnswer;
        /**
         * Typed with empty subclasses of the homework beans, so options and images have exactly
         * the homework fields and getters.
         */
        private List<PaListBean> paList;
        private List<PiListBean> piList;

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public String getRightAnswer() {
            return rightAnswer;
        }

        public List<PaListBean> getPaList() {
            return paList;
        }

        public List<PiListBean> getPiList() {
            return piList;
        }

        // 选项、图片与作业题目的一样
        public static class PaListBean extends SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean {
        }

        /**
         * Adds nothing to the homework image bean. It only gives this list its own type within the
         * course bean.
         */
        public static class PiListBean extends SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean {
        }
    }
}
