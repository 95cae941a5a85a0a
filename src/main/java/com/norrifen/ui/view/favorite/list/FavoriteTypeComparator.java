/*
 * Orders favorite items so home and company entries come before normal ones, with home ahead of
 * company. Two normal items compare equal, so a stable sort such as Collections.sort keeps their
 * relative order.
 */
package com.norrifen.ui.view.favorite.list;

import com.welvivik.api.database.bean.FavoriteBean.FavoriteType;
import com.norrifen.ui.view.favorite.item.FavoriteItem;

import java.util.Comparator;

class FavoriteTypeComparator implements Comparator
{

    FavoriteTypeComparator(FavoriteListPresenter manager)
    {
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        // Casts without a type check, so any element that is not a FavoriteItem makes compare
        // throw ClassCastException.
        FavoriteItem left = (FavoriteItem) o1;
        FavoriteItem right = (FavoriteItem) o2;
        // 都是普通数据的情况：顺序不变
        if (left.getBean().favoriteType == FavoriteType.TYPE_NORMAL && right.getBean().favoriteType == FavoriteType.TYPE_NORMAL)
        {
            return 0;
        }
        // 普通数据排在家、公司数据之后
        if (left.getBean().favoriteType == FavoriteType.TYPE_NORMAL && right.getBean().favoriteType != FavoriteType.TYPE_NORMAL)
        {
            return 1;
        }
        // 家、公司数据排在普通数据之前
        if (left.getBean().favoriteType != FavoriteType.TYPE_NORMAL && right.getBean().favoriteType == FavoriteType.TYPE_NORMAL)
        {
            return -1;
        }

        if (left.getBean().favoriteType == FavoriteType.TYPE_NORMAL || right.getBean().favoriteType == FavoriteType.TYPE_NORMAL)
        {
            return 0;
        }

        // 家排在公司之前
        if (left.getBean().favoriteType == FavoriteType.TYPE_HOME)
        {
            return -1;
        }

        if (left.getBean().favoriteType == FavoriteType.TYPE_COMPANY)
        {
            return 1;
        }
        return 0;
    }
}
