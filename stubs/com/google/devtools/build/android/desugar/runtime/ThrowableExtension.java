// Stand-in for the Android desugar runtime, whose call the desugarer put in place of Throwable.printStackTrace().
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
