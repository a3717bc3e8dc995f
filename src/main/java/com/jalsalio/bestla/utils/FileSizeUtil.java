package com.jalsalio.bestla.utils;

import java.io.File;

/**
 * 文件大小
 * sizeType: 1 B, 2 KB, 3 MB, 4 GB.
 */
public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of the file, or of everything under the directory, in the unit of sizeType
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = FileUtils.getFileSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / 1024.0 / 1024.0;
            case SIZETYPE_GB:
                return size / 1024.0 / 1024.0 / 1024.0;
            default:
                return size;
        }
    }
}
