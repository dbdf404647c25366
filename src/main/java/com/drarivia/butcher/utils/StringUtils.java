package com.drarivia.butcher.utils;

/**
 * 字符串处理
 */
public class StringUtils {
    /**
     * Text of a value for display: null, or the text "null", gives "".
     */
    public static String getNotNULLStr(Object value) {
        if (value == null || "null".equals(String.valueOf(value))) {
            return "";
        }
        return String.valueOf(value);
    }
}
