package com.ixralio.rabbit;

/**
 * String resource IDs. They are not in name order: app_name is 0x7f070000 while about is
 * 0x7f07000f, so sorting by name says nothing about the numbers.
 */
public final class R$string {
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
}
