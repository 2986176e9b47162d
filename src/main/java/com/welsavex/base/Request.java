package com.welsavex.base;

/** A pending result. */
public interface Request {
}
