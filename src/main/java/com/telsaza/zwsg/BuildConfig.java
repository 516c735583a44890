package com.telsaza.zwsg;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telsaza.zwsg";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "1.0.9";
  public static final String OAK = "YOUR_OAK";
  public static final String UVERNAME = "44413743443838";
}
