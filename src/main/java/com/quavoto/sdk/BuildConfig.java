package com.quavoto.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavoto.bpdwc.nearme.gamecenter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_oppo_ad_bpdwc";
  public static final int VERSION_CODE = 103;
  public static final String VERSION_NAME = "1.0.3";
  public static final boolean IS_LANDSCAPE = false;
  public static final boolean IS_BILI = false;
  public static final boolean IS_4399 = false;
  public static final boolean IS_AD = true;
  public static final boolean IS_BOTTOM = true;
  public static final boolean tomato = true;
  public static final boolean hhhhh = false;
}
