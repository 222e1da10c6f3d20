package com.rd.jkc;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rd.jkc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guanwang";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "3.7.2";
}
