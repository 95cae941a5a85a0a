/*
 * Shows the user's messages in a swipeable list and handles reading, deleting and acting on each
 * one. reloadMessages refills the shared messageList from the view model, hands it to the adapter
 * and switches between the footer and the empty-state group. A swipe reveals one delete item,
 * which removes the message through MessageUtil according to its type. A tap marks the message
 * read and opens a follow-up for its type: the update dialog, a trip dialog, the weather warning
 * screen or an install check. The manager button opens a bottom dialog whose two callbacks mark
 * all messages read or delete them all. A listener registered with MessageUtil in onCreate reloads
 * the list whenever it reports a new message.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.trip.ZHTripPlanInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMyMessageBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHBottomManagerDialog;
import com.norrifen.ui.view.dialog.ZHRemindTripDialog;
import com.norrifen.ui.view.setting.adapter.MessageListAdapter;
import com.norrifen.ui.viewmodel.setting.MessagrManageViewModel;
import com.norrifen.util.customrecyclerview.SwipeMenu;
import com.norrifen.util.customrecyclerview.SwipeMenuBridge;
import com.norrifen.util.customrecyclerview.SwipeMenuCreator;
import com.norrifen.util.customrecyclerview.SwipeMenuItem;
import com.norrifen.util.customrecyclerview.SwipeMenuItemClickListener;
import com.norrifen.util.message.MessageBean;
import com.norrifen.util.message.MessageType;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.message.OnNewMessageListener;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.updateapk.CheckUpdateModel;
import com.norrifen.util.updateapk.SoftwareUpdateController;
import com.norrifen.util.updateapk.UpdateApkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MyMessageFragment extends BaseFragment<ZhnaviFragmentMyMessageBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Created in onCreate; reloadMessages copies its getMyMessages result into messageList.
     */
    private MessagrManageViewModel viewModel;
    private MessageListAdapter adapter;

    /**
     * Created lazily on the first manager tap and reused after that. It is dismissed and nulled
     * when the view or the fragment is destroyed, so the next tap builds a fresh one.
     */
    private ZHBottomManagerDialog bottomManagerDialog = null;

    /**
     * The same list instance is handed to the adapter and indexed by both click handlers. Reloads
     * clear and refill it rather than replace it, so positions in the adapter match indexes here.
     */
    private List<MessageBean> messageList = new ArrayList<>();

    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The pixel width comes from a dimension resource; the height matches the row.
            int width = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(AppState.getAppContext()).
                    setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_n_2_4_news)).
                    setWidth(width).
                    setHeight(ViewGroup.LayoutParams.MATCH_PARENT).
                    setText(R.string.zhnavi_search_main_delete).
                    setTextColor(AppState.getAppResources().getColor(R.color.bg_color_n_1_1_list));
            // Only one item goes into the right menu, so the click listener treats every menu
            // click as a delete without checking which item was hit.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private final SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge bridge) {
            // The menu closes before the list is changed under it.
            bridge.closeMenu();
            // The adapter position from the bridge is used directly as an index into messageList.
            if (messageList.size() > 0) {
                MessageBean bean = messageList.get(bridge.getAdapterPosition());

                // Trip messages are removed by their reserve value, since there can be several.
                // The other three types each have a single remove call. A type not matched here is
                // left in place and the list is not reloaded.
                if (bean.type == MessageType.TYPE_SYSTEM_UPDATE) {//系统更新
                    MessageUtil.getInstance().removeSystemUpdateMessage();
                    reloadMessages();
                    adapter.notifyDataSetChanged();

                } else if (bean.type == MessageType.TYPE_SYSTEM_TRIP) {//行程提醒
                    MessageUtil.getInstance().removeTripMessage(bean.reserve);
                    reloadMessages();
                    adapter.notifyDataSetChanged();

                } else if (bean.type == MessageType.TYPE_OTHER_WEATHER_WARNING) {//天气预警
                    MessageUtil.getInstance().removeWeatherWarnMessage();
                    reloadMessages();
                    adapter.notifyDataSetChanged();

                } else if (bean.type == MessageType.TYPE_SYSTEM_INSTALL) {//安装提醒
                    MessageUtil.getInstance().removeSystemInstallMessage();
                    reloadMessages();
                    adapter.notifyDataSetChanged();
                }

                // Disables the title text once the last message is gone.
                refreshButtonState();
            }

        }
    };

    /**
     * The title text is enabled only while at least one message is listed: for example, with 3
     * messages it is enabled and with 0 it is disabled.
     */
    private void refreshButtonState() {
        if (messageList.size() > 0) {
            binding.titleText.setEnabled(true);
        } else {
            binding.titleText.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_my_message;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.messageList.setLayoutManager(manager);
        binding.messageList.setSwipeMenuCreator(menuCreator);
        binding.messageList.setSwipeMenuItemClickListener(menuItemClickListener);
        adapter = new MessageListAdapter(getContext());
        adapter.setOnItemClickListener(this);
        binding.messageList.setAdapter(adapter);

        // Uses the viewModel set in onCreate and the adapter created just above; both must exist
        // before the first load.
        reloadMessages();
        refreshButtonState();

        // Drops a dialog left over from an earlier view when the views are built again.
        if (bottomManagerDialog != null) {
            bottomManagerDialog.dismiss();
            bottomManagerDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();

        } else if (id == R.id.txt_manager) {
            if (bottomManagerDialog == null) {
                bottomManagerDialog = new ZHBottomManagerDialog(getContext());
            }
            bottomManagerDialog.setBotText(getContext().getResources().getString(R.string.zhnavi_message_read_all));
            bottomManagerDialog.setTopText(getContext().getResources().getString(R.string.zhnavi_message_delete_all));
            // The top callback only marks messages read, so the count does not change and the
            // button state is not refreshed here.
            bottomManagerDialog.setOnBtnTopClickListener(new ZHBottomManagerDialog.TopClickListener() {
                @Override
                public void onTopClick() {
                    MessageUtil.getInstance().setAllUserMessageRead();
                    reloadMessages();
                    adapter.notifyDataSetChanged();
                }
            });
            bottomManagerDialog.setOnBtnBotClickListener(new ZHBottomManagerDialog.BotClickListener() {
                @Override
                public void onBotClick() {
                    // Deleting can change the count, so this callback also refreshes the title
                    // text state after reloading.
                    MessageUtil.getInstance().deleteUserAll();
                    reloadMessages();
                    adapter.notifyDataSetChanged();
                    refreshButtonState();
                }
            });
            bottomManagerDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MessagrManageViewModel.class);

        // Registers this fragment's listener on the shared MessageUtil instance, so new messages
        // reload this list.
        MessageUtil.getInstance().setOnNewMessageListener(newMessageListener);
    }

    /**
     * An empty result hides the footer and shows the no-message group; any message reverses that.
     */
    private void reloadMessages() {
        messageList.clear();
        messageList.addAll(viewModel.getMyMessages());

        // The adapter is given the same list object that the click handlers index.
        adapter.setList(messageList);
        if (messageList.size() > 0) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.noMessageGroup.setVisibility(View.GONE);
        } else {
            binding.footerText.setVisibility(View.GONE);
            binding.noMessageGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is also cleared here, for the case where the fragment is destroyed after its
        // view.
        if (bottomManagerDialog != null) {
            bottomManagerDialog.dismiss();
            bottomManagerDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing with the view keeps the dialog from outliving the layout it was opened from.
        if (bottomManagerDialog != null) {
            bottomManagerDialog.dismiss();
            bottomManagerDialog = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position from the adapter indexes messageList because the adapter holds that same
        // list.
        if (messageList.size() > 0) {
            MessageBean bean = messageList.get(position);

            if (bean.type == MessageType.TYPE_SYSTEM_UPDATE) {//系统更新
                MessageUtil.getInstance().setSystemUpdateRead();
                // Setting isRead on the local bean and notifying redraws the row as read without
                // reloading from the view model.
                bean.isRead = true;
                adapter.notifyDataSetChanged();

                UpdateApkManager.getInstance().showUpdateVersionDialog();

            } else if (bean.type == MessageType.TYPE_SYSTEM_TRIP) {//行程提醒
                MessageUtil.getInstance().setTripRead(bean.reserve);
                bean.isRead = true;
                adapter.notifyDataSetChanged();

                // The dialog uses the application context, and it is shown only when a trip plan
                // exists for bean.reserve. Otherwise the tap just marks the message read.
                ZHRemindTripDialog dialog = new ZHRemindTripDialog(AppState.getAppContext());
                ZHTripPlanInfo info = TrailRecorder.getTripServer().getTripPlanDetail(bean.reserve);
                if (info != null) {
                    dialog.showCurrentTrip(info);
                    dialog.showCustomDialog();
                }


            } else if (bean.type == MessageType.TYPE_OTHER_WEATHER_WARNING) {//天气预警
                MessageUtil.getInstance().setWeatherWarnRead();
                bean.isRead = true;
                adapter.notifyDataSetChanged();

                Bundle bundle = new Bundle();
                // The message's content1 text is passed under "WEATHER_CONTENT" through the action
                // that leads from this destination to the weather warning screen.
                bundle.putString("WEATHER_CONTENT", bean.content1);
                NavigateUtil.navigate(this, R.id.myMessageFragment,
                        R.id.action_myMessageFragment_to_weatherWarningFragment, bundle);

            } else if (bean.type == MessageType.TYPE_SYSTEM_INSTALL) {//安装提醒
                MessageUtil.getInstance().setSystemInstallRead();
                bean.isRead = true;
                adapter.notifyDataSetChanged();

                // If there is no check-update model, or the local-file check returns false, the
                // user sees an install-failure toast and then the update dialog instead.
                CheckUpdateModel checkUpdateModel = SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
                if (checkUpdateModel != null) {
                    boolean isShow = UpdateApkManager.getInstance().checkLocalFileShowDialog(checkUpdateModel);
                    if (!isShow) {
                        ToastUtil.showToast(R.string.zhnavi_system_message_soft_install_fail);
                        UpdateApkManager.getInstance().showUpdateVersionDialog();
                    }
                } else {
                    ToastUtil.showToast(R.string.zhnavi_system_message_soft_install_fail);
                    UpdateApkManager.getInstance().showUpdateVersionDialog();
                }
            }
        }
    }

    private OnNewMessageListener newMessageListener = new OnNewMessageListener() {
        @Override
        public void onNewMessage(boolean isNewMessage) {
            // A false value leaves the list untouched; only true triggers a reload and button
            // refresh.
            if (isNewMessage) {
                reloadMessages();
                adapter.notifyDataSetChanged();
                refreshButtonState();
            }
        }
    };
}
