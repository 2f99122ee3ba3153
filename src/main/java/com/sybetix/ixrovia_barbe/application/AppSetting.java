/*
 * Static typed read and write helpers over one private SharedPreferences file named by
 * SETTING_NAME, keyed by the names of the Field constants. Each writer opens the file, edits one
 * key and commits. Each reader returns the caller's default when the key is absent, and deleteAll
 * removes every key at once.
 */
package com.sybetix.ixrovia_barbe.application;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetting {
    private static String SETTING_NAME = "AppConfig";

    /**
     * Keys are stored as name(), so renaming a constant loses its saved value, while reordering
     * the constants changes nothing.
     */
    public enum Field{
        SETTING_GENDER,
        SETTING_PHONENUMBER,
        SETTING_ISLOGIN,
        SETTING_USERNAME,
        SETTING_COMPANYCODE,
        SETTING_PASSWORD,
        SETTING_LOCATION,
        SETTING_ISUPLOADTOKEN,

    }
    public static void addIntValue(Context c,Field f,int value){
        SharedPreferences sp = c.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(f.name(), value);
        // commit() writes before returning, so a read straight after sees the value, but it blocks
        // the calling thread meanwhile.
        editor.commit();
    }
    public static int getIntValue(Context c,Field f,int defValue){
        SharedPreferences sp = c.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
        // If the same field was stored with another type, for example as a boolean, getInt throws
        // ClassCastException.
        return sp.getInt(f.name(),defValue);
    }
    public static void addBooleanValue(Context c,Field f,boolean value){
        SharedPreferences sp = c.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
        //建立基本引用。
        SharedPreferences.Editor editor = sp.edit();
        //获取编辑器
        editor.putBoolean(f.name(), value);
        // 压入boolean数据,参数一名称，或成key,参数二是值。
        editor.commit();
    }

    public static boolean getBooleanValue(Context c,Field f,boolean defValue){
        SharedPreferences sp = c.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(f.name(), defValue);
    }
    public static void addStringValue(Context c,Field f,String value){
        SharedPreferences sp = c.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(f.name(), value);
        editor.commit();
    }
    public static String getStringValue(Context c,Field f,String defValue){
        SharedPreferences sp = c.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
        return sp.getString(f.name(), defValue);
    }
    public static void deleteAll(Context c){
        SharedPreferences sp = c.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }
}
