package com.ixralio.rabbit;

/**
 * Raw resource IDs bg, fail and success, consecutive from 0x7f040000.
 */
public final class R$raw {
    public static final int bg=0x7f040000;
    public static final int fail=0x7f040001;
    public static final int success=0x7f040002;
}
