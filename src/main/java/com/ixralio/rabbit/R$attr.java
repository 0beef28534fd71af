package com.ixralio.rabbit;

/**
 * Empty: the app defines no custom attributes.
 */
public final class R$attr {
}
