package com.sysato.androidclient;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sysato.androidclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "storeWeather";
  public static final int VERSION_CODE = 1515275905;
  public static final String VERSION_NAME = "2.75.9";
  public static final String BACKEND_YESSIR_URL = "https://feedback.example/";
  public static final String FLAVOR_app = "weather";
  public static final String FLAVOR_environment = "store";
  public static final com.sysato.androidclient.utils.Device DEVICE = com.sysato.androidclient.utils.Device.GOOGLE;
  public static final com.sysato.androidclient.utils.Environment ENVIRONMENT = com.sysato.androidclient.utils.Environment.STORE;
  public static final String MATLOCQ_API_PROD_URL = "https://api.example/android/v2/";
  public static final String MATLOCQ_API_STAG_URL = "https://qa.api.example/android/v2/";
}
