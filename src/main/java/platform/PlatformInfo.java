package platform;

/** The client platform name the app reports to its server and web pages. */
public final class PlatformInfo {
    public static final String PLATFORM_NAME = "android";

    private PlatformInfo() {
    }
}
