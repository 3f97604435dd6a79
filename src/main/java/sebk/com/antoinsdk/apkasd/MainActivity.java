package sebk.com.antoinsdk.apkasd;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainActivity extends Activity {
	ViewGroup buttonLayout;
	View progressLayout, alphaLayout, helpLayout, cancelButton;
	Timer copyTimer;
	volatile boolean copying, cancelled;
	boolean firstRun;
	int copiedCount, totalCount;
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
		new Thread(() -> {
			PackageManager pm = getPackageManager();
			for (ApplicationInfo app : pm.getInstalledApplications(0)) {
				apps.add(app);
				Button button = new Button(this);
				button.setText(app.loadLabel(pm));
				runOnUiThread(new AddButtonRunnable(this, button));
			}
		}).start();
	}

	void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
