/*
 * A singleton exposing a mutable app version string to shared code.
 */
package state;

public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    public String appVersion;
}
