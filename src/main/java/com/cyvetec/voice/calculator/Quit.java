/*
 * Ends the app the moment it is created, without ever setting a layout.
 */
package com.cyvetec.voice.calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Reached from the quit key of the exit screen. It shows nothing and ends the app by finishing
 * every screen of the task.
 */
public class Quit extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finishAffinity closes this screen and the ones below it in the task, so back cannot
        // reopen any of them.
        finishAffinity();
    }
}
