package com.facebook.ads;

/** Stand-in for the Facebook-style ad type that listeners receive. */
public interface Ad {}
