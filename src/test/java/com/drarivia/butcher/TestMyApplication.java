package com.drarivia.butcher;

import android.Manifest;

import com.drarivia.butcher.greendao.MessageDaoHelper;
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
        // the message database of an earlier test is not this one's
        try {
            Field instance = MessageDaoHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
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
