package com.skin.manager.entity;

/**
 * Stand-in for the skin loader's "textColor" skin attribute (the skin loader is not served).
 */
public class TextColorAttr extends SkinAttr {
}
