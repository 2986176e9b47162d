package com.welsavex.base;

/** Hands out an instance. */
public interface InstanceSource {
    Object zzb();
}
