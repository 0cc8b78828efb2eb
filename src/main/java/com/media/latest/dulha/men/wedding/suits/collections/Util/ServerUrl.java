/*
 * Holds the server endpoints and the app's key and version strings as mutable statics.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Util;

public class ServerUrl {

    public static String DOMAINMAIN  = "https://wallpaper.play.app-host.example/api/";

    public static String KEY = "DULHAMANSWALL";
    public static String VERSIONCODE = "1.4";
    public static String VERSIONTYPE = "DULHAMANSWALL";
    public static String VersionUrl = "https://play.app-host.example/productVirsion.php";

    /**
     * Built once during class initialization, so a later change to DOMAINMAIN does not alter it or
     * MAINURL.
     */
    public static String NOTIFICATION = DOMAINMAIN + "DulhaWedding/RegisterDevice.php";

    public static String MAINURL = DOMAINMAIN + "DulhaMenWedding.php";

}
