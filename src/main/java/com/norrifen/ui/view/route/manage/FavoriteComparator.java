/*
 * Orders favorites so that entries with a nonzero favoriteType come before type 0 entries. When
 * both types are nonzero, the result depends only on the first: type 1 gives -1 and type 2 gives
 * 1. For example, comparing type 2 with type 1 returns 1, which puts type 1 ahead.
 */
package com.norrifen.ui.view.route.manage;

import com.welvivik.api.database.bean.FavoriteBean;

import java.util.Comparator;

class FavoriteComparator implements Comparator {
    FavoriteComparator(RouteManageController owner) {
    }

    @Override
    public final int compare(Object first, Object second) {
        FavoriteBean a = (FavoriteBean) first;
        FavoriteBean b = (FavoriteBean) second;
        if (a.favoriteType == 0 && b.favoriteType == 0) {
            return 0;
        } else if (a.favoriteType == 0 && b.favoriteType != 0) {
            return 1;
        } else if (a.favoriteType != 0 && b.favoriteType == 0) {
            return -1;
        } else if (a.favoriteType != 0 && b.favoriteType != 0) {
            if (a.favoriteType == 1) return -1;
            else if (a.favoriteType == 2) return 1;
        }
        return 0;
    }
}
