package com.capstone.birthdaycake.photoframe.photoeditor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.capstone.birthdaycake.photoframe.photoeditor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "2.3.9";
}
