package com.evmelor.tucao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.SplashActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part and no more. The replacement server runs (AppTestRunner), the
 * launcher activity starts, the splash passes, and the screen reached is reported with a PNG of it.
 * Run it with `bash build/test.sh -Dtest=Start`.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        Activity screen = Screens.open(splash, MainActivity.class);
        Screens.settle();
        File png = new File("target/start.png");
        Screens.shoot(screen, png);
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + Screens.texts(screen.getWindow().getDecorView()));
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
