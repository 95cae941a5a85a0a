/*
 * Shows epidemic-control information for one city: a title, some policy text and a list of hotline
 * numbers. A policy-type argument decides whether the page shows entry/exit descriptions or a
 * single policy text. onCreate reads the EpidemicModel and the policy type from the fragment
 * arguments and asks the view model to load hotlines for the city. The results arrive through
 * LiveData in updateTeles, which refills the shared teleList and refreshes teleAdapter. Tapping a
 * number's text starts a phone call, and the back group pops the navigation stack.
 */
package com.norrifen.ui.view.epidemic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.app.util.BundleHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentEpidemicMoreDetailsBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.model.Epidemic.EpidemicTeleModel;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.epidemic.adapter.EpidemicTeleAdapter;
import com.norrifen.ui.viewmodel.epidemic.EpidemicDetailViewModel;
import com.norrifen.util.ZHTelephoneCallHelper;

import java.util.ArrayList;

public class EpidemicMoreDetailsFrament extends BaseFragment<ZhnaviFragmentEpidemicMoreDetailsBinding>
        implements View.OnClickListener {
    private EpidemicDetailViewModel viewModel;
    private EpidemicModel epidemicModel = null;
    /**
     * Stays 0 when the argument is missing, and 0 matches no branch in initViews, so both sections
     * keep their layout visibility.
     */
    private int policyType = 0;

    private ArrayList<EpidemicTeleModel.DataBean> teleList = new ArrayList<>();
    /**
     * The adapter wraps teleList itself, so updateTeles changes this list in place and then only
     * notifies the adapter.
     */
    private EpidemicTeleAdapter teleAdapter = new EpidemicTeleAdapter(teleList);

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_epidemic_more_details;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EpidemicDetailViewModel.class);
        // The fragment is the lifecycle owner, so hotline results are delivered only while the
        // fragment is started.
        viewModel.getTeleLiveData().observe(this, model -> updateTeles(this, model));
        Bundle args = getArguments();
        if (args != null) {
            epidemicModel = (EpidemicModel) args.getSerializable("EpidemicModel");
            policyType = args.getInt("showPolicyType");
            if (epidemicModel != null) {
                // Hotlines are requested only when a model came with the arguments.
                viewModel.getTeleLiveData().loadTeleByCity(epidemicModel.getData().getCityName());
            }

        }
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerTele.setLayoutManager(layoutManager);
        binding.recyclerTele.setAdapter(teleAdapter);

        // Requires the EpidemicModel argument, because epidemicModel is dereferenced here without
        // a check.
        binding.txtTitle.setText(epidemicModel.getData().getCityName() + "疫情防控");
        // Type 3 shows the entry/exit pair: for city X the titles read "进入X" and "离开X", with the
        // low-risk entry text and the exit text underneath.
        if (policyType == 3) {
            binding.layoutInOut.setVisibility(View.VISIBLE);
            binding.layoutPolicy.setVisibility(View.GONE);
            binding.txtInTitle.setText(BundleHelper.newStringBuilder("进入").append(epidemicModel.getData().getCityName()).toString());
            binding.txtInDesc.setText(epidemicModel.getData().getLowInDesc());
            binding.txtOutTitle.setText(BundleHelper.newStringBuilder("离开").append(epidemicModel.getData().getCityName()).toString());
            binding.txtOutDesc.setText(epidemicModel.getData().getOutDesc());
        } else if (policyType == 1) {
            binding.layoutInOut.setVisibility(View.GONE);
            binding.layoutPolicy.setVisibility(View.VISIBLE);
            binding.txtPolicyDesc.setText(epidemicModel.getData().getLowInDesc());
        } else if (policyType == 2) {
            binding.layoutInOut.setVisibility(View.GONE);
            binding.layoutPolicy.setVisibility(View.VISIBLE);
            binding.txtPolicyDesc.setText(epidemicModel.getData().getOutDesc());
        }


        teleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.txt_tele) {
                    // i indexes teleList directly, which lines up with the adapter rows because
                    // the adapter wraps the same list.
                    ZHTelephoneCallHelper.getInstance().TelephoneCall(teleList.get(i).getTelephone());
                }
            }
        });
        // Registers this fragment as the binding's click handler. onClick reacts only to the back
        // group.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(EpidemicMoreDetailsFrament.this).popBackStack();
        }
    }

    /**
     * Clears the list first, so a null model or null data leaves it empty and the section hidden.
     * For example, with three numbers the list is refilled with those three and the section is
     * shown.
     */
    public static void updateTeles(EpidemicMoreDetailsFrament detailsFrament, EpidemicTeleModel model) {
        detailsFrament.teleList.clear();
        if (model != null && model.getData() != null) {
            detailsFrament.teleList.addAll(model.getData());
        }

        if (detailsFrament.teleList.size() == 0) {
            detailsFrament.binding.layoutTele.setVisibility(View.GONE);
        } else {
            detailsFrament.binding.layoutTele.setVisibility(View.VISIBLE);
        }

        // A full refresh is used because the whole list may have been replaced.
        detailsFrament.teleAdapter.notifyDataSetChanged();
    }

}
