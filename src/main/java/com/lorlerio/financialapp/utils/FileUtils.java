/*
 * Makes sure a directory exists, creating missing parents with mkdirs; a blank path, or an
 * existing plain file at that path, gives false.
 */
package com.lorlerio.financialapp.utils;

import java.io.File;

public class FileUtils {

    /**
     * 判断目录是否存在，不存在则创建；true when the directory exists afterwards.
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().length() == 0) {
            return false;
        }
        File dir = new File(dirPath);
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }
}
