// Stand-in for Tencent Bugly: no crash reports are collected or sent.
package com.tencent.bugly;

public class Bugly {
    public static boolean enable = true;
}
