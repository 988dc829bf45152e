/*
 * Measures and clears both the internal and the external cache directory. getCacheSize sums both
 * trees recursively and formats the total through FileSizeUtil; deleteCache empties each tree from
 * the bottom up.
 */
package com.fenvonia.extra.util;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.FileSizeUtil;

import java.io.File;

/**
 * 应用缓存（内部与外部缓存目录）的大小与清理。
 */
public class CacheUtil {
    public static String getCacheSize() {
        return FileSizeUtil.getPrintSize(size(LCApplication.getInstance().getCacheDir())
                + size(LCApplication.getInstance().getExternalCacheDir()));
    }

    public static void deleteCache() {
        delete(LCApplication.getInstance().getCacheDir());
        delete(LCApplication.getInstance().getExternalCacheDir());
    }

    private static long size(File file) {
        // A missing external cache directory comes back as null and counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error or an unreadable directory; such a directory adds
        // nothing.
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * 删除目录里的内容，目录本身保留。
     */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first, because File.delete only removes empty directories.
                delete(child);
            }
            child.delete();
        }
    }
}
