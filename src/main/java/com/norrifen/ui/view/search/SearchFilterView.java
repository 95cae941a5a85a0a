/*
 * Drives a search filter bar: setData builds one title per top-level filter item, and tapping a
 * title that has children opens either a single list or a linked two-level list below it. Picking
 * a leaf writes its name into that title's slot, collapses the panel and sends "itemName=leafName"
 * to the listener, which is cast to SearchResultListFragmentListener. The state shared by the
 * click listeners is selectedIndex (the open title), selectedTitles (parallel to items) and
 * childItems (the open two-level data). setData must run before any title click or resetFilter,
 * because titleAdapter is only created there.
 */
package com.norrifen.ui.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.search.model.TopicFilterItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewSearchFilterBinding;
import com.norrifen.ui.view.search.SearchResultListFragment.SearchResultListFragmentListener;
import com.norrifen.ui.view.search.adapter.SearchFilterContentDoubleAdapter;
import com.norrifen.ui.view.search.adapter.SearchFilterContentSingleAdapter;
import com.norrifen.ui.view.search.adapter.SearchFilterTitleAdapter;
import com.norrifen.util.list.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterView extends LinearLayout implements View.OnClickListener {
    private ZhnaviViewSearchFilterBinding binding;
    private SearchFilterTitleAdapter titleAdapter;
    /**
     * One display string per entry in items, at the same index; updateSelectedTitle overwrites the
     * entry at selectedIndex.
     */
    private List<String> selectedTitles = new ArrayList<>();
    private List<TopicFilterItem> items = new ArrayList<>();
    /**
     * Copy of the children shown in the first-level list of the two-level view, read by position
     * in doubleListClickListener.
     */
    private List<TopicFilterItem> childItems = new ArrayList<>();
    /**
     * Adapters: firstSingleAdapter feeds singleList, doubleAdapter feeds filterContentList1 (first
     * level), and secondSingleAdapter feeds filterContentList2 (second level).
     */
    SearchFilterContentSingleAdapter firstSingleAdapter;
    SearchFilterContentDoubleAdapter doubleAdapter;
    SearchFilterContentSingleAdapter secondSingleAdapter;
    private OnFilterSearchListener filterSearchListener;
    private Context context;
    private boolean expanded;//filter列表是否展开
    private int selectedIndex;//选中标签的下标
    public SearchFilterView(Context context) {
        super(context);
        this.expanded = false;
        this.selectedIndex = -1;
        this.context=context;
        initViews();
    }
    public SearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.expanded = false;
        this.selectedIndex = -1;
        this.context=context;
        initViews();
    }

    public SearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.expanded = false;
        this.selectedIndex = -1;
        this.context=context;
        initViews();
    }

    /**
     * Ignores titles whose item has no children; otherwise toggles the tapped title between open
     * and closed.
     */
    private final OnItemClickListener titleClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (items.get(position) == null || items.get(position).getChildren() == null || items.get(position).getChildren().size() == 0) {
                return;
            }
            selectedIndex = position;
            view.setSelected(!view.isSelected());
            binding.groupTitle.setVisibility(view.isSelected() ? VISIBLE : GONE);
            if (view.isSelected()) {
                expanded = true;
                //子项为单级热点，展示单个列表
                if (isSingleLevel(items.get(position).getChildren())) {
                    toggleListVisibility(SearchFilterView.this, true);
                    setSingleListView(items.get(position).getChildren());
                } else {
                    //子项为二级热点(涉及到联动),展示双级列表
                    toggleListVisibility(SearchFilterView.this, false);
                    setDoubleListView(items.get(position).getChildren());
                    if (filterSearchListener != null){
                        // The listener must be a SearchResultListFragmentListener; while the
                        // two-level list is open the sliding panel scrolls the first-level list,
                        // and closing hands scrolling back to the result list.
                        SearchResultListFragmentListener listener = (SearchResultListFragmentListener) filterSearchListener;
                        if (listener.fragment.slidingPanelLayout != null) {
                            listener.fragment.slidingPanelLayout.setScrollableView(binding.filterContentList1);
                        }
                    }
                }
                selectedIndex = position;
            } else {
                expanded = false;
                selectedIndex = -1;
                binding.singleList.setVisibility(GONE);
                binding.doubleList.setVisibility(GONE);
                if (filterSearchListener != null){
                    SearchResultListFragmentListener listener = (SearchResultListFragmentListener) filterSearchListener;
                    if (listener.fragment.slidingPanelLayout != null) {
                        listener.fragment.slidingPanelLayout.setScrollableView(listener.fragment.binding.mRecyclerView);
                    }
                }
            }
            // Highlights the open title, or clears the highlight when selectedIndex is -1.
            titleAdapter.setSelectedPosition(selectedIndex);
            titleAdapter.notifyDataSetChanged();
        }
    };

    private void initViews() {
        // Inflates into this view; binding.setOnClickListener routes layout clicks to onClick,
        // where only mask_bg has an effect.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_search_filter, this, true);
        binding.setOnClickListener(this);
        initFirstListView();
        // Both lists of the two-level view are built once here, while the single list is rebuilt
        // each time it is shown.
        doubleAdapter = new SearchFilterContentDoubleAdapter(context);
        LinearLayoutManager doubleLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.filterContentList1.setLayoutManager(doubleLinearLayoutManager);
        binding.filterContentList1.setAdapter(doubleAdapter);
        doubleAdapter.setOnItemClickListener(doubleListClickListener);
        secondSingleAdapter = new SearchFilterContentSingleAdapter(context);
        LinearLayoutManager secondLinearLayoutManager = new LinearLayoutManager(context);
        binding.filterContentList2.setLayoutManager(secondLinearLayoutManager);
        binding.filterContentList2.setAdapter(secondSingleAdapter);
        secondSingleAdapter.setOnItemClickListener(singleListClickListener);
    }

    /**
     * 初始化单个类别列表
     */
    private void initFirstListView() {
        firstSingleAdapter = new SearchFilterContentSingleAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.singleList.setLayoutManager(linearLayoutManager);
        binding.singleList.setAdapter(firstSingleAdapter);
        firstSingleAdapter.setOnItemClickListener(firstListClickListener);
    }

    /**
     * Marks the pick, puts its name into the open title, collapses, and reports, e.g. item "Area"
     * with child "North" gives "Area=North". resetFilter leaves selectedIndex unchanged, so
     * reading it afterwards still finds the open item.
     */
    private final OnItemClickListener firstListClickListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) == null || !(adapter.getData().get(position) instanceof TopicFilterItem)) {
            return;
        }
        TopicFilterItem topicFilterItem = (TopicFilterItem) adapter.getData().get(position);
        firstSingleAdapter.setSelectedPosition(position);
        firstSingleAdapter.notifyDataSetChanged();
        updateSelectedTitle(topicFilterItem.getName());
        if (filterSearchListener != null) {
            resetFilter();
            ((SearchResultListFragmentListener) filterSearchListener).onFilterSearch(items.get(selectedIndex).getName()+"="+topicFilterItem.getName());
        }
    };

    /**
     * 判断选中对象内容是否还有子项
     */
    private boolean isSingleLevel(List<TopicFilterItem> children) {
        // Null or empty lists count as single-level; a child with even an empty children list
        // makes the whole list two-level.
        if (children == null || children.size() == 0) {
            return true;
        } else {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).getChildren() != null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 设置双级列表数据
     */
    private void setDoubleListView(List<TopicFilterItem> children) {
        // childItems is kept in step with the adapter so clicks resolve to the same items.
        childItems.clear();
        childItems.addAll(children);
        doubleAdapter.setList(children);
        doubleAdapter.notifyDataSetChanged();
        // doubleAdapter keeps its selected position across titles; if it fits the new list, that
        // entry's second level is shown again.
        if (doubleAdapter.getSelectedPosition() != -1 && doubleAdapter.getSelectedPosition() < children.size()) {
            setSecondListView(children.get(doubleAdapter.getSelectedPosition()).getChildren());
        }
    }

    private final OnItemClickListener doubleListClickListener = (adapter, view, position) -> {
        if (childItems == null || childItems.size() == 0 || childItems.get(position) == null) {
            return;
        }

        doubleAdapter.setSelectedPosition(position);
        doubleAdapter.notifyDataSetChanged();
        // Changing the first-level entry clears any second-level selection.
        secondSingleAdapter.setSelectedPosition(-1);
        secondSingleAdapter.notifyDataSetChanged();
        // Only a null children list marks a first-level entry as a leaf; a non-null list, even an
        // empty one, goes to setSecondListView.
        if (childItems.get(position).getChildren() == null) {
            updateSelectedTitle(childItems.get(position).getName());
            if (filterSearchListener != null) {
                resetFilter();
                binding.filterContentList2.setVisibility(GONE);
                ((SearchResultListFragmentListener) filterSearchListener).onFilterSearch(items.get(selectedIndex).getName()+"="+childItems.get(position).getName());
            }
        } else {
            setSecondListView(childItems.get(position).getChildren());
        }
    };

    /**
     * 设置第二级对象列表数据
     */
    private void setSecondListView(List<TopicFilterItem> children) {
        // Null or empty input leaves the second list as it was.
        if (children == null || children.size() == 0) {
            return;
        }
        binding.filterContentList2.setVisibility(VISIBLE);
        secondSingleAdapter.setList(children);
        secondSingleAdapter.notifyDataSetChanged();
    }

    /**
     * 设置单级热点列表数据
     */
    private void setSingleListView(List<TopicFilterItem> children) {
        // Recreating the adapter drops the selection made under a previously opened title.
        initFirstListView();
        firstSingleAdapter.setList(children);
        firstSingleAdapter.notifyDataSetChanged();
    }

    /**
     * Handles second-level picks the same way as single-list picks, with the query still keyed by
     * the top-level item's name.
     */
    private final OnItemClickListener singleListClickListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) == null || !(adapter.getData().get(position) instanceof TopicFilterItem)) {
            return;
        }
        TopicFilterItem topicFilterItem = (TopicFilterItem) adapter.getData().get(position);
        secondSingleAdapter.setSelectedPosition(position);
        secondSingleAdapter.notifyDataSetChanged();
        updateSelectedTitle(topicFilterItem.getName());
        if (filterSearchListener != null) {
            resetFilter();
            ((SearchResultListFragmentListener) filterSearchListener).onFilterSearch(items.get(selectedIndex).getName()+"="+topicFilterItem.getName());
        }
    };

    public View getScrollView(){
        return binding.filterContentList1;
    }

    /**
     * Collapses the panel and clears the title highlight but keeps selectedIndex and
     * selectedTitles, so chosen names stay on the titles.
     */
    public void resetFilter(){
        expanded = false;
        binding.singleList.setVisibility(GONE);
        binding.doubleList.setVisibility(GONE);
        binding.groupTitle.setVisibility(GONE);
        titleAdapter.setSelectedPosition(-1);
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * 更新已选择的列表内容
     */
    private void updateSelectedTitle(String selectedString) {
        // selectedIndex must be a valid index here, which holds while a title is open.
        selectedTitles.set(selectedIndex, selectedString);
        titleAdapter.setList(selectedTitles);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mask_bg) {
            resetFilter();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Titles are seeded only on the first call: a selected child's name, else the item's own name.
     * Later calls only overwrite titles that have a selected child and keep the rest. Titles past
     * the new item count are dropped, and titles for added items are seeded as on the first call.
     */
    public void setData(List<TopicFilterItem> items) {
        this.items.clear();
        this.items.addAll(items);
        if (selectedTitles.size() == 0) {
            for (TopicFilterItem item : this.items) {
                // 获取子项选中的标签内容，如果选中的标签为空，则设置为父标签
                String name = getSelectedName(item.getChildren());
                if (!TextUtils.isEmpty(name)) {
                    selectedTitles.add(name);
                }else {
                    selectedTitles.add(item.getName());
                }
            }
        } else {
            // E.g. four stored titles and three new items: the fourth title is removed before the
            // loop.
            while (selectedTitles.size() > this.items.size()) {
                selectedTitles.remove(selectedTitles.size() - 1);
            }
            for (int i = 0; i < this.items.size(); i++) {
                // 获取子项选中的标签内容，如果选中的标签不为空，则设置选中的标签内容
                String name = getSelectedName(this.items.get(i).getChildren());
                if (i >= selectedTitles.size()) {
                    selectedTitles.add(!TextUtils.isEmpty(name) ? name : this.items.get(i).getName());
                } else if (!TextUtils.isEmpty(name)) {
                    selectedTitles.set(i, name);
                }
            }
        }
        // A new adapter is made on every call, and the grid gets one column per item so all titles
        // share one row.
        titleAdapter = new SearchFilterTitleAdapter(context);
        titleAdapter.setList(selectedTitles);
        binding.filterTitleList.setLayoutManager(new MyGridLayoutManager(context, this.items.size()));
        binding.filterTitleList.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(titleClickListener);
    }

    /**
     * Returns "" when nothing is selected. For single-level lists it returns the first selected
     * child; for two-level lists it checks only grandchildren, in order, and returns the first
     * selected one.
     */
    private String getSelectedName(List<TopicFilterItem> children) {
        if (children == null || children.size() == 0) {
            return "";
        }
        if (isSingleLevel(children)) {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).isSelected()) {
                    return children.get(i).getName();
                }
            }
        } else {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).getChildren() != null) {
                    for (TopicFilterItem filterItem : children.get(i).getChildren()) {
                        if (filterItem.isSelected()) {
                            return filterItem.getName();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Declares no methods; the view casts it to SearchResultListFragmentListener to call
     * onFilterSearch and reach the fragment.
     */
    public interface OnFilterSearchListener {

    }

    public void setOnFilterSearchListener(OnFilterSearchListener listener) {
        filterSearchListener = listener;
    }

    /**
     * Shows exactly one of singleList and doubleList.
     */
    static void toggleListVisibility(SearchFilterView view, boolean isSingle) {

        if (isSingle) {
            view.binding.singleList.setVisibility(VISIBLE);
            view.binding.doubleList.setVisibility(GONE);
        } else {
            view.binding.singleList.setVisibility(GONE);
            view.binding.doubleList.setVisibility(VISIBLE);
        }

    }
}
