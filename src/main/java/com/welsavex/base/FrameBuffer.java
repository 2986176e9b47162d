package com.welsavex.base;

/** A decoded frame's buffer. */
public class FrameBuffer {
}
