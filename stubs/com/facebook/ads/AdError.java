package com.facebook.ads;

/** Stand-in for the Facebook-style ad error; no ad service here, so none is ever raised. */
public class AdError {}
