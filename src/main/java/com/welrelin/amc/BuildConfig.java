package com.welrelin.amc;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  /** The AMC web service and its floor-plan page; runs and tests point them at this machine. */
  public static final String SERVER_URL = System.getProperty("amc.serverUrl", "http://203.0.113.10:2407/AMCService");
  public static final String FLOOR_PLAN_URL = System.getProperty("amc.floorPlanUrl", "http://203.0.113.10:276/Html/Demo.php");
}
