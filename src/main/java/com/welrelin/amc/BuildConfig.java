package com.welrelin.amc;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
