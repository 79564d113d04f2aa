/*
 * Robolectric checks of the card-picking screen. resultados is the shared path: three taps on the
 * deck, a press on results, a drained main looper, then a read of the next started activity.
 * Through it the tests check that Paso3 opens once, that a fourth draw changes nothing and that a
 * new reading works after MainActivity is rebuilt.
 */
package com.alrotia.GypsyTarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paso2Test {
	private Paso2 paso2;

	@Before
	public void abrir() {
		// Como al volver a la pantalla principal antes de cada lectura.
		Robolectric.buildActivity(MainActivity.class).setup();
		paso2 = Robolectric.buildActivity(Paso2.class).setup().get();
	}

	private Drawable carta(int id) {
		return ((ImageView) paso2.findViewById(id)).getDrawable();
	}

	private Intent resultados() {
		for (int i = 0; i < 3; i++) {
			paso2.findViewById(R.id.imgCartas).performClick();
		}
		paso2.findViewById(R.id.btnResultados).performClick();
		// StartAppAd and InterstitialAd deliver every callback through posts to the main looper,
		// so the start of Paso3 is only visible after this idle.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(paso2).getNextStartedActivity();
	}

	@Test
	public void tresToquesLlenanLasTresCartas() {
		int[] huecos = {R.id.imgCarta1, R.id.imgCarta2, R.id.imgCarta3};
		for (int i = 0; i < 3; i++) {
			assertNull(carta(huecos[i]));
			assertEquals(View.GONE, paso2.findViewById(R.id.btnResultados).getVisibility());
			paso2.findViewById(R.id.imgCartas).performClick();
			assertNotNull(carta(huecos[i]));
		}
		assertEquals(View.VISIBLE, paso2.findViewById(R.id.btnResultados).getVisibility());
		assertEquals(View.GONE, paso2.findViewById(R.id.imgCartas).getVisibility());
		assertEquals(View.GONE, paso2.findViewById(R.id.txtSel3).getVisibility());

		Drawable[] antes = {carta(huecos[0]), carta(huecos[1]), carta(huecos[2])};
		// Calling the tap handler directly after the third card must keep the same Drawable
		// objects in every slot, so extra taps draw nothing.
		paso2.cBtnCartas(null);
		for (int i = 0; i < 3; i++) {
			assertSame(antes[i], carta(huecos[i]));
		}
	}

	@Test
	public void resultadosAbrenPaso3UnaSolaVez() {
		Intent paso3 = resultados();
		assertEquals(Paso3.class.getName(), paso3.getComponent().getClassName());
		assertTrue(paso2.isFinishing());
		// A second FinIni call must start nothing more, which guards against a duplicate Paso3.
		paso2.FinIni();
		assertNull(shadowOf(paso2).getNextStartedActivity());
	}

	@Test
	public void anuncioStartAppTambienLlegaAPaso3() {
		// VerStartApp is called directly rather than through the results button, so the test
		// assigns the dialog field first.
		paso2.mProgressDialog = new ProgressDialog(paso2);
		paso2.VerStartApp();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Paso3.class.getName(), shadowOf(paso2).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void otraLecturaTrasVolverAlInicio() {
		resultados();
		abrir();
		// A non-null result proves that state left by the first reading does not block the second.
		assertNotNull(resultados());
	}
}
