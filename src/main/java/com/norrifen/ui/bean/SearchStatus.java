/*
 * States a search can report: none yet, started, failed, succeeded or cancelled.
 */
package com.norrifen.ui.bean;

public enum SearchStatus {
    NONE,
    START,
    FAILURE,
    SUCCESS,
    CANCEL
}
