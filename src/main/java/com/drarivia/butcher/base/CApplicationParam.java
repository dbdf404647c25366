/*
 * Holds app-wide settings and lookup tables: the logged-in butcher's session values, server and
 * update URLs, database name and version, and translations between numeric codes and Chinese
 * labels. Everything is static, so any class reads and reassigns the same values without an
 * instance. getWeeklyType turns a report type code into its label, while getCityName and getCityId
 * convert between region codes and region names in either direction.
 */
package com.drarivia.butcher.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 参数
 */
public class CApplicationParam {

    //自营生猪
    private static final int BT_ZYSZ = 1010;
    //自营活牛
    private static final int BT_ZYHN = 1020;
    //自营活羊
    private static final int BT_ZYHY = 1030;
    //自营活鸡
    private static final int BT_ZYHJ = 1040;
    //自营其它家禽
    private static final int BT_ZYQTJQ = 1070;
    //自营其它畜类
    private static final int BT_ZYQTCL = 1060;
    //自营活鹅
    private static final int BT_ZYHE = 1090;
    /**
     * Code 1050 has no case in getWeeklyType, so it maps to an empty label.
     */
    private static final int BT_ZYHT = 1050;
    // 自营活鸭
    private static final int BT_ZYHYA = 1080;

    //代宰生猪
    private static final int BT_DZSZ = 2010;
    //待宰活牛
    private static final int BT_DZHN = 2020;
    //待宰活羊
    private static final int BT_DZHY = 2030;
    //待宰活鸡
    private static final int BT_DZHJ = 2040;
    //待宰其它家禽
    private static final int BT_DZQTJQ = 2070;
    //待宰其它畜类
    private static final int BT_DZQTCL = 2060;
    //待宰活鹅
    private static final int BT_DZHE = 2090;
    /**
     * Likewise, 2050 is not handled by getWeeklyType and yields an empty string.
     */
    private static final int BT_DZHT = 2050;
    // 待宰活鸭
    private static final int BT_DZHYA = 2080;

    /**
     * Session values shared across the app, held as strings. They are public and non-final; ids
     * default to "0" and names and types to empty until reassigned.
     */
    public static String BUTCHERID = "0";
    public static String BUTCHERNAME = "";
    public static String BUTCHERTYPES = "";
    public static String USERID = "0";

    /**
     * Both service roots end in "method=", so appending a server method name such as login yields
     * a complete request URL.
     */
    public static String service_url_get = "https://livestock-report.example:8443/mobile/get.do?method=";
    public static String service_url_post = "https://livestock-report.example:8443/mobile/post.do?method=";
    public static String update_serverurl = "https://livestock-report.example:8443/download/UpdateCheck.xml";

    /**
     * Local database file name and schema version, public non-final statics like the settings
     * above.
     */
    public static String DBNAME = "ButcherIndustry.db";
    public static int DBVERSION = 2;

    private static Map<String, String> map = new HashMap<String, String>();

    // 根据类型编号获取类型名称
    public static String getWeeklyType(String id) {
        // Codes with no case, such as 1050, fall through to this empty result.
        String result = "";
        // The id is parsed as an int first, so null or non-numeric text throws
        // NumberFormatException. The thousands digit chooses the kind: 1 for 自营, and 2 for 代宰/待宰.
        // The tens digit chooses the animal: 1 pig, 2 cattle, 3 sheep, 4 chicken, 6 other
        // livestock, 7 other poultry, 8 duck, 9 goose. For example, "2030" parses to 2030, matches
        // BT_DZHY and returns 待宰活羊.
        switch (Integer.parseInt(id)) {
            case BT_DZSZ:
                result = "代宰生猪";
                break;
            case BT_DZHN:
                result = "待宰活牛";
                break;
            case BT_DZHY:
                result = "待宰活羊";
                break;
            case BT_DZHJ:
                result = "待宰活鸡";
                break;
            case BT_DZHE:
                result = "待宰活鹅";
                break;
            case BT_DZHYA:
                result = "待宰活鸭";
                break;
            case BT_DZQTJQ:
                result = "待宰其他家禽";
                break;
            case BT_DZQTCL:
                result = "待宰其他畜类";
                break;
            case BT_ZYSZ:
                result = "自营生猪";
                break;
            case BT_ZYHN:
                result = "自营活牛";
                break;
            case BT_ZYHY:
                result = "自营活羊";
                break;
            case BT_ZYHJ:
                result = "自营活鸡";
                break;
            case BT_ZYHYA:
                result = "自营活鸭";
                break;
            case BT_ZYHE:
                result = "自营活鹅";
                break;
            case BT_ZYQTCL:
                result = "自营其他畜类";
                break;
            case BT_ZYQTJQ:
                result = "自营其他家禽";
                break;

        }

        return result;

    }

    // 根据地区编号获取地区名称
    public static String getCityName(String id) {
        // Ids not in the table, such as "110100", return this empty string.
        String result = "";
        // Matching is on exact text, so null throws NullPointerException, and "11" or " 110000"
        // find no match. Each id is a two-digit province prefix followed by 0000, plus 910000 for
        // 兵团; for example, "440000" returns 广东省.
        switch (id) {
            case "110000":
                result = "北京市";
                break;
            case "120000":
                result = "天津市";
                break;
            case "130000":
                result = "河北省";
                break;
            case "140000":
                result = "山西省";
                break;
            case "150000":
                result = "内蒙古";
                break;
            case "210000":
                result = "辽宁省";
                break;
            case "220000":
                result = "吉林省";
                break;
            case "230000":
                result = "黑龙江";
                break;
            case "310000":
                result = "上海市";
                break;
            case "320000":
                result = "江苏省";
                break;
            case "330000":
                result = "浙江省";
                break;
            case "340000":
                result = "安徽省";
                break;
            case "350000":
                result = "福建省";
                break;
            case "360000":
                result = "江西省";
                break;
            case "370000":
                result = "山东省";
                break;
            case "410000":
                result = "河南省";
                break;
            case "420000":
                result = "湖北省";
                break;
            case "430000":
                result = "湖南省";
                break;
            case "440000":
                result = "广东省";
                break;
            case "450000":
                result = "广西区";
                break;
            case "460000":
                result = "海南省";
                break;
            case "500000":
                result = "重庆市";
                break;
            case "510000":
                result = "四川省";
                break;
            case "520000":
                result = "贵州省";
                break;
            case "530000":
                result = "云南省";
                break;
            case "540000":
                result = "西藏区";
                break;
            case "610000":
                result = "陕西省";
                break;
            case "620000":
                result = "甘肃省";
                break;
            case "630000":
                result = "青海省";
                break;
            case "640000":
                result = "宁夏区";
                break;
            case "650000":
                result = "新疆区";
                break;
            case "910000":
                result = "兵团";
                break;
            default:
                break;
        }
        return result;
    }

    // 根据地区名称获取地区编号
    public static String getCityId(String name) {
        // Names outside the table give back this empty string.
        String result = "";
        // Inverse of getCityName over the same 32 entries: each name here maps back to the code
        // that getCityName turns into it, so getCityId("宁夏区") is "640000". Only these short
        // spellings match, so 内蒙古自治区 gets an empty result, and null throws NullPointerException.
        switch (name) {
            case "北京市":
                result = "110000";
                break;
            case "天津市":
                result = "120000";
                break;
            case "河北省":
                result = "130000";
                break;
            case "山西省":
                result = "140000";
                break;
            case "内蒙古":
                result = "150000";
                break;
            case "辽宁省":
                result = "210000";
                break;
            case "吉林省":
                result = "220000";
                break;
            case "黑龙江":
                result = "230000";
                break;
            case "上海市":
                result = "310000";
                break;
            case "江苏省":
                result = "320000";
                break;
            case "浙江省":
                result = "330000";
                break;
            case "安徽省":
                result = "340000";
                break;
            case "福建省":
                result = "350000";
                break;
            case "江西省":
                result = "360000";
                break;
            case "山东省":
                result = "370000";
                break;
            case "河南省":
                result = "410000";
                break;
            case "湖北省":
                result = "420000";
                break;
            case "湖南省":
                result = "430000";
                break;
            case "广东省":
                result = "440000";
                break;
            case "广西区":
                result = "450000";
                break;
            case "海南省":
                result = "460000";
                break;
            case "重庆市":
                result = "500000";
                break;
            case "四川省":
                result = "510000";
                break;
            case "贵州省":
                result = "520000";
                break;
            case "云南省":
                result = "530000";
                break;
            case "西藏区":
                result = "540000";
                break;
            case "陕西省":
                result = "610000";
                break;
            case "甘肃省":
                result = "620000";
                break;
            case "青海省":
                result = "630000";
                break;
            case "宁夏区":
                result = "640000";
                break;
            case "新疆区":
                result = "650000";
                break;
            case "兵团":
                result = "910000";
                break;
            default:
                break;
        }
        return result;
    }

}
