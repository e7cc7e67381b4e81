// Stand-in for Tencent Bugly upgrade: no upgrade service is reachable, so no newer version is ever offered.
package com.tencent.bugly.beta;

public class Beta {
    public static void checkUpgrade() {
    }
}
