package com.lorririx.skyrccharge.bean;

/**
 * The app-update record filled by Gson from the update server's reply.
 */
public class AppVersionBean {
    /**
     * "none", "remind" or "force".
     */
    private String notice_type;
    private String ver_show;
    private String title;
    private String info;

    public String getNotice_type() {
        return notice_type;
    }

    public String getVer_show() {
        return ver_show;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
