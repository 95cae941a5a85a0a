package core.base.lib.util.app;

/**
 * Process-wide consent and feature flags.
 */
public class AppFlags {
    public static boolean serviceAgreed;
    public static boolean privacyAgreed;
    /** Storage and location permissions are requested while these are on. */
    public static boolean storageEnabled = true;
    public static boolean locationEnabled = true;
}
