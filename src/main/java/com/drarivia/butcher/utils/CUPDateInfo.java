/*
 * Holds three strings, a version, a URL and a description, each starting empty rather than null;
 * toString returns only the version, so the object prints as its version string.
 */
package com.drarivia.butcher.utils;

public class CUPDateInfo {
    private String version = "";
    private String url = "";
    private String description = "";
    public CUPDateInfo() {
        version = "";
        url = "";
        description="";
    }
    //覆盖Java.lang.Object.toString()
    public String toString() {
        return version;
    }
    public String GetVersion() {
        return version;
    }
    public String GetUrl() {
        return url;
    }
    public String GetDescription() {
        return description;
    }
    public void SetVersion(String version) {
        // Setters store the argument as given, so passing null replaces the empty default.
        this.version = version;
    }
    public void SetUrl(String url) {
        this.url = url;
    }
    public void SetDescription(String description) {
        this.description = description;
    }
}
