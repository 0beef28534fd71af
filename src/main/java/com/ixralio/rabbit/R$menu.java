package com.ixralio.rabbit;

/**
 * Menu resource IDs, consecutive from 0x7f090000.
 */
public final class R$menu {
    public static final int activity_main=0x7f090000;
    public static final int activity_select=0x7f090001;
    public static final int activity_title=0x7f090002;
}
