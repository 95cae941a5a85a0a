/*
 * Single-method callback that hands one untyped result object to its receiver.
 */
package com.norrifen.ui.view.route.callback;

public interface ResultCallback {
    void onResult(Object result);
}
