/*
 * Lists the user's saved electronic-eye records from ElectronicManageViewModel and routes item
 * actions to deletion or to the location and detail screens. onCreate builds the view model and
 * observes its list. Each update goes through updateList, which refreshes the count and adapter
 * and leaves the screen once the list is empty. initViews wires the ElectronicListView adapter
 * with three listener objects that wrap this fragment. The fragment's public methods take an
 * adapter index, look up the bean and act on it.
 */
package com.norrifen.ui.view.electronic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicListBinding;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.electronic.list.ElectronicListView;
import com.norrifen.ui.viewmodel.electronic.ElectronicManageViewModel;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.List;

public class ElectronicListFragment extends BaseFragment<ZhnaviFragmentElectronicListBinding> implements View.OnClickListener {

    private ElectronicManageViewModel viewModel;

    /**
     * A null list is ignored. An empty list pops back instead of showing the no-data layout, and a
     * non-empty one hides that layout. For example, 3 beans set the count text to "3" and leave
     * the screen open.
     */
    public static void updateList(ElectronicListFragment fragment, List<ElectronEyeBean> beans) {
        if (beans != null) {
            fragment.binding.txtEleEyeNumber.setText(beans.size() + "");
            fragment.adapter.setBeans(beans);
            if (beans.size() == 0) {
                fragment.popBack();
            } else {
                fragment.binding.layNoData.setVisibility(View.GONE);
            }
        }
    }

    private void popBack() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_electronic_list;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // updateList uses this adapter and the binding, so it relies on initViews having run.
        adapter = new ElectronicListView(binding);
        adapter.setOnDeleteClickListener(deleteListener);
        adapter.setOnEditClickListener(editListener);
        adapter.setOnItemListener(itemListener);
        // Reads the current LiveData value directly so an already loaded list is shown at once,
        // applying the same empty-list rule as updateList; viewModel must already be set by
        // onCreate.
        if (viewModel.getElectronEyes().getValue() != null) {
            adapter.setBeans(viewModel.getElectronEyes().getValue());
            binding.txtEleEyeNumber.setText(viewModel.getElectronEyes().getValue().size() + "");
            if (viewModel.getElectronEyes().getValue().size() == 0) {
                popBack();
            } else {
                binding.layNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            popBack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, and LiveData delivers each new list to updateList while the
        // fragment is at least started.
        viewModel = new ViewModelProvider(this).get(ElectronicManageViewModel.class);
        viewModel.getElectronEyes().observe(this, beans -> updateList(ElectronicListFragment.this, beans));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private ElectronicListView adapter;

    /**
     * Each listener is built during field initialisation with this fragment, before onCreate runs.
     */
    private final ElectronicListView.OnDeleteClickListener deleteListener = new ElectronicDeleteListener(this);

    private final ElectronicListView.OnEditClickListener editListener = new ElectronicEditListener(this);

    private final ElectronicListView.OnItemListener itemListener = new ElectronicListClickListener(this);

    /**
     * When getBean returns null for the index, nothing is deleted.
     */
    public void onDeleteItem(int index) {
        ElectronEyeBean bean = adapter.getBean(index);
        if (bean != null) {
            UserDataManager.getInstance().deleteElectronEye(bean);
        }
    }

    public void navigateToLocation(int index) {
        ElectronEyeBean bean = adapter.getBean(index);
        if (bean != null) {

            Bundle bundle = new Bundle();
            // ELECTRONIC_PAGEIN 1 travels alongside the bean, which is stored under the same
            // ELECTRONIC_DETAIL key that the detail screen reads.
            bundle.putInt("ELECTRONIC_PAGEIN", 1);
            bundle.putParcelable("ELECTRONIC_DETAIL", bean);
            // NavigateUtil receives the current destination id together with the action id.
            NavigateUtil.navigate(this, R.id.electronicListFragment, R.id.action_electronicList_to_ElectronicLocationFragment, bundle);
        }
    }

    public void navigateToDetail(int index) {
        ElectronEyeBean bean = adapter.getBean(index);
        if (bean != null) {

            // Records missing a name or an address do not open the detail screen, so the click
            // then does nothing.
            if (!TextUtils.isEmpty(bean.name) && !TextUtils.isEmpty(bean.address)) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("ELECTRONIC_DETAIL", bean);
                NavigateUtil.navigate(this, R.id.electronicListFragment, R.id.action_electronicList_to_ElectronicDetailFragment, bundle);
            }
        }
    }

}
