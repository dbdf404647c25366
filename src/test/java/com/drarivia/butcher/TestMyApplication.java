package com.drarivia.butcher;

import android.Manifest;

import com.drarivia.butcher.greendao.MessageDaoHelper;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.ui.setting.CheckVersonActivity;
import com.drarivia.butcher.utils.ShareUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the tests start it: before MyApplication reads its server setting, the setting is
 * pointed at a fresh stub report server on 127.0.0.1 (or at -Dbutcher.server when given), as a
 * user who saved that address earlier would have it. Storage access is granted, as the user
 * granted it at the first start.
 */
public class TestMyApplication extends MyApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        if (ShareUtils.readXML("BASE_URL", this).isEmpty()) {
            String base = System.getProperty("butcher.server");
            if (base == null) {
                base = startServer(new File("stubs/data.json")).base();
            }
            ShareUtils.saveXML("BASE_URL", base, this);
        }
        shadowOf(this).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the message database and the update answers of an earlier test are not this one's
        clear(MessageDaoHelper.class, "instance");
        clear(MainActivity.class, "info");
        clear(CheckVersonActivity.class, "info");
        super.onCreate();
    }

    private static void clear(Class<?> owner, String staticField) {
        try {
            Field field = owner.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static StubServer startServer(File data) {
        if (server != null) {
            server.stop();
        }
        try {
            server = StubServer.start(0, data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }
}
