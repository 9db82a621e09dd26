/*
 * Drives a picture-annotation screen: it shows the picture passed in by path, offers a scrolling
 * list of preset items and a row of font styles, and turns the chosen text into stickers over the
 * picture before exporting the result. Text comes either from a tapped preset item or from
 * PictureInputActivity, started for a result. In both cases it lands in the text field,
 * applyFontStyle renders it into tvContent, and a capture of tvContent is added to stickerView.
 * Many steps are posted to a view instead of running inline, so they run on a later pass of the
 * main thread. The done button is grey and disabled while no sticker is shown, and the preset list
 * is hidden while stickers are shown.
 */
package com.evmelor.tucao.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.FileDownloader;
import com.evmelor.R;
import com.evmelor.tucao.callback.DualListCallback;
import com.evmelor.tucao.event.CloseEvent;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.model.resource.ImageInfo;
import com.evmelor.tucao.presenter.MarkFontPresenter;
import com.evmelor.tucao.ui.adapter.FontAdapter;
import com.evmelor.tucao.ui.adapter.MarkItemAdapter;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.widget.picture_edit.DMarkRecyclerView;
import com.evmelor.tucao.ui.widget.picture_edit.FontTextView;
import com.evmelor.tucao.ui.widget.stickerview.StickerView;
import com.evmelor.tucao.util.AppConstants;
import com.evmelor.tucao.util.DensityUtil;
import com.evmelor.tucao.util.ScreenshotUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class PictureEditActivity extends BaseEventActivity implements AdapterView.OnItemClickListener, DualListCallback, StickerView.StickerListener {

    /**
     * Intent extra keys read in init: the path of the picture to show, and a value that is kept in
     * hid and handed on in submitPicture.
     */
    public static final String IMG_PATH = "img_path";
    public static final String HID = "hid";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_done)
    TextView tvDone;
    @Bind(R.id.bar_layout)
    AppBarLayout barLayout;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.sticker_view)
    StickerView stickerView;
    @Bind(R.id.rv_dmark)
    DMarkRecyclerView rvDmark;
    @Bind(R.id.rv_fonts)
    RecyclerView rvFonts;
    @Bind(R.id.tv_tucao)
    TextView tvTucao;

    /**
     * Filled by initComponent(this).inject(this) in init, so this field and both adapters below
     * are null until init has run.
     */
    @Inject
    MarkFontPresenter controller;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.tv_content)
    FontTextView tvContent;
    @Bind(R.id.iv_sticker)
    ImageView ivSticker;

    @Inject
    MarkItemAdapter dmarkAdapter;
    @Inject
    FontAdapter fontAdapter;

    /**
     * Request codes for PictureInputActivity.
     */
    private final int REQUEST_INPUT = 1;
    /**
     * REQUEST_EDIT marks an input started to replace the focused sticker's text; onActivityResult
     * removes that sticker before the new one is added.
     */
    private final int REQUEST_EDIT = 2;
    private final int RESULT_OK_CODE = 1;

    String hid;
    String tags = "";
    /**
     * The current annotation text. It is set by a preset click, an input result, a sticker
     * selection or an edit, and read by applyFontStyle and addStickerWithText.
     */
    private String text;

    /**
     * Starts at 1, the second of the three built-in styles, and changes only on a font click while
     * selection is enabled; onActivityResult applies it to each new text.
     */
    int selectedFontIndex = 1;
    ImageInfo selectedItem;

    @Override
    public int getLayout() {
        return R.layout.picture_edit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Auto scroll restarts only when the preset list has items, so an empty list is left
        // still.
        if (dmarkAdapter.getItems().size() > 0)
            rvDmark.startAutoScroll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rvDmark.isAutoScrolling()) {
            rvDmark.stopAutoScroll();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Injection has to come first, because controller and both adapters are used a few lines
        // below.
        initComponent(this).inject(this);
        adaptStatusBar(barLayout);
        setToolbarTitle("  ");
        String imgPath = getIntent().getStringExtra(IMG_PATH);
        hid = getIntent().getStringExtra(HID);
        controller.setControllerView(this);
        // The dialog shown here is closed in onDataLoaded, or in handleError if that runs instead.
        ProgressDialogHelper.setCancelable(false).show(this, "加载中");
        //dmark 下拉列表
        rvDmark.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        // The injected adapter is attached while it is still empty; onDataLoaded fills it later.
        rvDmark.setAdapter(dmarkAdapter);
        //fonts
        rvFonts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFonts.setAdapter(fontAdapter);
        // Font taps come back to onItemClick of this activity.
        fontAdapter.setOnItemClickListener(this);
        //sticker
        stickerView.setListener(this);
        //右上角完成样式
        tvDone.setEnabled(false);
        // Done starts disabled and grey. It turns enabled and black once text is chosen, and goes
        // back to disabled when the last sticker is removed.
        tvDone.setTextColor(Color.parseColor("#666666"));
        //load the picture into ivImg
        Glide.with(this)
                .load(imgPath)
                .dontAnimate()
                .listener(new PictureEditImageLoadListener(this))
                .into(ivImg);
    }

    /**
     * Static, so it holds no activity reference. It prints the stack trace and closes the progress
     * dialog, leaving the screen's other state unchanged.
     */
    static void handleError(Throwable throwable) {
        throwable.printStackTrace();
        ProgressDialogHelper.setCancelable(false).dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK here is the platform constant, not RESULT_OK_CODE. Any other outcome, or a
        // result without data such as a cancel from PictureInputActivity, only restarts the preset
        // scroll.
        if (resultCode == RESULT_OK && data != null) {
            tvDone.setEnabled(true);
            tvDone.setTextColor(Color.BLACK);
            rvDmark.stopAutoScroll();
            rvDmark.setVisibility(View.GONE);
            stickerView.setVisibility(View.VISIBLE);
            // The last chosen font is selected again and applied below, so new text takes the same
            // style as the previous sticker.
            fontAdapter.setSelectPosition(selectedFontIndex);
            fontAdapter.setSelectEnable(true);
            if (requestCode == REQUEST_EDIT) {
                // For an edit, the focused sticker is removed first, so the restyled text replaces
                // it instead of being added as a second copy.
                stickerView.removeFocusedSticker();
            }
            text = data.getStringExtra(PictureInputActivity.EXTRA_RESULT_DATA);
            applyFontStyle(selectedFontIndex);
        } else {
            rvDmark.startAutoScroll();
        }
    }

    @OnClick(R.id.tv_tucao)
    void tuCao() {
        // The preset scroll is stopped while the input screen is open; onActivityResult restarts
        // it if nothing usable comes back.
        rvDmark.stopAutoScroll();
        startActivityForResult(new Intent(this, PictureInputActivity.class), REQUEST_INPUT);
    }

    @OnClick(R.id.tv_done)
    void done() {
        // Sticker borders are hidden before the export, and the export is posted so that it runs
        // after the border change. submitPicture shows the borders again.
        ProgressDialogHelper.setCancelable(false).show(this, "保存中");
        stickerView.setBorderHidden(true);
        stickerView.post(PictureEditExportRunnable.of(this));
    }

    final void exportPicture() {
        // The merge runs on an io thread, and both the success action and the error action are
        // delivered on the main thread.
        rx.Observable.create(new PictureEditMergeOnSubscribe(this))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(PictureEditSubmitAction.of(this),
                        PictureEditErrorAction.of());
    }

    void submitPicture(String path) {
        // Closes the saving dialog and shows the sticker borders again before opening the post
        // screen.
        ProgressDialogHelper.setCancelable(false).dismiss();
        stickerView.setBorderHidden(false);
        // hid and tags are passed through unchanged; tags holds the sticker texts the merge joined.
        Navigator.openNewPost(this, path, hid, tags);
    }

    @Override
    public void onStickerSelected(boolean stickerNull, String text) {
        // The selected sticker's text is stored at once, while the font-row update is posted to
        // stickerView instead of running inline.
        this.text = text;
        stickerView.post(PictureEditFontsEnabledRunnable.of(this, stickerNull));
    }

    void setFontsEnabled(boolean enabled) {
        // Sets both the adapter's selection flag, which onItemClick checks, and the RecyclerView's
        // own enabled state.
        fontAdapter.setSelectEnable(enabled);
        rvFonts.setEnabled(enabled);
    }

    @Override
    public void onTextRequested(String annotation) {
        rvDmark.stopAutoScroll();
        // Opens the input screen prefilled with the sticker's text. The result comes back under
        // REQUEST_EDIT, so the focused sticker is replaced by the new one.
        startActivityForResult(new Intent(PictureEditActivity.this, PictureInputActivity.class).putExtra(PictureInputActivity.EXTRA_DATA, annotation), REQUEST_EDIT);
    }

    @Override
    public void onStickerRemoved(int index) {
        // Font selection is turned off after every removal.
        fontAdapter.setSelectEnable(false);
        // When no sticker remains, the screen returns to its starting state: the preset list
        // reappears only if it has items, stickers are hidden, and done is disabled and grey
        // again.
        if (stickerView.getStickers() == null || stickerView.getStickers().size() <= 0) {
            if (dmarkAdapter.getItems().size() > 0) {
                rvDmark.setVisibility(View.VISIBLE);
                rvDmark.startAutoScroll();
            }
            stickerView.setVisibility(View.GONE);
            tvDone.setEnabled(false);
            tvDone.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public void onEditRequested(int index, int orientation, String text) {
        // Flips the orientation: 0 becomes 1, and any other value, including 1, becomes 0.
        int newOrientation = orientation == 0 ? 1 : 0;
        this.text = text;
        tvContent.setText(text);
        tvContent.setTextOrientation(newOrientation);
        // The posted runnable runs 100 ms later, after tvContent has been given the new text and
        // orientation.
        tvContent.postDelayed(PictureEditTextRunnable.of(this, text, newOrientation), 100);
    }

    void addStickerText(String annotation, int orientation) {
        stickerView.post(PictureEditPlaceStickerRunnable.of(this, annotation, orientation));
    }

    final void placeSticker(String text, int orientation) {
        // Captures tvContent as it is currently drawn, so its text, style and orientation must
        // already be set before this runs.
        stickerView.addStickerWithOrientation(ScreenshotUtils.captureView(tvContent), text, orientation);
    }

    @Override
    public void onDataLoaded(boolean success, List<ImageInfo> dataList, List<FontInfo> fontList) {
        // The dialog is closed before either list is checked, so it goes away even when both lists
        // are null.
        ProgressDialogHelper.setCancelable(false).dismiss();
        // A null preset list leaves rvDmark as it was and sets no click listener, but the font row
        // is still filled.
        if (dataList != null) {
            rvDmark.setVisibility(View.VISIBLE);
            dmarkAdapter.setItems(dataList);
            rvDmark.startAutoScroll();
            dmarkAdapter.setOnItemClickListener(PictureEditItemClickListener.of(this));
        }
        // Posted to rvFonts because addDefaultFonts sizes items from rvFonts' measured height,
        // which is 0 until the view has been measured.
        rvFonts.post(PictureEditDefaultFontsRunnable.of(this, fontList));
    }

    //=====点击监听======
    final void onDmarkClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted by the header count and wrapped by the item count. For example,
        // with 2 headers and 5 items, position 9 gives (9 - 2) % 5 = 2.
        int index = (position - dmarkAdapter.getHeaderCount()) % dmarkAdapter.getItems().size();
        selectedItem = dmarkAdapter.getItems().get(index);
        text = selectedItem.getText();
        tvDone.setEnabled(true);
        tvDone.setTextColor(Color.BLACK);
        rvDmark.stopAutoScroll();
        rvDmark.setVisibility(View.GONE);
        stickerView.setVisibility(View.VISIBLE);
        // An item with an image path is loaded as a bitmap into a sticker target. An item without
        // one falls back to its text in style 1, with font selection enabled, without changing
        // selectedFontIndex.
        if (!TextUtils.isEmpty(selectedItem.getImg_path())) {
            Glide.with(this)
                    .load(selectedItem.getImg_path())
                    .asBitmap()
                    .dontAnimate()
                    .into(new PictureEditStickerTarget(this));
        } else {
            applyFontStyle(1);
            fontAdapter.setSelectPosition(1);
            fontAdapter.setSelectEnable(true);
        }
    }

    void addDefaultFonts(List<FontInfo> list) {
        // Item height is 125/165 of the row's measured height, cut to an int; for example, a 330
        // px row gives 250 px items.
        fontAdapter.setLayoutHeight((int) (rvFonts.getMeasuredHeight() * 125 * 1.0f / 165));
        List<FontInfo> fontInfoList = new ArrayList<>();
        // These three entries sit at indices 0 to 2, matching the three asset-font cases of
        // applyFontStyle.
        fontInfoList.add(new FontInfo("默认白", "", "huakang", R.mipmap.font_defaule_one, 10, true));
        fontInfoList.add(new FontInfo("默认黑", "", "huakang", R.mipmap.font_defaule_two, 10, true));
        fontInfoList.add(new FontInfo("闷骚粉", "", "huakang", R.mipmap.font_defaule_three, 10, true));
        if (list != null) {
            // The built-ins are inserted at the front of the caller's list, which is changed in
            // place, so fonts from the presenter start at index 3.
            list.addAll(0, fontInfoList);
            fontAdapter.updateItems(list);
        } else {
            fontAdapter.updateItems(fontInfoList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while selection is disabled, for example after the last sticker is
        // removed or after setFontsEnabled(false).
        if (fontAdapter.getSelectEnable()) {
            selectedFontIndex = position;
            fontAdapter.setSelectPosition(position);
            // A font already on disk restyles at once and replaces the focused sticker. Otherwise
            // the font is downloaded to FONT_DIR/<id>.ttf, the path applyFontStyle reads, with the
            // item id as the tag and the position stored under key 2.
            if (fontAdapter.getItems().get(position).isDownLoad()) {
                stickerView.removeFocusedSticker();
                applyFontStyle(position);
            } else {
                ProgressDialogHelper.setCancelable(false).show(this, "下载中");
                FileDownloader.getImpl().create(fontAdapter.getItems().get(position).getFont_path())
                        .setTag((Object) fontAdapter.getItems().get(position).getId())
                        .setTag(2, position)
                        .setPath(AppConstants.FONT_DIR + fontAdapter.getItems().get(position).getId() + ".ttf")
                        .setListener(new PictureEditDownloadListener(this))
                        .start();
            }
        }
    }

    /**
     * Renders text into tvContent in the style for fontIndex. Indices 0 to 2 use the bundled asset
     * font. Indices 3 to 9 read FONT_DIR/<id>.ttf of the adapter item at that index, so that file
     * must already exist. Any other index keeps the previous style and only updates the text.
     */
    void applyFontStyle(int fontIndex) {
        tvContent.setText(text);
        switch (fontIndex) {
            case 0:
                tvContent.setTypeface(Typeface.createFromAsset(this.getAssets(), "huakang.ttf"));
                tvContent.setTextColor(Color.WHITE);
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 3));
                tvContent.setStrokeColor("#000000");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 1:
                tvContent.setTypeface(Typeface.createFromAsset(this.getAssets(), "huakang.ttf"));
                tvContent.setTextColor(Color.BLACK);
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 3));
                tvContent.setStrokeColor("#FFFFFF");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 2:
                tvContent.setTypeface(Typeface.createFromAsset(this.getAssets(), "huakang.ttf"));
                tvContent.setTextColor(Color.BLACK);
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 3));
                tvContent.setStrokeColor("#F6A1C8");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 3:
                tvContent.setTypeface(Typeface.createFromFile(AppConstants.FONT_DIR + fontAdapter.getItems().get(3).getId() + ".ttf"));
                tvContent.setTextColor(Color.WHITE);
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 3));
                tvContent.setStrokeColor("#f7afd1");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 4:
                tvContent.setTypeface(Typeface.createFromFile(AppConstants.FONT_DIR + fontAdapter.getItems().get(4).getId() + ".ttf"));
                tvContent.setTextColor(Color.parseColor("#facb08"));
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 4));
                tvContent.setStrokeColor("#000000");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 5:
                tvContent.setTypeface(Typeface.createFromFile(AppConstants.FONT_DIR + fontAdapter.getItems().get(5).getId() + ".ttf"));
                tvContent.setTextColor(Color.parseColor("#fcad2a"));
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 1.5f));
                tvContent.setStrokeColor("#9041a3");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 6:
                tvContent.setTypeface(Typeface.createFromFile(AppConstants.FONT_DIR + fontAdapter.getItems().get(6).getId() + ".ttf"));
                tvContent.setTextColor(Color.parseColor("#ff59a7"));
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 2));
                tvContent.setStrokeColor("#000000");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(true);
                tvContent.setShadowLayer(2, -DensityUtil.dipToPx(this, 3), 0, Color.parseColor("#000000"));
                tvContent.invalidate();
                break;
            case 7:
                tvContent.setTypeface(Typeface.createFromFile(AppConstants.FONT_DIR + fontAdapter.getItems().get(7).getId() + ".ttf"));
                tvContent.setTextColor(Color.parseColor("#ffffff"));
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 3));
                tvContent.setStrokeColor("#000000");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 8:
                tvContent.setTypeface(Typeface.createFromFile(AppConstants.FONT_DIR + fontAdapter.getItems().get(8).getId() + ".ttf"));
                tvContent.setTextColor(Color.parseColor("#000000"));
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 3));
                tvContent.setStrokeColor("#ffffff");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
            case 9:
                tvContent.setTypeface(Typeface.createFromFile(AppConstants.FONT_DIR + fontAdapter.getItems().get(9).getId() + ".ttf"));
                tvContent.setTextColor(Color.parseColor("#18acf3"));
                tvContent.setStrokeWidth(DensityUtil.dipToPx(this, 2));
                tvContent.setStrokeColor("#ffffff");
                tvContent.setStrokeEnable(true);
                tvContent.setHasShadow(false);
                tvContent.invalidate();
                break;
        }
        // Orientation is reset to 0 for every style, so restyling undoes an orientation flip made
        // in onEditRequested.
        tvContent.setTextOrientation(0);
        // Posted to tvContent, so it runs after the invalidate queued above.
        tvContent.post(PictureEditRefreshRunnable.of(this));
    }

    final void refreshSticker() {
        // Posts to stickerView instead of adding the sticker inline.
        stickerView.post(PictureEditAddStickerRunnable.of(this));
    }

    /**
     * Adds the current text as a new sticker at orientation 0, using tvContent as it is drawn at
     * that moment.
     */
    final void addStickerWithText() {
        //绘制当前字体样式为bitmap
        stickerView.addStickerWithOrientation(ScreenshotUtils.captureView(tvContent), text, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rvDmark.stopAutoScroll();
    }

    @Subscribe
    public void closeThis(CloseEvent closeEvent) {
        finish();
    }
}
