/*
 * Shows the signed-in user's avatar, name, phone and sex from saved preferences and lets the user
 * change each one. Tapping the avatar row offers the camera or the album. The chosen picture is
 * cropped to 500 by 500 into a file whose path is kept in a field. The cropped file is then read
 * back, PNG-encoded, shown at once and sent to the backend as a base64 data URI, and the value the
 * backend returns replaces the stored avatar. Name, phone and sex are edited on other screens that
 * report through saveChange, and every return to this screen re-reads the preferences so the
 * labels follow the stored values.
 */
package com.example.administrator.view.activity;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.example.administrator.model.GetImgBean;
import com.example.administrator.model.HeadImgBean;
import com.example.administrator.model.ResultBean;
import com.example.administrator.model.requestBody.GetImgBody;
import com.example.administrator.model.requestBody.HeadImgBody;
import com.example.administrator.util.GlideCircleTransform;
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

public class PerSonalInfoActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_user_tel)
    TextView tvUserTel;
    @BindView(R.id.rl_tel)
    RelativeLayout rlTel;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    /**
     * Output file of the pending crop. It is set when the crop starts and read when the crop
     * result (request code 3) arrives, so both steps must run in that order on the same instance.
     */
    private String path;
    /**
     * Base64 text of the last cropped avatar, kept so getImg can send it again.
     */
    private String imgData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_sonal_info);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Called from onCreate and again at the top of every onActivityResult, so the shown values
     * always follow what is stored, including changes saved by the editor screens.
     */
    private void initView() {
        Glide.with(this).load(PreferenceUtils.getPrefString(this,SPcontants.HEAD_IMG,"")).transform(new GlideCircleTransform(this)).into(ivHead);
        tvUserName.setText(PreferenceUtils.getPrefString(this, SPcontants.NAME,""));
        tvUserTel.setText(PreferenceUtils.getPrefString(this,SPcontants.TEL,""));
        // With no stored sex the default "1" applies; "1" shows 男 and any other value shows 女.
        tvUserSex.setText(PreferenceUtils.getPrefString(this,SPcontants.SEX,"1").equals("1")?"男":"女");
    }

    @OnClick({R.id.iv_back, R.id.rl_head, R.id.rl_nickname, R.id.rl_tel, R.id.rl_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_head:
                setHead();
                break;
            case R.id.rl_nickname:
                // All three editors use request code 0. onActivityResult needs no branch for it
                // because the refresh through initView already covers every field.
                startActivityForResult(new Intent(this,NicknameActivity.class),0);
                break;
            case R.id.rl_tel:
                startActivityForResult(new Intent(this,TelActivity.class),0);
                break;
            case R.id.rl_sex:
                startActivityForResult(new Intent(this,SexActivity.class),0);
                break;
        }
    }

    /**
     * 设置头像
     */
    private void setHead() {
        //选取图片和拍照上传头像
        options();
    }

    //设置上传类型
    protected void options() {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从相册选择");
        new SuperDialog.Builder(this)
                .setCanceledOnTouchOutside(false)
                .setItems(items, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // Position 0 is the first item added above (camera) and 1 is the second
                        // (album); the cancel button has no listener.
                        if (which == 0) {
                            //当选择拍照时调用相机
                            PhotoUtil.photograph(PerSonalInfoActivity.this);
                        } else if (which == 1) {
                            PhotoUtil.selectPictureFromAlbum(PerSonalInfoActivity.this);
                        }
                    }
                })
                .setNegativeButton("取消", null).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Runs before the cancel check, so returning from an editor refreshes the labels even when
        // the user backed out.
        initView();
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Request code 1 is the camera shot. Its result carries no usable intent, so it is handled
        // before the null-data check below.
        switch (requestCode) {
            //相机
            case 1:
                File file;
                // The photo file is taken from external storage when it is mounted, else from the
                // app's private files directory, joined with PhotoUtil.imageName.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    //裁剪用的圆形图片
                    file = new File(Environment.getExternalStorageDirectory() + PhotoUtil.imageName);
                    if (!file.exists()) {
                        file = new File(Environment.getExternalStorageDirectory() + PhotoUtil.imageName);
                    }
                } else {
                    file = new File(getFilesDir() + PhotoUtil.imageName);
                    //裁剪用的圆形图片
                    if (!file.exists()) {
                        file = new File(getFilesDir() + PhotoUtil.imageName);
                    }
                }
                //获取用于存放裁剪后的圆形图片的地址
                path = PhotoUtil.getPath(this);
                if (TextUtils.isEmpty(path)) {
                    Log.e("", "随机生成的用于存放剪辑后的图片的地址失败");
                    return;
                }
                Uri imageUri = Uri.fromFile(new File(path));
                //调用裁切方法
                PhotoUtil.startPhotoZoom(this, Uri.fromFile(file), 500, 500, imageUri);
                break;
        }

        // The album and crop results below need the returned intent. Request codes with no
        // matching case go straight to super.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            //相册
            case 2:
                //获取用于存放裁剪后的圆形图片的地址
                path = PhotoUtil.getPath(this);
                if (TextUtils.isEmpty(path)) {
                    Log.e("", "随机生成的用于存放剪辑后的图片的地址失败");
                    return;
                }
                Uri imageUri = Uri.fromFile(new File(path));
                // Same crop as the camera case, but the source is the content URI the album
                // returned.
                PhotoUtil.startPhotoZoom(this, data.getData(), 500, 500, imageUri);
                break;

            //裁剪完成后回调
            case 3:
                // Reads the crop written to path by case 1 or 2; a null bitmap ends the step with
                // no preview and no upload.
                Bitmap bm = ImageUtils.getImageBitmap(path);
                if (bm != null) {
                    //上传后端前压缩图片
                    Bitmap bitmap = ImageUtils.compressBitmap(bm, 2000);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 does not change the bytes.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] b = baos.toByteArray();
                    // Base64.DEFAULT wraps its output with line breaks, which the replaceAll below
                    // removes so the data URI stays on one line.
                    imgData = Base64.encodeToString(b, Base64.DEFAULT);
                    // Shows the local bytes at once rather than waiting for the upload.
                    Glide.with(this).load(b).transform(new GlideCircleTransform(this)).into(ivHead);
                    if (!imgData.isEmpty()) {
                        //掉接口上传到服务器
                        imgData = imgData.replaceAll("\n","");
                        uploadImg("data:image/png;base64," +imgData);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the image with the stored token and uid (uid 0 if absent). On a "success" message it
     * saves the returned result as the new "img" value. An HTTP error or a failed request is shown.
     */
    private void uploadImg(String url){
        String token = PreferenceUtils.getPrefString(this, SPcontants.TOKEN, "");
        int uid = PreferenceUtils.getPrefInt(this, SPcontants.UID, 0);
        ApiManager.getInstence().getDailyService().updateUserImg(new HeadImgBody(url,token,uid)).enqueue(new Callback<HeadImgBean>() {
            @Override
            public void onResponse(Call<HeadImgBean> call, Response<HeadImgBean> response) {
                if (response.body() == null) {
                    ToastUtil.toasts(PerSonalInfoActivity.this, response.message());
                    return;
                }
                if (response.body().getMessage().equals("success")) {
                    ToastUtil.toasts(PerSonalInfoActivity.this,"图片上传成功");
                    // HEAD_IMG is the key initView loads, so the next refresh shows the server's
                    // copy. A reply with any other message changes nothing and shows nothing.
                    PreferenceUtils.setPrefString(PerSonalInfoActivity.this,SPcontants.HEAD_IMG,response.body().getResult());
                }
            }
            @Override
            public void onFailure(Call<HeadImgBean> call, Throwable t) {
                ToastUtil.toasts(PerSonalInfoActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Sends the stored base64 avatar as a data URI and passes the URL in the reply to uploadImg,
     * so imgData must already be set by a crop result.
     */
    private void getImg(){
        ApiManager.getInstence().getDailyService().getImg(new GetImgBody("data:image/png;base64,"+imgData)).enqueue(new Callback<GetImgBean>() {
            @Override
            public void onResponse(Call<GetImgBean> call, Response<GetImgBean> response) {
                //获取URL后调接口上传
                uploadImg(response.body().getUrl());
            }

            @Override
            public void onFailure(Call<GetImgBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a change that NicknameActivity, TelActivity or SexActivity makes: once the backend takes
     * it, stores the value under the preference key that this screen shows, says so and closes the
     * screen with RESULT_OK; otherwise shows why.
     */
    static void saveChange(final Activity activity, Call<ResultBean> call, final String key, final String value) {
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.body().getCode() == 200) {
                    PreferenceUtils.setPrefString(activity, key, value);
                    ToastUtil.toasts(activity, activity.getString(R.string.personal_modify_success));
                    // RESULT_OK hands control back to this screen's onActivityResult, which
                    // re-reads the value just stored.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    ToastUtil.toasts(activity, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable throwable) {
                ToastUtil.toasts(activity, throwable.getMessage());
            }
        });
    }
}
