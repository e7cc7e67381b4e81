/*
 * Uses reflection to wire annotated fields and methods to Android views and to build fragments.
 * View holders are instantiated, inflated from their own layout id and given their root view
 * before field injection, so lookups search that inflated tree. Click-annotated methods are bound
 * to views found under a root view. Fragments come either from a class-level annotation or from
 * the first generic argument of the caller's superclass, and annotated state methods are then
 * registered on AbstractFragment instances. Instantiation and access failures are printed and
 * yield null or a skipped binding.
 */
package com.norletra.app.framework.reflection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norletra.app.framework.annotation.FragmentInject;
import com.norletra.app.framework.annotation.OnClickInject;
import com.norletra.app.framework.annotation.OnClicksInject;
import com.norletra.app.framework.annotation.OnStateInject;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.fragment.AbstractFragment;
import com.norletra.app.framework.log.Log;
import com.norletra.app.framework.viewholder.IViewHolder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ReflectUtils {
    private static final String TAG = "ReflectUtils";

    /**
     * Fields are filled before click listeners are set; both searches start from rootView.
     */
    public static void inject(Object view, View rootView) {
        injectViews(rootView, view);
        injectOnClicks(rootView, view);
    }

    /**
     * Returns null when newInstance fails. Inflation passes attachToRoot false, so the caller
     * decides where the view is added.
     */
    public static <T extends IViewHolder> T injectViewHolder(Class<T> clazz, LayoutInflater inflater, ViewGroup container) {
        T iViewHolder = null;
        try {
            iViewHolder = clazz.newInstance();
            View iView = inflater.inflate(iViewHolder.getRId(), container, false);
            iViewHolder.setRootView(iView);
            injectViews(iView, iViewHolder);
        } catch (InstantiationException e2) {
            ThrowableExtension.printStackTrace(e2);
        } catch (IllegalAccessException e2) {
            ThrowableExtension.printStackTrace(e2);
        }
        return iViewHolder;
    }

    /**
     * Click methods are taken from view, not from the holder, but looked up inside the holder's
     * inflated tree, so one object's handlers bind to another object's views.
     */
    public static IViewHolder injectViewHolderFull(Class<? extends IViewHolder> clazz, Object view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IViewHolder iViewHolder = null;
        try {
            iViewHolder = clazz.newInstance();
            View iView = inflater.inflate(iViewHolder.getRId(), container, false);
            iViewHolder.setRootView(iView);
            injectViews(iView, iViewHolder);
            injectOnClicks(iView, view);
        } catch (InstantiationException e2) {
            ThrowableExtension.printStackTrace(e2);
        } catch (IllegalAccessException e2) {
            ThrowableExtension.printStackTrace(e2);
        }
        return iViewHolder;
    }

    private static void injectViews(View view, Object obj) {
        assert (view != null);
        assert (obj != null);
        // Walks up the hierarchy and stops before Object, so annotated fields declared in
        // superclasses are filled too; setAccessible lets private fields be set.
        for (Class clazz = obj.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                if (viewInject == null) {
                    continue;
                }
                View fieldView = view.findViewById(viewInject.rid());
                // A missing id only logs and leaves the field unchanged, so it may stay null.
                if (fieldView != null) {
                    field.setAccessible(true);
                    try {
                        field.set(obj, fieldView);
                    } catch (IllegalAccessException e) {
                        ThrowableExtension.printStackTrace(e);
                    } catch (IllegalArgumentException e2) {
                        ThrowableExtension.printStackTrace(e2);
                    }
                } else {
                    Log.d(TAG, String.format("Not found View Id(%d) On Class(%s)-Field(%s)", new Object[]{Integer.valueOf(viewInject.rid()), clazz.getName(), field.getName()}));
                }
            }
        }
    }

    /**
     * The handler is invoked with the clicked view as its single argument, so an annotated method
     * must take exactly one parameter that accepts a View; any other signature makes each click
     * print an IllegalArgumentException.
     */
    private static void setViewOnClickListener(View view, int rid, final Object obj, final Method method) {
        View targetView = view.findViewById(rid);
        if (targetView != null) {
            targetView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        method.setAccessible(true);
                        method.invoke(obj, new Object[]{v});
                    } catch (IllegalAccessException e) {
                        ThrowableExtension.printStackTrace(e);
                    } catch (IllegalArgumentException e2) {
                        ThrowableExtension.printStackTrace(e2);
                    } catch (InvocationTargetException e3) {
                        ThrowableExtension.printStackTrace(e3);
                    }
                }
            });
        } else {
            Log.d(TAG, String.format("Not found View Id(%d) On Class(%s)-Method(%s)", new Object[]{Integer.valueOf(rid), obj.getClass().getName(), method.getName()}));
        }
    }

    private static void injectOnClicks(View view, Object obj) {
        assert (obj != null);
        assert (view != null);
        // Only methods declared directly on the object's class are scanned, not inherited ones. A
        // method with both annotations is bound for every id; binding a second method to the same
        // view replaces the first listener.
        Method[] methods = obj.getClass().getDeclaredMethods();
        if (methods != null) {
            for (Method method : methods) {
                OnClickInject clickInject = (OnClickInject) method.getAnnotation(OnClickInject.class);
                if (clickInject != null) {
                    setViewOnClickListener(view, clickInject.rid(), obj, method);
                }
                OnClicksInject clicksInject = (OnClicksInject) method.getAnnotation(OnClicksInject.class);
                if (clicksInject != null) {
                    for (Integer rid : clicksInject.rids()) {
                        setViewOnClickListener(view, rid.intValue(), obj, method);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the class has no FragmentInject annotation or the declared type cannot be
     * instantiated.
     */
    public static Fragment createFragmentByAnnotation(Object view) {
        Class<? extends Object> clazz = view.getClass();
        FragmentInject fragmentInject = (FragmentInject) clazz.getAnnotation(FragmentInject.class);
        Fragment fragment;
        if (fragmentInject != null) {
            try {
                fragment = (Fragment) fragmentInject.type().newInstance();
                if (fragment instanceof AbstractFragment) {
                    injectFragmentMethods((AbstractFragment) fragment);
                }
                return fragment;
            } catch (InstantiationException e2) {
                ThrowableExtension.printStackTrace(e2);
            } catch (IllegalAccessException e3) {
                ThrowableExtension.printStackTrace(e3);
            }
        }
        return null;
    }

    /**
     * Expects the direct superclass to be parameterized, since otherwise the cast throws
     * ClassCastException. For a class declared as X extends Base<Foo>, this returns Foo.
     */
    public static Type getTypeClass(Object view) {
        Class clazz = view.getClass();
        Type superType = clazz.getGenericSuperclass();
        Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        return type;
    }

    public static Fragment createFragmentByType(Object view) {
        Class<? extends Object> clazz = view.getClass();
        // Derives the type the same way as getTypeClass. The argument must be a concrete Fragment
        // class, because a type variable or parameterized type fails the cast to Class.
        Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
        Class fragmentType = (Class) type;
        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentType.newInstance();
            if (fragment instanceof AbstractFragment) {
                injectFragmentMethods((AbstractFragment) fragment);
            }
        } catch (InstantiationException e2) {
            ThrowableExtension.printStackTrace(e2);
        } catch (IllegalAccessException e3) {
            ThrowableExtension.printStackTrace(e3);
        }
        return fragment;
    }

    /**
     * Each method declared on the fragment's own class that carries OnStateInject is passed to
     * addMethodState with the annotation's state value; inherited methods are not scanned.
     */
    private static void injectFragmentMethods(AbstractFragment<?> fragment) {
        Method[] methods = fragment.getClass().getDeclaredMethods();
        for (Method method : methods) {
            OnStateInject stateInject = (OnStateInject) method.getAnnotation(OnStateInject.class);
            if (stateInject != null) {
                fragment.addMethodState(method, stateInject.state());
            }
        }
    }
}
