/*
 * Fetches the comments of one area and lists them. The area id from the intent's "location_id"
 * extra is sent to areaComments. On code 200 the returned comments are appended to data, the list
 * the adapter shows. Any other code shows the backend's message, and a network failure shows the
 * error's message.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.administrator.adapter.AreaCommentsAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.CommentsBean;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The comments of the area whose id comes in the "location_id" extra.
 */
public class CommentsActivity extends AppCompatActivity {

    /**
     * Shared with the adapter, which renders this list directly.
     */
    private final List<CommentsBean.ResultBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.home_area_comments);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        final AreaCommentsAdapter adapter = new AreaCommentsAdapter(this, data, null);
        RecyclerView rvComments = findViewById(R.id.rv_comments);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        rvComments.setAdapter(adapter);
        // getStringExtra returns null when the extra is absent, and that null goes into the
        // request as is.
        ApiManager.getInstence().getDailyService().areaComments(getIntent().getStringExtra("location_id"))
                .enqueue(new Callback<CommentsBean>() {
                    @Override
                    public void onResponse(Call<CommentsBean> call, Response<CommentsBean> response) {
                        // Only code 200 fills the list. Since the list starts empty, addAll leaves
                        // it holding exactly the fetched comments.
                        if (response.body().getCode() == 200) {
                            data.addAll(response.body().getResult());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toasts(CommentsActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentsBean> call, Throwable t) {
                        // Transport or parsing errors end here and show the throwable's message.
                        ToastUtil.toasts(CommentsActivity.this, t.getMessage());
                    }
                });
    }
}
