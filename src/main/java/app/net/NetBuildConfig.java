/*
 * Fixed build constants for the network module: release build type with debug off.
 */
package app.net;

public final class NetBuildConfig {
  public static final boolean debug = false;
  public static final String libraryPackageName = "com.example.net";
  public static final String buildType = "release";
}
