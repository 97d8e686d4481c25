/*
 * Keeps one lazily opened SharedPreferences file named lcyg_config, taken from the App singleton,
 * and offers typed put and get helpers on it. putValue picks the editor method from the value's
 * runtime type. All writes use apply, so later reads see them at once while the disk write happens
 * in the background.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.albefen.lcyg.dxb.core.application.App;

/**
 * 本地配置文件工具
 */
public class Preferences {

    /**
     * Opened on the first getPrefs call and reused by every later call.
     */
    private static SharedPreferences prefs;

    public static void putValue(String key, Object value){
        // Null does not remove the key; remove is needed for that.
        if( value == null ) return;
        SharedPreferences.Editor edit = getPrefs().edit();
        if( value instanceof String ){
            edit.putString(key, (String) value );
        }else if( value instanceof Integer ){
            edit.putInt(key, (Integer) value);
        }else if( value instanceof Boolean ){
            edit.putBoolean(key, (Boolean) value );
        }else if( value instanceof Float ){
            edit.putFloat(key, (Float) value );
        }else if( value instanceof Long ){
            edit.putLong( key, (Long) value );
        }else{
            // A Double 2.5, for example, is stored as the string "2.5". It can then be read only
            // with a string getter, because getInt on that key throws ClassCastException.
            edit.putString( key, value.toString() );
        }
        edit.apply();
    }

    private static SharedPreferences getPrefs(){
        if( prefs == null ){
            prefs = App.getInstance().getSharedPreferences( "lcyg_config", Context.MODE_MULTI_PROCESS );
        }
        return prefs;
    }

    public static String getString(String key ){
        // A missing key returns an empty string, not null.
        return getPrefs().getString( key, "" );
    }

    public static void remove( String key ){
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.remove(key).apply();
    }

    public static void clear(){
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.clear().apply();
    }

    public static String getStringOrDefault(String key, String defValue){
        return getPrefs().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue){
        return getPrefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue){
        return getPrefs().getInt(key, defValue);
    }

    // BEGIN the same getters under the other names the callers use
    public static int getValue(String key, int defValue) {
        // Same as getInt, so a value stored here by putValue as a Long would throw
        // ClassCastException.
        return getInt(key, defValue);
    }
    // END other names
}
