/*
 * Shows a two-column recommendation list that mixes ad entries with farm, area and activity
 * entries, and turns taps on them into screen launches or a focus request. onCreateView binds the
 * list view, then initView builds the adapter and grid over two lists that the network callbacks
 * fill later, and initData starts loading. Both ad groups are requested at once into advs. Once
 * both have answered with code 200, loadRecommend fetches the farm, area and activity sections in
 * that order, appending each to data. The adapter is refreshed only after the last section
 * arrives, and onDestroyView releases the view binding.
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
import com.example.administrator.adapter.HomeRecommendAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmAreaBean;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.model.GetRecommendAdvBean;
import com.example.administrator.model.GetRecommendBean;
import com.example.administrator.model.GiveOrFocusBean;
import com.example.administrator.model.requestBody.GetRecommendBody;
import com.example.administrator.view.activity.CommentsActivity;
import com.example.administrator.view.activity.FarmCommentsActivity;
import com.example.administrator.view.activity.FarmInfoActivity;
import com.example.administrator.view.activity.FarmInfoNextActivity;
import com.example.administrator.view.activity.PastoralActivitiesActivity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment holding the recommendation list, whose item callbacks read entries by the position
 * the adapter reports.
 */
public class RecommendFragment extends Fragment {

    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    /**
     * Holds the binding made in onCreateView so onDestroyView can clear the bound view field.
     */
    Unbinder unbinder;
    private HomeRecommendAdapter adapter;
    /**
     * Recommendation entries from all three sections, appended in farm, area, activity order.
     */
    private List<GetRecommendBean.ResultBean> data;
    /**
     * Ad entries from both groups, appended in whatever order their replies arrive.
     */
    private List<GetRecommendAdvBean.ResultBean> advs;
    /**
     * Counts ad replies that came back with code 200; initData resets it to zero before each load.
     */
    private int advReplies;

    /**
     * Creates the fragment with an empty arguments bundle, so nothing is passed in through
     * arguments.
     */
    public static RecommendFragment newInstance() {

        Bundle bundle = new Bundle();
        RecommendFragment recommendFragment = new RecommendFragment();
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // Both lists are created here, before the adapter receives them, and are only appended to
        // afterwards followed by a notify, never replaced.
        data = new ArrayList<>();
        advs = new ArrayList<>();

        adapter = new HomeRecommendAdapter(getActivity(), data, advs, new HomeRecommendAdapter.OnItemClick() {
            @Override
            public void itemFarmClick(int position) {
                // A farm tap opens farm details with an empty type extra and the entry's recommend
                // id as farmId.
                startActivity(new Intent(getActivity(), FarmInfoActivity.class).putExtra("type", "").putExtra("farmId", data.get(position).getRecommend_id()));
            }

            @Override
            public void itemFarmFocus(int position) {
                itemFocus(data.get(position).getRecommend_id());
            }

            @Override
            public void itemFarmComments(int position) {
                // Copies the recommend entry into a FarmVPBean for the comments screen; the
                // comments field is filled from the entry's sort value and give from its give
                // value.
                FarmVPBean.ResultBean farmVP = new FarmVPBean.ResultBean();
                farmVP.setFarm_id(data.get(position).getRecommend_id());
                farmVP.setFarm_image(data.get(position).getRecommend_url());
                farmVP.setFarm_name(data.get(position).getRecommend_name());
                farmVP.setGive(data.get(position).getRecommend_give());
                farmVP.setComments(data.get(position).getRecommend_sort());
                startActivity(new Intent(getActivity(), FarmCommentsActivity.class).putExtra("farm", farmVP));
            }

            @Override
            public void itemAreaClick(int position) {
                // Packs the area entry into a FarmAreaBean, taking the area number from the
                // entry's source value.
                FarmAreaBean.ResultBean areaBean = new FarmAreaBean.ResultBean();
                areaBean.setAreaId(data.get(position).getRecommend_id());
                areaBean.setAreaImage(data.get(position).getRecommend_url());
                areaBean.setAreaName(data.get(position).getRecommend_name());
                areaBean.setNumber(data.get(position).getRecommend_source());
                startActivity(new Intent(getActivity(), FarmInfoNextActivity.class).putExtra("farmArea", areaBean));
            }

            @Override
            public void itemAreaComments(int position) {
                startActivity(new Intent(getActivity(), CommentsActivity.class).putExtra("location_id", data.get(position).getRecommend_id()));
            }

            @Override
            public void itemAreaFocus(int position) {
                itemFocus(data.get(position).getRecommend_id());
            }

            @Override
            public void itemAdvClick(int position) {
                // Ad taps index into advs rather than data, and pass the ad's jump value as the
                // farmId extra.
                startActivity(new Intent(getActivity(), FarmInfoActivity.class).putExtra("type", "").putExtra("farmId", advs.get(position).getAdv_position_jump()));
            }

            @Override
            public void itemActivityClick(int position) {
                startActivity(new Intent(getActivity(), PastoralActivitiesActivity.class).putExtra("id", data.get(position).getRecommend_id()));
            }

            // Reserving an activity and the "more" action have empty bodies, so those taps do
            // nothing.
            @Override
            public void itemActivityReserve(int position) {

            }

            @Override
            public void more() {

            }
        });
        rvRecommend.setAdapter(adapter);

        // Two spans per row: ordinary items sit side by side, and full-width items take both
        // spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A view type below -1 spans the whole row; for example, type -2 returns 2, while
                // -1 or 0 returns 1 and takes half the width.
                int type = adapter.getItemViewType(position);
                if (type < -1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        rvRecommend.setLayoutManager(gridLayoutManager);
    }

    /**
     * Sends the entry id with the stored token, or an empty string if none is saved; both
     * callbacks are empty, so the list is not changed whatever the reply.
     */
    private void itemFocus(String id) {
        ApiManager.getInstence().getDailyService().enterFocus(id , PreferenceUtils.getPrefString(getActivity(), SPcontants.TOKEN, "")).enqueue(new Callback<GiveOrFocusBean>() {
            @Override
            public void onResponse(Call<GiveOrFocusBean> call, Response<GiveOrFocusBean> response) {

            }

            @Override
            public void onFailure(Call<GiveOrFocusBean> call, Throwable t) {

            }
        });
    }

    /**
     * The counter is reset before the two requests start, because the farm chain starts only when
     * it reaches exactly 2.
     */
    private void initData() {
        advReplies = 0;
        loadAdv("1");
        loadAdv("2");
    }

    /**
     * Requests one section; a successful reply either requests the next section or, after the
     * activity section, refreshes the adapter.
     */
    private void loadRecommend(String type) {
        GetRecommendBody getRecommendBody = new GetRecommendBody();
        getRecommendBody.setRecodType(type);
        // Asks for up to 9999 entries starting at offset 0, so each section is fetched in a single
        // request.
        getRecommendBody.setSize(9999);
        getRecommendBody.setBegin(0);
        // The user id comes from the RongIM client's current user.
        getRecommendBody.setUserId(RongIM.getInstance().getCurrentUserId());
        ApiManager.getInstence().getDailyService().getRecommend(getRecommendBody).enqueue(new Callback<GetRecommendBean>() {
            @Override
            public void onResponse(Call<GetRecommendBean> call, Response<GetRecommendBean> response) {
                // Retrofit gives a null body for unsuccessful HTTP replies; the HTTP message is
                // toasted and the chain stops, so later sections are not requested and the list is
                // not refreshed.
                if (response.body() == null) {
                    ToastUtil.toasts(getActivity(), response.message());
                    return;
                }
                // Any code other than 200 also stops the chain, without a toast.
                if (response.body().getCode() == 200) {
                    data.addAll(response.body().getResult());
                    // Load the sections one after another: farm, then area, then activity
                    switch (type) {
                        case "farm":
                            loadRecommend("area");
                            break;
                        case "area":
                            loadRecommend("activity");
                            break;
                        case "activity":
                            // The only refresh point, so the list appears once, after all three
                            // sections have been appended.
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<GetRecommendBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads one ad group and counts its reply toward starting the recommendation chain.
     */
    private void loadAdv(String type) {
        ApiManager.getInstence().getDailyService().getRecommendAdv(type).enqueue(new Callback<GetRecommendAdvBean>() {
            @Override
            public void onResponse(Call<GetRecommendAdvBean> call, Response<GetRecommendAdvBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(getActivity(), response.message());
                    return;
                }
                if (response.body().getCode() == 200) {
                    advs.addAll(response.body().getResult());
                    // The second ad group's answer starts the farm chain, however many ads each
                    // group brought.
                    if (++advReplies == 2) {
                        loadRecommend("farm");
                    }
                }
            }

            @Override
            public void onFailure(Call<GetRecommendAdvBean> call, Throwable t) {
                // A failed ad request only shows a toast; the counter is not incremented, so the
                // farm chain is not started.
                ToastUtil.toasts(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvRecommend through the binding; a second call would throw because the binding
        // has already dropped its target.
        unbinder.unbind();
    }
}
