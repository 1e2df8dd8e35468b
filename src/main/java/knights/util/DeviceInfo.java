package knights.util;

/**
 * Device ids sent with the update check. Apps cannot read the IMEI (Android 10 and later) and the
 * OAID needs a vendor SDK the project does not have, so both stay empty.
 */
public final class DeviceInfo {
    public static String IMEI = "";
    public static String OAID = "";
}
