package com.fenvonia.modulehomework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试结果列表（解析用）：正确答案、本人答案与对错（answerResult 0 正确，2 错误）
 */
public class ListExamItemResultV2Bean {
    private String resultCd;
    private String resultMsg;
    private List<ExamItemResultVoListBean> examItemResultVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<ExamItemResultVoListBean> getExamItemResultVoList() {
        return examItemResultVoList;
    }

    public static class ExamItemResultVoListBean implements Parcelable {
        private String itemType;
        private String itemTypeName;
        private String itemContent;
        private String serialNo;
        private String itemAnswer;
        private String resultOptionNo;
        private String answerResult;
        private String itemAnalysis;
        private String itemAnalysisImage;
        private List<PoolAnswerListBean> poolAnswerList = new ArrayList<>();
        private List<PoolImageListBean> poolImageList = new ArrayList<>();

        protected ExamItemResultVoListBean(Parcel in) {
            itemType = in.readString();
            itemTypeName = in.readString();
            itemContent = in.readString();
            serialNo = in.readString();
            itemAnswer = in.readString();
            resultOptionNo = in.readString();
            answerResult = in.readString();
            itemAnalysis = in.readString();
            itemAnalysisImage = in.readString();
            poolAnswerList = in.createTypedArrayList(PoolAnswerListBean.CREATOR);
            poolImageList = in.createTypedArrayList(PoolImageListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemType);
            dest.writeString(itemTypeName);
            dest.writeString(itemContent);
            dest.writeString(serialNo);
            dest.writeString(itemAnswer);
            dest.writeString(resultOptionNo);
            dest.writeString(answerResult);
            dest.writeString(itemAnalysis);
            dest.writeString(itemAnalysisImage);
            dest.writeTypedList(poolAnswerList);
            dest.writeTypedList(poolImageList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getResultOptionNo() {
            return resultOptionNo;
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

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public List<PoolImageListBean> getPoolImageList() {
            return poolImageList;
        }

        public static class PoolAnswerListBean implements Parcelable {
            private String optionNo;
            private String optionContent;
            private String optionImage;

            protected PoolAnswerListBean(Parcel in) {
                optionNo = in.readString();
                optionContent = in.readString();
                optionImage = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(optionNo);
                dest.writeString(optionContent);
                dest.writeString(optionImage);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PoolAnswerListBean> CREATOR = new Creator<PoolAnswerListBean>() {
                @Override
                public PoolAnswerListBean createFromParcel(Parcel in) {
                    return new PoolAnswerListBean(in);
                }

                @Override
                public PoolAnswerListBean[] newArray(int size) {
                    return new PoolAnswerListBean[size];
                }
            };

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

        public static class PoolImageListBean implements Parcelable {
            private String imageId;

            protected PoolImageListBean(Parcel in) {
                imageId = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(imageId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PoolImageListBean> CREATOR = new Creator<PoolImageListBean>() {
                @Override
                public PoolImageListBean createFromParcel(Parcel in) {
                    return new PoolImageListBean(in);
                }

                @Override
                public PoolImageListBean[] newArray(int size) {
                    return new PoolImageListBean[size];
                }
            };

            public String getImageId() {
                return imageId;
            }
        }
    }
}
