package sebk.com.antoinsdk.apkasd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.Button;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity start() throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = "uno.app";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = info.packageName;
		info.applicationInfo.nonLocalizedLabel = "Uno";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		waitFor(() -> activity.buttonLayout.getChildCount() == activity.apps.size() && activity.apps.size() > 1);
		return activity;
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void listsInstalledApps() throws Exception {
		MainActivity activity = start();
		boolean found = false;
		for (int i = 0; i < activity.buttonLayout.getChildCount(); i++)
			found |= ((Button) activity.buttonLayout.getChildAt(i)).getText().toString().equals("Uno");
		assertTrue(found);
	}
}
