package com.car.portal.util;

/** File names for downloads: characters a file system refuses are replaced by '_'. */
public class FileNameUtils {

    public static String sanitizeFileName(String name) {
        if (name == null || name.trim().isEmpty()) return "file";
        return name.trim().replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }
}
