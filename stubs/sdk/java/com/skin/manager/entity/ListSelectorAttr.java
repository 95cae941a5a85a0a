package com.skin.manager.entity;

/**
 * Stand-in for the skin loader's "listSelector" skin attribute (the skin loader is not served).
 */
public class ListSelectorAttr extends SkinAttr {
}
