/*
 * Static help screen whose only control, the back icon, calls the superclass onBackPressed to
 * finish it and return to the screen that opened it, such as the voice calculator.
 */
package com.cyvetec.voice.calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class UserManuall extends AppCompatActivity {
ImageView backPress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manuall);
        backPress=findViewById(R.id.imageView6);
        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserManuall.super.onBackPressed();
            }
        });
    }
}
