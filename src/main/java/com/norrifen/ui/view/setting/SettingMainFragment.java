/*
 * Shows the settings home screen: a profile header, a swipeable pager of the user's vehicles with
 * a three-dot position indicator, and rows that open the setting sub-screens. The vehicle list and
 * the current car come from globalViewModel, both read directly in initViews and observed from
 * onCreate. updateCarList copies the list into carList and sortedCarList and builds a pager
 * adapter. If the current car's licence plate is in the list, rebuildCarPager rebuilds the adapter
 * with that car moved to the front. After every adapter rebuild, setupPagerListeners is called
 * again to attach the page callback and the adapter's edit and manage callbacks. Scrolling
 * switches between the normal and sticky headers and fades in the title bar background.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSettingMainBinding;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.setting.adapter.MyViewPagerAdapter;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.image.ZHGlideHelper;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingMainFragment extends BaseFragment<ZhnaviFragmentSettingMainBinding> implements
        View.OnClickListener
{
    /**
     * Latest vehicle list from the view model, in its original order; containsSelectedCar and
     * rebuildCarPager both search it.
     */
    private List<CarBean> carList = new ArrayList<>();
    /**
     * Same cars in the order the pager shows them, so a page position can be turned back into a
     * car; it must change whenever the adapter's list changes.
     */
    private List<CarBean> sortedCarList = new ArrayList<>();
    /**
     * Current car from the view model; it is matched against list entries by licence plate, not by
     * object identity.
     */
    private CarBean selectedCar;
    /**
     * Replaced by a new instance on every rebuild, so listeners must be set on it again each time.
     */
    private MyViewPagerAdapter viewPagerAdapter;

    private MyScrollView.ScrollListener scrollListener = (l, t, oldl, oldt) -> {
        // 根据滚动距离切换顶部视图的显示隐藏
        if (t > binding.layHeader.getHeight())
        {
            // INVISIBLE rather than GONE keeps layHeader's space in the scroll content, so hiding
            // it does not shift the rows below.
            binding.layStickyHeader.setVisibility(View.VISIBLE);
            binding.layHeader.setVisibility(View.INVISIBLE);
        } else
        {
            binding.layStickyHeader.setVisibility(View.GONE);
            binding.layHeader.setVisibility(View.VISIBLE);
        }

        // 标题栏透明度更新
        updateTitleBarAlpha(t);
    };

    /**
     * Resolves a pager position to a car through sortedCarList; the loop amounts to get(position),
     * and an out-of-range position leaves carBean null. Example: with sortedCarList [B, A, C],
     * position 0 opens B.
     */
    private void openCarInfo(int position)
    {
        CarBean carBean = null;
        for (int i = 0; i < sortedCarList.size(); i++)
        {
            if (position == i)
            {
                carBean = sortedCarList.get(i);

                break;
            }
        }

        Bundle bundle = new Bundle();
        // The vehicle info screen receives the car under the key "CARBEAN_INFO"; the add-vehicle
        // row opens the same destination with no bundle.
        bundle.putSerializable("CARBEAN_INFO", carBean);
        NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_vehicleInfoFragment, bundle);
    }

    /**
     * Scales the title bar background alpha linearly with scroll. Example: layTop 400px, layTitle
     * 100px, status bar 50px gives allLength 250; scrollY 125 gives alpha 127, and any scrollY of
     * 250 or more gives 255.
     */
    private void updateTitleBarAlpha(int scrollY)
    {
        int allLength = binding.layTop.getHeight() - binding.layTitle.getHeight();
        // The background is set again on each call so that setAlpha below acts on the drawable
        // that is currently shown.
        binding.layTitleBg.setBackgroundResource(R.mipmap.zhnavi_bg_set_login_scrollbg);

        // This null check covers layout variants whose binding has no status-bar view; in those,
        // only the title background fades.
        if (binding.layStatusBar != null)
        {
            binding.layStatusBar.setBackgroundResource(R.mipmap.zhnavi_bg_set_login_statusbar);
            allLength -= binding.layStatusBar.getHeight();
        }

        if (scrollY >= allLength)
        {
            binding.layTitleBg.getBackground().setAlpha(255);
            if (binding.layStatusBar != null)
                binding.layStatusBar.getBackground().setAlpha(255);
        } else
        {
            // The division is done in float so it yields a fraction; the cast to int then
            // truncates, for example 127.5 becomes 127.
            int alpha = (int) (255 * ((float) scrollY / allLength));
            binding.layTitleBg.getBackground().setAlpha(alpha);
            if (binding.layStatusBar != null)
                binding.layStatusBar.getBackground().setAlpha(alpha);
        }
    }

    /**
     * Returns true only when selectedCar is set and some car in carList has the same licence
     * plate; an empty list gives false.
     */
    private boolean containsSelectedCar()
    {
        if (selectedCar == null || carList == null)
        {
            return false;
        }

        for (int i = 0; i < carList.size(); i++)
        {
            CarBean carBean = carList.get(i);
            if (carBean.getLicencePlate().equals(selectedCar.getLicencePlate()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills both the normal and the sticky header the same way. When logged in, it shows the
     * nickname and the circular avatar from iconUrl, with the profile icon resource passed to the
     * loader. When logged out, it shows the login prompt text and the default profile icon.
     */
    private void refreshUserInfo()
    {
        if (CurrentUserHolder.isLoggedIn())
        {
            MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
            binding.tvNickname.setText(myUserInfo.nickName);
            binding.tvScrollNickname.setText(myUserInfo.nickName);

            ZHGlideHelper.loadUrl_Circle(getContext(), myUserInfo.iconUrl, binding.imgAvatar, com.norrifen.naviui.R.mipmap.zhnavi_icon_set_profile);
            ZHGlideHelper.loadUrl_Circle(getContext(), myUserInfo.iconUrl, binding.imgScrollAvatar, com.norrifen.naviui.R.mipmap.zhnavi_icon_set_profile);
        } else
        {
            binding.tvNickname.setText(com.norrifen.naviui.R.string.zhnavi_setting_login);
            binding.tvScrollNickname.setText(com.norrifen.naviui.R.string.zhnavi_setting_login);
            ZHGlideHelper.loadUrl(getContext(), com.norrifen.naviui.R.mipmap.zhnavi_icon_set_profile, binding.imgAvatar);
            ZHGlideHelper.loadUrl(getContext(), com.norrifen.naviui.R.mipmap.zhnavi_icon_set_profile, binding.imgScrollAvatar);
        }
    }

    /**
     * Must run after each new adapter is set, because the edit and manage listeners live on the
     * adapter instance.
     */
    private void setupPagerListeners()
    {
        binding.vpVehicle.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // The indicator has only three dots. With one page it is hidden; with two pages
                // the middle dot is hidden; with three or more, left marks the first page, right
                // marks the last and middle marks every page between. Example: with 5 pages,
                // position 2 selects the middle dot.
                if (viewPagerAdapter.getItemCount() == 1)
                {
                    binding.layIndicator.setVisibility(View.GONE);
                } else if (viewPagerAdapter.getItemCount() == 2)
                {
                    binding.layIndicator.setVisibility(View.VISIBLE);
                    binding.dotMiddleSelected.setVisibility(View.GONE);
                    binding.dotMiddleNormal.setVisibility(View.GONE);
                    if (position == 0)
                    {
                        binding.dotLeftSelected.setVisibility(View.VISIBLE);
                        binding.dotLeftNormal.setVisibility(View.GONE);
                        binding.dotRightSelected.setVisibility(View.GONE);
                        binding.dotRightNormal.setVisibility(View.VISIBLE);
                    } else if (position == 1)
                    {
                        binding.dotLeftSelected.setVisibility(View.GONE);
                        binding.dotLeftNormal.setVisibility(View.VISIBLE);
                        binding.dotMiddleSelected.setVisibility(View.GONE);
                        binding.dotMiddleNormal.setVisibility(View.GONE);
                        binding.dotRightSelected.setVisibility(View.VISIBLE);
                        binding.dotRightNormal.setVisibility(View.GONE);
                    }
                } else if (viewPagerAdapter.getItemCount() >= 3)
                {
                    binding.layIndicator.setVisibility(View.VISIBLE);

                    if (position == 0)
                    {
                        binding.dotLeftSelected.setVisibility(View.VISIBLE);
                        binding.dotLeftNormal.setVisibility(View.GONE);
                        binding.dotMiddleSelected.setVisibility(View.GONE);
                        binding.dotMiddleNormal.setVisibility(View.VISIBLE);
                        binding.dotRightSelected.setVisibility(View.GONE);
                        binding.dotRightNormal.setVisibility(View.VISIBLE);

                    } else if (position == viewPagerAdapter.getItemCount() - 1)
                    {
                        binding.dotLeftSelected.setVisibility(View.GONE);
                        binding.dotLeftNormal.setVisibility(View.VISIBLE);
                        binding.dotMiddleSelected.setVisibility(View.GONE);
                        binding.dotMiddleNormal.setVisibility(View.VISIBLE);
                        binding.dotRightSelected.setVisibility(View.VISIBLE);
                        binding.dotRightNormal.setVisibility(View.GONE);
                    } else
                    {
                        binding.dotLeftSelected.setVisibility(View.GONE);
                        binding.dotLeftNormal.setVisibility(View.VISIBLE);
                        binding.dotMiddleSelected.setVisibility(View.VISIBLE);
                        binding.dotMiddleNormal.setVisibility(View.GONE);
                        binding.dotRightSelected.setVisibility(View.GONE);
                        binding.dotRightNormal.setVisibility(View.VISIBLE);

                    }

                }

            }

            @Override
            public void onPageSelected(int position)
            {
                super.onPageSelected(position);

            }
        });

        // The manage action opens the vehicle manager list; it does not depend on the page
        // position.
        viewPagerAdapter.setOnVehicleManagerListener(new MyViewPagerAdapter.VehicleManagerListener()
        {
            @Override
            public void onManage()
            {
                NavigateUtil.navigate(SettingMainFragment.this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_vehicleManagerListFragment);
            }
        });

        viewPagerAdapter.setOnTruckEditListener(new MyViewPagerAdapter.TruckEditListener()
        {
            @Override
            public void onTruckEdit(int positon)
            {
                // The position is a pager position, so openCarInfo resolves it through
                // sortedCarList, which matches the reordered pager.
                openCarInfo(positon);
            }
        });

        viewPagerAdapter.setOnCarEditListener(new MyViewPagerAdapter.CarEditListener()
        {
            @Override
            public void onCarEdit(int positon)
            {
                openCarInfo(positon);
            }
        });
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.zhnavi_fragment_setting_main;
    }

    @Override
    protected void initViews()
    {
        // The binding receives this fragment as its click handler; every clickable row arrives in
        // onClick.
        binding.setOnClickListener(this);

        binding.scrollView.setOnScrollChanged(scrollListener);

        // Reads the current LiveData values directly so the pager is filled when the view is
        // built. updateCarList runs first, with any earlier selectedCar, and then the current car
        // is applied and moved to the front.
        updateCarList(globalViewModel.getVehicleLiveData().getValue());

        CarBean carBean = globalViewModel.getCurrentCar().getValue();
        if (carBean != null)
        {
            selectedCar = carBean;
            if (containsSelectedCar())
            {
                rebuildCarPager();
            }
        }

        refreshUserInfo();

        // Portrait resets the map shift; landscape shifts it by the zhnavi_dp_300 dimension,
        // converted to pixels.
        if (isPortrait())
        {
            resetMapShift();
        } else
        {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }


    /**
     * Dispatches clicks by view id; most rows navigate from settingMainFragment with a fixed
     * action, and ids not listed are ignored.
     */
    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if (viewId == R.id.group_back)
        {
            NavigateUtil.popBackStack(this);
        } else if (viewId == R.id.lay_add_vehicle)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_vehicleInfoFragment);
        } else if (viewId == R.id.lay_itinerary_management)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_tripManagementFragment);
        } else if (viewId == R.id.lay_etc)
        {
            // The skipEtcWelcome setting decides whether the ETC row opens the bill page directly
            // or the welcome page first.
            if (NaviSettings.skipEtcWelcome.getValue())
            {
                // ETC账单页面
                NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_etcBillFragment);
            } else
            {
                // ETC欢迎页
                NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_etcWelcomeFragment);
            }
        } else if (viewId == R.id.lay_naviset)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_navigationSettingFragment);
        } else if (viewId == R.id.lay_mapset)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_mapSettingFragment);
        } else if (viewId == R.id.lay_voiceset)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_voiceSettingFragment);
        } else if (viewId == R.id.lay_general)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_generalSettingFragment);
        } else if (viewId == R.id.lay_clear_cache)
        {
            // 清空缓存
            ZHCustomDialog zhCustomDialog = new ZHCustomDialog(getContext());
            zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            zhCustomDialog.setExtraText(getContext().getString(R.string.zhnavi_setting_sure_to_clear_cache));
            zhCustomDialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel),
                    getContext().getString(R.string.zhnavi_dialog_clear));
            zhCustomDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            // The confirmation text goes in as extra text, and the cancel and clear labels go
            // through setTitleAndMessage. CacheClearDialogListener receives both this fragment and
            // this dialog.
            zhCustomDialog.setOnClickLeftAndRightBtnListener(new CacheClearDialogListener(this, zhCustomDialog));
            zhCustomDialog.show();
        } else if (viewId == R.id.lay_aboutus)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_aboutUsFragment);
        } else if (viewId == R.id.lay_login || viewId == R.id.lay_scroll_login)
        {
            // Both the header and sticky-header login rows land here; when logged in they open the
            // personal center, otherwise they go to the global login destination.
            if (CurrentUserHolder.isLoggedIn())
            {
                // 个人中心
                NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_personalFragment);
            } else
            {
                // 登录
                NavHostFragment.findNavController(this).navigate(R.id.action_global_loginFragment);
            }
        } else if (viewId == R.id.lay_offline_data)
        {
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_dataManageFragment);
        } else if (viewId == R.id.lay_favorite)
        {
            if (!CurrentUserHolder.isLoggedIn())
            {
                // Favourites require login. The isShowing check stops a second login prompt from
                // stacking on top of one that is already open.
                if (confirmDialog == null || !confirmDialog.isShowing())
                {
                    String strContent = getString(R.string.zhnavi_report_login_before_collect);

                    confirmDialog = new ZHCustomDialog(getContext());
                    confirmDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    confirmDialog.setExtraText(strContent);
                    confirmDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    confirmDialog.setTitleAndMessage(getString(com.norrifen.naviui.R.string.zhnavi_dialog_cancel), getString(com.norrifen.naviui.R.string.zhnavi_report_goto_login));


                    confirmDialog.setOnClickLeftAndRightBtnListener(new SettingLoginDialogListener(this));
                    confirmDialog.show();
                }
                // Returning here keeps a logged-out user from reaching the favourites list.
                return;
            }
            // 收藏夹
            NavigateUtil.navigate(this, R.id.settingMainFragment, R.id.action_settingMainFragment_to_FavoriteListFragment);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both observers are tied to the fragment's lifecycle. Each new vehicle list rebuilds the
        // pager. Each non-null current car replaces selectedCar and moves it to the front if it is
        // in the list. A null current car keeps the previous selection.
        globalViewModel.observeVehicles(this, carBeans -> updateCarList(carBeans));
        globalViewModel.getCurrentCar().observe(this, carBean -> {
            if (carBean != null)
            {
                selectedCar = carBean;
                if (containsSelectedCar())
                    rebuildCarPager();
            }
        });
    }

    private void updateCarList(List<CarBean> carBeans)
    {
        // A null list leaves the pager and both lists as they were.
        if (carBeans == null)
        {
            return;
        }

        if (carBeans.size() == 0)
        {
            // An empty list shows the no-vehicle layout and hides the pager and indicator; carList
            // and sortedCarList keep their previous contents.
            binding.layNoVehicle.setVisibility(View.VISIBLE);
            binding.vpVehicle.setVisibility(View.GONE);
            binding.layIndicator.setVisibility(View.GONE);
        } else
        {
            binding.layNoVehicle.setVisibility(View.GONE);
            binding.vpVehicle.setVisibility(View.VISIBLE);
            binding.layIndicator.setVisibility(View.VISIBLE);

            carList.clear();
            carList.addAll(carBeans);
            sortedCarList.clear();
            // Until a selected car reorders it, the pager order equals the source order, so
            // sortedCarList is a plain copy.
            sortedCarList.addAll(carList);
            if (getContext() != null)
            {
                viewPagerAdapter = new MyViewPagerAdapter(getContext(), carList, binding.vpVehicle);
                binding.vpVehicle.setAdapter(viewPagerAdapter);
            }
            setupPagerListeners();
        }

        // This keeps the selected car at the front after every list refresh.
        if (containsSelectedCar())
        {
            rebuildCarPager();
        }
    }

    // 将选中的车辆排到第一位，其余车辆保持原顺序
    private void rebuildCarPager()
    {
        // Example: carList [A, B, C] with a selected plate matching B gives selectedIndex 1 and
        // dataList [B]; the second loop then appends A and C to give [B, A, C]. Callers check
        // containsSelectedCar() before calling.
        List<CarBean> dataList = new ArrayList<>();
        int selectedIndex = 0;
        for (int i = 0; i < carList.size(); i++)
        {
            CarBean carBean = carList.get(i);
            if (carBean.getLicencePlate().equals(selectedCar.getLicencePlate()))
            {
                selectedIndex = i;
                dataList.add(0, carList.get(i));
                break;
            }
        }

        int insertIndex = 1;
        for (int i = 0; i < carList.size(); i++)
        {
            if (selectedIndex != i)
                dataList.add(insertIndex++, carList.get(i));
        }

        // sortedCarList now matches the pager order, so edit callbacks open the right car.
        sortedCarList.clear();
        sortedCarList.addAll(dataList);

        if (getContext() != null)
        {
            viewPagerAdapter = new MyViewPagerAdapter(getContext(), dataList, binding.vpVehicle);
            binding.vpVehicle.setAdapter(viewPagerAdapter);
        }
        setupPagerListeners();
    }

    /**
     * Holds the login-prompt dialog so a repeat tap can check whether it is still showing.
     */
    ZHCustomDialog confirmDialog;

    /**
     * 设置页面展示后，回到第一辆车的信息
     */
    @Override
    public void onStart()
    {
        super.onStart();
        // Because the selected car is rebuilt at index 0, returning to page 0 shows it. The false
        // argument jumps to the page without a smooth-scroll animation.
        binding.vpVehicle.setCurrentItem(0, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(), true);

        // Results from screens opened from here are read from this destination's SavedStateHandle.
        NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
        if (savedStateHandle != null)
        {
            Boolean loginSuccess = savedStateHandle.get("login_success");
            // The header is refreshed every time the view is created, whether or not a login
            // result is present.
            refreshUserInfo();

            Boolean loginOff = savedStateHandle.get("login_off_success");
            if (loginOff != null && loginOff)
            {
                //注销成功
                savedStateHandle.remove("login_off_success");
                ToastUtil.showToast(com.norrifen.naviui.R.string.zhnavi_personal_logoff_success);
                binding.tvNickname.setText(com.norrifen.naviui.R.string.zhnavi_setting_login);
                binding.tvScrollNickname.setText(com.norrifen.naviui.R.string.zhnavi_setting_login);

                ZHGlideHelper.loadUrl(getContext(), com.norrifen.naviui.R.mipmap.zhnavi_icon_set_profile, binding.imgAvatar);
                ZHGlideHelper.loadUrl(getContext(), com.norrifen.naviui.R.mipmap.zhnavi_icon_set_profile, binding.imgScrollAvatar);
            }
        }
    }


    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event)
    {
        // The back key pops this screen and is reported as handled; every other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            NavigateUtil.popBackStack(this);
            return true;
        }

        return super.handleKeyDown(keyCode, event);
    }
}
