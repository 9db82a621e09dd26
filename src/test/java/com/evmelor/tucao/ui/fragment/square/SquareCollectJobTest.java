/*
 * Checks that the square's presenter collects and uncollects posts on the server. Another user
 * makes two posts, the viewer logs in, and MainActivity opens on the square tab. The test then
 * finds the SquareFindFragment nested in SquareFragment and calls its presenter directly. It reads
 * each effect back as the is_collect flag that get_picture reports for that viewer.
 */
package com.evmelor.tucao.ui.fragment.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.Backend;
import com.evmelor.tucao.Screens;
import com.evmelor.tucao.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J49 collect from the square: no screen calls it, so the test calls the presenter the square's grid holds. */
@RunWith(AppTestRunner.class)
public class SquareCollectJobTest {

    /**
     * The assertions below rely on is_collect being 1 for a post the viewer has collected and 0
     * otherwise.
     */
    private static int collected(String viewer, String post) throws Exception {
        return Backend.call("get_picture", "user_id", viewer, "picture_id", post).getJSONObject("result")
                .getJSONObject("picture").getIntValue("is_collect");
    }

    @Test
    public void j49TheSquarePresenterCollectsAndUncollectsOnTheServer() throws Exception {
        String me = Backend.newUser(), other = Backend.newUser();
        String first = Backend.post(other, "4", "一"), second = Backend.post(other, "3", "二");
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.iv_square));
        SquareFindFragment square = null;
        // The grid sits one level down, in SquareFragment's child fragment manager. If no
        // SquareFindFragment is attached there, square stays null and the presenter calls below
        // throw, which fails the test.
        for (Fragment tab : main.getSupportFragmentManager().getFragments())
            if (tab instanceof SquareFragment)
                for (Fragment child : tab.getChildFragmentManager().getFragments())
                    if (child instanceof SquareFindFragment) square = (SquareFindFragment) child;
        square.presenter.toggleCollect(true, first);
        square.presenter.toggleCollect(true, second);
        // The sum reaches 2 only when both posts report 1, so a single collected post does not
        // pass.
        assertTrue(Screens.waitFor(() -> collected(me, first) + collected(me, second) == 2));
        square.presenter.toggleCollect(false, first);
        assertTrue(Screens.waitFor(() -> collected(me, first) == 0));
        // Uncollecting the first post must leave the second one collected.
        assertEquals(1, collected(me, second));
    }
}
