/*
 * Builds the app's dialogs: bottom menu sheets, a progress dialog, and centred confirm and input
 * dialogs sized as a fraction of the screen width. Each factory takes or inflates a content view,
 * picks a style, sets its cancel rules and width, and wires buttons that call the caller's
 * listener when it is not null. Most buttons also dismiss the dialog. The menu, photo and progress
 * factories return an unshown dialog. getCenterDialog and the first four showConfirmDialog
 * variants log instead of showing when the Activity is finishing. The titled confirm, three-button
 * and input dialogs always call show().
 */
package com.example.administrator.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normelor.base.util.Logger;
import com.example.administrator.farm.R;

public class DialogUtil {


  /**
   * Returns an unshown dialog that wraps contentView at the full window width, anchored to the
   * bottom. The back key or a touch outside closes it.
   */
  public static Dialog getMenuDialog(Activity activity, View contentView) {
    Dialog dialog = new Dialog(activity, R.style.MenuDialogStyle);
    dialog.setContentView(contentView);
    WindowManager.LayoutParams p;
    Window dialogWindow = dialog.getWindow();
    p = dialogWindow.getAttributes();
    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelable(true);
    // Width comes from DensityUtil's window width and is written into the window's attributes
    // before the dialog is ever shown.
    p.width = com.normelor.base.util.DensityUtil.getInstance(activity).getWindowWidth();
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.setWindowAnimations(R.style.MenuDialogAnimation);
    return dialog;
  }

  /**
   * Photo-source sheet in which the listeners are given album first and camera second. The
   * take-photo button calls fromCameraListener, the album button calls fromAlbumListener, and
   * cancel only dismisses.
   */
  public static Dialog getTakePhotoDialog(Activity activity,
      final View.OnClickListener fromAlbumListener,
      final View.OnClickListener fromCameraListener) {
    final Dialog mDialog = new Dialog(activity, R.style.MenuDialogStyle);
    View contentView;
    Button btn_takephoto;
    Button btn_album;
    Button btn_cancel;
    contentView = LayoutInflater.from(activity).inflate(
        R.layout.dialog_choice_avatar, null);
    // 找到dialog中的各个组件,并设置其点击事件
    btn_takephoto = contentView
        .findViewById(R.id.btn_choice_head_icon_takephoto);
    btn_album = contentView
        .findViewById(R.id.btn_choice_head_icon_album);
    btn_cancel = contentView
        .findViewById(R.id.btn_choice_head_icon_cancel);
    btn_takephoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismisses before calling the listener, so the sheet closes even if the listener throws.
        mDialog.dismiss();
        if (fromCameraListener != null) {
          fromCameraListener.onClick(v);
        }
      }
    });
    // 用户点击了从相册中获取
    btn_album.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
        if (fromAlbumListener != null) {
          fromAlbumListener.onClick(v);
        }

      }
    });
    // 用户点击了取消按钮
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });
    mDialog.setContentView(contentView);
    WindowManager.LayoutParams p;
    Window dialogWindow = mDialog.getWindow();
    p = dialogWindow.getAttributes();
    mDialog.setCanceledOnTouchOutside(true);
    mDialog.setCancelable(true);
    p.width = com.normelor.base.util.DensityUtil.getInstance(activity).getWindowWidth();
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.setWindowAnimations(R.style.MenuDialogAnimation);
    return mDialog;
  }

  /**
   * Same sheet as getTakePhotoDialog with custom labels. center goes on the album button, which
   * still calls fromAlbumListener, and bottom goes on the take-photo button, which still calls
   * fromCameraListener.
   */
  public static Dialog getTakeMenuDialog(Activity activity, String center,
      String bottom, final View.OnClickListener fromAlbumListener,
      final View.OnClickListener fromCameraListener) {
    final Dialog mDialog = new Dialog(activity, R.style.MenuDialogStyle);
    View contentView;
    Button btn_takephoto;
    Button btn_album;
    Button btn_cancel;
    contentView = LayoutInflater.from(activity).inflate(
        R.layout.dialog_choice_avatar, null);
    // 找到dialog中的各个组件,并设置其点击事件
    btn_takephoto = contentView
        .findViewById(R.id.btn_choice_head_icon_takephoto);
    btn_album = contentView
        .findViewById(R.id.btn_choice_head_icon_album);
    btn_cancel = contentView
        .findViewById(R.id.btn_choice_head_icon_cancel);
    btn_album.setText(center);
    btn_takephoto.setText(bottom);
    btn_takephoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
        if (fromCameraListener != null) {
          fromCameraListener.onClick(v);
        }
      }
    });

    // 用户点击了从相册中获取
    btn_album.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
        if (fromAlbumListener != null) {
          fromAlbumListener.onClick(v);
        }

      }
    });
    // 用户点击了取消按钮
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });
    mDialog.setContentView(contentView);
    WindowManager.LayoutParams p;
    Window dialogWindow = mDialog.getWindow();
    p = dialogWindow.getAttributes();
    mDialog.setCanceledOnTouchOutside(true);
    mDialog.setCancelable(true);
    p.width = com.normelor.base.util.DensityUtil.getInstance(activity).getWindowWidth();
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.setWindowAnimations(R.style.MenuDialogAnimation);
    return mDialog;
  }

  /**
   * Returned unshown. The back key can cancel it, but a touch outside cannot.
   */
  public static Dialog getProgressDialog(Activity activity,
      CharSequence message) {
    final ProgressDialog mDialog = new ProgressDialog(activity,
        R.style.DialogStyle);
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(true);

    mDialog.setMessage(message);
    return mDialog;
  }

  /**
   * Centred dialog whose back-key and outside-touch cancelling both follow canCancel. It is shown
   * at once unless the activity is finishing.
   */
  public static Dialog getCenterDialog(Activity activity, View contentView,
      boolean canCancel) {
    final Dialog mDialog = new Dialog(activity, R.style.loading_dialog);
    mDialog.setContentView(contentView);
    mDialog.setCanceledOnTouchOutside(canCancel);
    mDialog.setCancelable(canCancel);
    int windowW = com.normelor.base.util.DensityUtil.getInstance(
        activity).getWindowWidth();
    // The cast truncates: a window width of 1080 gives 864.0, so 864, and 1079 gives 863.2, so
    // 863.
    int width = (int) (windowW * 0.8); // 设置dialog宽为屏幕的80%
    WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
    params.width = width;
    if (activity != null) {
      if (activity.isFinishing()) {
        Logger.e("showConfirmDialog  activity is finishing");
      } else {
        mDialog.show();
      }
    }
    return mDialog;
  }

  /**
   * Two-button confirm that neither the back key nor an outside touch can close, so only its
   * buttons dismiss it. OK runs the listener and then always dismisses.
   */
  public static Dialog showConfirmDialog(Context mContext,
      String confirm_content, final View.OnClickListener okClickListener) {
    final Dialog mDialog;
    View contentView;
    contentView = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_confirm_layout, null);
    mDialog = new Dialog(mContext, R.style.loading_dialog);
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(false);
    Button btn_ok = contentView.findViewById(R.id.btn_confirm);
    Button btn_cancel = contentView.findViewById(com.normelor.base.R.id.btn_cancel);
    TextView content = contentView.findViewById(R.id.content);

    // TextUtils.isEmpty is true for both null and "", so either one hides the message view instead
    // of showing blank text.
    if (TextUtils.isEmpty(confirm_content)) {
      content.setVisibility(View.GONE);
    } else {
      content.setText(confirm_content);
    }

    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    // Width here comes from the display metrics, not DensityUtil: a 720 px wide display gives 576.
    int width = (int) (dm.widthPixels * 0.8);

    // The width reaches the content view through the layout params given to setContentView.
    mDialog.setContentView(contentView, new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    btn_ok.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (okClickListener != null) {
          okClickListener.onClick(v);
        }
        mDialog.dismiss();
      }
    });
    //设置取消按钮的点击事件
    btn_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });

    if (mContext != null) {
      // Only an Activity context can be checked for finishing; any other non-null Context is shown
      // directly.
      if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
        Logger.e("showConfirmDialog  activity is finishing");
      } else {
        mDialog.show();
      }
    }
    return mDialog;
  }

  /**
   * Cancel is labeled cancelText and OK okText. OK dismisses only when a listener is given, so
   * with a null listener OK leaves the dialog open.
   */
  public static Dialog showConfirmDialog(Context mContext,
      String confirm_content,String cancelText, String okText, final View.OnClickListener okClickListener) {
    final Dialog mDialog;
    View contentView;
    contentView = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_confirm_layout, null);
    mDialog = new Dialog(mContext, R.style.loading_dialog);
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(false);
    Button btn_ok = contentView.findViewById(R.id.btn_confirm);
    Button btn_cancel = contentView.findViewById(com.normelor.base.R.id.btn_cancel);
    // TextView treats a null label as empty text, so a null cancelText or okText leaves that
    // button blank.
    btn_cancel.setText(cancelText);
    btn_ok.setText(okText);
    TextView content = contentView.findViewById(R.id.content);

    if (TextUtils.isEmpty(confirm_content)) {
      content.setVisibility(View.GONE);
    } else {
      content.setText(confirm_content);
    }

    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    int width = (int) (dm.widthPixels * 0.8);

    mDialog.setContentView(contentView, new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    btn_ok.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (okClickListener != null) {
          okClickListener.onClick(v);
          mDialog.dismiss();
        }
      }
    });
    //设置取消按钮的点击事件
    btn_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });

    if (mContext != null) {
      if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
        Logger.e("showConfirmDialog  activity is finishing");
      } else {
        mDialog.show();
      }
    }
    return mDialog;
  }

  /**
   * Single-button dialog from its own layout. It sets no cancel rules, so the Dialog keeps its
   * default cancel behaviour, unlike the two-button variants.
   */
  public static Dialog showConfirmDialog(Context mContext,
      String confirm_content,String okText, final View.OnClickListener okClickListener) {
    final Dialog mDialog;
    View contentView;
    contentView = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_confirm_layout_1btn, null);
    mDialog = new Dialog(mContext, R.style.loading_dialog);
    Button btn_ok = contentView.findViewById(R.id.btn_confirm);
    btn_ok.setText(okText);
    TextView content = contentView.findViewById(R.id.content);

    if (TextUtils.isEmpty(confirm_content)) {
      content.setVisibility(View.GONE);
    } else {
      content.setText(confirm_content);
    }

    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    int width = (int) (dm.widthPixels * 0.8);

    mDialog.setContentView(contentView, new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    btn_ok.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // With a null listener OK does nothing, so the button cannot close the dialog.
        if (okClickListener != null) {
          okClickListener.onClick(v);
          mDialog.dismiss();
        }
      }
    });

    if (mContext != null) {
      if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
        Logger.e("showConfirmDialog  activity is finishing");
      } else {
        mDialog.show();
      }
    }
    return mDialog;
  }

  /**
   * Left/right variant: the left (cancel) button calls leftClickListener and then dismisses. The
   * back key cancels it, but a touch outside does not.
   */
  public static Dialog showConfirmDialog(Context mContext,
      String confirm_content,String left, String right,final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener) {
    final Dialog mDialog;
    View contentView;
    contentView = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_confirm_layout, null);
    mDialog = new Dialog(mContext, R.style.loading_dialog);
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(true);
    Button btn_ok = contentView.findViewById(R.id.btn_confirm);
    Button btn_cancel = contentView.findViewById(com.normelor.base.R.id.btn_cancel);
    btn_cancel.setText(left);
    btn_ok.setText(right);
    TextView content = contentView.findViewById(R.id.content);

    if (TextUtils.isEmpty(confirm_content)) {
      content.setVisibility(View.GONE);
    } else {
      content.setText(confirm_content);
    }

    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    int width = (int) (dm.widthPixels * 0.8);

    mDialog.setContentView(contentView, new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    btn_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (leftClickListener != null) {
          leftClickListener.onClick(v);
        }
        mDialog.dismiss();
      }
    });

    // The right button never dismisses, so its listener or the caller must close the dialog
    // through the returned reference, or the user must press back.
    btn_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (rightClickListener != null){
          rightClickListener.onClick(v);
        }

      }
    });

    if (mContext != null) {
      if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
        Logger.e("showConfirmDialog  activity is finishing");
      } else {
        mDialog.show();
      }
    }
    return mDialog;
  }

  /**
   * Title plus content, with OK labeled okText and cancel labeled cancelText. This variant shows
   * the dialog whatever the context's state.
   */
  public static Dialog showConfirmDialog(Context mContext,
      String title,String confirm_content,String okText,String cancelText, final View.OnClickListener okClickListener) {
    final Dialog mDialog;
    View contentView;
    contentView = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_confirm_layout, null);
    mDialog = new Dialog(mContext, R.style.loading_dialog);
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(true);
    Button btn_cancel = contentView.findViewById(com.normelor.base.R.id.btn_cancel);
    Button btn_ok = contentView.findViewById(R.id.btn_confirm);
    btn_ok.setText(okText);
    btn_cancel.setText(cancelText);
    TextView dialog_content = contentView.findViewById(R.id.content);
    // The title lookup uses the tv_title id from io.rong.imkit's R class. The calls below expect
    // dialog_confirm_layout to contain a view with that id.
    TextView dialog_title = contentView.findViewById(io.rong.imkit.R.id.tv_title);



    if (TextUtils.isEmpty(confirm_content)) {
      dialog_content.setVisibility(View.GONE);
    } else {
      dialog_content.setText(confirm_content);
    }
    // An empty title hides the title view, in the same way empty content hides the message.
    if (TextUtils.isEmpty(title)){
      dialog_title.setVisibility(View.GONE);
    }else {
      dialog_title.setText(title);
    }

    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    int width = (int) (dm.widthPixels * 0.8);

    mDialog.setContentView(contentView, new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    // Showing before the listeners are attached still works, because this call finishes on the UI
    // thread before any click can be delivered.
    mDialog.show();
    btn_ok.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (okClickListener != null) {
          okClickListener.onClick(v);
        }
        // OK dismisses after the listener whether or not one was given; cancel only dismisses.
        mDialog.dismiss();
      }
    });

    btn_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {


        mDialog.dismiss();
      }
    });


    return mDialog;
  }

  /**
   * Labels come in cancel, middle, OK order, then the message, and the three listeners follow the
   * same order. No button dismisses the dialog. The back key and an outside touch are both off, so
   * the caller must close it through the returned dialog, usually from a listener.
   */
  public static Dialog show3BtnConfirmDialog(Context mContext,
      String cancelText, String midText, String okText, String confirm_content,
      final View.OnClickListener cancelListener, final View.OnClickListener midListener,
      final View.OnClickListener confirmListener) {
    final Dialog mDialog;
    View contentView;
    contentView = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_confirm_3btn_layout, null);
    mDialog = new Dialog(mContext, R.style.loading_dialog);
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(false);
    Button btn_ok = contentView.findViewById(R.id.btn_confirm);
    Button btn_mid = contentView.findViewById(R.id.btn_mid);
    Button btn_cancel = contentView.findViewById(com.normelor.base.R.id.btn_cancel);
    btn_cancel.setText(cancelText);
    btn_mid.setText(midText);
    btn_ok.setText(okText);
    TextView content = contentView.findViewById(R.id.content);

    if (TextUtils.isEmpty(confirm_content)) {
      content.setVisibility(View.GONE);
    } else {
      content.setText(confirm_content);
    }

    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    int width = (int) (dm.widthPixels * 0.8);

    mDialog.setContentView(contentView, new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    // Shown at once, with no check on the context's state.
    mDialog.show();
    btn_ok.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (confirmListener != null) {
          confirmListener.onClick(v);
        }

      }
    });
    btn_mid.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (midListener != null) {
          midListener.onClick(v);
        }
      }
    });

    btn_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (cancelListener != null) {
          cancelListener.onClick(v);
        }

      }
    });
    return mDialog;
  }

  /**
   * Input dialog that returns nothing. OK hands the texts of both inputs to the listener.
   */
  public static void showConfirmInputDialog(Context mContext, String title,
      String hint, String content, boolean input_number,
      final TwoInputClickListner okClickListener) {
    final Dialog mDialog;
    View contentView;
    contentView = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_confirm_input_layout, null);
    mDialog = new Dialog(mContext, R.style.loading_dialog);
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(false);
    Button btn_ok = contentView.findViewById(R.id.btn_confirm);
    Button btn_cancel = contentView.findViewById(com.normelor.base.R.id.btn_cancel);

    TextView tv_title = contentView.findViewById(io.rong.imkit.R.id.tv_title);
    tv_title.setText(title);

    // The content field is the first input and is passed as name; content_num is the second and is
    // passed as num.
    final EditText edit_confirm = contentView.findViewById(R.id.content);
    final EditText edit_num = contentView.findViewById(R.id.content_num);
    // Only the first input switches to digits with a decimal point; the second keeps the input
    // type from its layout.
    if (input_number) {
      edit_confirm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    // An empty hint leaves the layout's own hint in place instead of clearing it.
    if (TextUtils.isEmpty(hint)) {
    } else {
      edit_confirm.setHint(hint);
    }

    // Non-empty content pre-fills the first input, so OK returns it unchanged if the user edits
    // nothing.
    if (TextUtils.isEmpty(content)) {
    } else {
      edit_confirm.setText(content);
    }

    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    // 85% here instead of the 80% used elsewhere: a 1080 px display gives 918.
    int width = (int) (dm.widthPixels * 0.85);

    mDialog.setContentView(contentView, new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    mDialog.show();
    btn_ok.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // The dialog cannot be cancelled by back or an outside touch, and with a null listener OK
        // does nothing, so only the cancel button closes it.
        if (okClickListener != null) {
          okClickListener.onResult(edit_confirm.getText().toString(), edit_num.getText().toString());
          mDialog.dismiss();
        }
      }
    });

    btn_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });

  }

  /**
   * Receives both inputs' raw text, which may be empty; nothing is parsed or checked before
   * onResult.
   */
  public interface TwoInputClickListner {
    void onResult(String name,String num);
  }
}
