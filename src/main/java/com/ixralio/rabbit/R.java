package com.ixralio.rabbit;

public final class R {
}
