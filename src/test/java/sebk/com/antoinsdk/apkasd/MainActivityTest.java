/*
 * Robolectric tests that install one fake app, Uno, whose APK is a three-byte temp file, then
 * start MainActivity and check the app list, single and full copies, cancel and failure handling,
 * the folder and share intents, and showing and hiding help. Helpers poll the main looper so work
 * posted from background threads runs before each assertion.
 */
package sebk.com.antoinsdk.apkasd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final byte[] APK = {1, 2, 3};
	MainActivity activity;

	void start() throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = "uno.app";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.nonLocalizedLabel = "Uno";
		info.applicationInfo.sourceDir = Files.write(File.createTempFile("uno", ".apk").toPath(), APK).toString();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		activity = Robolectric.setupActivity(MainActivity.class);
		// Two buttons are expected: Uno and one labelled Copia APK, which copiesAllApps also
		// copies.
		waitFor(() -> activity.buttonLayout.getChildCount() == 2);
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		// Polls at most 500 times at 10 ms each, about five seconds, running pending main-looper
		// tasks so posted runnables execute; the final assert fails the test if the condition
		// never holds.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	void click(View view) throws Exception {
		view.performClick();
		// The overlay turning invisible marks the end of whatever the click started.
		waitFor(() -> activity.alphaLayout.getVisibility() == View.INVISIBLE);
	}

	static File copied(String label) {
		return new File(Environment.getExternalStorageDirectory(), "copiaApk/" + label + ".apk");
	}

	void animate(int button) {
		activity.findViewById(button).performClick();
		// Advancing the looper one second lets the fade-in animation finish and its callbacks run.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	Intent chosen(int button) {
		animate(button);
		// Unwraps the intent nested under EXTRA_INTENT in the next started activity.
		return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
	}

	TextView button(String label) {
		// Only the first two children are scanned, matching the count start waits for; returns
		// null if no label matches.
		for (int i = 0; i < 2; i++) {
			TextView button = (TextView) activity.buttonLayout.getChildAt(i);
			if (button.getText().toString().equals(label)) return button;
		}
		return null;
	}

	@Test
	public void listsInstalledApps() throws Exception {
		start();
		assertNotNull(button("Uno"));
	}

	@Test
	public void copiesOneApp() throws Exception {
		start();
		click(button("Uno"));
		assertArrayEquals(APK, Files.readAllBytes(copied("Uno").toPath()));
		assertEquals("APK Uno copiada", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void copiesAllApps() throws Exception {
		start();
		click(activity.findViewById(R.id.copyAll));
		assertEquals("Copiando 2/2", ((TextView) activity.findViewById(R.id.tv_pb)).getText().toString());
		assertTrue(copied("Uno").isFile() && copied("Copia APK").isFile());
	}

	@Test
	public void endsCopyOnCancelOrFailure() throws Exception {
		start();
		// Cancelling with no copy running must not show a toast.
		activity.cancelButton.performClick();
		assertNull(ShadowToast.getLatestToast());
		activity.findViewById(R.id.copyAll).performClick();
		click(activity.cancelButton);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("copia cancelada"));
		// The shared ApplicationInfo now points at a missing file, so the copy throws and no
		// second toast appears.
		activity.apps.get(0).sourceDir = "none";
		click(activity.findViewById(R.id.copyAll));
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void opensFolder() throws Exception {
		start();
		Intent open = chosen(R.id.openFolder);
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		// The intent data must equal the copiaApk folder path, the parent of an empty-label copy
		// file.
		assertEquals(copied("").getParent(), open.getData().toString());
		assertEquals("resource/folder", open.getType());
	}

	@Test
	public void sharesApp() throws Exception {
		start();
		assertTrue(chosen(R.id.share).getStringExtra(Intent.EXTRA_TEXT).startsWith("Copia APK: https://"));
	}

	@Test
	public void showsAndHidesHelp() throws Exception {
		start();
		animate(R.id.help);
		assertEquals(View.VISIBLE, activity.helpLayout.getVisibility());
		click(activity.helpLayout);
		assertEquals(View.INVISIBLE, activity.helpLayout.getVisibility());
	}
}
