package com.ixralio.rabbit;

/**
 * Color resource IDs. The values all share the 0x7f05 prefix.
 */
public final class R$color {
    public static final int autumn_font=0x7f050001;
    public static final int black=0x7f050005;
    public static final int famer_bg=0x7f050007;
    public static final int spring_font=0x7f050002;
    public static final int summer_font=0x7f050000;
    public static final int white=0x7f050004;
    public static final int winter_font=0x7f050003;
    public static final int winter_highscore_font=0x7f050006;
}
