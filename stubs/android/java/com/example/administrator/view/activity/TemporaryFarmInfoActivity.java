package com.example.administrator.view.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * TEMPORARY, on the shop branch only, so that FarmShopActivity compiles here: the farm screen
 * that its banner opens is src/main/java/.../view/activity/FarmInfoActivity.java, which the home
 * issue brings into the build. Delete this file when that one joins the build (the two would
 * clash as a duplicate class).
 */
class FarmInfoActivity extends AppCompatActivity {
}
