/*
 * A RelativeLayout that inflates track_view_layout and lists file names through a TrackAdapter in
 * a RecyclerView. Callers pass the names to setData and attach click listeners for the confirm and
 * close buttons. getSelectName reads the adapter's current selection back.
 */
package com.norrifen.truck.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.view.map.MyLinearLayoutManager;

public class MyTrackNotifyView extends RelativeLayout {

    private RecyclerView recyclerView;

    private TrackAdapter adapter;

    private Button okButton;
    private Button cancelButton;

    public MyTrackNotifyView(Context context) {
        super(context);
        initViews(context);
    }

    public MyTrackNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MyTrackNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With a null context nothing is inflated, so the fields stay null and the setters below
        // do nothing.
        if (context == null) {
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.track_view_layout, this, true);
        recyclerView = findViewById(R.id.recycler_content);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));

        okButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.close_btn);

    }

    public String getSelectName(){
        // Returns an empty string until setData has created an adapter.
        if(adapter == null){
            return "";
        }
        return adapter.getSelectedItem();
    }

    public void setCancelListener(final View.OnClickListener listener){
        if(cancelButton == null) {
            return;
        }
        cancelButton.setOnClickListener(listener);
    }

    public void setData(String[] nameList){
        // Each call replaces the adapter, so any earlier selection is lost.
        adapter = new TrackAdapter(nameList);
        if(recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public void setOkListener(final View.OnClickListener listener){
        if(okButton == null) {
            return;
        }
        okButton.setOnClickListener(listener);
    }
}
