/*
 * Shows a static information screen by inflating the activity_about layout, with no other logic.
 */
package com.valvatec.rogosud2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }


}
