package com.ixralio.rabbit;

/**
 * Dimension resource IDs. The values all share the 0x7f06 prefix.
 */
public final class R$dimen {
    public static final int highscore_font=0x7f060001;
    public static final int myFontSize=0x7f060000;
}
