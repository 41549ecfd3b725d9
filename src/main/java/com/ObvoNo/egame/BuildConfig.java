package com.ObvoNo.egame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hsd.Explorecatfantasyparkour.vivo";
  public static final String BUILD_TYPE = "步步高";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "1.1.3";
}
