package com.velnorex.data.repository;

/**
 * Base URLs of the remote API (REST calls) and of its RPC calls. Each is a setting read from a
 * system property, and points by default at the local stand-in (stubs/com/velnorex/stub/ApiServer)
 * on this machine. Retrofit needs both to end with "/".
 */
public enum VelnorexURLs {

    API("velnorex.api.url", "api/"),
    RPC("velnorex.rpc.url", "rpc/");

    private static final String LOCAL_SERVER = "http://127.0.0.1:8080/";

    private String mProperty;
    private String mPath;

    VelnorexURLs(String property, String path) {
        mProperty = property;
        mPath = path;
    }

    /**
     * Read on every call, so a property set later applies to later calls. Otherwise LOCAL_SERVER
     * plus the path, which keeps the trailing "/".
     */
    public String getURL() {
        return System.getProperty(mProperty, LOCAL_SERVER + mPath);
    }
}
