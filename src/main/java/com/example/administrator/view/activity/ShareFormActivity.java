package com.example.administrator.view.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Placeholder until the share screen comes in: MyFarmActivity's share entry starts it.
 */
public class ShareFormActivity extends AppCompatActivity {}
