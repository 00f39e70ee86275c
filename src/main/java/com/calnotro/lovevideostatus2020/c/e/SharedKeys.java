package com.calnotro.lovevideostatus2020.c.e;

/**
 * Paths shared between the download screens. storedUrl is the folder under external storage,
 * storedTitle its full path and storedPath the last file listed.
 */
public class SharedKeys {
    public static String storedUrl = "/Status Saver/";
    public static String storedTitle;
    public static String storedPath;
}
