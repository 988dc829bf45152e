/*
 * Holds a list of exam questions for answering. Each question carries its type, content, serial
 * number, the option the current user picked, and nested lists of answer options and images. The
 * outer class adds only the question list to what ResultBean provides, and its getter returns that
 * same list object. Each question and its nested option and image objects implement Parcelable, so
 * a question can be written to a Parcel and rebuilt. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and each nested list is rebuilt through its own
 * CREATOR.
 */
package com.fenvonia.modulehomework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvonia.extra.http.bean.ResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试试题列表（答题用），resultOptionNo 为本人已选答案
 */
public class ListExamItemV2Bean extends ResultBean {
    /**
     * Has no initializer, so it stays null unless filled from outside, and getExamItemVoList then
     * returns null. Callers should check it before iterating.
     */
    private List<ExamItemVoListBean> examItemVoList;

    public List<ExamItemVoListBean> getExamItemVoList() {
        return examItemVoList;
    }

    public static class ExamItemVoListBean implements Parcelable {
        private String itemType;
        private String itemTypeName;
        private String itemContent;
        private String serialNo;
        private String examItemResultId;
        private String resultOptionNo;
        private String resultSerialNo;
        /**
         * Both lists start empty, so a question built with the no-argument constructor never
         * returns null from its list getters. The Parcel constructor replaces both with whatever
         * it reads.
         */
        private List<PoolAnswerListBean> poolAnswerList = new ArrayList<>();
        private List<PoolImageListBean> poolImageList = new ArrayList<>();

        public ExamItemVoListBean() {
        }

        /**
         * Reads the seven strings and then the two lists in the same order writeToParcel writes
         * them. Swapping any two reads would shift values into the wrong fields, for example
         * putting the serialNo value into itemContent.
         */
        protected ExamItemVoListBean(Parcel in) {
            itemType = in.readString();
            itemTypeName = in.readString();
            itemContent = in.readString();
            serialNo = in.readString();
            examItemResultId = in.readString();
            resultOptionNo = in.readString();
            resultSerialNo = in.readString();
            // A list written as null comes back null here, which overrides the empty default.
            poolAnswerList = in.createTypedArrayList(PoolAnswerListBean.CREATOR);
            poolImageList = in.createTypedArrayList(PoolImageListBean.CREATOR);
        }

        /**
         * The write order is the layout shared with the Parcel constructor: seven strings in
         * declaration order, then the answer options, then the images. A new field must be added
         * at the same position in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemType);
            dest.writeString(itemTypeName);
            dest.writeString(itemContent);
            dest.writeString(serialNo);
            dest.writeString(examItemResultId);
            dest.writeString(resultOptionNo);
            dest.writeString(resultSerialNo);
            dest.writeTypedList(poolAnswerList);
            dest.writeTypedList(poolImageList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds questions from a Parcel through the protected constructor. newArray only
         * allocates an empty array of the given size.
         */
        public static final Creator<ExamItemVoListBean> CREATOR = new Creator<ExamItemVoListBean>() {
            @Override
            public ExamItemVoListBean createFromParcel(Parcel in) {
                return new ExamItemVoListBean(in);
            }

            @Override
            public ExamItemVoListBean[] newArray(int size) {
                return new ExamItemVoListBean[size];
            }
        };

        public String getItemType() {
            return itemType;
        }

        /**
         * setItemType and setResultOptionNo are the only setters. The other question fields change
         * only through the Parcel constructor.
         */
        public void setItemType(String itemType) {
            this.itemType = itemType;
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

        public String getExamItemResultId() {
            return examItemResultId;
        }

        public String getResultOptionNo() {
            return resultOptionNo;
        }

        /**
         * Lets the chosen option be changed in place after loading, and writeToParcel carries the
         * new value along.
         */
        public void setResultOptionNo(String resultOptionNo) {
            this.resultOptionNo = resultOptionNo;
        }

        public String getResultSerialNo() {
            return resultSerialNo;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public List<PoolImageListBean> getPoolImageList() {
            return poolImageList;
        }

        /**
         * One answer choice with its number, text and image. It has no public constructor; the
         * protected one reads three strings in the order writeToParcel writes them.
         */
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

        /**
         * One image attached to a question, holding only imageId. It goes through a Parcel as a
         * single string.
         */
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
