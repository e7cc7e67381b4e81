package com.norletra.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.norletra.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guanwang";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean LOG_DEBUG = false;
}
