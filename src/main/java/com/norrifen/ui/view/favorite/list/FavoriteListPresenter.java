/*
 * Drives the favorites list: it builds rows from FavoriteBean lists, keeps a pinned ("top") list
 * saved as JSON in NaviSettings.favoriteTopData, and routes swipe-menu taps. The constructor wires
 * the RecyclerView and loads the pinned list. updateFavorites turns beans into FavoriteItem rows,
 * puts pinned ones first, pads missing home and company entries, and hands the rows to
 * FavoriteAdapter. Each row's swipe menu depends on its itemType, and a menu tap either navigates,
 * calls the fragment reached through a registered listener object, or calls addTop/removeTop.
 * Edit-mode and selection calls pass straight to the adapter.
 */
package com.norrifen.ui.view.favorite.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.FavoriteBean.FavoriteType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateListBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.favorite.FavoriteListDeleteBinder;
import com.norrifen.ui.view.favorite.FavoriteListEditBinder;
import com.norrifen.ui.view.favorite.FavoriteListFragment;
import com.norrifen.ui.view.favorite.FavoriteListItemLongClickBinder;
import com.norrifen.ui.view.favorite.FavoriteListRefreshBinder;
import com.norrifen.ui.view.favorite.FavoriteListShareBinder;
import com.norrifen.ui.view.favorite.adapter.FavoriteAdapter;
import com.norrifen.ui.view.favorite.item.FavoriteItem;
import com.norrifen.util.customrecyclerview.SwipeMenu;
import com.norrifen.util.customrecyclerview.SwipeMenuBridge;
import com.norrifen.util.customrecyclerview.SwipeMenuCreator;
import com.norrifen.util.customrecyclerview.SwipeMenuItem;
import com.norrifen.util.customrecyclerview.SwipeMenuItemClickListener;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FavoriteListPresenter {

    private HomeEditListener homeEditListener;
    private CompanyEditListener companyEditListener;
    private EditListener editListener;
    private ItemListener itemListener;
    /**
     * Rows currently handed to the adapter; updateFavorites clears and refills this same list
     * instance on every call.
     */
    List<FavoriteItem> items=new ArrayList<>();
    /**
     * Last list passed to updateFavorites. addTop and removeTop rebuild the rows from it, so a pin
     * change made before any updateFavorites call rebuilds from this empty initial list.
     */
    List<FavoriteBean> favorites=new ArrayList<>();
    private DeleteListener deleteListener;
    /**
     * Pinned places, matched to beans with FavoriteUtil.checkPoiSame. It can be null if the stored
     * JSON decodes to null, which isTopped and updateFavorites check for.
     */
    private List<FavoriteUtil.STop> topList = new ArrayList<>();
    private ZhnaviFragmentFavorateListBinding binding;
    private FavoriteAdapter adapter;
    //侧滑菜单创建器
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        // Builds the right-side menu from the row's viewType. Type 0 gets edit and delete; type 1
        // gets pin, edit and delete; type 2 gets unpin, edit and delete; any other viewType gets
        // no items. The order added here fixes what menu index 0, 1 and 2 mean in
        // menuItemClickListener.
        @Override public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // Pin, edit and delete are dp_64 wide, and only unpin uses the wider dp_86. Every item
            // is dp_64 tall.
            int dp_64 = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_64);
            int dp_86 = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_86);
            int dp_64_1 = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_64);

            SwipeMenuItem topItem = new SwipeMenuItem(AppState.getAppContext()).setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_s_8_3_navi_setting))
                    .setWidth(dp_64).setHeight(dp_64_1)
                    .setText(R.string.zhnavi_favorite_top)
                    .setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white))
                    .setTextSize(17);
            SwipeMenuItem untopItem = new SwipeMenuItem(AppState.getAppContext()).setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_s_8_3_navi_setting))
                    .setWidth(dp_86).setHeight(dp_64_1)
                    .setText(R.string.zhnavi_favorite_untop)
                    .setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white))
                    .setTextSize(17);
            SwipeMenuItem editItem = new SwipeMenuItem(AppState.getAppContext()).setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_n_7_3_left_slide_addfav))
                    .setWidth(dp_64).setHeight(dp_64_1)
                    .setText(R.string.zhnavi_favorite_edit)
                    .setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white))
                    .setTextSize(17);

            SwipeMenuItem deleteItem = new SwipeMenuItem(AppState.getAppContext()).setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_n_2_4_news))
                    .setWidth(dp_64).setHeight(dp_64_1)
                    .setText(R.string.zhnavi_favorite_delete)
                    .setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white))
                    .setTextSize(17);

            //往右侧添加
            if(viewType==0){
                rightMenu.addMenuItem(editItem);
                rightMenu.addMenuItem(deleteItem);
            }else if(viewType==1){
                rightMenu.addMenuItem(topItem);
                rightMenu.addMenuItem(editItem);
                rightMenu.addMenuItem(deleteItem);
            }else if(viewType==2){
                rightMenu.addMenuItem(untopItem);
                rightMenu.addMenuItem(editItem);
                rightMenu.addMenuItem(deleteItem);
            }

        }
    };

    /**
     * The swipe creator and the menu click listener are set on the RecyclerView before the adapter
     * is attached. The pinned list is read last, from settings.
     */
    public FavoriteListPresenter(ZhnaviFragmentFavorateListBinding binding){
        this.binding=binding;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this.binding.getRoot().getContext());

        this.binding.recyclerView.setSwipeMenuCreator(menuCreator);
        this.binding.recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);

        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FavoriteAdapter(this.binding);
        this.binding.recyclerView.setAdapter(adapter);

        topList.clear();
        String msgM = NaviSettings.favoriteTopData.getValue();
        if (msgM != null) {
            try {
                // If parsing throws, topList stays the empty list cleared just above, so no row is
                // shown as pinned.
                topList = new Gson().fromJson(msgM, new FavoriteTopListType(this).getType());
            } catch (Exception exception) {
            }
        }
    }
    /**
     * Linear scan that returns true as soon as any item's bean has favoriteType equal to i; an
     * empty list gives false.
     */
    private boolean containsType(List<FavoriteItem> items,  int i) {
        for (FavoriteItem item : items) {
            if (item.getBean().favoriteType == i) {
                return true;
            }
        }
        return false;
    }

    //判断是否处于编辑模式(是否有菜单子布局展示)
    public boolean isNormalMode(){
        return adapter.isNormalMode();
    }

    public boolean isSelectAllShown(){
        return adapter.isSelectAllShown();
    }

    /**
     * Pinned when any topList entry matches the bean by checkPoiSame. A null bean or a null
     * topList gives false.
     */
    public boolean isTopped(FavoriteBean bean){
        if(bean!=null&&topList!=null){
            int leng=topList.size();
            for (int i=0;i<leng;i++){
                if(FavoriteUtil.getInstance().checkPoiSame(topList.get(i),bean)){
                    return true;
                }
            }
        }
        return false;
    }

    public void startEditing() {
        adapter.enterEditMode();
    }

    /**
     * index is an adapter position, so it must point at a row in the current list.
     */
    public FavoriteBean getFavoriteAt(int index){
        return adapter.getItem(index).getBean();
    }

    public void cancelEditing() {
        adapter.exitEditMode();
    }

    public void deleteSelected() {
        adapter.deleteSelected();
    }

    public void deselectAll() {
        adapter.deselectAll();
    }

    public void selectAll() {
        adapter.selectAll();
    }

    //更新我的收藏列表
    public void updateFavorites(List<FavoriteBean> favorites){
        // Keeps the source list for later rebuilds by addTop and removeTop. favorites must not be
        // null, since it is iterated below.
        this.favorites=favorites;

        List<FavoriteItem> tp_items=new ArrayList<>();
        for (FavoriteBean bean : favorites) {
            FavoriteItem item = new FavoriteItem(bean);
            // Home and company rows get itemType 0, and normal rows get 2 when pinned or 1
            // otherwise, which picks their swipe menu. Beans of any other kept type keep the
            // default 0.
            if(bean.favoriteType==FavoriteType.TYPE_HOME||bean.favoriteType==FavoriteType.TYPE_COMPANY){
                item.setItemType(0);
            }
            if(bean.favoriteType==FavoriteType.TYPE_NORMAL){
                if (isTopped(item.getBean())){
                    item.setItemType(2);
                }else {
                    item.setItemType(1);
                }
            }
            // Park and logistic favorites are left out of the list entirely.
            if(bean.favoriteType!=FavoriteType.TYPE_PARK&&bean.favoriteType!=FavoriteType.TYPE_LOGISTIC){
                tp_items.add(item);
            }

        }
        if (items==null) items=new ArrayList<>();
        items.clear();
        int topCount=0;
        //先添加置顶的
        if(topList!=null){
            topCount=topList.size();
            // Pinned rows follow the order of tp_items, not the order of topList.
            for(FavoriteItem item:tp_items){
                for (int i=0;i<topCount;i++){
                    if(FavoriteUtil.getInstance().checkPoiSame(topList.get(i),item.getBean())) items.add(item);
                }
            }
        }
        //添加其余未置顶的
        for(FavoriteItem item:tp_items){
            // A row is added in this pass only if no topList entry matches it, so each row is
            // placed in one of the two passes, never both.
            boolean bsame=false;
            for (int i=0;i<topCount;i++){
                if(FavoriteUtil.getInstance().checkPoiSame(topList.get(i),item.getBean())){
                    bsame=true;
                    break;
                }
            }
            if(!bsame) items.add(item);
        }
        //若不存在家或公司则在列表中添加空白项
        if(!containsType(tp_items,1)) {
            // The placeholder bean carries only its type and its row keeps the default itemType 0,
            // so it gets the edit and delete menu. The check uses the literal favoriteType 1
            // against the kept rows.
            FavoriteBean bean =new FavoriteBean();
            bean.favoriteType = FavoriteType.TYPE_HOME;
            FavoriteItem item=new FavoriteItem(bean);
            items.add(item);
        }
        // Same padding for a missing favoriteType 2; a list with neither gets two placeholder
        // rows.
        if(!containsType(tp_items,2))
        {
            FavoriteBean bean=new FavoriteBean();
            bean.favoriteType = FavoriteType.TYPE_COMPANY;
            FavoriteItem item=new FavoriteItem(bean);
            items.add(item);
        }
        // Collections.sort is stable, so rows the comparator ranks equal keep the
        // pinned-then-unpinned order built above.
        Collections.sort(items,new FavoriteTypeComparator(this));
        adapter.setList(items);
        // A row click is forwarded only while isNormalMode() returns true. itemListener must be a
        // FavoriteListShareBinder, or the cast throws.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (isNormalMode()) {
                    if (itemListener != null) ((FavoriteListShareBinder) itemListener).listFragment.onItemClick(position);
                }
            }
        });
        // The adapter is attached again after its list and row-click listener have been replaced.
        this.binding.recyclerView.setAdapter(adapter);
    }

    private final SwipeMenuItemClickListener menuItemClickListener=new SwipeMenuItemClickListener(){
        // Only taps with direction -1 are handled. Rows 0 and 1 are treated as home and company,
        // with menu index 0 as edit and 1 as delete, matching the two-item viewType 0 menu. Later
        // rows use index 0 for pin or unpin, 1 for edit and 2 for delete.
        @Override public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before acting, so the row slides back even when no listener is
            // set.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int aPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int mPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (direction == -1) {
                if(aPosition<2){
                    if(mPosition==0){
                        if(aPosition==0){
                            if(homeEditListener!=null) {
                                // homeEditListener must be a FavoriteListRefreshBinder or the cast
                                // throws. Its fragment opens the add page for a home entry.
                                FavoriteListFragment fragment = ((FavoriteListRefreshBinder) homeEditListener).listFragment;
                                Bundle bundle = new Bundle();
                                bundle.putInt("FAVORITE_TYPE", FavoriteType.TYPE_HOME);
                                bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 0);
                                NavigateUtil.navigate(fragment, R.id.favoriteListFragment,
                                        R.id.action_favoriteList_to_favoriteAddFragment, bundle);
                            }
                        }else if(aPosition==1){
                            if(companyEditListener!=null) {
                                // Here companyEditListener must be a FavoriteListDeleteBinder for
                                // the cast to succeed.
                                FavoriteListFragment fragment = ((FavoriteListDeleteBinder) companyEditListener).listFragment;
                                Bundle bundle = new Bundle();
                                bundle.putInt("FAVORITE_TYPE", FavoriteType.TYPE_COMPANY);
                                bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 0);
                                NavigateUtil.navigate(fragment, R.id.favoriteListFragment,
                                        R.id.action_favoriteList_to_favoriteAddFragment, bundle);
                            }
                        }
                    }else if(mPosition==1){
                        // Delete on the first two rows also goes to refreshFavoriteAt, and
                        // deleteListener must be a FavoriteListItemLongClickBinder.
                        if(deleteListener!=null) ((FavoriteListItemLongClickBinder)deleteListener).listFragment.refreshFavoriteAt(menuBridge.getAdapterPosition());
                    }
                }else{
                    if(mPosition==0){
                        // The same menu index toggles: a pinned row is unpinned, and any other row
                        // is pinned with the current time in milliseconds.
                        FavoriteBean bean=getFavoriteAt(menuBridge.getAdapterPosition());
                        if(isTopped(bean)){
                            removeTop(bean);
                        }else{
                            addTop(bean,new Date(System.currentTimeMillis()).getTime());
                        }
                    }else if(mPosition==1){
                        // editListener must be a FavoriteListEditBinder; the edit dialog receives
                        // the tapped adapter position.
                        if(editListener!=null) ((FavoriteListEditBinder)editListener).listFragment.showEditDialog(menuBridge.getAdapterPosition());
                    }else if(mPosition==2){
                        if(deleteListener!=null) ((FavoriteListItemLongClickBinder)deleteListener).listFragment.refreshFavoriteAt(menuBridge.getAdapterPosition());
                    }
                }
            }
        }
    };

    /**
     * A null bean, or one already pinned, leaves everything unchanged. Otherwise every stored
     * updatetime at or above the new one is lowered to it; for example, entries 500 and 200 with a
     * new time of 300 become 300 and 200. The new entry is then appended, the rows are rebuilt
     * from favorites, and topList is saved.
     */
    public void addTop(FavoriteBean bean,long updatetime){
        if (bean==null) return;
        // Creates topList when it is null so the append below has a list to add to.
        if (topList==null) topList=new ArrayList<>();
        if(topList!=null){
            int leng=topList.size();
            for (int i=0;i<leng;i++){
                if(FavoriteUtil.getInstance().checkPoiSame(topList.get(i),bean)) return;
            }
        }

        int leng=0;
        if(topList!=null){
            leng=topList.size();
        }
        for(int i=0;i<leng;i++){
            if(topList.get(i).updatetime>=updatetime) topList.get(i).updatetime=updatetime;
        }

        // Only name, lon and lat are copied from the bean, together with the given time.
        FavoriteUtil.STop sp_top=new FavoriteUtil.STop();
        sp_top.name=bean.name;
        sp_top.lon=bean.lon;
        sp_top.lat=bean.lat;
        sp_top.updatetime=updatetime;
        topList.add(sp_top);
        updateFavorites(favorites);

        // Saving comes after the rebuild, so the stored value reflects the same topList the rows
        // were built from.
        NaviSettings.favoriteTopData.setValue(FavoriteUtil.getInstance().ProLogList2Json(topList).toString());
    }

    /**
     * Removes the first topList entry matching the bean by copying each later entry's fields down
     * one slot and dropping the last; for example, [A, B, C] minus A becomes [B, C]. When nothing
     * matches, topList is unchanged but the rows are still rebuilt and saved. topList must not be
     * null here.
     */
    public void removeTop(FavoriteBean bean){
        if (bean==null) return;

        int idx=-1;
        int leng=topList.size();
        for (int i=0;i<leng;i++){
            if(FavoriteUtil.getInstance().checkPoiSame(topList.get(i),bean)){
               idx=i;
               break;
            }
        }
        if(idx!=-1){
            for(int i=idx;i<leng-1;i++){
                topList.get(i).name=topList.get(i+1).name;
                topList.get(i).lon=topList.get(i+1).lon;
                topList.get(i).lat=topList.get(i+1).lat;
                topList.get(i).updatetime=topList.get(i+1).updatetime;
            }
            // After the shift, the last two slots hold equal values, so dropping the last slot
            // removes the duplicate.
            topList.remove(topList.size()-1);
        }
        updateFavorites(favorites);

        NaviSettings.favoriteTopData.setValue(FavoriteUtil.getInstance().ProLogList2Json(topList).toString());
    }

    /*************************点击事件监听****************************/
    public interface HomeEditListener{

    }
    public interface CompanyEditListener{

    }
    public interface EditListener{

    }
    public interface DeleteListener{

    }
    public interface TopListener{

    }
    public interface UnTopListener{

    }
    public interface ItemListener{

    }
    /**
     * Stored listeners are cast to concrete binder classes in the click handlers, so each object
     * passed in must be the matching binder type.
     */
    public void setOnHomeEditClickListener(HomeEditListener homeEditListener){
        this.homeEditListener=homeEditListener;
    }
    public void setOnCompanyEditClickListener(CompanyEditListener companyEditListener){
        this.companyEditListener=companyEditListener;
    }
    public void setOnEditClickListener(EditListener editListener){
        this.editListener=editListener;
    }
    public void setOnDeleteClickListener(DeleteListener deleteListener){
        this.deleteListener=deleteListener;
    }
    public void setOnTopClickListener(TopListener topListener){

    }
    public void setOnUnTopClickListener(UnTopListener unTopListener){

    }
    public void setOnItemListener(ItemListener itemListener){
        this.itemListener=itemListener;
    }

}
