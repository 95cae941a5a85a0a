/*
 * Base for a map mark whose state lives in a native object addressed by the protected mHandle.
 * Each public getter and setter follows the same pattern: skip everything when the handle is 0,
 * otherwise take the NativeEnv sync lock, check the handle again, make the native call and release
 * the lock. With a zero handle, getters return null, false or -1 and setters do nothing.
 * setInvalid clears the handle, so later calls fall through to those defaults.
 */
package com.ellaza.map;

import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;

/**
 * 地图上的标记
 */
public abstract class Mark {

    private static final String TAG = "[Mark]";

    /**
     * 设置文字样式
     */
    private static native void nativeSetCalloutStyle(long handle, int titleSize, int subtitleSize,
                                                    int titleColorNormal, int subtitleColorNormal,
                                                    int titleColorHighlighted, int subtitleColorHighlighted,
                                                    int leftIcon, int rightIcon, float anchorX, float anchorY);

    /**
     * 设置可点击
     */
    private static native void nativeSetClickable(long handle, boolean clickable);

    /**
     * 更新是否隐藏
     */
    private static native void nativeSetHidden(long handle, boolean hidden);

    /**
     * 更新位置
     */
    private static native void nativeSetPosition(long handle, int x, int y, boolean nds);

    /**
     * 更新subtitle
     */
    private static native void nativeSetSubtitle(long handle, String str);

    /**
     * 更新tag
     */
    private static native void nativeSetTag(long handle, int tag);

    /**
     * 更新title
     */
    private static native void nativeSetTitle(long handle, String str);

    /**
     * 更新是否显示文字
     */
    private static native void nativeShowCallout(long handle, boolean show);

    /**
     * 获取当前文字样式
     *
     * @param handle 当前句柄
     * @return 当前CalloutStyle
     */
    private static native CalloutStyle nativeGetCalloutStyle(long handle);

    /**
     * 获取当前位置
     *
     * @param handle 当前句柄
     * @param nds    是否为NDS坐标
     * @return Point or NdsPoint
     */
    private static native Object nativeGetPosition(long handle, boolean nds);

    /**
     * 获取当前subtitle
     *
     * @param handle 当前句柄
     * @return 当前Subtitle
     */
    private static native String nativeGetSubtitle(long handle);

    /**
     * 获取当前tag
     *
     * @param handle 当前句柄
     */
    private static native int nativeGetTag(long handle);

    /**
     * 获取当前Title
     *
     * @param handle 当前句柄
     */
    private static native String nativeGetTitle(long handle);

    /**
     * 获取当前是否可点击
     *
     * @param handle 当前句柄
     */
    private static native boolean nativeIsClickable(long handle);

    /**
     * 获取当前是否隐藏
     *
     * @param handle 当前句柄
     */
    private static native boolean nativeIsHidden(long handle);

    /**
     * 获取当前是否被选中
     *
     * @param handle 当前句柄
     */
    private static native boolean nativeIsSelected(long handle);

    /**
     * 当前句柄
     */
    protected volatile long mHandle = 0;

    /**
     * 用于判断当前标记是否已创建
     */
    protected volatile boolean mCreated = false;

    /**
     * @return 当前CalloutStyle
     */
    public CalloutStyle getCalloutStyle() {
        // Stays null when the handle is 0 at either check.
        CalloutStyle style = null;
        // The unlocked check avoids taking the lock for an invalid mark. The check repeated under
        // the lock skips the native call if the volatile handle was cleared in between, for
        // example by setInvalid, which writes it without the lock.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                style = nativeGetCalloutStyle(mHandle);
            }
            NativeEnv.unlockSync();
        }
        return style;
    }

    /**
     * @return 当前位置
     */
    public Point getPosition() {
        Point position = null;
        // Returns null without a handle, so callers must check the result before reading x and y.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                // The native call returns a plain Object; passing false asks for screen
                // coordinates, which are read back as a Point.
                position = (Point) nativeGetPosition(mHandle, false);
            }
            NativeEnv.unlockSync();
        }
        return position;
    }

    /**
     * @return 当前位置NDS坐标
     */
    public NdsPoint getPositionNds() {
        NdsPoint position = null;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                // With true, the same native call gives NDS coordinates, which are cast to
                // NdsPoint.
                position = (NdsPoint) nativeGetPosition(mHandle, true);
            }
            NativeEnv.unlockSync();
        }
        return position;
    }

    /**
     * @return 当前subtitle
     */
    public String getSubtitle() {
        String subtitle = null;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                subtitle = nativeGetSubtitle(mHandle);
            }
            NativeEnv.unlockSync();
        }
        return subtitle;
    }

    /**
     * @return 当前tag
     */
    public int getTag() {
        // Unlike the other getters, the result depends on where a zero handle is seen: -1 when it
        // is zero before locking, and 0 when it is cleared between the two checks.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            int tag = mHandle != 0 ? nativeGetTag(mHandle) : 0;
            NativeEnv.unlockSync();
            return tag;
        }
        return -1;
    }

    /**
     * @return 当前title
     */
    public String getTitle() {
        String title = null;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                title = nativeGetTitle(mHandle);
            }
            NativeEnv.unlockSync();
        }
        return title;
    }

    /**
     * @return 当前是否可点击
     */
    public boolean isClickable() {
        // A mark without a handle reports that it is not clickable.
        boolean clickable = false;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                clickable = nativeIsClickable(mHandle);
            }
            NativeEnv.unlockSync();
        }
        return clickable;
    }

    /**
     * @return 当前是否隐藏
     */
    public boolean isHidden() {
        // A mark without a handle reports that it is not hidden.
        boolean hidden = false;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                hidden = nativeIsHidden(mHandle);
            }
            NativeEnv.unlockSync();
        }
        return hidden;
    }

    /**
     * @return 当前是否被选中
     */
    public boolean isSelected() {
        // A mark without a handle reports that it is not selected.
        boolean selected = false;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                selected = nativeIsSelected(mHandle);
            }
            NativeEnv.unlockSync();
        }
        return selected;
    }

    /**
     * 设置文字样式
     */
    public void setCalloutStyle(CalloutStyle style) {
        // When the handle is valid, style and its anchor must be non-null; the anchor is sent as
        // its x and y floats, alongside the size, colour and icon fields.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                nativeSetCalloutStyle(mHandle, style.titleSize, style.subtitleSize, style.titleColor,
                        style.subtitleColor, style.titleColorHighlighted, style.subtitleColorHighlighted,
                        style.leftIcon, style.rightIcon, style.anchor.getX(), style.anchor.getY());
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置是否可点击
     */
    public void setClickable(boolean clickable) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                nativeSetClickable(mHandle, clickable);
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置是否已创建
     */
    protected void setCreated(boolean created) {
        // Only records the flag; it makes no native call and leaves the handle unchanged.
        mCreated = created;
    }

    /**
     * 设置是否隐藏
     */
    public void setHidden(boolean hidden) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                nativeSetHidden(mHandle, hidden);
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置mark句柄无效
     */
    protected void setInvalid() {
        // Only clears the Java field, without taking the lock; after this, every getter returns
        // its default and every setter does nothing.
        mHandle = 0;
    }

    /**
     * 设置位置
     */
    public void setPosition(Point position) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                // false marks x and y as screen coordinates; position must be non-null when the
                // handle is valid.
                nativeSetPosition(mHandle, position.x, position.y, false);
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置位置NDS坐标
     */
    public void setPositionNds(NdsPoint nds) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                // true marks x and y as NDS coordinates, sent through the same int parameters as
                // screen points.
                nativeSetPosition(mHandle, nds.x, nds.y, true);
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置subtitle
     */
    public void setSubtitle(String subtitle) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                // The string is passed to native code as given, including null.
                nativeSetSubtitle(mHandle, subtitle);
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置tag
     */
    public void setTag(int tag) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                // Stored natively and read back by getTag, though -1 is also what getTag returns
                // when there is no handle.
                nativeSetTag(mHandle, tag);
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置title
     */
    public void setTitle(String title) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                nativeSetTitle(mHandle, title);
            }
            NativeEnv.unlockSync();
        }
    }

    /**
     * 显示文字
     */
    public void showCallout(boolean show) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            if (mHandle != 0) {
                nativeShowCallout(mHandle, show);
            }
            NativeEnv.unlockSync();
        }
    }
}
