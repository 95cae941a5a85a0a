package com.skin.manager.entity;

/**
 * Stand-in for the skin loader's "divider" skin attribute (the skin loader is not served).
 */
public class DividerAttr extends SkinAttr {
}
