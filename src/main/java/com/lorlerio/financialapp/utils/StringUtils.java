/*
 * Reads an image file fully into memory and returns it as one-line Base64 text; a null path, a
 * missing file, a directory or a read error all give "".
 */
package com.lorlerio.financialapp.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StringUtils {

    /**
     * 图片文件转为Base64字符串（与 UiUtils.bitmapToString 同为 NO_WRAP），读取失败时为 ""
     */
    public static String getImgStr(String imgFile) {
        if (imgFile == null) {
            return "";
        }
        File file = new File(imgFile);
        if (!file.isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            // read may return fewer bytes than asked, so the loop repeats until the buffer is full
            // or the stream ends; only the bytes actually read are encoded.
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            return Base64.encodeToString(data, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
