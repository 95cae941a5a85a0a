/*
 * Holds one bind flag, which is false until setBind(true).
 */
package com.norrifen.netapi.model.zh;

public class ZHBindModel {

    private boolean bind;

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
