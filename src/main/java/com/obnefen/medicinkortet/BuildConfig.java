package com.obnefen.medicinkortet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obnefen.medicinkortet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final int VERSION_CODE = Integer.parseInt("1391");
  public static final String VERSION_NAME = "4.23";
  // Field from the project's build-time configuration:
  public static final boolean isRelease = true;
  public static final String oidcUrl = "https://oidc.sundhedsdatastyrelsen.dk";
  public static final String oidcClientId = "YOUR_OIDC_CLIENT_ID";
  public static final String serverUrl = "https://fmk-online.dk";
  public static final String demoOidcUrl = "https://oidc-test.sundhedsdatastyrelsen.dk";
  public static final String demoOidcClientId = "YOUR_DEMO_OIDC_CLIENT_ID";
  public static final String demoServerUrl = "https://demo-server.example";
  public static final String DEMO_PIN = "5271";
  public static final String logServerUrl = "https://log-server.example/logging/1.0/";
  public static final String logServerApiKey = "YOUR_LOG_SERVER_API_KEY";
  public static final boolean allowDebugMode = false;
  public static final boolean LogNetwork = false;
  public static final long TIMESTAMP = 1731488344864L;
}
