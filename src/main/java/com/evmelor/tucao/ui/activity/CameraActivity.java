/*
 * Shows a square camera preview with buttons to switch cameras, take a photo, pick one from the
 * gallery or close, and passes the chosen image path plus the source id to the picture editor.
 * init builds the CameraManager and registers the activity as its listener. The preview starts in
 * onResume and on window focus, and stops in onPause. takePicture shows a non-cancelable progress
 * dialog that onPictureTaken dismisses, and a CloseEvent from the event bus finishes the activity.
 */
package com.evmelor.tucao.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.event.CloseEvent;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.navigation.AlphaFeedback;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.widget.camera.CameraManager;
import com.evmelor.tucao.ui.widget.camera.FocusView;
import com.evmelor.tucao.util.AppConstants;
import com.evmelor.tucao.util.DensityUtil;
import com.evmelor.tucao.util.ImageUtils;
import com.evmelor.tucao.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

public class CameraActivity extends BaseEventActivity implements CameraManager.OnCameraSelectListener {
	/**
	 * Stays null if the CameraManager setup in init throws; the lifecycle methods check for that
	 * before using it.
	 */
	private CameraManager camera;

	/**
	 * Intent extra key for the id that is passed on unchanged to the picture editor.
	 */
	public static final String EXTRA_ID = ".CameraActivity.ID";

	@Bind({R.id.rl_top}) RelativeLayout rlTop;
	@Bind({R.id.rl_camera_area}) RelativeLayout rlCamareArea;
	@Bind({R.id.iv_change_shot}) ImageView ivChange;
	@Bind({R.id.iv_take_photo}) ImageView ivTakePhoto;
	@Bind({R.id.iv_native_pic}) ImageView ivPic;

	private String sourceId;
	@Override public int getLayout() {
		return R.layout.activity_camera;
	}

	@Override public void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		sourceId = getIntent().getStringExtra(EXTRA_ID);
		// Any failure while creating or configuring the camera is reported with a toast and the
		// stack trace, and the rest of init still runs.
		try {
			camera = new CameraManager(this);
			camera.setOnCameraSelectListener(this);
			camera.setFocusView((FocusView) findViewById(R.id.focus_view));
			camera.setCameraView((SurfaceView) findViewById(R.id.camera_surfaceview));
			camera.setPicQuality(80);
			camera.setDirPath(AppConstants.IMAGE_DIR);
		} catch (Exception e) {
			ToastUtils.showToast(this, "相机出错啦!");
			e.printStackTrace();
		}

		//强制将资源显示器设置为正方形
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlCamareArea.getLayoutParams();
		// Both sides take the screen width, so on a screen 1080 pixels wide the area becomes 1080
		// by 1080.
		params.height = DensityUtil.getScreenWidth(this);
		params.width = DensityUtil.getScreenWidth(this);
		rlCamareArea.setLayoutParams(params);

		AlphaFeedback.addPressFeedback(ivPic);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// This runs only after the window has focus, when rlTop has been laid out, so the camera
		// receives its measured height as the top distance.
		if (hasFocus && camera != null) {
			camera.startPreview();
			camera.setTopDistance(rlTop.getHeight());
		}
	}

	@Override protected void onResume() {
		super.onResume();// 启动预览相机
		if (camera != null) this.camera.startPreview();
		// The gallery thumbnail is reloaded on every resume, so it reflects images added while the
		// screen was in the background.
		loadLastPhoto();
	}

	@Override protected void onPause() {
		super.onPause();
		if (camera != null) camera.stopPreview();
	}

	@OnClick({ R.id.iv_change_shot }) void changeShot() {
		camera.switchCamera();
	}

	@OnClick(R.id.iv_take_photo) void takePicture() {
		camera.takePicture(true);
		// The user cannot dismiss the dialog; onPictureTaken closes it whether saving succeeded or
		// not.
		ProgressDialogHelper.setCancelable(false).show(this, "保存中");
	}

	@OnClick(R.id.iv_cancel) void close(){
		finish();
	}

	@OnClick(R.id.iv_native_pic) void openGallery(){
		// Request code 1 is the one onActivityResult checks for.
		ImageUtils.pickImage(this, 1);
	}

	@Override public void onCameraStarted(int cameraIndex) {
	}

	@Override public void onPictureTaken(boolean success, String path) {
		ProgressDialogHelper.setCancelable(false).dismiss();
		if (success) {
			Navigator.openPictureEdit(this, path, sourceId);
		} else {
			ToastUtils.showToast(this, "出了点问题");
		}
	}

	@Override public void onCameraStopped(int cameraIndex) {
	}

	/**
	 * Orientation 0 turns the two side icons by 90 degrees and 180 turns them by -90. Any other
	 * value, such as 90 or 270, puts them back upright.
	 */
	@Override public void onOrientationChanged(int orientation) {
		if (orientation == 0) {
			ivChange.setRotation(90);
			ivPic.setRotation(90);
		} else if (orientation == 180) {
			ivChange.setRotation(-90);
			ivPic.setRotation(-90);
		} else {
			ivChange.setRotation(0);
			ivPic.setRotation(0);
		}
	}

	/**
	 * Only a successful result for request code 1 is handled, so a cancelled pick does nothing. A
	 * picked image whose path cannot be resolved shows a toast instead of opening the editor.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				String picPath = ImageUtils.getPathFromUri(this,data.getData());
				if (!TextUtils.isEmpty(picPath)) {
					Navigator.openPictureEdit(this,picPath, sourceId);
				} else {
					ToastUtils.showToast(this, "出了点问题");
				}
			}
		}
	}

	/**
	 * Queries external images, moves to the last row the resolver returns, and loads that row's
	 * data path into ivPic, with a placeholder image. If the cursor is empty or the column read
	 * fails, the exception is printed, the path stays empty and the cursor is still closed in
	 * finally. A null cursor skips loading entirely.
	 */
	private void loadLastPhoto() {
		String [] proj_image = {
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.TITLE,
				MediaStore.Images.Media.DISPLAY_NAME };

		Cursor cursor_image = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				proj_image, null, null, null);

		if (cursor_image != null) {
			String thumbPath = "";
			cursor_image.moveToLast();
			try {
				thumbPath = cursor_image.getString(cursor_image
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				cursor_image.close();
			}

			Glide.with(this)
					.load(thumbPath)
					.placeholder(R.mipmap.default_img)
					.into(ivPic);
		}
	}

	/**
	 * Finishes this screen whenever a CloseEvent is posted while the activity is registered on the
	 * bus.
	 */
	@Subscribe
	public void closeThis(CloseEvent event){
		finish();
	}

}
