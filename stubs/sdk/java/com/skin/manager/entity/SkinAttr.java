package com.skin.manager.entity;

/**
 * Stand-in for the skin loader's skin attribute (the skin loader is not served): one view
 * attribute that a skin can replace, named by its attribute and the resource it refers to.
 */
public abstract class SkinAttr {
    public String attrName;
    public int attrValueRefId;
    public String typeName;
    public String entryName;
}
