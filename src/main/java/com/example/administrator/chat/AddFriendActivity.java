/*
 * Runs two lists on one screen, each backed by a list field that is cleared and refilled in place
 * before its adapter is notified. A search by phone fills the found list, and a tap on an entry
 * sends addFriend. The request list loads at start and reloads after every answer. Each call is
 * enqueued on the service from ApiManager with the token read at create time. Errors and non-200
 * codes show the server's message through failed().
 */
package com.example.administrator.chat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.adapter.FriendRequestAdapter;
import com.example.administrator.adapter.SearchFriendAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.api.DailyService;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.FindFriendByPhoneBean;
import com.example.administrator.model.FriendListBean;
import com.example.administrator.model.ResultBean;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加好友, started for a result from the message tab: finds a user by phone, and a tap on the user
 * found sends them a friend request. Below, the requests that others sent to the user, which
 * 同意 ("1") and 忽略 ("2") answer; the result is RESULT_OK once one was agreed.
 */
public class AddFriendActivity extends AppCompatActivity implements View.OnClickListener,
        SearchFriendAdapter.OnItemClick, FriendRequestAdapter.OnItemClick {

    private EditText etPhone;
    /**
     * The same list object that searchFriendAdapter holds, which is why results are swapped in
     * with clear and addAll rather than a new list.
     */
    private final List<FindFriendByPhoneBean.ResultBean> found = new ArrayList<>();
    private final List<FriendListBean.ResultBean> requests = new ArrayList<>();
    private SearchFriendAdapter searchFriendAdapter;
    private FriendRequestAdapter friendRequestAdapter;
    private DailyService service;
    /**
     * Read once in onCreate, so a token saved later is not seen until the activity is recreated.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_friend_title);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        searchFriendAdapter = new SearchFriendAdapter(this, found, this);
        RecyclerView rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(searchFriendAdapter);
        friendRequestAdapter = new FriendRequestAdapter(this, requests, this);
        RecyclerView rvRequest = findViewById(R.id.rv_request);
        rvRequest.setLayoutManager(new LinearLayoutManager(this));
        rvRequest.setAdapter(friendRequestAdapter);
        // ApiManager must have been initialised with the address before this runs.
        service = ApiManager.getInstence().getDailyService();
        token = PreferenceUtils.getPrefString(this, SPcontants.TOKEN, "");
        // Loads the requests from others at once, without waiting for a search.
        loadRequests();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the search button are registered, so any other id here means
        // search.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Trimmed, so a phone of only spaces counts as empty and never reaches the server.
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.toasts(this, getString(R.string.hint_tel));
            return;
        }
        service.findFriendByPhone(token, phone).enqueue(new Callback<FindFriendByPhoneBean>() {
            @Override
            public void onResponse(Call<FindFriendByPhoneBean> call, Response<FindFriendByPhoneBean> response) {
                // Retrofit gives a null body for a non-2xx HTTP status or an empty answer. Both
                // cases, and a code other than 200, end in failed(), which shows the message or
                // null.
                if (response.body() == null || response.body().getCode() != 200) {
                    failed(response.body() == null ? null : response.body().getMessage());
                    return;
                }
                // Clears before adding, so each search replaces the earlier results instead of
                // appending to them.
                found.clear();
                found.addAll(response.body().getResult());
                searchFriendAdapter.notifyDataSetChanged();
                // An empty result is a success with nothing found and gets its own toast.
                if (found.isEmpty()) {
                    ToastUtil.toasts(AddFriendActivity.this, getString(R.string.no_such_user));
                }
            }

            @Override
            public void onFailure(Call<FindFriendByPhoneBean> call, Throwable t) {
                failed(t.getMessage());
            }
        });
    }

    /** Sends the user found a friend request. */
    @Override
    public void itemClick(int position) {
        // position indexes found, and the request goes to that entry's friendId.
        service.addFriend(token, found.get(position).getFriendId()).enqueue(new Answer() {
            @Override
            void done() {
                ToastUtil.toasts(AddFriendActivity.this, getString(R.string.friend_request_sent));
            }
        });
    }

    @Override
    public void itemAgree(int position, final String state) {
        // position indexes requests as they were at the last load.
        service.answerFriendRequest(token, requests.get(position).getId(), state).enqueue(new Answer() {
            @Override
            void done() {
                if (state.equals("1")) {
                    // Once set, RESULT_OK stays for the rest of the activity, even if later
                    // answers ignore requests.
                    setResult(RESULT_OK);
                }
                // Reloads after either answer, so the list shows the server's state once the
                // answer is done.
                loadRequests();
            }
        });
    }

    private void loadRequests() {
        // Retrofit on Android runs these callbacks on the main thread, so the adapter can be
        // notified directly.
        service.friendRequests(token).enqueue(new Callback<FriendListBean>() {
            @Override
            public void onResponse(Call<FriendListBean> call, Response<FriendListBean> response) {
                if (response.body() == null || response.body().getCode() != 200) {
                    failed(response.body() == null ? null : response.body().getMessage());
                    return;
                }
                requests.clear();
                requests.addAll(response.body().getResult());
                friendRequestAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<FriendListBean> call, Throwable t) {
                failed(t.getMessage());
            }
        });
    }

    /**
     * The message may be null when the body was missing.
     */
    private void failed(String message) {
        ToastUtil.toasts(this, message);
    }

    /** A change that answers only code and message: done() on success, else the message is shown. */
    private abstract class Answer implements Callback<ResultBean> {

        /**
         * Called only when the body is present and its own code is 200. The HTTP status alone does
         * not decide success.
         */
        abstract void done();

        @Override
        public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
            // An inner class, so it can call the activity's failed() and, through done(),
            // setResult and loadRequests.
            if (response.body() != null && response.body().getCode() == 200) {
                done();
            } else {
                failed(response.body() == null ? null : response.body().getMessage());
            }
        }

        @Override
        public void onFailure(Call<ResultBean> call, Throwable t) {
            failed(t.getMessage());
        }
    }
}
