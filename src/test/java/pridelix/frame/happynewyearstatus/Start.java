/*
 * Launches whichever activity the manifest names as launcher, found through PackageManager's
 * launch intent rather than a fixed class. It builds that activity with setup() and idles the main
 * looper so the pager lays out its pages. It then draws the decor view into an ARGB bitmap of its
 * laid-out pixel size and writes it out as a PNG. The qualifier fixes a window of 560 by 720 dp.
 */
package pridelix.frame.happynewyearstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: opens the manifest's launcher activity under Robolectric, as the launcher would, and
 * saves a picture of its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w560dp-h720dp")
public class Start {

	@org.junit.Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The result is null if the manifest declares no launcher activity, and the next line then
		// throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		View screen = Robolectric.buildActivity(type, launch).setup().get().getWindow().getDecorView();
		shadowOf(Looper.getMainLooper()).idle();
		// The view must already be laid out, because a width or height of 0 makes createBitmap
		// throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File file = new File("target/screen.png");
		// try-with-resources closes the stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 100 is ignored for PNG, which is lossless.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to " + file.getAbsolutePath());
	}
}
