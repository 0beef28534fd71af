/*
 * Static accessors for four boolean flags kept in the shared preferences file game_setting_info:
 * sound effects, background music, first start and exit game. Each setter writes one key and
 * commits it synchronously before returning. Each getter reads the same key and returns true when
 * it has never been written.
 */
package com.ixralio.rabbit;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs { 
     
    /** 
     * Stores whether sound effects are on.
     * @param ctx 
     * @param set 
     */
    public static void setEffectOn(Context ctx, boolean set) { 
         SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", 
                Context.MODE_APPEND); 
         SharedPreferences.Editor editor = prefs.edit(); 
         editor.putBoolean("isEffectOn", set); 
         editor.commit(); 
    } 
     
    /**
     * Defaults to true, so effects count as on until setEffectOn(ctx, false) has been stored.
     */
    public static boolean isEffectOn(Context ctx) { 
         SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", Context.MODE_APPEND); 
         return prefs.getBoolean("isEffectOn" ,true); 
    } 
    
    public static void setBackgroundMusicOn(Context ctx, boolean set) { 
        SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", 
               Context.MODE_APPEND); 
        SharedPreferences.Editor editor = prefs.edit(); 
        // The key isBackGroundMusicOn must be spelled exactly as in isBackgroundMusicOn, or the
        // getter keeps returning its default.
        editor.putBoolean("isBackGroundMusicOn", set); 
        editor.commit(); 
   } 
    
    public static boolean isBackgroundMusicOn(Context ctx) { 
        SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", Context.MODE_APPEND); 
        return prefs.getBoolean("isBackGroundMusicOn" ,true); 
   } 
    
    public static void setFirstStart(Context ctx, boolean set) { 
        SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", 
               Context.MODE_APPEND); 
        SharedPreferences.Editor editor = prefs.edit(); 
        editor.putBoolean("isFirstStart", set); 
        editor.commit(); 
   } 
    
    public static boolean isFirstStart(Context ctx) { 
        SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", Context.MODE_APPEND); 
        return prefs.getBoolean("isFirstStart" ,true); 
   } 
    
    
    public static void setExitGame(Context ctx, boolean set) { 
        SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", 
               Context.MODE_APPEND); 
        SharedPreferences.Editor editor = prefs.edit(); 
        editor.putBoolean("isExitGame", set); 
        editor.commit(); 
   } 
    
    /**
     * Like the other getters this defaults to true, so before any setExitGame call it reports
     * true.
     */
    public static boolean isExitGame(Context ctx) { 
        SharedPreferences prefs = ctx.getSharedPreferences("game_setting_info", Context.MODE_APPEND); 
        return prefs.getBoolean("isExitGame" ,true); 
   } 
}
