/*
 * Status callback type handed to init; it declares no methods.
 */
package com.norrifen.uiapi.listener;

public interface ZhNaviUIStatusListener {
}
