/*
 * Stores settings in preferences through SharedPreferencesUtil. Booleans pass straight through,
 * while any other object is Java-serialized, Base64-encoded and saved as a string. putObject and
 * getObject must use the same key. getObject returns a plain Object that the caller casts back to
 * the type that was stored.
 */
package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.util.Base64;

import com.lorlerio.financialapp.activities.welcome.SharedPreferencesUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 手势密码等设置的本地存储，写在 SharedPreferencesUtil 的同一文件里
 */
public class SPUtils {

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferencesUtil.putBoolean(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SharedPreferencesUtil.getBoolean(context, key, defValue);
    }

    /**
     * Stores the object by Java serialization (as Base64 text), so getObject gives back the same
     * types, e.g. a List of Integer. A collection that is not Serializable is copied into an
     * ArrayList first.
     */
    @SuppressWarnings("unchecked")
    public static void putObject(Context context, String key, Object object) {
        if (object == null) {
            // The empty string is what getObject treats as nothing stored, so it then returns
            // null.
            SharedPreferencesUtil.putString(context, key, "");
            return;
        }
        Object value = object;
        // The copy keeps the elements, but writeObject still needs them to be Serializable; a
        // collection that is already Serializable is written as its own class.
        if (!(value instanceof Serializable) && value instanceof Collection) {
            value = new ArrayList<Object>((Collection<Object>) value);
        }
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            oos.flush();
            // NO_WRAP keeps the text on one line and matches the flag getObject decodes with.
            SharedPreferencesUtil.putString(context, key,
                    Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // A failure is only logged, and putString has not run, so the value stored earlier
            // under the key stays.
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Null when nothing is stored under the key or it cannot be read back.
     */
    public static Object getObject(Context context, String key) {
        String text = SharedPreferencesUtil.getString(context, key);
        if (text == null || text.length() == 0) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            // The result has whatever class was written; data that can no longer be read, for
            // example after a class changed incompatibly, ends in the catch and gives null.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
