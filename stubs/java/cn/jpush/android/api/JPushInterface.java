package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * STAND-IN for the JPush Android client, which no registry serves and which needs JPush's push
 * service behind it. It delivers no pushes: it only keeps what the app asks of it (started,
 * stopped, the alias and tags this device is bound to), so that the app's calls run.
 */
public class JPushInterface {
    private static boolean initialized;
    private static boolean stopped;
    private static String alias;
    private static Set<String> tags;

    public static void init(Context context) {
        initialized = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags;
    }

    public static boolean isPushStopped(Context context) {
        return !initialized || stopped;
    }

    /** The alias this device is bound to. */
    public static String getAlias() {
        return alias;
    }

    /** The tags this device is bound to. */
    public static Set<String> getTags() {
        return tags;
    }
}
