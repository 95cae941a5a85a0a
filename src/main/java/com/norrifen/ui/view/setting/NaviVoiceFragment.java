/*
 * Shows voice packages from a Datastore as a list, keeps their download progress and buttons
 * current, and applies the voice the user picks. initViews opens the datastore and registers the
 * listener. onDatastoreRefreshed copies the root's sub-items into rootItems, and refreshList
 * filters them into items and rebinds the RecyclerView. Progress and state callbacks find a row by
 * item id and update that row's views. updateSelectedVoice stores the chosen TTS index, applies it
 * and schedules a spoken sample. Leaving cancels that sample and sets a flag on the previous
 * back-stack entry.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.datastore.Datastore;
import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.OnDatastoreListener;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.ellaza.mapdal.TTSManager;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentNaviVoiceBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.datamanage.customview.ProductProgressBar;
import com.norrifen.ui.view.setting.adapter.NaviVoiceAdapter;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

public class NaviVoiceFragment extends BaseFragment<ZhnaviFragmentNaviVoiceBinding> implements View.OnClickListener
{
    Datastore datastore;
    /**
     * The adapter is built around this very list, so it must only be changed in place
     * (clear/addAll); assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<DatastoreItemInfo> items = new ArrayList<>();
    private NaviVoiceAdapter adapter = new NaviVoiceAdapter(items);
    /**
     * Full child list from the latest datastore refresh; items is always derived from it by
     * refreshList.
     */
    private ArrayList<DatastoreItemInfo> rootItems = new ArrayList<>();
    private MyLoadingView loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.zhnavi_fragment_navi_voice;
    }

    @Override
    protected void initViews()
    {
        binding.setOnClickListener(this);
        // Hides any spinner left from an earlier pass before a new one is created and shown.
        dismissLoading();
        loadingView = new MyLoadingView(getContext());
        loadingView.show();
        // An existing datastore is reused, so a second initViews on the same instance does not
        // open it twice.
        if (datastore == null)
        {
            datastore = new Datastore(AppState.getDataDir() + "/datastore2", true);
        }
        datastore.addOnDatastoreListener(datastoreListener);
        if (!NetManager.getInstance().isConnect())
        {
            ToastUtil.showToastShort(getContext().getString(R.string.zhnavi_data_offline));
        }
        // On the first call rootItems is still empty, so the adapter is attached with no rows;
        // rows appear once onDatastoreRefreshed fills rootItems.
        refreshList();
        adapter.setOnItemChildClickListener(new NaviVoiceItemClickListener(this));
    }

    private void dismissLoading()
    {
        if (loadingView == null)
        {
            return;
        }
        loadingView.dismiss();
    }

    private void refreshList()
    {
        dismissLoading();
        items.clear();
        ArrayList<DatastoreItemInfo> deleteItems = new ArrayList<>();
        for (int i = 0; i < rootItems.size(); ++i)
        {
            String name = rootItems.get(i).name;
            // Some voices are hidden; "晓燕" is downloaded as soon as it is listed
            if (name.equals("小坤") || name.equals("小强") ||
                    name.equals("许多") || name.equals("许久"))
            {
                continue;
            }
            if (name.equals("晓燕"))
            {
                // Runs on every refresh that lists this name, not only the first.
                datastore.downloadItem(rootItems.get(i).id);
            }
            deleteItems.add(rootItems.get(i));
        }
        // Example: if rootItems holds six entries and two have hidden names, items ends up with
        // the other four, in their original order.
        items.addAll(deleteItems);
        adapter.notifyDataSetChanged();
        adapter.setDatastore(datastore);
        // A new layout manager is created and the adapter is re-attached on every refresh.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.voiceList.setLayoutManager(layoutManager);
        binding.voiceList.setAdapter(adapter);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        if (datastore != null)
        {
            // The listener is cleared before release so no callbacks reach this fragment during or
            // after release.
            datastore.addOnDatastoreListener(null);
            datastore.release();
        }
        super.onDestroy();
        // Runs after super.onDestroy, so the spinner is hidden even if the datastore was never
        // created.
        dismissLoading();
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.group_back)
        {
            goBack();
        }
    }

    private Handler handler = new Handler();
    private OnDatastoreListener datastoreListener = new OnDatastoreListener()
    {

        @Override
        public void onDatastoreInstallDataItemProgressUpdated(String id, float progress)
        {
        }

        @Override
        public void onDatastoreInstallDataItemFinished(String id)
        {
        }

        @Override
        public void onDatastoreInstallDataItemBegan(String id)
        {
        }

        @Override
        public void onDatastoreDownloadingDataItemProgressUpdated(String id, float progress)
        {
            // Forwards the progress to the matching row.
            updateProgressState(id, items, adapter, binding.voiceList, progress);
        }

        @Override
        public void onDatastoreDownloadingDataItemFailed(String id, int error)
        {
            // The delete is posted to the main handler instead of being called inside the failure
            // callback.
            AppState.getMainHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    datastore.deleteDataItem(id);
                }
            });
        }

        @Override
        public void onDatastoreDownloadingDataItemCompleted(String id)
        {
        }

        @Override
        public void onDatastoreDownloadingDataItemBegan(String id)
        {
        }

        @Override
        public void onDatastoreDataItemQueryFileListSucceeded(String id)
        {
        }

        @Override
        public void onDatastoreDataItemQueryFileListFailed(String id, int error)
        {
        }

        @Override
        public void onDatastoreRefreshedNoNetwork()
        {
        }

        @Override
        public void onDatastoreRefreshFailed()
        {
            dismissLoading();
            ToastUtil.showToast(R.string.zhnavi_voice_refresh_fail);
        }

        @Override
        public void onDatastoreRefreshed()
        {
            dismissLoading();
            DatastoreItemInfo root = datastore.getRoot();
            DatastoreItemInfo[] vItems = root.mSubDatastoreItems;
            // With no children the list is rebuilt from the current rootItems, which is not
            // cleared here. Example: five entries kept from an earlier refresh stay on screen.
            if (vItems == null || vItems.length <= 0)
            {
                refreshList();
                return;
            }
            // rootItems is cleared and refilled here, and refreshList rebuilds items from its full
            // contents.
            rootItems.clear();
            for (int i = 0; i < vItems.length; i++)
            {
                rootItems.add(vItems[i]);
            }
            refreshList();
        }

        @Override
        public void onDatastoreRefreshCanceled()
        {
        }

        @Override
        public void onDatastoreInstallDataItemFailed(String id, int error)
        {
        }

        @Override
        public void onDataItemStateChanged(String id)
        {
            updateItemState(id, items, adapter, binding.voiceList);
        }
    };

    private void updateProgressState(String id, ArrayList<DatastoreItemInfo> items, NaviVoiceAdapter adapter, RecyclerView recyclerView, float progress)
    {
        // The loop does not break, so if an id occurs twice the last matching index wins.
        int pos = -1;
        for (int i = 0; i < items.size(); i++)
        {
            if (id.equals(items.get(i).id))
            {
                pos = i;
            }
        }
        if (pos != -1)
        {
            ProductProgressBar progressBar = (ProductProgressBar) adapter.getViewByPosition(pos, R.id.voice_progressBar);
            // A null view means no row view was returned for that position, and nothing is
            // updated.
            if (progressBar != null)
            {
                progressBar.setProgress(progress);
            }
        }
    }

    private void updateItemState(String id, ArrayList<DatastoreItemInfo> items, NaviVoiceAdapter adapter, RecyclerView recyclerView)
    {
        int pos = -1;
        for (int i = 0; i < items.size(); i++)
        {
            if (id.equals(items.get(i).id))
            {
                pos = i;
            }
        }
        if (pos != -1)
        {
            Button btnDown = (Button) adapter.getViewByPosition(pos, R.id.btn_download);
            Button btnUse = (Button) adapter.getViewByPosition(pos, R.id.btn_use);
            ProductProgressBar progressBar = (ProductProgressBar) adapter.getViewByPosition(pos, R.id.voice_progressBar);
            // The adapter is asked to redraw the state only when all three views of the row were
            // found.
            if (btnDown != null && btnUse != null && progressBar != null)
            {
                adapter.updateItemState(datastore, btnDown, btnUse, progressBar, id);
            }
        }
    }

    /**
     * Static helper that takes the fragment explicitly and marks the row at position as in use.
     */
    static void updateSelectedVoice(NaviVoiceFragment vf, int position)
    {
        // Clears what-0 messages queued on the fragment's handler before a new sample is
        // scheduled.
        vf.handler.removeMessages(0);
        for (int index = 0; index < vf.items.size(); index++)
        {
            Button btnUse = (Button) vf.adapter.getViewByPosition(index, R.id.btn_use);
            if (btnUse != null)
            {
                // Example: with four rows and position 2, row 2 shows the "using" text and is
                // selected, and rows 0, 1 and 3 show "use". Both branches set the same colour.
                if (position == index)
                {
                    btnUse.setSelected(true);
                    btnUse.setText(vf.getContext().getResources().getString(R.string.zhnavi_setting_voice_using));
                    btnUse.setTextColor(vf.getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                }
                else
                {
                    btnUse.setSelected(false);
                    btnUse.setText(vf.getContext().getResources().getString(R.string.zhnavi_setting_voice_use));
                    btnUse.setTextColor(vf.getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                }
            }
        }
        // ttsIndex stays -1 when the position is outside items or getTtsIndex throws, and that -1 is
        // still stored and applied as the role below.
        int ttsIndex = -1;
        try
        {
            String name = vf.items.get(position).name;
            ttsIndex = TTSManager.getTtsIndex(name);
        }
        catch (Exception e)
        {
        }
        // The index is saved to the setting first and then applied to the TTS engine, so the
        // stored and active roles match.
        NaviSettings.naviVoice.setValue(ttsIndex);
        TTSManager.setTTSRole(ttsIndex);
        // The sample is spoken one second later through speakRunnable.
        vf.handler.postDelayed(vf.speakRunnable, 1000);
    }

    private Runnable speakRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Speaks only if this fragment type is still on top when the delay ends, so no sample
            // plays after the user has left.
            if (AppState.getTopFragment() instanceof NaviVoiceFragment)
            {
                TTSSpeaker.voiceSpeak(getContext().getResources().getString(R.string.zhnavi_setting_navi_voice_speaker));
            }
        }
    };

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event)
    {
        // Only the down action is handled and consumed, so the matching up event does not trigger
        // goBack a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            goBack();
            return true;
        }
        return false;
    }

    private void goBack()
    {
        if (handler != null)
        {
            // Cancels a sample still waiting so it cannot speak after navigation.
            handler.removeCallbacks(speakRunnable);
        }
        // Sets VOICE_NAME to true in the previous entry's saved state before popping, so the
        // screen below can read it when it resumes.
        NavHostFragment.findNavController(this).getPreviousBackStackEntry()
                .getSavedStateHandle().set("VOICE_NAME", true);
        NavHostFragment.findNavController(this).popBackStack();
    }
}
