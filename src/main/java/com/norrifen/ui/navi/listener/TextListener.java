/*
 * Single-method callback that receives a text string as its result.
 */
package com.norrifen.ui.navi.listener;

public interface TextListener {
    void onTextResult(String text);
}
