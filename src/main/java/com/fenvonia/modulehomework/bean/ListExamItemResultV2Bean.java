/*
 * Carries the graded result list shown after an exam: each entry extends the answering item with
 * the correct answer, the result code, and the analysis text and image, and travels between
 * screens as a Parcelable.
 */
package com.fenvonia.modulehomework.bean;

import android.os.Parcel;

import com.fenvonia.extra.http.bean.ResultBean;

import java.util.List;

/**
 * 考试结果列表（解析用）：正确答案、本人答案与对错（answerResult 0 正确，2 错误）
 */
public class ListExamItemResultV2Bean extends ResultBean {
    private List<ExamItemResultVoListBean> examItemResultVoList;

    public List<ExamItemResultVoListBean> getExamItemResultVoList() {
        return examItemResultVoList;
    }

    /**
     * 答题用的题目加上正确答案、解析与对错；选项、图片及其类型沿用 ListExamItemV2Bean。
     */
    public static class ExamItemResultVoListBean extends ListExamItemV2Bean.ExamItemVoListBean {
        private String itemAnswer;
        private String answerResult;
        private String itemAnalysis;
        private String itemAnalysisImage;

        /**
         * Reads the parent's fields first, then these four in the same order writeToParcel writes
         * them; changing either order alone corrupts every field read after it.
         */
        protected ExamItemResultVoListBean(Parcel in) {
            super(in);
            itemAnswer = in.readString();
            answerResult = in.readString();
            itemAnalysis = in.readString();
            itemAnalysisImage = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(itemAnswer);
            dest.writeString(answerResult);
            dest.writeString(itemAnalysis);
            dest.writeString(itemAnalysisImage);
        }

        /**
         * Declared on the subclass because unparceling looks up CREATOR on the item's runtime
         * class; without it the inherited one would build parent objects and leave these four
         * strings unread.
         */
        public static final Creator<ExamItemResultVoListBean> CREATOR = new Creator<ExamItemResultVoListBean>() {
            @Override
            public ExamItemResultVoListBean createFromParcel(Parcel in) {
                return new ExamItemResultVoListBean(in);
            }

            @Override
            public ExamItemResultVoListBean[] newArray(int size) {
                return new ExamItemResultVoListBean[size];
            }
        };

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getAnswerResult() {
            return answerResult;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }
    }
}
