package com.skin.manager.entity;

/**
 * Stand-in for the skin loader's "src" skin attribute (the skin loader is not served).
 */
public class SrcAttr extends SkinAttr {
}
