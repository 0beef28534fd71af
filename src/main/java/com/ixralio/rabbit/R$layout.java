package com.ixralio.rabbit;

/**
 * Layout resource IDs. activity_guide, activity_setting and activity_admob are set as content
 * views by the activities here.
 */
public final class R$layout {
    public static final int activity_admob=0x7f030000;
    public static final int activity_guide=0x7f030001;
    public static final int activity_main=0x7f030002;
    public static final int activity_setting=0x7f030003;
    public static final int activity_splash=0x7f030004;
    public static final int dialog_layout=0x7f030005;
    public static final int umeng_common_download_notification=0x7f030006;
}
