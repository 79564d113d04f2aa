/*
 * Renders the launcher screen to a PNG the way Android would start the app. It asks the package
 * manager for the package's MAIN/LAUNCHER activity, loads that class by name and builds it with
 * the launch intent. It then drains the main looper and draws the whole decor view into a bitmap
 * under native graphics.
 */
package com.alrotia.GypsyTarot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Arranca la app como Android arranca una actividad del lanzador y guarda la pantalla en
 * target/pantalla.png. No es un test: solo corre con -Dtest=Pantalla (ver README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Pantalla {
	@Test
	public void arrancar() throws Exception {
		Intent lanzar = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first match is used, and a manifest with no launcher activity makes get(0) throw.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(lanzar, 0).get(0);
		lanzar.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		Class<? extends Activity> clase = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity actividad = Robolectric.buildActivity(clase, lanzar).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View raiz = actividad.getWindow().getDecorView();
		// Width and height come from the laid-out decor view; if either were 0, createBitmap would
		// throw IllegalArgumentException.
		Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagen));
		// The path is relative to the working directory, and its target folder must already exist.
		// The stream closes even if compress fails.
		try (FileOutputStream salida = new FileOutputStream("target/pantalla.png")) {
			imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
		}
	}
}
