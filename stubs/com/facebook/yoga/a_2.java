// Stand-in for React Native's Yoga layout config (YogaConfig) under its merged name; the code only holds a reference.
package com.facebook.yoga;

public class a_2 {
}
