/*
 * Fixed build constants for a bundled library module: release build, debug off, no flavor, an
 * empty version name and version code -1.
 */
package app.kwai;

public final class KwaiBuildConfig {
  public static final boolean debug = false;
  public static final String libraryPackageName = "com.kwai.opensdk.kwai_opensdk_withauth_maven";
  @Deprecated
  public static final String legacyLibraryPackageName = "com.kwai.opensdk.kwai_opensdk_withauth_maven";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = -1;
  public static final String versionName = "";
}
