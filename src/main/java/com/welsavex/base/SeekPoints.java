package com.welsavex.base;

/** The seek points a SeekMap gives for a time. */
public class SeekPoints {
}
