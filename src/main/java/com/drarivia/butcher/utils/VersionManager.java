/*
 * Uses plain HttpURLConnection for two jobs. getUpdataInfo pulls the version, url and description
 * out of an XML file into a CUPDateInfo. getFileFromServer streams a file to external storage and
 * feeds the byte count to a progress dialog.
 */
package com.drarivia.butcher.utils;

import android.app.ProgressDialog;
import android.os.Environment;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新: reads the server's update file and downloads the package it names.
 */
public class VersionManager {

    /**
     * Reads the version, url and description elements of the update file at path.
     */
    public static CUPDateInfo getUpdataInfo(String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        // The five-second limit applies only to the connect step.
        conn.setConnectTimeout(5000);
        InputStream is = conn.getInputStream();
        try {
            CUPDateInfo info = new CUPDateInfo();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "utf-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                // Each matching start tag is read with nextText. Other tags are passed over, and a
                // repeated element overwrites the earlier value.
                if (type == XmlPullParser.START_TAG) {
                    if ("version".equals(parser.getName())) {
                        info.SetVersion(parser.nextText());
                    } else if ("url".equals(parser.getName())) {
                        info.SetUrl(parser.nextText());
                    } else if ("description".equals(parser.getName())) {
                        info.SetDescription(parser.nextText());
                    }
                }
                type = parser.next();
            }
            return info;
        } finally {
            is.close();
        }
    }

    /**
     * Downloads path to update.apk on external storage, showing the progress on pd.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(5000);
        // getContentLength gives -1 when the server does not report a length.
        pd.setMax(conn.getContentLength());
        InputStream is = conn.getInputStream();
        // A new FileOutputStream truncates any earlier update.apk.
        File file = new File(Environment.getExternalStorageDirectory(), "update.apk");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                // total is cumulative: after three full 1024-byte reads the dialog shows 3072.
                pd.setProgress(total);
            }
        } finally {
            // Both streams are closed even when a read or write fails.
            fos.close();
            is.close();
        }
        return file;
    }
}
