/*
 * Gives every screen test the same path through the app. Each case starts logged out with empty
 * user info, because SplitUtil keeps its state across the tests of one process. startApp creates
 * MainActivity, click and follow step from screen to screen, and waitFor covers answers that
 * arrive on another thread. answerEveryRequest starts a local server and makes its port the HTTP
 * proxy; the @After method stops it.
 */
package com.evlavan.motion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evlavan.motion.commmon.bean.UserInfoBean;
import com.evlavan.motion.commmon.utils.SplitUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does and follows the screens that it opens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set only by answerEveryRequest and null otherwise, which stopAnswering checks.
     */
    private HttpServer answering;

    @Before
    public void loggedOut() {
        SplitUtil.getInstance().setIsLogin(false);
        SplitUtil.getInstance().setUserInfo(new UserInfoBean());
    }

    @After
    public void stopAnswering() {
        if (answering != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            answering.stop(0);
        }
    }

    protected MainActivity startApp() {
        // setup drives create, start and resume, so BaseActivity.onCreate runs and the first
        // fragment commit is queued.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a view; the idle lets ButterKnife's debounce take the next tap, as time does for a user. */
    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so the assert catches a
        // tap on a view that does nothing.
        assertTrue(view.performClick());
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment shownTab(MainActivity main) {
        // Finds the fragment that showTab last put in main_content; null if no commit has run yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    protected MainActivity userTab() {
        MainActivity main = startApp();
        click(main, R.id.tab_user);
        return main;
    }

    /** Taps a row of the 个人中心 tab. */
    protected MainActivity tapUserRow(int id) {
        MainActivity main = userTab();
        click(main, id);
        return main;
    }

    protected static Intent started(Activity from) {
        // Takes the next started intent off Robolectric's queue, so each call sees a later start;
        // null when none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Creates the screen that from started, with the intent that it was given. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = started(from);
        // The class comes from the intent's component. If it is not the type the caller expects,
        // the unchecked cast fails with a ClassCastException at the caller's assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits in real time for an answer from OkHttp's thread, running the main looper meanwhile. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds away. The condition is checked before any sleep, so a
        // condition that is already true returns without waiting.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            // Idling lets callbacks posted back to the main thread, such as toasts and finish, run
            // before the next check.
            idle();
        }
    }

    /** A proxy that gives every request the same answer, for the answers the stand-in never gives. */
    protected void answerEveryRequest(int status, String body) throws IOException {
        // Port 0 asks the system for a free port on the loopback address, and a backlog of 0 takes
        // the system default.
        answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // With an empty body the length is 0, which HttpServer treats as chunked encoding, not
            // as a fixed empty length.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        answering.start();
        // These JVM-wide properties send plain-http requests from the app to this server, whatever
        // host the requests name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(answering.getAddress().getPort()));
    }
}
