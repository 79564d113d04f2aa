/*
 * Robolectric checks of the main screen's layout, options menu and start button. Each test begins
 * in abrir, which runs MainActivity through setup, drains the main looper and fills a detached
 * RoboMenu through onCreateOptionsMenu. Items can then be fetched from that menu and handed to
 * onOptionsItemSelected directly. Started activities are read back one at a time from the
 * activity's shadow, and the exit dialog is read from ShadowDialog.
 */
package com.alrotia.GypsyTarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity actividad;
	private Menu menu;

	@Before
	public void abrir() {
		actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
		// AdView measures zero height until the runnable posted by its loadAd has run, so without
		// this idle the banner height checks below would see 0.
		shadowOf(Looper.getMainLooper()).idle();
		menu = new RoboMenu(actividad);
		actividad.onCreateOptionsMenu(menu);
	}

	@Test
	public void abreConBarraTituloYAnuncioAbajo() {
		TextView titulo = (TextView) actividad.getActionBar().getCustomView();
		assertEquals(actividad.getString(R.string.app_name), titulo.getText().toString());
		FrameLayout ini = actividad.findViewById(R.id.Ini);
		// Child 1 of Ini is taken to be the banner, so reordering the layout breaks this cast.
		AdView anuncio = (AdView) ini.getChildAt(1);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) anuncio.getLayoutParams()).gravity);
		int alto = AdSize.SMART_BANNER.getHeightInPixels(actividad);
		assertTrue(alto > 0);
		assertEquals(alto, anuncio.getHeight());
		// The content area's bottom margin must equal the banner height so the banner sits below
		// the content. At density 1.5 both are round(50 × 1.5) = 75 px.
		assertEquals(alto, ((FrameLayout.LayoutParams) actividad.findViewById(R.id.Rel1).getLayoutParams()).bottomMargin);
	}

	@Test
	public void idiomaAbreLaTiendaOLaWeb() {
		MenuItem idioma = menu.findItem(Menu.FIRST);
		assertEquals("Language", idioma.getTitle());
		// The language submenu has four entries, and item 0 and item 3 lead to different package
		// ids.
		assertEquals(4, idioma.getSubMenu().size());
		MenuItem espanol = idioma.getSubMenu().getItem(0);
		actividad.onOptionsItemSelected(espanol);
		Intent tienda = shadowOf(actividad).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tienda.getAction());
		assertEquals("market://details?id=appinventor.ai_example_user.TarotGitano", tienda.getDataString());

		// Sin nada que atienda market:, se abre la página https del mismo paquete.
		shadowOf(actividad.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.LeTarotGitan"));
		ResolveInfo navegador = new ResolveInfo();
		navegador.activityInfo = new ActivityInfo();
		navegador.activityInfo.packageName = "navegador";
		navegador.activityInfo.name = "Navegador";
		shadowOf(actividad.getPackageManager()).addResolveInfoForIntent(web, navegador);
		actividad.onOptionsItemSelected(idioma.getSubMenu().getItem(3));
		// Only the data URI is compared, because the resolved component is the test's own browser
		// entry.
		assertEquals(web.getData(), shadowOf(actividad).getNextStartedActivity().getData());
	}

	@Test
	public void salirPreguntaYSoloSiCierra() {
		MenuItem salir = menu.getItem(1);
		assertEquals("Exit", salir.getTitle());
		actividad.onOptionsItemSelected(salir);
		AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(actividad.isFinishing());

		actividad.onOptionsItemSelected(salir);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(actividad.isFinishing());
	}

	@Test
	public void inicioSuscribeYAbrePaso2() {
		actividad.findViewById(R.id.btnInicio).performClick();
		// FirebaseMessaging.getInstance() returns one process-wide instance, and its
		// subscribedTopics set is read directly.
		assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("GT"));
		assertEquals(new ComponentName(actividad, Paso2.class), shadowOf(actividad).getNextStartedActivity().getComponent());
		// A second read returning null proves the start button launched exactly one activity.
		assertNull(shadowOf(actividad).getNextStartedActivity());
	}
}
