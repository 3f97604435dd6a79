/*
 * Lists installed apps as buttons and copies their APK files into a copiaApk folder on external
 * storage, showing an overlay while copying. A thread started in onCreate fills apps and posts one
 * button per app to the UI thread; an app button copies that app alone, and copyAll copies every
 * app loaded so far. copy resets the shared progress state on the UI thread, then a one-shot Timer
 * thread copies the files and posts progress and completion runnables back. The share and help
 * buttons start one shared fade-in animation, and showHelp records which of the two was clicked.
 */
package sebk.com.antoinsdk.apkasd;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainActivity extends Activity {
	ViewGroup buttonLayout;
	View progressLayout, alphaLayout, helpLayout, cancelButton;
	Timer copyTimer;
	/**
	 * Volatile because the UI thread sets these in copy and the timer thread reads and writes them
	 * between files.
	 */
	volatile boolean copying, cancelled;
	boolean showHelp;
	int copiedCount, totalCount;
	/**
	 * Copy-on-write because the loader thread appends while a copyAll run may be iterating; that
	 * iteration sees a snapshot taken when its loop starts.
	 */
	final List<ApplicationInfo> apps = new CopyOnWriteArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		buttonLayout = findViewById(R.id.buttonLayout);
		progressLayout = findViewById(R.id.progressLayout);
		alphaLayout = findViewById(R.id.alphaLayout);
		helpLayout = findViewById(R.id.helpLayout);
		cancelButton = findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		alphaLayout.setOnClickListener(new NoOpClickListener(this));
		// The message is the count at click time, so with two apps loaded the toast text starts
		// "APK 2".
		findViewById(R.id.copyAll).setOnClickListener(v -> copy(apps, String.valueOf(apps.size())));
		findViewById(R.id.openFolder).setOnClickListener(new OpenFolderClickListener(this));
		Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		animation.setAnimationListener(new ShareAnimationListener(this));
		ImageButton share = findViewById(R.id.share), help = findViewById(R.id.help);
		share.setOnClickListener(new ShareClickListener(this, share, animation));
		help.setOnClickListener(new HelpClickListener(this, help, animation));
		helpLayout.setOnClickListener(v -> {
			v.setVisibility(View.INVISIBLE);
			alphaLayout.setVisibility(View.INVISIBLE);
		});
		new Thread(() -> {
			PackageManager pm = getPackageManager();
			for (ApplicationInfo app : pm.getInstalledApplications(0)) {
				apps.add(app);
				Button button = new Button(this);
				String label = app.loadLabel(pm).toString();
				button.setText(label);
				// Each button captures its own app and label, so it copies a one-element list and
				// the toast names that app.
				button.setOnClickListener(v -> copy(Collections.singletonList(app), label));
				runOnUiThread(new AddButtonRunnable(this, button));
			}
		}).start();
	}

	void copy(List<ApplicationInfo> list, String message) {
		// Resetting before scheduling keeps an earlier cancel from stopping this run and restarts
		// the count at zero.
		copying = true;
		cancelled = false;
		copiedCount = 0;
		totalCount = list.size();
		alphaLayout.setVisibility(View.VISIBLE);
		progressLayout.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.VISIBLE);
		runOnUiThread(new ProgressTextUpdater(this));
		// A zero-delay Timer runs the copy on its own thread at once; cancelling it inside the
		// task lets that thread end after this single run.
		Timer timer = copyTimer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				File dir = new File(Environment.getExternalStorageDirectory(), "copiaApk");
				dir.mkdirs();
				try {
					for (ApplicationInfo app : list) {
						// Cancel is only checked between files, so a file already being copied
						// finishes.
						if (cancelled) break;
						Files.copy(new File(app.sourceDir).toPath(), new File(dir, app.loadLabel(getPackageManager()) + ".apk").toPath(), StandardCopyOption.REPLACE_EXISTING);
						copiedCount++;
						runOnUiThread(new ProgressTextUpdater(MainActivity.this));
					}
					// Cleared before CopyDoneRunnable is posted so its check can pass; after a
					// cancel, cancelled stays true and no done toast appears.
					copying = false;
					runOnUiThread(new CopyDoneRunnable(MainActivity.this, message));
				} catch (Exception e) {
					copying = false;
				}
				// Posted on both paths, so the views are hidden whether the copy ended, was
				// cancelled or failed.
				runOnUiThread(new HideViewsRunnable(MainActivity.this));
			}
		}, 0);
	}

	void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
