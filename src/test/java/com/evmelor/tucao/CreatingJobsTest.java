/*
 * Robolectric tests of making a post: the camera, the picture editor with its stickers, text
 * input, font downloads, the publish screen, and the upload to the server. Each test starts the
 * app through startApp or opens screens with Navigator. It drives them by tapping and by touch
 * events sent to the sticker view, and lets main-looper time pass with run or until so delayed
 * work and server answers arrive. answer hands the text screen's results to the editor with
 * receiveResult. noFontYet runs before each test, so every test starts with no downloaded font.
 */
package com.evmelor.tucao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.alibaba.fastjson.JSONObject;
import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.activity.CameraActivity;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.NewPostActivity;
import com.evmelor.tucao.ui.activity.PictureEditActivity;
import com.evmelor.tucao.ui.activity.PictureInputActivity;
import com.evmelor.tucao.ui.activity.PictureShareActivity;
import com.evmelor.tucao.ui.activity.SplashActivity;
import com.evmelor.tucao.ui.login.LoginRequestDialog;
import com.evmelor.tucao.ui.widget.stickerview.Sticker;
import com.evmelor.tucao.ui.widget.stickerview.StickerView;
import com.evmelor.tucao.util.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** J17 camera, J18 picture editor, J19 text input, J20 publish, J21 full-screen picture. */
@RunWith(AppTestRunner.class)
public class CreatingJobsTest {

    /** Robolectric draws text tiny, so only a long sentence gives a sticker whose handles lie apart. */
    private static final String LONG = "周一见，周二见，周三见，周四见，周五见";

    @Before
    public void noFontYet() {
        // listFiles gives null when the folder does not exist, which the loop guard covers. The
        // files go first because File.delete removes only an empty folder.
        File[] fonts = new File(AppConstants.FONT_DIR).listFiles();
        for (int i = 0; fonts != null && i < fonts.length; i++) fonts[i].delete();
        new File(AppConstants.FONT_DIR).delete();
    }

    @Test
    public void cameraShootsOrPicksAPictureForTheEditor() throws Exception {
        // Two cameras, 0 facing back and 1 facing front, so switching has a second camera to go
        // to.
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        camera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        MainActivity main = startApp();
        tap(main, R.id.iv_camera);
        CameraActivity camera = Screens.open(main, CameraActivity.class);

        // Before the preview surface exists, a shot fails with the error toast and no saving
        // message.
        tap(camera, R.id.iv_take_photo);
        assertEquals("出了点问题", toast());
        assertFalse(texts(camera).contains("保存中"));

        // Creating the surface opens camera 0; the switch button then reopens with camera 1.
        surfaceUp(camera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        tap(camera, R.id.iv_change_shot);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        tap(camera, R.id.iv_take_photo);
        // A shot goes on to the editor with an empty hid and an image file placed in the image
        // folder.
        Intent edit = Screens.started(camera, PictureEditActivity.class);
        assertEquals("", edit.getStringExtra("hid"));
        assertEquals(new File(AppConstants.IMAGE_DIR), new File(edit.getStringExtra("img_path")).getParentFile());

        String picked = picture("picked.png");
        tap(camera, R.id.iv_native_pic);
        // The gallery button starts a pick. A result carrying a file Uri opens the editor with
        // that file's path.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picked))));
        assertEquals(picked, Screens.started(camera, PictureEditActivity.class).getStringExtra("img_path"));
        // A content Uri the media store has no row for gives the error toast instead.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/404")));
        assertEquals("出了点问题", toast());

        tap(camera, R.id.iv_cancel);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aPhoneWithoutACameraSaysSoAndStillOffersTheGallery() throws Exception {
        // With no cameras registered, opening the screen shows the camera error toast. Switching
        // and shooting still give only the error, and the gallery pick is still offered.
        ShadowCamera.clearCameraInfo();
        MainActivity main = startApp();
        Navigator.openCamera(main, "4");
        CameraActivity camera = Screens.open(main, CameraActivity.class);
        assertEquals("相机出错啦!", toast());
        tap(camera, R.id.iv_change_shot);
        tap(camera, R.id.iv_take_photo);
        assertEquals("出了点问题", toast());
        assertFalse(texts(camera).contains("保存中"));
        tap(camera, R.id.iv_native_pic);
        assertEquals(Intent.ACTION_PICK, shadowOf(camera).getNextStartedActivity().getAction());
    }

    @Test
    public void editorMakesStickersOfAMarkAndTypedTextAndGoesOnToPublish() throws Exception {
        PictureEditActivity edit = editor(startApp(), "4");
        // The editor lists marks, colour names and font names. done stays disabled until a sticker
        // exists.
        assertTrue(texts(edit).containsAll(Arrays.asList("不想上班", "周末过得太快了", "默认白", "默认黑", "闷骚粉",
                "DejaVu Sans", "DejaVu Serif", "DejaVu Sans Mono")));
        assertFalse(edit.findViewById(R.id.tv_done).isEnabled());

        // A mark becomes a sticker with its text, hides the mark list and enables done.
        tapMark(edit, "不想上班");
        assertEquals("[不想上班]", stickerTexts(edit));
        assertEquals(View.GONE, edit.findViewById(R.id.rv_dmark).getVisibility());
        assertTrue(edit.findViewById(R.id.tv_done).isEnabled());

        say(edit, "周一见");
        assertEquals("[不想上班, 周一见]", stickerTexts(edit));

        Intent post = publish(edit);
        assertEquals("4", post.getStringExtra("id"));
        // tags joins the sticker texts with commas, in the order the stickers were added; path
        // names the merged picture file.
        assertEquals("不想上班,周一见", post.getStringExtra("tags"));
        assertTrue(new File(post.getStringExtra("path")).isFile());
    }

    @Test
    public void textInputAsksForSomethingAndAnswersOnlyWithNewText() throws Exception {
        PictureEditActivity edit = editor(startApp(), "3");
        tapMark(edit, "朕知道了");
        tap(edit, R.id.tv_tucao);
        PictureInputActivity input = Screens.open(edit, PictureInputActivity.class);
        ((EditText) input.findViewById(R.id.edit_input)).setText("   ");
        // Text of only spaces counts as nothing: a toast appears and the screen stays open.
        tap(input, R.id.iv_done);
        assertEquals("好歹吐槽点啥吧", toast());
        assertFalse(input.isFinishing());
        // Tapping outside closes the text screen without changing the stickers.
        tap(input, R.id.v_dismiss);
        answer(edit, input);
        assertEquals("[朕知道了]", stickerTexts(edit));

        // A 600 ms press on the sticker's middle (point 8) reopens the text screen holding the
        // sticker's text.
        press(sticker(edit), at(edit, 8), 600);
        input = Screens.open(edit, PictureInputActivity.class);
        assertEquals("朕知道了", ((EditText) input.findViewById(R.id.edit_input)).getText().toString());
        type(edit, input, "朕知道了");
        // done on unchanged text returns code 0, Activity.RESULT_CANCELED, and the sticker stays
        // as it was.
        assertEquals(0, shadowOf(input).getResultCode());
        assertEquals("[朕知道了]", stickerTexts(edit));
    }

    @Test
    public void publishingUploadsTheMergedPictureAndClosesCameraAndEditor() throws Exception {
        // The full path: a camera shot, the editor, then the publish screen built from the
        // editor's own intent.
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        MainActivity main = startApp();
        Navigator.openCamera(main, "4");
        CameraActivity camera = Screens.open(main, CameraActivity.class);
        surfaceUp(camera);
        tap(camera, R.id.iv_take_photo);
        PictureEditActivity edit = loaded(Screens.open(camera, PictureEditActivity.class));
        tapMark(edit, "不想上班");
        NewPostActivity post = Robolectric.buildActivity(NewPostActivity.class, publish(edit)).setup().get();
        ((EditText) post.findViewById(R.id.edt_content)).setText("周一的我");
        // The count reads 4 for the four-character caption.
        assertEquals("4", ((TextView) post.findViewById(R.id.tv_count)).getText().toString());

        // Without a login, done brings up the login dialog, and the camera screen stays open.
        tap(post, R.id.tv_done);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginRequestDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(camera.isFinishing());

        String user = Backend.newUser();
        Backend.login(user);
        tap(post, R.id.tv_done);
        // Once logged in, done closes the publish, camera and editor screens and moves the main
        // pager to page 1.
        assertTrue(until(post::isFinishing));
        assertTrue(camera.isFinishing());
        assertTrue(edit.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        // The server's copy has the caption, the mark as its tag, and the editor's content width
        // as its width.
        JSONObject mine = postOf(user, "4");
        assertEquals("周一的我", mine.getString("introduce"));
        assertEquals("不想上班", mine.getString("tag"));
        assertEquals(edit.findViewById(R.id.rl_content).getWidth(), mine.getIntValue("width"));
    }

    @Test
    public void thePublishScreenSharesThePictureOrShowsItFullScreenWhereATapCloses() throws Exception {
        MainActivity main = startApp();
        String path = picture("merged.png");
        Navigator.openNewPost(main, path, "", "");
        NewPostActivity post = Screens.open(main, NewPostActivity.class);
        // Clears earlier shares so index 0 is this one.
        ShareSDK.getShares(SinaWeibo.NAME).clear();
        tap(post, R.id.iv_weibo);
        assertEquals(path, ShareSDK.getShares(SinaWeibo.NAME).get(0).getImagePath());

        tap(post, R.id.iv_content);
        PictureShareActivity full = Screens.open(post, PictureShareActivity.class);
        GestureImageView image = full.findViewById(R.id.iv_content);
        // The full-screen image arrives after a delay, so the wait lets its drawable load before
        // the tap.
        assertTrue(until(() -> image.getDrawable() != null));
        assertFalse(full.isFinishing());
        // A 50 ms press in the middle is a tap; 500 ms later the screen has closed.
        press(image, new PointF(image.getWidth() / 2f, image.getHeight() / 2f), 50);
        run(500);
        assertTrue(full.isFinishing());
    }

    @Test
    public void stickersAreAddedEditedTurnedAndRemoved() throws Exception {
        PictureEditActivity edit = editor(startApp(), "4");
        StickerView view = sticker(edit);
        RecyclerView marks = edit.findViewById(R.id.rv_dmark);
        // Taps the first shown mark image. Its sticker has empty text, which stickerTexts shows as
        // "[, ...]".
        for (int i = 0; i < marks.getChildCount() && view.getStickers().isEmpty(); i++)
            if (marks.getChildAt(i).findViewById(R.id.iv_mark).isShown()) Screens.tap(marks.getChildAt(i));
        assertTrue(until(() -> view.getStickers().size() == 1));
        say(edit, "周一见");
        assertEquals("[, 周一见]", stickerTexts(edit));

        // A long press edits the last sticker, setting LONG before the handle presses below.
        press(view, at(edit, 8), 600);
        type(edit, Screens.open(edit, PictureInputActivity.class), LONG);
        assertEquals("[, " + LONG + "]", stickerTexts(edit));

        // Each short press on the top-left handle turns the sticker, to orientation 1 and then
        // back to 0. run(300) lets the turn settle, and the texts stay the same.
        for (int orientation : new int[] {1, 0}) {
            press(view, at(edit, 0), 50);
            run(300);
            assertEquals("[, " + LONG + "]", stickerTexts(edit));
            assertEquals(orientation, view.getStickers().get(1).getOrientation());
        }

        // The top-right handle removes a sticker. at reads the last sticker, so the second press
        // removes the first one, and the sizes go 1, then 0.
        for (int left = 1; left >= 0; left--) {
            press(view, at(edit, 2), 50);
            assertEquals(left, view.getStickers().size());
        }
        // With no sticker left, the marks show again, the sticker view hides and done is disabled.
        assertEquals(View.VISIBLE, marks.getVisibility());
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(edit.findViewById(R.id.tv_done).isEnabled());
    }

    @Test
    public void aFontDownloadFailsOnAFullPhoneThenCompletesAndRestyles() throws Exception {
        PictureEditActivity edit = editor(startApp(), "2");
        tapMark(edit, "再吃一口");
        RecyclerView fonts = edit.findViewById(R.id.rv_fonts);
        // Font 0 starts no download: no progress text, no toast, and the sticker is unchanged.
        Screens.tap(fonts.getChildAt(0));
        run(300);
        assertFalse(texts(edit).contains("下载中"));
        assertNull(toast());
        assertEquals("[再吃一口]", stickerTexts(edit));

        File font = new File(AppConstants.FONT_DIR + "1.ttf");
        // 1000 blocks with none free or available at the root folder: the download of font 3 fails
        // with a toast and leaves no file.
        ShadowStatFs.registerStats(AppConstants.ROOT_DIR, 1000, 0, 0);
        Screens.tap(fonts.getChildAt(3));
        assertTrue(until(() -> "下载失败".equals(toast())));
        assertFalse(texts(edit).contains("下载中"));
        assertFalse(font.exists());

        // With room on the phone, the progress title first shows its starting text and ends as a
        // percentage once the modal is gone. The font file has bytes.
        ShadowStatFs.registerStats(AppConstants.ROOT_DIR, 100000, 100000, 100000);
        Sticker plain = sticker(edit).getStickers().get(0);
        Screens.tap(fonts.getChildAt(3));
        TextView progress = edit.findViewById(R.id.progress_modal_title);
        assertEquals("下载中", progress.getText().toString());
        assertTrue(until(() -> !texts(edit).contains(progress.getText().toString())));
        assertTrue(progress.getText().toString().matches("\\d+%"));
        assertTrue(font.length() > 0);
        // After 300 ms the font row hides rl_exist, and the sticker is replaced by a new object
        // with the same text.
        run(300);
        assertEquals(View.GONE, fonts.getChildAt(3).findViewById(R.id.rl_exist).getVisibility());
        assertEquals("[再吃一口]", stickerTexts(edit));
        assertNotSame(plain, sticker(edit).getStickers().get(0));
    }

    @Test
    public void theMergedPictureReachesPublishWithItsTextsOnceOnEveryDone() throws Exception {
        PictureEditActivity edit = editor(startApp(), "4");
        tapMark(edit, "周末过得太快了");
        Intent first = publish(edit);
        // decodeFile fills outWidth in the options; the merged picture is as wide as the editor's
        // content area.
        BitmapFactory.Options size = new BitmapFactory.Options();
        BitmapFactory.decodeFile(first.getStringExtra("path"), size);
        assertEquals(edit.findViewById(R.id.rl_content).getWidth(), size.outWidth);
        assertEquals("周末过得太快了", first.getStringExtra("tags"));
        // A second done gives the same tags, not the text twice.
        assertEquals("周末过得太快了", publish(edit).getStringExtra("tags"));
    }

    @Test
    public void aRefusedUploadSaysSoAndKeepsTheCaption() throws Exception {
        MainActivity main = startApp();
        ViewPager tabs = main.findViewById(R.id.pager);
        Navigator.openNewPost(main, picture("merged.png"), "3", "朕知道了");
        NewPostActivity post = Screens.open(main, NewPostActivity.class);
        ((EditText) post.findViewById(R.id.edt_content)).setText("猫说了算");
        // The server has no such user, so the upload is refused. The test expects a toast, the
        // screen still open, the progress gone, the pager unchanged and the caption kept.
        Backend.login("404404"); // an account the server no longer has
        int tab = tabs.getCurrentItem();
        tap(post, R.id.tv_done);
        assertTrue(until(() -> "发布失败，请重试".equals(toast())));
        assertFalse(post.isFinishing());
        assertFalse(texts(post).contains("发布中"));
        assertEquals(tab, tabs.getCurrentItem());
        assertEquals("猫说了算", ((EditText) post.findViewById(R.id.edt_content)).getText().toString());
    }

    /** The app from its launcher, as a person starts it: the splash, then the main screen. */
    private static MainActivity startApp() {
        // 3200 ms pass on the main looper so the splash hands over to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        return Screens.open(splash, MainActivity.class);
    }

    /** The editor for a picture on the phone, from the screen given, once its marks are there. */
    private static PictureEditActivity editor(Activity from, String topicId) throws Exception {
        // Writes a fresh picture file each call, then waits for the editor's lists.
        Navigator.openPictureEdit(from, picture("photo.png"), topicId);
        return loaded(Screens.open(from, PictureEditActivity.class));
    }

    private static PictureEditActivity loaded(PictureEditActivity edit) {
        RecyclerView marks = edit.findViewById(R.id.rv_dmark);
        RecyclerView fonts = edit.findViewById(R.id.rv_fonts);
        // Both the marks and the fonts lists must have rows before a test taps them.
        assertTrue(until(() -> marks.getChildCount() > 0 && fonts.getChildCount() > 0));
        return edit;
    }

    private static void tapMark(PictureEditActivity edit, String text) {
        RecyclerView marks = edit.findViewById(R.id.rv_dmark);
        // Only shown marks are matched, by exact text. The 300 ms run lets the sticker appear, and
        // no match throws AssertionError.
        for (int i = 0; i < marks.getChildCount(); i++) {
            TextView mark = marks.getChildAt(i).findViewById(R.id.tv_mark);
            if (mark.isShown() && mark.getText().toString().equals(text)) {
                Screens.tap(marks.getChildAt(i));
                run(300);
                return;
            }
        }
        throw new AssertionError("no mark " + text);
    }

    /** The text button, then text typed in. */
    private static void say(PictureEditActivity edit, String text) {
        tap(edit, R.id.tv_tucao);
        type(edit, Screens.open(edit, PictureInputActivity.class), text);
    }

    /** Types text into the text screen and taps done; its answer goes back to the editor. */
    private static void type(PictureEditActivity edit, PictureInputActivity input, String text) {
        ((EditText) input.findViewById(R.id.edit_input)).setText(text);
        tap(input, R.id.iv_done);
        answer(edit, input);
    }

    private static void answer(PictureEditActivity edit, PictureInputActivity input) {
        // The text screen must have finished. Its result code and intent reach the editor as the
        // answer to the input's own starting intent, and 300 ms pass for the editor to apply them.
        assertTrue(input.isFinishing());
        shadowOf(edit).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        run(300);
    }

    /** Taps done and waits for the merged picture to go on to the publish screen. */
    private static Intent publish(PictureEditActivity edit) {
        tap(edit, R.id.tv_done);
        // done saves the merged picture. The wait ends when the saving text is off the screen, and
        // the started publish intent is returned.
        assertTrue(until(() -> !texts(edit).contains("保存中")));
        return Screens.started(edit, NewPostActivity.class);
    }

    private static StickerView sticker(PictureEditActivity edit) {
        return edit.findViewById(R.id.sticker_view);
    }

    /** A point of the focused sticker: 0 top left (turn), 2 top right (remove), 8 its middle. */
    private static PointF at(PictureEditActivity edit, int point) {
        List<Sticker> stickers = sticker(edit).getStickers();
        // getMapPointsDst is read as x,y pairs: point n gives points[n] and points[n + 1], so 8
        // reads indices 8 and 9. It always reads the last sticker.
        float[] points = stickers.get(stickers.size() - 1).getMapPointsDst();
        return new PointF(points[point], points[point + 1]);
    }

    /** A finger on the view at that point, held for a while, once the screen has drawn a frame. */
    private static void press(View view, PointF at, long millis) {
        View root = view.getRootView();
        // Draws the whole window into an off-screen bitmap, then settles, before any touch is
        // sent.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Screens.settle();
        // Down and up share one down time, so the view sees a single gesture. The hold comes from
        // running the looper in between, and x,y are in the view's own coordinates.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        run(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0));
        Screens.settle();
    }

    /** The user's post in a topic, as the server holds it. */
    private static JSONObject postOf(String user, String topic) throws Exception {
        // Asks for page 1 with 100 posts, then scans upload_new for the first picture whose
        // user_id is the user's. It throws AssertionError when none matches.
        JSONObject page = Backend.call("huati", "id", topic, "user_id", user, "page", "1", "page_number", "100");
        for (Object item : page.getJSONObject("data").getJSONArray("upload_new")) {
            JSONObject picture = ((JSONObject) item).getJSONObject("picture");
            if (user.equals(picture.getString("user_id"))) return picture;
        }
        throw new AssertionError("no post of " + user + " in topic " + topic);
    }

    private static String stickerTexts(PictureEditActivity edit) {
        // List.toString joins the texts as "[a, b]", so an empty text shows as "[, b]".
        return sticker(edit).getStickers().stream().map(Sticker::getText).collect(Collectors.toList()).toString();
    }

    /** A picture on the phone. */
    private static String picture(String name) throws Exception {
        // A file with the same name is overwritten. The folder is made first, and the bytes come
        // from Backend.png.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Backend.png());
        }
        return file.getAbsolutePath();
    }

    private static void camera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        // Every registered camera gets orientation 90.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** The preview surface comes up, as the system makes it. */
    private static void surfaceUp(CameraActivity camera) {
        SurfaceView view = camera.findViewById(R.id.camera_surfaceview);
        // Calls surfaceCreated on each callback the fake holder has, as the system does when the
        // surface is made.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceCreated(view.getHolder());
    }

    private static void tap(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** Lets time pass on the main thread (posted and delayed work runs). */
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for answers that come through delayed messages, letting time pass meanwhile. */
    private static boolean until(Callable<Boolean> done) {
        return Screens.waitFor(() -> {
            // Each check first lets 50 ms pass on the main looper, so delayed messages can run
            // between checks.
            run(50);
            return done.call();
        });
    }
}
