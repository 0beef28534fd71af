package com.ixralio.rabbit;

/**
 * View IDs looked up with findViewById. ok is the guide's confirm button, and layout is the
 * whole-screen tap target in RewardInterstitial. help, reward, about, share, close, music and
 * effect are the settings controls.
 */
public final class R$id {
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
}
