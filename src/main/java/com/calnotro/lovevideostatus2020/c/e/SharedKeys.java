/*
 * Plain static fields with no setters or checks. Only statusFolder has a starting value; the other
 * two stay null until something assigns them.
 */
package com.calnotro.lovevideostatus2020.c.e;

/**
 * Paths shared between the download screens. statusFolder is the folder under external storage,
 * statusFolderPath its full path and lastFilePath the last file listed.
 */
public class SharedKeys {
    public static String statusFolder = "/Status Saver/";
    public static String statusFolderPath;
    public static String lastFilePath;
}
