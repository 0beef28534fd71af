package com.ixralio.rabbit;

/**
 * Style resource IDs for the app theme and its base theme.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f080000;
    public static final int AppTheme=0x7f080001;
}
