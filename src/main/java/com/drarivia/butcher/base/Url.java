/*
 * Holds the server addresses: a mutable BASE root, an absolute update-check URL, and constant
 * relative endpoint paths. Each relative path names a server method in its query string. Reads go
 * through get.do, while save, saveDay and saveMonth go through post.do.
 */
package com.drarivia.butcher.base;

public class Url {

    /**
     * Every request's base. MyApplication replaces it at start with the saved "BASE_URL" setting.
     */
    public static String BASE = "https://livestock-report.example/";

    /**
     * Unlike the endpoint paths below, this is a full absolute URL and does not depend on BASE.
     */
    public static final String path = "https://livestock-report.example/download/UpdateCheck.xml";

    /**
     * Relative paths like this one are joined to the base, so changing BASE moves every call to
     * the new host.
     */
    public static final String login = "mobile/get.do?method=login";

    public static final String getServerDate = "mobile/method=getServerDate";

    public static final String getReportInfo = "mobile/get.do?method=getReportInfo";

    public static final String getReportInfoDay = "mobile/get.do?method=getReportInfoDay";

    public static final String getReportInfoMonth = "mobile/get.do?method=getReportInfoMonth";

    public static final String save = "mobile/post.do?method=save";

    public static final String saveDay = "mobile/post.do?method=saveDay";

    public static final String saveMonth = "mobile/post.do?method=saveMonth";

    /**
     * The week and month variants differ only in the method name sent to the server.
     */
    public static final String getlastReportInfoWeek = "mobile/get.do?method=getlastReportInfoWeek";

    public static final String getlastReportInfoMonth = "mobile/get.do?method=getlastReportInfoMonth";

    public static final String trendListMonth = "mobile/get.do?method=trendListMonth";

    public static final String trendListWeek = "mobile/get.do?method=trendListWeek";

    public static final String getReportModifyInfo = "mobile/get.do?method=getReportModifyInfo";

    public static final String getReportModifyInfoDay = "mobile/get.do?method=getReportModifyInfoDay";

    public static final String getReportModifyInfoMonth = "mobile/get.do?method=getReportModifyInfoMonth";

    public static final String getMessageList = "mobile/get.do?method=getMessageList";
}
