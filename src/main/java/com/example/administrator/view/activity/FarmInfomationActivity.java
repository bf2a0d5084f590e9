/*
 * Shows the current user's farm name, introduction and head image, and lets the user edit them. On
 * creation, the farm for the uid stored in preferences is fetched, and its fields fill the views.
 * Save sends the edited text and closes the screen only on a fixed success reply. Tapping the
 * image offers camera or album. onActivityResult then starts a crop into the file named by path.
 * When the crop result arrives, the image is compressed and Base64-encoded, and getImg uploads it
 * to obtain a URL, which uploadImg then sends with the token and uid.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmInfoBean;
import com.example.administrator.model.GetImgBean;
import com.example.administrator.model.HeadImgBean;
import com.example.administrator.model.ModifyFarmInfoBean;
import com.example.administrator.model.requestBody.GetImgBody;
import com.example.administrator.model.requestBody.HeadImgBody;
import com.example.administrator.model.requestBody.ModifyFarmInfoBody;
import com.example.administrator.util.GlideCircleTransform;
import com.example.administrator.util.GlideRoundTransform;
import com.example.administrator.util.imageUtil.ImageUtils;
import com.example.administrator.util.imageUtil.PhotoUtil;
import com.mylhyl.superdialog.SuperDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmInfomationActivity extends AppCompatActivity{
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_farm_head)
    ImageView ivFarmHead;
    @BindView(R.id.et_farm_name)
    EditText etFarmName;
    @BindView(R.id.et_farm_introduce)
    EditText etFarmIntroduce;

    /**
     * Stays null until the first farmInfo response with a body arrives; onActivityResult uses this
     * to decide whether to fetch again.
     */
    private FarmInfoBean.ResultBean farm;
    /**
     * Set when a camera or album result starts a crop, and read when the crop result (request 3)
     * comes back.
     */
    private String path;
    /**
     * The Base64 text of the cropped PNG, with line breaks removed before it is sent.
     */
    private String imgData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_infomation);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The uid defaults to 0 when none is stored and is sent as a string. A response without a
        // body, such as one with an error status, only shows its HTTP message.
        ApiManager.getInstence().getDailyService().farmInfo(String.valueOf(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0))).enqueue(new Callback<FarmInfoBean>() {
            @Override
            public void onResponse(Call<FarmInfoBean> call, Response<FarmInfoBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(FarmInfomationActivity.this, response.message());
                    return;
                }
                farm = response.body().getResult();

                // The head image loads with a rounded transform from getBy6, while a freshly
                // cropped image is shown with a circular one.
                Glide.with(FarmInfomationActivity.this).load(farm.getBy6()).transform(new GlideRoundTransform(FarmInfomationActivity.this)).into(ivFarmHead);
                etFarmName.setText(farm.getPsrsonalfarmname());
                etFarmIntroduce.setText(farm.getRemarks());
            }

            // On failure nothing is shown, and the fields stay empty.
            @Override
            public void onFailure(Call<FarmInfoBean> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.tv_save, R.id.tv_back, R.id.iv_farm_head})
    public void onViewClicked(View view) {
        // One handler serves all three ids, which are told apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_farm_head:
                options();
            break;
        }
    }

    /*
    * 修改农场信息*/
    private void save() {
        // The body carries the name, then the introduction, then the uid, which defaults to 0 when
        // none is stored.
        ModifyFarmInfoBody body = new ModifyFarmInfoBody(etFarmName.getText().toString(), etFarmIntroduce.getText().toString(), String.valueOf(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0)));
        ApiManager.getInstence().getDailyService().modifyFarmInfo(body).enqueue(new Callback<ModifyFarmInfoBean>() {
            @Override
            public void onResponse(Call<ModifyFarmInfoBean> call, Response<ModifyFarmInfoBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(FarmInfomationActivity.this, response.message());
                    return;
                }
                ToastUtil.toasts(FarmInfomationActivity.this, response.body().getResult());

                // Any other result text is shown as a toast and the screen stays open.
                if (response.body().getResult().equals("农场信息修改成功")) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ModifyFarmInfoBean> call, Throwable t) {

            }
        });
    }

    /*
     * 选择图片
     */
    protected void options() {
        // The list positions match the order of adding: 0 takes a photo and 1 opens the album, as
        // onItemClick checks.
        List<String> options = new ArrayList<>();
        options.add("拍照");
        options.add("从相册选择");

        new SuperDialog.Builder(this)
                .setCanceledOnTouchOutside(false)
                .setItems(options, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            PhotoUtil.photograph(FarmInfomationActivity.this);
                        } else if (position == 1) {
                            PhotoUtil.selectPictureFromAlbum(FarmInfomationActivity.this);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Loads the farm again only while it has not been loaded, so the fields' edits and a new
        // picture are kept.
        if (farm == null) {
            initView();
        }
        // A cancelled camera, album or crop screen ends handling here and skips super.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        //  1：表示拍照
        if (requestCode == 1) {
            // The photo is read from PhotoUtil.imageName under external storage when it is
            // mounted, and otherwise under the app's files directory.
            File picture;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {//检查sd卡是否存在
                picture = new File(Environment.getExternalStorageDirectory() + PhotoUtil.imageName);
                if (!picture.exists()) {
                    picture = new File(Environment.getExternalStorageDirectory() + PhotoUtil.imageName);
                }
            } else {
                picture = new File(getFilesDir() + PhotoUtil.imageName);
                if (!picture.exists()) {
                    picture = new File(getFilesDir() + PhotoUtil.imageName);
                }
            }

            path = PhotoUtil.getPath(this);//随机生成一个地址用于存放剪辑后的图片
            if (TextUtils.isEmpty(path)) {
                Log.e("", "随机生成的用于存放剪辑后的图片的地址失败");
                return;
            }
            Uri uri = Uri.fromFile(new File(path));
            //开始剪辑
            PhotoUtil.startPhotoZoom(FarmInfomationActivity.this,
                    //原图片的地址
                    Uri.fromFile(picture),
                    //要剪辑的宽度
                    500,
                    //要剪辑的高度
                    500,
                    //返回图片的地址,即生成随机地址
                    uri);
        }
        // The camera branch runs before this check, because a camera result may carry no Intent.
        // An album or crop result without one stops here and skips super, so a crop that returns
        // no data is never loaded.
        if (data == null) {
            return;
        }
        //  2：表示相册
        else if (requestCode == 2) {
            path = PhotoUtil.getPath(this);
            if (TextUtils.isEmpty(path)) {
                Log.e("", "随机生成的用于存放剪辑后的图片的地址失败");
                return;
            }
            // 通过来源获得URi资源符
            Uri uri = Uri.fromFile(new File(path));
            //开始剪辑
            PhotoUtil.startPhotoZoom(FarmInfomationActivity.this,
                    //返回的原图的uri地址
                    data.getData(),
                    //要剪辑的宽度
                    500,
                    //要剪辑的高度
                    500,
                    //返回图片的地址,即生成随机地址
                    uri);
        }
        //   调用裁剪后返回加载图片
        if (requestCode == 3) {
            // A null bitmap from the crop file skips both the preview and the upload.
            Bitmap bitmap = ImageUtils.getImageBitmap(path);
            if (bitmap != null) {
                bitmap = ImageUtils.compressBitmap(bitmap, 2000);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect on the bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                byte[] bytes = outputStream.toByteArray();
                // Base64.DEFAULT inserts a line break every 76 characters; these are removed below
                // before upload.
                imgData = Base64.encodeToString(bytes, Base64.DEFAULT);

                // The preview is shown from the same bytes right away, before the upload finishes.
                Glide.with(FarmInfomationActivity.this).load(bytes).transform(new GlideCircleTransform(FarmInfomationActivity.this)).into(ivFarmHead);

                if (!imgData.isEmpty()) {
                    imgData = imgData.replaceAll("\n", "");
                    getImg();
                }
            }
        }

        // This is reached only when no earlier return was taken.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取到图片返回路径上传服务器
     */
    private void uploadImg(String url) {
        // The token defaults to an empty string and the uid to 0 when they are not stored.
        String token = PreferenceUtils.getPrefString(this, SPcontants.TOKEN, "");
        int userId = PreferenceUtils.getPrefInt(this, SPcontants.UID, 0);
        ApiManager.getInstence().getDailyService().updateUserImg(new HeadImgBody(url, token, userId)).enqueue(new Callback<HeadImgBean>() {
            @Override
            public void onResponse(Call<HeadImgBean> call, Response<HeadImgBean> response) {
                // Success requires both a body and the message "success"; in that case the stored
                // HEAD_IMG is cleared to an empty string. Other replies and failures show nothing.
                if (response.body() != null && response.body().getMessage().equals("success")) {
                    ToastUtil.toasts(FarmInfomationActivity.this, "图片上传成功");
                    PreferenceUtils.setPrefString(FarmInfomationActivity.this, SPcontants.HEAD_IMG, "");
                }
            }

            @Override
            public void onFailure(Call<HeadImgBean> call, Throwable t) {

            }
        });
    }

    /**
     * 上传图片数据，获取图片地址
     */
    private void getImg() {
        // The Base64 text is sent as a PNG data URI, and the URL in the reply is passed on to
        // uploadImg.
        ApiManager.getInstence().getDailyService().getImg(new GetImgBody("data:image/png;base64," + imgData)).enqueue(new Callback<GetImgBean>() {
            @Override
            public void onResponse(Call<GetImgBean> call, Response<GetImgBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(FarmInfomationActivity.this, response.message());
                    return;
                }
                uploadImg(response.body().getUrl());
            }

            @Override
            public void onFailure(Call<GetImgBean> call, Throwable t) {

            }
        });
    }
}
