/*
 * Translates a server return code string into a user-facing Chinese message.
 */
package com.drarivia.butcher.base;

/**
 * 返回码map
 */
public class WrongCode {
    private static String CODE_100 = "身份验证失败";
    private static String CODE_101 = "用户名密码错误";
    private static String CODE_102 = "不处于上报期";
    private static String CODE_103 = "报表已上报";
    private static String CODE_104 = "请求数据失败";
    private static String CODE_105 = "令牌校验失败";
    private static String CODE_106 = "请求修改报表失败";

    public static String getMessage(String code) {
        // The message starts as the code itself, so an unknown code such as "200" comes back
        // unchanged, while "101" gives 用户名密码错误.
        String message = code;
        // Switching on a String means a null code throws NullPointerException before any case is
        // tried.
        switch (code) {
            case "100":
                message = CODE_100;
                break;
            case "101":
                message = CODE_101;
                break;
            case "102":
                message = CODE_102;
                break;
            case "103":
                message = CODE_103;
                break;
            case "104":
                message = CODE_104;
                break;
            case "105":
                message = CODE_105;
                break;
            case "106":
                message = CODE_106;
                break;
            default:
                break;
        }
        return message;

    }

}
