/*
 * A static screen for the service terms layout; tapping its back view closes it and returns to the
 * consent screen.
 */
package com.norrifen.truck.mobile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class StartServiceContentActivity extends AppCompatActivity implements View.OnClickListener{
    private ViewGroup backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_service_content_activity);

        backView =  findViewById(R.id.back_view);
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // back_view is the only view wired to this listener, so any matching tap simply finishes.
        if(id == R.id.back_view){
            this.finish();
        }
    }
}
