/*
 * Holds the data for one junction turn arrow: a validity flag, a kind from the Type constants, the
 * exit to take, the indices of all exits, and an image number. toString prints the exits through
 * Arrays.toString.
 */
package com.ellaza.navi;

import java.util.Arrays;

public class TurnIconModel {

  /**
   * 路口模型是否有效
   */
  public boolean valid;
  public int type;

  public static class Type {

    public static final int none = 0;
    public static final int junction = 1;
    public static final int rotary = 2;
    public static final int iconId = 3;

  }

  /**
   * 要前往的出路
   */
  public int toDirection;

  /**
   * 所有的出路的序号
   */
  public byte[] allExits;

  /**
   * 当路口类型是iconId的时候，这个字段才有效
   */
  public int iconId;


  /**
   * The only constructor is private. allExits keeps the same array reference the caller passed in.
   */
  private TurnIconModel(boolean valid,
                int type,
                int toDirection,
                byte[] allExits,
                int iconId) {
    this.valid = valid;
    this.type = type;
    this.toDirection = toDirection;
    this.allExits = allExits;
    this.iconId = iconId;
  }

  @Override
  public String toString() {
    return "TurnIconModel{" +
        "valid=" + valid +
        ", type=" + type +
        ", toDirection=" + toDirection +
        ", iconId=" + iconId +
        ", allExits=" + Arrays.toString(allExits) +
        '}';
  }
}
