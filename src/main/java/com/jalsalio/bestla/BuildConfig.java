package com.jalsalio.bestla;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalsalio.bestla";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jalsalio";
  public static final int VERSION_CODE = 295;
  public static final String VERSION_NAME = "2.5.6";
}
