package com.sydedex.ads.demo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalritia.bioblast";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "1.3.5";
  public static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";
  public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String UM_CHANNEL = "release";
}
