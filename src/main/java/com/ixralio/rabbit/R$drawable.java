package com.ixralio.rabbit;

/**
 * Drawable resource IDs. Values run consecutively from 0x7f020000 in name order, so adding or
 * removing a drawable renumbers every later entry. Refer to them by name and never store the
 * numbers.
 */
public final class R$drawable {
    /**
     * a0 to a7 and b0 to b7 are two sets of eight consecutive IDs: a0 to a7 span 0x7f020000 to
     * 0x7f020007, and b0 to b7 span 0x7f020011 to 0x7f020018.
     */
    public static final int a0=0x7f020000;
    public static final int a1=0x7f020001;
    public static final int a2=0x7f020002;
    public static final int a3=0x7f020003;
    public static final int a4=0x7f020004;
    public static final int a5=0x7f020005;
    public static final int a6=0x7f020006;
    public static final int a7=0x7f020007;
    /**
     * Many images come in variants: an _en or _cn suffix for language and a _press suffix for the
     * pressed state. For example: about, about_en, about_press, about_press_en.
     */
    public static final int about=0x7f020008;
    public static final int about_en=0x7f020009;
    public static final int about_press=0x7f02000a;
    public static final int about_press_en=0x7f02000b;
    public static final int appname=0x7f02000c;
    public static final int appname_cn=0x7f02000d;
    public static final int arrow_left=0x7f02000e;
    public static final int arrow_right=0x7f02000f;
    public static final int autumn_bg=0x7f020010;
    public static final int b0=0x7f020011;
    public static final int b1=0x7f020012;
    public static final int b2=0x7f020013;
    public static final int b3=0x7f020014;
    public static final int b4=0x7f020015;
    public static final int b5=0x7f020016;
    public static final int b6=0x7f020017;
    public static final int b7=0x7f020018;
    public static final int btn_about_sel=0x7f020019;
    public static final int btn_close_sel=0x7f02001a;
    public static final int btn_help_sel=0x7f02001b;
    public static final int btn_more_sel=0x7f02001c;
    public static final int btn_reward_sel=0x7f02001d;
    public static final int btn_setting_about_sel=0x7f02001e;
    public static final int btn_setting_autumn=0x7f02001f;
    public static final int btn_setting_autumn_en=0x7f020020;
    public static final int btn_setting_autumn_press=0x7f020021;
    public static final int btn_setting_autumn_press_en=0x7f020022;
    public static final int btn_setting_help_sel=0x7f020023;
    public static final int btn_setting_reward_sel=0x7f020024;
    public static final int btn_setting_share_sel=0x7f020025;
    public static final int btn_setting_spring=0x7f020026;
    public static final int btn_setting_spring_en=0x7f020027;
    public static final int btn_setting_spring_press=0x7f020028;
    public static final int btn_setting_spring_press_en=0x7f020029;
    public static final int btn_setting_summer=0x7f02002a;
    public static final int btn_setting_summer_en=0x7f02002b;
    public static final int btn_setting_summer_press=0x7f02002c;
    public static final int btn_setting_summer_press_en=0x7f02002d;
    public static final int btn_setting_winter=0x7f02002e;
    public static final int btn_setting_winter_en=0x7f02002f;
    public static final int btn_setting_winter_press=0x7f020030;
    public static final int btn_setting_winter_press_en=0x7f020031;
    public static final int btn_share_sel=0x7f020032;
    public static final int btn_start_sel=0x7f020033;
    public static final int close=0x7f020034;
    public static final int close_press=0x7f020035;
    public static final int effect=0x7f020036;
    public static final int effect_off=0x7f020037;
    public static final int effect_on=0x7f020038;
    public static final int effect_press=0x7f020039;
    public static final int exit=0x7f02003a;
    public static final int exit_press=0x7f02003b;
    public static final int fail=0x7f02003c;
    public static final int fail_cn=0x7f02003d;
    public static final int feedback=0x7f02003e;
    public static final int feedback_press=0x7f02003f;
    public static final int flag=0x7f020040;
    public static final int guide=0x7f020041;
    /**
     * GuideActivity sets guide_cn as the button background when the locale country is CN.
     */
    public static final int guide_cn=0x7f020042;
    public static final int help=0x7f020043;
    public static final int help_en=0x7f020044;
    public static final int help_press=0x7f020045;
    public static final int help_press_en=0x7f020046;
    public static final int ic_launcher=0x7f020047;
    public static final int mengban=0x7f020048;
    public static final int more=0x7f020049;
    public static final int more_press=0x7f02004a;
    /**
     * SettingActivity swaps music_on/music_off and effect_on/effect_off to match the stored
     * settings.
     */
    public static final int music_off=0x7f02004b;
    public static final int music_on=0x7f02004c;
    public static final int person=0x7f02004d;
    public static final int radish_fail=0x7f02004e;
    public static final int reward=0x7f02004f;
    public static final int reward_en=0x7f020050;
    public static final int reward_press=0x7f020051;
    public static final int reward_press_en=0x7f020052;
    public static final int setting_about=0x7f020053;
    public static final int setting_about_en=0x7f020054;
    public static final int setting_about_press=0x7f020055;
    public static final int setting_about_press_en=0x7f020056;
    public static final int setting_bg=0x7f020057;
    /**
     * setting_bg_cn is set on the settings background image when the locale country is CN.
     */
    public static final int setting_bg_cn=0x7f020058;
    public static final int setting_feedback=0x7f020059;
    public static final int setting_feedback_press=0x7f02005a;
    public static final int setting_help=0x7f02005b;
    public static final int setting_help_en=0x7f02005c;
    public static final int setting_help_press=0x7f02005d;
    public static final int setting_help_press_en=0x7f02005e;
    public static final int setting_reward=0x7f02005f;
    public static final int setting_reward_en=0x7f020060;
    public static final int setting_reward_press=0x7f020061;
    public static final int setting_reward_press_en=0x7f020062;
    public static final int setting_share=0x7f020063;
    public static final int setting_share_en=0x7f020064;
    public static final int setting_share_press=0x7f020065;
    public static final int setting_share_press_en=0x7f020066;
    public static final int setting_small_bg=0x7f020067;
    public static final int share=0x7f020068;
    public static final int share_en=0x7f020069;
    public static final int share_press=0x7f02006a;
    public static final int share_press_en=0x7f02006b;
    public static final int spring_bg=0x7f02006c;
    public static final int start=0x7f02006d;
    public static final int start_press=0x7f02006e;
    public static final int success=0x7f02006f;
    public static final int success_cn=0x7f020070;
    public static final int summer_bg=0x7f020071;
    public static final int tag=0x7f020072;
    public static final int title=0x7f020073;
    /**
     * Entries prefixed umeng_common share the same ID range as the app's own images.
     */
    public static final int umeng_common_gradient_green=0x7f020074;
    public static final int umeng_common_gradient_orange=0x7f020075;
    public static final int umeng_common_gradient_red=0x7f020076;
    public static final int winter_bg=0x7f020077;
}
