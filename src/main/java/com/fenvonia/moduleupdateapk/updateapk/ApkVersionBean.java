/*
 * Holds the latest-version response: a result code, an integer version code, a display name, a
 * download URL and a description.
 */
package com.fenvonia.moduleupdateapk.updateapk;

public class ApkVersionBean {
    private String resultCd;
    /**
     * CheckApkUpdate compares this number with the installed version code; versionName is only
     * shown in the dialog title.
     */
    private int versionCode;
    private String versionName;
    private String url;
    private String description;

    public String getResultCd() {
        return resultCd;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
