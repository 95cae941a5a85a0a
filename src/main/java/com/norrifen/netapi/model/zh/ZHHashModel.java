package com.norrifen.netapi.model.zh;

/**
 * History anchor, data formatted as "<int>#<long>#<string>".
 */
public class ZHHashModel {

    private String data;

    public String getData() {
        return data;
    }
}
