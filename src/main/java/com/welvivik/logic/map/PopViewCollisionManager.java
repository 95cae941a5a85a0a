/*
 * Records placed screen boxes per type and reports whether a new box overlaps one already recorded
 * for that type; boxes of different types never collide, and clear empties every type at once.
 */
package com.welvivik.logic.map;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PopViewCollisionManager {
    private final HashMap<Integer, List<Rect>> rectsByType;
    static PopViewCollisionManager instance;

    /**
     * Created lazily on first call; the constructor is public, so separate managers can also be
     * built.
     */
    public static PopViewCollisionManager getInstance() {
        if (instance == null) {
            instance = new PopViewCollisionManager();
        }
        return instance;
    }

    public PopViewCollisionManager() {
        rectsByType = new HashMap<Integer, List<Rect>>();
    }

    /**
     * 检查是否有碰撞,如果没有碰撞，则添加到rectsByType队列中
     *
     * @param type Rect的类型
     * @param rect 需要添加的Rect
     * @return 是否发生碰撞
     */
    public boolean checkAndAddRect(int type, Rect rect) {
        // Null or empty boxes count as no collision and are not recorded.
        if (rect == null || rect.isEmpty()) {
            return false;
        }
        List<Rect> rects = rectsByType.get(type);
        if (rects == null) {
            rects = new ArrayList<Rect>();
            rects.add(rect);
            rectsByType.put(type, rects);
            return false;
        } else {
            boolean bCollision = false;
            for (Rect rc : rects) {
                // Rect.intersects needs positive overlap, so boxes that only share an edge, such
                // as (0,0,10,10) and (10,0,20,10), do not collide.
                if (Rect.intersects(rc, rect)) {
                    bCollision = true;
                    break;
                }
            }
            if (!bCollision) {
                rects.add(rect);
            }
            return bCollision;
        }
    }

    /**
     * 清空队列
     */
    public void clear() {
        rectsByType.clear();
    }
}
