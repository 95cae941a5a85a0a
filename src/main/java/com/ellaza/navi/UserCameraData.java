/*
 * A camera point entered by the user: a CameraData plus a name, an id and free-form user data. The
 * public constructors take a Point, set id to 0 and pass zero for the remaining numeric base
 * arguments.
 */
package com.ellaza.navi;

import android.graphics.Point;
import android.text.TextUtils;

/**
 * 用户自定义电子眼
 *
 * 带有自定义电子眼名字的{@link CameraData}
 */
public class UserCameraData extends CameraData {
  public static final int MAX_USER_CAMERA_NAME_LENGTH = 31;
  public static final int MAX_USER_CAMERA_USERDATA_LENGTH = 255;

  /** 用户自定义电子眼名字 */
  public String name;
  /** 电子眼编号 */
  public int id;
  /** 用户自定义数据 */
  public String userData;

  public UserCameraData(Point pos, int type, short speedLimit, String name) {
    super(pos.x, pos.y, type, 0, (short)0, speedLimit, 0, 0, true);
    this.name = name;
    this.id = 0;
    this.userData = null;
  }

  public UserCameraData(Point pos, int type, short speedLimit, String name, String userData) {
    super(pos.x, pos.y, type, 0, (short)0, speedLimit, 0, 0, true);
    this.name = name;
    this.id = 0;
    // Null or empty userData falls back to the name, so userData ends up null only when name is
    // null too.
    if (TextUtils.isEmpty(userData)) {
      this.userData = name;
    } else {
      this.userData = userData;
    }

  }

  private UserCameraData(int x, int y, int type,
                         int remain, short current_speed, short speedlimit,
                         int flags, String name, int id, String userData) {
    super(x, y, type, remain, current_speed, speedlimit, flags, 0, true);
    this.name = name;
    this.id = id;
    // Here an empty userData is stored as null, the reverse of the public constructor's fallback
    // to name.
    this.userData = userData.length()==0 ? null : userData;
  }

  @Override
  public String toString() {
    return "UserCameraData [name=" + name + ", id=" + id + ", userData=" + userData + ", "
        + super.toString() + "]";
  }

}
