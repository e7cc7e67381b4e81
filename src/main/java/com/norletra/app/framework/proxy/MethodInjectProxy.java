/*
 * Registers methods against small integer states and later invokes them reflectively on a target
 * object. addMethodState sets the state's bit in a mask and appends a method–state pair.
 * triggerOnState checks that bit first, then scans the pairs in registration order, so methods
 * must be registered before their state is triggered.
 */
package com.norletra.app.framework.proxy;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;

public class MethodInjectProxy {
    /**
     * Records once, at construction, whether the method declares parameters, so a trigger does not
     * re-inspect the signature.
     */
    private static class MethodStatePair {
        final Method method;
        final int state;
        final boolean useArgs;

        MethodStatePair(Method method, int state) {
            this.method = method;
            this.state = state;
            Class<?>[] types = this.method.getParameterTypes();
            this.useArgs = (types != null && types.length != 0);
        }
    }

    private final LinkedList<MethodStatePair> methodStatePairList = new LinkedList<>();
    private long stateMask = 0L;

    /**
     * Returns the result of the first pair for this state whose invocation succeeds. A failed
     * invocation is printed and the scan moves on, ending in null; null also comes back for a null
     * object or an unregistered state.
     */
    public Object triggerOnState(Object object, int state, Object... args) {
        if ((this.stateMask & 1 << state) == 0L || object == null) {
            return null;
        }
        for(MethodStatePair pair : this.methodStatePairList) {
            if (pair.state == state) {
                try {
                    // Methods with parameters get the args array spread as their arguments;
                    // parameterless ones are invoked with none, and any args are ignored.
                    if (pair.useArgs) {
                        pair.method.isVarArgs();
                        return pair.method.invoke(object, args);
                    }
                    return pair.method.invoke(object);
                } catch (IllegalAccessException e) {
                    ThrowableExtension.printStackTrace(e);
                } catch (IllegalArgumentException e) {
                    ThrowableExtension.printStackTrace(e);
                } catch (InvocationTargetException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        return null;
    }

    /**
     * Duplicates are kept, and the earlier registration wins in triggerOnState; LinkedList.add
     * always returns true.
     */
    public boolean addMethodState(Method method, int state) {
        assert state >= 0 && state < 64;
        this.stateMask |= 1 << state;
        return this.methodStatePairList.add(new MethodStatePair(method, state));
    }
}
