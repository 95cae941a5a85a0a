/*
 * Gson type token that captures the generic type List<FavoriteUtil.STop> so such lists can be
 * parsed.
 */
package com.norrifen.ui.view.favorite.list;

import com.google.gson.reflect.TypeToken;
import com.norrifen.util.data.FavoriteUtil;

import java.util.List;

class FavoriteTopListType extends TypeToken<List<FavoriteUtil.STop>>
{

    FavoriteTopListType(FavoriteListPresenter manager)
    {
    }
}
