/*
 * Shows the comments on one farm and lets the user post a new one. onCreate reads the farm from
 * the intent and builds a list that it shares with the adapter, then fetches the comments.
 * loadComments replaces that list in place and writes its size back into the farm object as the
 * comment count. Posting sends the trimmed text with the stored token. On a 200 reply it clears
 * the input and calls loadComments again, so the new comment appears through a full refetch rather
 * than a local insert.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.adapter.FarmCommentsAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmCommentsBean;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.model.ResultBean;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A farm's comments under the farm's header; tv_sub posts the text of et_comments as a new comment.
 * The farm comes in the "farm" extra.
 */
public class FarmCommentsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_farm_comments)
    RecyclerView rvFarmComments;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.et_comments)
    EditText etComments;
    /**
     * Comes from the "farm" extra and is also handed to the adapter; its comment count is
     * rewritten after each load, so the adapter sees the updated object.
     */
    private FarmVPBean.ResultBean farm;
    /**
     * Shared by reference with the adapter, so it must be changed in place with clear and addAll,
     * never reassigned, or the adapter would keep drawing the old list.
     */
    private List<FarmCommentsBean.ResultBean> data;
    private FarmCommentsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_comments);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.home_farm_comments);
        // The extra must be present, since loadComments reads farm_id right after this.
        farm = (FarmVPBean.ResultBean) getIntent().getSerializableExtra("farm");
        data = new ArrayList<>();
        adapter = new FarmCommentsAdapter(this, farm, data);
        rvFarmComments.setLayoutManager(new LinearLayoutManager(this));
        rvFarmComments.setAdapter(adapter);
        loadComments();
    }

    private void loadComments() {
        ApiManager.getInstence().getDailyService().farmComments(farm.getFarm_id()).enqueue(new Callback<FarmCommentsBean>() {
            @Override
            public void onResponse(Call<FarmCommentsBean> call, Response<FarmCommentsBean> response) {
                // Only a non-null body with code 200 touches the list; any other reply leaves the
                // current comments on screen without a message.
                if (response.body() != null && response.body().getCode() == 200) {
                    // Clearing first makes a reload replace the list: with 3 comments shown and a
                    // reply of 4, the list ends with 4 rows, not 7.
                    data.clear();
                    data.addAll(response.body().getResult());
                    // Keeps the farm's comment count equal to the number of comments just loaded.
                    farm.setComments(data.size());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FarmCommentsBean> call, Throwable t) {
                ToastUtil.toasts(FarmCommentsActivity.this, t.getMessage());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sub:
                // Trimming means a comment of only spaces counts as empty and is refused with a
                // toast before any request is sent.
                String text = etComments.getText().toString().trim();
                if (text.isEmpty()) {
                    ToastUtil.toasts(this, getString(R.string.home_comment_empty));
                    return;
                }
                // The token is read from preferences and is an empty string when none is stored.
                ApiManager.getInstence().getDailyService().commentFarm(farm.getFarm_id(),
                        PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""), text).enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.body().getCode() == 200) {
                            // The field is cleared only on success, so a rejected comment stays
                            // there for editing; the list is then refetched.
                            etComments.setText("");
                            loadComments();
                        } else {
                            ToastUtil.toasts(FarmCommentsActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        ToastUtil.toasts(FarmCommentsActivity.this, t.getMessage());
                    }
                });
                break;
        }
    }
}
