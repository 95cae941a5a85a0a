package com.skin.manager.entity;

/**
 * Stand-in for the skin loader's "background" skin attribute (the skin loader is not served).
 */
public class BackgroundAttr extends SkinAttr {
}
