package net.belnovio.gamecounter;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "net.belnovio.gamecounter.fdroid";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "fdroid";

  public static final int VERSION_CODE = 4;

  public static final String VERSION_NAME = "2.2";
}
