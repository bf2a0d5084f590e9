/*
 * Shows one pager tab of farms as a two-column grid that loads from the server ten items at a
 * time. The fragment reads its tab type and id from the arguments set by newInstance, binds the
 * RecyclerView, builds the adapter and requests the first page. The adapter's more() callback asks
 * for later pages through initData, which shares the begin offset, the hasMore flag and the data
 * list with the response callback. Item callbacks open the farm detail screen or the comments
 * screen, or send a focus request, each picking its item by position in data.
 */
package com.example.administrator.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.example.administrator.adapter.FarmVPAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.model.GiveOrFocusBean;
import com.example.administrator.model.requestBody.FarmVPBody;
import com.example.administrator.model.requestBody.FarmVPHasTypeIdBody;
import com.example.administrator.view.activity.FarmCommentsActivity;
import com.example.administrator.view.activity.FarmInfoActivity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmViewPagerFragment extends Fragment {

    Unbinder unbinder;
    /**
     * Backing list handed to the adapter; responses append to it in place, so the adapter shows
     * each new page once notifyDataSetChanged runs.
     */
    private List<FarmVPBean.ResultBean> data;
    private FarmVPAdapter adapter;
    @BindView(R.id.rv_farm)
    RecyclerView rvFarm;
    private String typeId;
    private String type;
    /**
     * Offset of the next page to request; it grows by the page size of 10 only after a non-empty
     * page arrives, so after two pages it is 20.
     */
    private int begin = 0;
    /**
     * Cleared when a page comes back empty or unusable; while it is false, the adapter's more()
     * calls make no request.
     */
    private boolean hasMore = true;

    /**
     * Empty strings keep both fields non-null until onCreateView reads the real values from the
     * arguments.
     */
    public FarmViewPagerFragment() {
        typeId = "";
        type = "";
    }

    /**
     * Create instances through this factory: onCreateView reads "type" and "typeId" from this
     * bundle and has no fallback when the arguments are absent.
     */
    public static FarmViewPagerFragment newInstance(String type, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("typeId", id);
        FarmViewPagerFragment farmViewPagerFragment = new FarmViewPagerFragment();
        farmViewPagerFragment.setArguments(bundle);
        return farmViewPagerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_farm_view_pager, container, false);
        // The arguments are read before initView and initData because initData picks its request
        // by typeId.
        type = getArguments().getString("type");
        typeId = getArguments().getString("typeId");

        // Binding has to come before initView, which sets up rvFarm.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        data = new ArrayList<>();
        adapter = new FarmVPAdapter(getActivity(), data, new FarmVPAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // The position indexes data directly, so it depends on the adapter showing the
                // same list in the same order.
                startActivity(new Intent(getActivity(), FarmInfoActivity.class)
                        .putExtra("type", type)
                        .putExtra("farmId", data.get(position).getFarm_id()));
            }

            @Override
            public void itemFocus(int position) {
                // Sends the farm id with the saved token, or an empty string when no token is
                // saved; both callbacks are empty, so the result does not change the list.
                ApiManager.getInstence().getDailyService().enterFocus(data.get(position).getFarm_id(), PreferenceUtils.getPrefString(getActivity(), SPcontants.TOKEN, "")).enqueue(new Callback<GiveOrFocusBean>() {
                    @Override
                    public void onResponse(Call<GiveOrFocusBean> call, Response<GiveOrFocusBean> response) {

                    }

                    @Override
                    public void onFailure(Call<GiveOrFocusBean> call, Throwable t) {

                    }
                });
            }

            @Override
            public void itemComments(int position) {
                startActivity(new Intent(getActivity(), FarmCommentsActivity.class)
                        .putExtra("farm", data.get(position)));
            }

            @Override
            public void more() {
                // The hasMore check stops further requests once a page has come back empty.
                if (hasMore) {
                    initData();
                }
            }
        });
        rvFarm.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvFarm.setAdapter(adapter);
    }

    private void initData() {
        // An empty list means a fresh start, so paging goes back to offset 0 and hasMore is set
        // again even if an earlier attempt cleared it.
        if (data.size() == 0) {
            begin = 0;
            hasMore = true;
        }
        Call<FarmVPBean> call = null;
        // The tab id picks the request: the "推荐" tab uses the recommend call, the "田园活动" tab makes
        // no call, and any other id is sent as a type filter; both calls ask for 10 items from
        // begin, with the current chat user id.
        if (typeId.equals("推荐")) {
            call = ApiManager.getInstence().getDailyService().getRecommendFarm(new FarmVPBody(begin, 10, RongIM.getInstance().getCurrentUserId()));
        } else if (typeId.equals("田园活动")) {
            // no request is made for this tab
        } else {
            call = ApiManager.getInstence().getDailyService().getParentFarmByType(new FarmVPHasTypeIdBody(begin, 10, typeId, RongIM.getInstance().getCurrentUserId()));
        }
        if (call != null) {
            call.enqueue(new Callback<FarmVPBean>() {
                @Override
                public void onResponse(Call<FarmVPBean> call, Response<FarmVPBean> response) {
                    // An error status, a non-200 code, a null result or an empty result all count
                    // as the end of the list.
                    if (response.body() != null && response.body().getCode() == 200 && response.body().getResult() != null && response.body().getResult().size() != 0) {
                        // The page is appended and the offset moves by the fixed size 10, not by
                        // the number of items returned.
                        data.addAll(response.body().getResult());
                        adapter.notifyDataSetChanged();
                        begin += 10;
                    } else {
                        hasMore = false;
                        // The end-of-list toast appears only when some items are already shown; an
                        // empty first page gives no message.
                        if (data.size() != 0) {
                            ToastUtil.toasts(getActivity(), "已经到底啦~");
                        }
                    }
                }

                @Override
                public void onFailure(Call<FarmVPBean> call, Throwable t) {
                    // A network failure shows the error but leaves begin and hasMore unchanged, so
                    // the next more() call asks for the same offset again.
                    ToastUtil.toasts(getActivity(), t.getMessage());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView makes a new list and adapter when the view is created again, so paging then
        // starts over from offset 0.
        unbinder.unbind();
    }

}
