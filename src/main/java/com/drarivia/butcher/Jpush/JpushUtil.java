package com.drarivia.butcher.Jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * 极光推送工具
 */
public class JpushUtil {
    /**
     * Binds this device to alias and tags, so that pushes for them reach it.
     */
    public static void setAliasAndTag(Context context, String alias, Set<String> tags) {
        JPushInterface.setAliasAndTags(context, alias, tags);
    }
}
