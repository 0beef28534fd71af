package com.ixralio.rabbit;

public final class R {
    /**
     * Empty: the app defines no custom attributes.
     */
    public static final class attr {
    }
    /**
     * Color resource IDs. The values all share the 0x7f05 prefix.
     */
    public static final class color {
        public static final int autumn_font=0x7f050001;
        public static final int black=0x7f050005;
        public static final int famer_bg=0x7f050007;
        public static final int spring_font=0x7f050002;
        public static final int summer_font=0x7f050000;
        public static final int white=0x7f050004;
        public static final int winter_font=0x7f050003;
        public static final int winter_highscore_font=0x7f050006;
        public static final int background=0x7f050008;
        public static final int first_text=0x7f050009;
        public static final int fourth_text=0x7f05000a;
        public static final int menu_score_color_0=0x7f05000b;
        public static final int menu_score_color_3=0x7f05000c;
        public static final int menu_text_color_0=0x7f05000d;
        public static final int menu_text_color_1=0x7f05000e;
        public static final int menu_text_color_2=0x7f05000f;
        public static final int menu_text_color_3=0x7f050010;
        public static final int second_text=0x7f050011;
        public static final int third_text=0x7f050012;
    }
    /**
     * Dimension resource IDs. The values all share the 0x7f06 prefix.
     */
    public static final class dimen {
        public static final int highscore_font=0x7f060001;
        public static final int myFontSize=0x7f060000;
        public static final int menu_font_size=0x7f060002;
        public static final int score_font_size=0x7f060003;
        public static final int title_font_size=0x7f060004;
    }
    /**
     * Drawable resource IDs. Values run consecutively from 0x7f020000 in name order, so adding or
     * removing a drawable renumbers every later entry. Refer to them by name and never store the
     * numbers.
     */
    public static final class drawable {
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
        public static final int background=0x7f020078;
        public static final int background_1=0x7f020079;
        public static final int background_cn=0x7f02007a;
        public static final int background_rabbit=0x7f02007b;
        public static final int background_title=0x7f02007c;
        public static final int banner_cn=0x7f02007d;
        public static final int bt_settings=0x7f02007e;
        public static final int bt_settings_baby=0x7f02007f;
        public static final int bt_settings_baby_pushed=0x7f020080;
        public static final int bt_settings_boy=0x7f020081;
        public static final int bt_settings_boy_pushed=0x7f020082;
        public static final int bt_settings_pushed=0x7f020083;
        public static final int bt_settings_snows=0x7f020084;
        public static final int bt_settings_snows_pushed=0x7f020085;
        public static final int corner=0x7f020086;
        public static final int corner_shade=0x7f020087;
        public static final int cprigt=0x7f020088;
        public static final int cprigt_shade=0x7f020089;
        public static final int cright=0x7f02008a;
        public static final int cright_shade=0x7f02008b;
        public static final int crigthup=0x7f02008c;
        public static final int crigthup_shade=0x7f02008d;
        public static final int cross=0x7f02008e;
        public static final int cross_shade=0x7f02008f;
        public static final int dialog=0x7f020090;
        public static final int dialog_=0x7f020091;
        public static final int dialog__hole=0x7f020092;
        public static final int dialog_hole=0x7f020093;
        public static final int en_settings=0x7f020094;
        public static final int en_settings_baby=0x7f020095;
        public static final int en_settings_baby_pushed=0x7f020096;
        public static final int en_settings_boy=0x7f020097;
        public static final int en_settings_boy_pushed=0x7f020098;
        public static final int en_settings_pushed=0x7f020099;
        public static final int en_settings_snows=0x7f02009a;
        public static final int en_settings_snows_pushed=0x7f02009b;
        public static final int end=0x7f02009c;
        public static final int end_shade=0x7f02009d;
        public static final int hero_one=0x7f02009e;
        public static final int hero_two=0x7f02009f;
        public static final int music_off_btn=0x7f0200a0;
        public static final int music_on_btn=0x7f0200a1;
        public static final int right=0x7f0200a2;
        public static final int right_shade=0x7f0200a3;
        public static final int rightup=0x7f0200a4;
        public static final int rightup_shade=0x7f0200a5;
        public static final int sound_vibro_off_btn=0x7f0200a6;
        public static final int sound_vibro_on_btn=0x7f0200a7;
    }
    /**
     * View IDs looked up with findViewById. ok is the guide's confirm button, and layout is the
     * whole-screen tap target in RewardInterstitial. help, reward, about, share, close, music and
     * effect are the settings controls.
     */
    public static final class id {
        public static final int about=0x7f0a0009;
        public static final int appname=0x7f0a000c;
        public static final int close=0x7f0a000a;
        public static final int effect=0x7f0a0005;
        public static final int help=0x7f0a0006;
        public static final int image=0x7f0a0002;
        public static final int layout=0x7f0a0000;
        public static final int linearLayout1=0x7f0a0003;
        public static final int menu_settings=0x7f0a0016;
        public static final int music=0x7f0a0004;
        public static final int ok=0x7f0a0001;
        public static final int reward=0x7f0a0007;
        public static final int share=0x7f0a0008;
        public static final int splash=0x7f0a000b;
        public static final int start=0x7f0a000d;
        public static final int umeng_common_icon_view=0x7f0a000e;
        public static final int umeng_common_notification=0x7f0a0012;
        public static final int umeng_common_notification_controller=0x7f0a000f;
        public static final int umeng_common_progress_bar=0x7f0a0015;
        public static final int umeng_common_progress_text=0x7f0a0014;
        public static final int umeng_common_rich_notification_cancel=0x7f0a0011;
        public static final int umeng_common_rich_notification_continue=0x7f0a0010;
        public static final int umeng_common_title=0x7f0a0013;
        public static final int banner_cn=0x7f0a0017;
        public static final int fifteen_earn_button=0x7f0a0018;
        public static final int how_to_play_button=0x7f0a0019;
        public static final int share_button=0x7f0a001a;
        public static final int sound_button=0x7f0a001b;
        public static final int start_button=0x7f0a001c;
        public static final int vibration_button=0x7f0a001d;
    }
    /**
     * Layout resource IDs. activity_guide, activity_setting and activity_admob are set as content
     * views by the activities here.
     */
    public static final class layout {
        public static final int activity_admob=0x7f030000;
        public static final int activity_guide=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_setting=0x7f030003;
        public static final int activity_splash=0x7f030004;
        public static final int dialog_layout=0x7f030005;
        public static final int umeng_common_download_notification=0x7f030006;
        public static final int interstitial_ad=0x7f030007;
        public static final int splash=0x7f030008;
    }
    /**
     * Menu resource IDs, consecutive from 0x7f090000.
     */
    public static final class menu {
        public static final int activity_main=0x7f090000;
        public static final int activity_select=0x7f090001;
        public static final int activity_title=0x7f090002;
    }
    /**
     * Raw resource IDs bg, fail and success, consecutive from 0x7f040000.
     */
    public static final class raw {
        public static final int bg=0x7f040000;
        public static final int fail=0x7f040001;
        public static final int success=0x7f040002;
        public static final int back=0x7f040003;
        public static final int win=0x7f040004;
    }
    /**
     * String resource IDs. They are not in name order: app_name is 0x7f070000 while about is
     * 0x7f07000f, so sorting by name says nothing about the numbers.
     */
    public static final class string {
        public static final int about=0x7f07000f;
        public static final int about_message=0x7f070017;
        public static final int about_title=0x7f070015;
        public static final int activate=0x7f07001d;
        public static final int activate_game=0x7f07001c;
        public static final int app_name=0x7f070000;
        public static final int cancel=0x7f07000c;
        public static final int click_close_tip=0x7f070027;
        public static final int effect=0x7f070010;
        public static final int exit=0x7f070011;
        public static final int hello_world=0x7f070001;
        public static final int help=0x7f07000e;
        public static final int help_message=0x7f070016;
        public static final int help_title=0x7f070014;
        public static final int isornotexit=0x7f07000b;
        public static final int known=0x7f070013;
        /**
         * level1 to level7 are consecutive, from 0x7f07001f to 0x7f070025.
         */
        public static final int level1=0x7f07001f;
        public static final int level2=0x7f070020;
        public static final int level3=0x7f070021;
        public static final int level4=0x7f070022;
        public static final int level5=0x7f070023;
        public static final int level6=0x7f070024;
        public static final int level7=0x7f070025;
        public static final int menu_settings=0x7f070002;
        public static final int more=0x7f070012;
        public static final int my_level=0x7f07001e;
        public static final int notification_text=0x7f070028;
        public static final int off=0x7f070018;
        public static final int ok=0x7f07000d;
        public static final int on=0x7f070019;
        public static final int return_root=0x7f07001b;
        /**
         * Together with app_name and known, reward_tip makes up the alert SettingActivity shows when
         * no network is available for the reward screen.
         */
        public static final int reward_tip=0x7f070026;
        public static final int setting_tip=0x7f07001a;
        public static final int title_activity_select=0x7f070004;
        public static final int title_activity_title=0x7f070003;
        public static final int txt_diffcult_level=0x7f070007;
        public static final int txt_easy=0x7f070008;
        public static final int txt_hard=0x7f07000a;
        public static final int txt_highest_level=0x7f070006;
        public static final int txt_highest_score=0x7f070005;
        public static final int txt_normal=0x7f070009;
        public static final int umeng_common_action_cancel=0x7f07002d;
        public static final int umeng_common_action_continue=0x7f07002c;
        public static final int umeng_common_action_info_exist=0x7f070029;
        public static final int umeng_common_action_pause=0x7f07002b;
        public static final int umeng_common_download_failed=0x7f070033;
        public static final int umeng_common_download_finish=0x7f070034;
        public static final int umeng_common_download_notification_prefix=0x7f07002e;
        public static final int umeng_common_icon=0x7f070037;
        public static final int umeng_common_info_interrupt=0x7f07002a;
        public static final int umeng_common_network_break_alert=0x7f070032;
        public static final int umeng_common_patch_finish=0x7f070035;
        public static final int umeng_common_pause_notification_prefix=0x7f07002f;
        public static final int umeng_common_silent_download_finish=0x7f070036;
        public static final int umeng_common_start_download_notification=0x7f070030;
        public static final int umeng_common_start_patch_notification=0x7f070031;
        public static final int dialog_continue=0x7f070038;
        public static final int dialog_exit_info=0x7f070039;
        public static final int dialog_mainmenu=0x7f07003a;
        public static final int level_title=0x7f07003b;
        public static final int no_network_1000=0x7f07003c;
        public static final int no_network_btn=0x7f07003d;
        public static final int no_network_title=0x7f07003e;
        public static final int rank_title=0x7f07003f;
        public static final int rank_title_0=0x7f070040;
        public static final int rank_title_1=0x7f070041;
        public static final int rank_title_2=0x7f070042;
        public static final int rank_title_3=0x7f070043;
        public static final int rank_title_4=0x7f070044;
        public static final int rank_title_5=0x7f070045;
        public static final int rank_title_6=0x7f070046;
        public static final int reward=0x7f070047;
        public static final int score_title=0x7f070048;
        public static final int share=0x7f070049;
        public static final int sprite_difficult_level=0x7f07004a;
        public static final int sprite_difficult_level_common=0x7f07004b;
        public static final int sprite_difficult_level_difficult=0x7f07004c;
        public static final int sprite_difficult_level_normal=0x7f07004d;
        public static final int sprite_level=0x7f07004e;
        public static final int sprite_step=0x7f07004f;
        public static final int start=0x7f070050;
    }
    /**
     * Style resource IDs for the app theme and its base theme.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
