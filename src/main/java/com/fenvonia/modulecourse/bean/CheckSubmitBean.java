/*
 * Response for checkSubmit.json, adding a submitted flag and three strings to the shared result
 * fields. Nothing here sets them, so they stay false or null unless the response supplies them.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;

/**
 * 问卷：result 为 false 时还没提交。
 */
public class CheckSubmitBean extends ResultBean {
    private boolean result;
    private String content;
    private String url;
    private String title;

    public boolean isResult() {
        return result;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
