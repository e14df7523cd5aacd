/*
 * Minimal activity that only inflates the activity_test layout in onCreate, with no state,
 * listeners or data loading.
 */
package com.tellato.tube.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tellato.tube.R;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

}
