/*
 * Sums and deletes the contents of the app's internal cache directory, plus the external cache
 * directory when external storage is mounted. Both operations walk the trees recursively. The
 * total size is turned into a one-decimal KB, MB or GB string.
 */
package com.norletra.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部cache目录）的大小统计与清理
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的全部内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        // listFiles returns null for plain files and unreadable directories, so recursion ends
        // there and the caller deletes that entry itself.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are emptied first because File.delete fails on a directory that is not
            // empty.
            deleteDir(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // A plain file adds its own length; a null directory adds 0.
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Example: 1536 bytes gives 1.5KB; 5242880 bytes gives 5120 KB, which is past 1024, so it
        // gives 5.0MB. Zero gives "0.0KB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
