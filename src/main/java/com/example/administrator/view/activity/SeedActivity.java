package com.example.administrator.view.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Placeholder that lets FarmInfoActivity compile on the home branch. The seed shop belongs to
 * another area, whose SeedActivity replaces this file.
 */
public class SeedActivity extends AppCompatActivity {
}
