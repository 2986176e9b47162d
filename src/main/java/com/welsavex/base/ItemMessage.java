package com.welsavex.base;

/** The element message of ProtoConfig's repeated field; the withheld schema names no field of it. */
public final class ItemMessage {
}
