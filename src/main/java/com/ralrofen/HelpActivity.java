package com.ralrofen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The help screen, opened from the options menu: tells how to play.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
