/*
 * Lists the user's seeds and lets one be sown on one of the user's lands through a dialog.
 * onCreateView binds the list, initView builds the seed adapter and the dialog's land adapter, and
 * initData sends two independent requests, one filling the seed list and one filling the land list
 * behind the dialog. Tapping a seed opens the dialog and records the seed id. Tapping a land then
 * records its id and sends the sow request, and the result text is shown as a toast.
 */
package com.example.administrator.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.example.administrator.adapter.DialogSowAdapter;
import com.example.administrator.adapter.SeedAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.MyLandsBean;
import com.example.administrator.model.SeedWareHouseBean;
import com.example.administrator.model.SowBean;
import com.example.administrator.model.requestBody.SowBody;
import com.example.administrator.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeedWarehouseFragment extends Fragment {

    @BindView(R.id.rv_seed_warehouse)
    RecyclerView rvSeedWarehouse;
    Unbinder unbinder;
    private SeedAdapter adapter;
    private List<SeedWareHouseBean.ResultBean> data;
    private List<MyLandsBean.ResultBean> myLands;
    /**
     * Id reported by the dialog adapter for the tapped land; it stays empty until a land is
     * tapped.
     */
    private String goodsId = "";
    /**
     * Id of the seed whose tap opened the dialog, read later by sow.
     */
    private String seedId = "";
    /**
     * Re-inflated on every seed tap, while dialogSowAdapter is shared across dialogs, so the lands
     * are loaded only once.
     */
    private View dialogView;
    RecyclerView rvDialogSow;
    private DialogSowAdapter dialogSowAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seed_warehouse, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        // The user id is stored as an int and defaults to 0 when absent.
        ApiManager.getInstence().getDailyService().findSeeds(PreferenceUtils.getPrefInt(getActivity(), SPcontants.UID, 0)).enqueue(new Callback<SeedWareHouseBean>() {
            @Override
            public void onResponse(Call<SeedWareHouseBean> call, Response<SeedWareHouseBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(getActivity(), response.message());
                    return;
                }
                // A null result leaves the list unchanged; the code value is not checked here.
                if (response.body().getResult() != null) {
                    data.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SeedWareHouseBean> call, Throwable t) {

            }
        });

        ApiManager.getInstence().getDailyService().findLand(PreferenceUtils.getPrefInt(getActivity(), SPcontants.UID, 0)).enqueue(new Callback<MyLandsBean>() {
            @Override
            public void onResponse(Call<MyLandsBean> call, Response<MyLandsBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(getActivity(), response.message());
                    return;
                }
                if (response.body().getResult() != null) {
                    myLands.addAll(response.body().getResult());
                    // The dialog adapter is notified even when no dialog is showing, so a dialog
                    // opened later lists the lands.
                    dialogSowAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MyLandsBean> call, Throwable t) {

            }
        });
    }

    private void initView() {
        data = new ArrayList<>();
        myLands = new ArrayList<>();
        // The land tap stores the id first, because sow reads goodsId from the field when it
        // builds the request.
        dialogSowAdapter = new DialogSowAdapter(getActivity(), myLands, new DialogSowAdapter.OnItemClick() {
            @Override
            public void itemSow(String id) {
                goodsId = id;
                sow();
            }
        });
        adapter = new SeedAdapter(getActivity(), data, new SeedAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Inflated without a parent because the view goes into a dialog rather than the
                // fragment's layout.
                dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sow, null, false);
                rvDialogSow = dialogView.findViewById(R.id.rv_dialog_sow);
                rvDialogSow.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvDialogSow.setAdapter(dialogSowAdapter);
                DialogUtil.getCenterDialog(getActivity(), dialogView, true);
                // Setting seedId after the dialog is shown is still in time, since sow runs only
                // from a later tap inside the dialog.
                seedId = data.get(position).getSeedId();
            }
        });
        rvSeedWarehouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSeedWarehouse.setAdapter(adapter);
    }

    private void sow() {
        // The request is built from the two recorded ids, with fixed values for the first and last
        // arguments.
        SowBody sowBody = new SowBody(2, goodsId, seedId, 1);
        ApiManager.getInstence().getDailyService().sow(sowBody).enqueue(new Callback<SowBean>() {
            @Override
            public void onResponse(Call<SowBean> call, Response<SowBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(getActivity(), response.message());
                    return;
                }
                // The server's result text is shown directly as the toast message.
                if (response.body().getResult() != null) {
                    ToastUtil.toasts(getActivity(), response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<SowBean> call, Throwable t) {
                // Transport failures show the exception message.
                ToastUtil.toasts(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
