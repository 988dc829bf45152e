/*
 * Holds the detail of one homework as the student sees it. This covers subject, teacher, send and
 * finish times, content, the teacher's comment and score, plus lists of images and attachments.
 * All values sit behind getters, with no setters.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 作业详情
 */
public class SelectMyHomeworkDetailBean {
    private String resultCd;
    private HomeworkDetaildataBean homeworkDetaildata;

    public String getResultCd() {
        return resultCd;
    }

    public HomeworkDetaildataBean getHomeworkDetaildata() {
        return homeworkDetaildata;
    }

    public static class HomeworkDetaildataBean {
        private String subjectName;
        private String teacherName;
        private String sendTime;
        private String finishTime;
        private String homeworkContent;
        private String teacherComment;
        /**
         * Kept as a string, so a caller that needs a number must parse it. Nothing initializes it,
         * so it can be null.
         */
        private String score;
        /**
         * Neither list has a default, so both can be null. The image entries and the attachment
         * entries each keep their address in a field named imageId.
         */
        private List<ImageListBean> imageList;
        private List<FileIdListBean> fileIdList;

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getHomeworkContent() {
            return homeworkContent;
        }

        public String getTeacherComment() {
            return teacherComment;
        }

        public String getScore() {
            return score;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public List<FileIdListBean> getFileIdList() {
            return fileIdList;
        }

        /**
         * 作业图片，imageId 为图片地址
         */
        public static class ImageListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        /**
         * 作业附件，imageId 为文件地址
         */
        public static class FileIdListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }
    }
}
