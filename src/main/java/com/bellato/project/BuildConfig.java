package com.bellato.project;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.damuzhi.android";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "index_online";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String DOMAIN_TEST = "http://www.lessons.example";
    public static final boolean ENCRYPTED = false;
    public static final boolean USE_CANARY = false;
    public static final boolean LOG_DEBUG = false;
}
