/*
 * Declares ProductOrderInfo as a type with no fields or methods of its own.
 */
package com.norletra.app.bean;

public class ProductOrderInfo {
}
