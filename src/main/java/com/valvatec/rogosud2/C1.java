/*
 * Sets the activity_c1 layout on creation; the numbered section screens all subclass this and
 * inherit that layout unchanged.
 */
package com.valvatec.rogosud2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Section screen. Its title is its label in the manifest; C2..C17 are the same screen.
 */
public class C1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c1);
    }
}
