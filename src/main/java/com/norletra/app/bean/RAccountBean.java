/*
 * Declares RAccountBean with no fields or methods, so it carries no data.
 */
package com.norletra.app.bean;

public class RAccountBean {
}
