/*
 * Abstract base whose release method subclasses implement to drop what they hold when finished.
 */
package com.norletra.app.presenter.impl;

public abstract class BaseImpl {
    /**
     * 释放内存的抽象方法
     */
    public abstract void release();
}
