/*
 * Robolectric checks of the results screen. verCarta ties a spread position to everything shown
 * for it: MisCartas[position] gives the card number, which must select the matching title, meaning
 * and img_carta_N drawable, while the position selects the caption. botones reads the visibility
 * of the back and forward buttons, so the tests can walk the three positions and check both ends.
 */
package com.alrotia.GypsyTarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paso3Test {
	private Paso3 paso3;

	@Before
	public void abrir() {
		paso3 = Robolectric.buildActivity(Paso3.class).setup().get();
	}

	private String texto(int id) {
		return ((TextView) paso3.findViewById(id)).getText().toString();
	}

	private void verCarta(int posicion) {
		// For MisCartas = {5, 13, 0} and position 1, the screen must show "Present: where you
		// stand now", "13. Death" and the drawable img_carta_13.
		int carta = paso3.MisCartas[posicion];
		assertEquals(Variables.TextosCartas[posicion], texto(R.id.txtDes0));
		assertEquals(Variables.TextosTitulos[carta], texto(R.id.txtTitulo));
		assertEquals(Variables.TextoCartas[carta], texto(R.id.txtCarta1));
		// getIdentifier returns 0 when no drawable has that name, so a missing card image fails
		// here.
		int imagen = paso3.getResources().getIdentifier("img_carta_" + carta, "drawable", paso3.getPackageName());
		assertNotEquals(0, imagen);
		assertEquals(imagen, shadowOf(((ImageView) paso3.findViewById(R.id.imgMiCarta1)).getDrawable()).getCreatedFromResId());
	}

	private void botones(int atras, int adelante) {
		assertEquals(atras, paso3.findViewById(R.id.btnContinuar).getVisibility());
		assertEquals(adelante, paso3.findViewById(R.id.button2).getVisibility());
	}

	@Test
	public void muestraTresCartasDistintasYLaPrimeraEntera() {
		// Three distinct values means no card appears twice in one spread.
		assertEquals(3, Arrays.stream(paso3.MisCartas).distinct().count());
		verCarta(0);
		botones(View.GONE, View.VISIBLE);
		LinearLayout lay13 = paso3.findViewById(R.id.lay13);
		View banner = lay13.getChildAt(lay13.getChildCount() - 1);
		assertEquals(Gravity.CENTER_HORIZONTAL, ((LinearLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	@Test
	public void mazoCompletoConImagenPorCarta() {
		assertEquals(22, Variables.TextosTitulos.length);
		assertEquals(22, Variables.TextoCartas.length);
		// Sorted, getRnd(22, 22) must be exactly 0..21. A full draw therefore covers every card
		// once, and each index has a title, a meaning and an image.
		int[] todas = fFnd.getRnd(22, 22);
		Arrays.sort(todas);
		for (int i = 0; i < 22; i++) {
			assertEquals(i, todas[i]);
			assertNotEquals(0, paso3.getResources().getIdentifier("img_carta_" + i, "drawable", paso3.getPackageName()));
		}
	}

	@Test
	public void adelanteYAtrasParanEnLosExtremos() {
		paso3.findViewById(R.id.button2).performClick();
		verCarta(1);
		botones(View.VISIBLE, View.VISIBLE);
		paso3.findViewById(R.id.button2).performClick();
		// The click and the direct handler call each advance one position.
		paso3.cBtnAdelante(null);
		verCarta(2);
		botones(View.VISIBLE, View.GONE);
		// Two steps back reach position 0; the third step must stay there with the back button
		// hidden.
		for (int i = 0; i < 3; i++) {
			paso3.cBtnAtras(null);
		}
		verCarta(0);
		botones(View.GONE, View.VISIBLE);
	}

	@Test
	public void compartirEnviaTituloYSignificado() {
		paso3.findViewById(R.id.btnCompartir).performClick();
		Intent selector = shadowOf(paso3).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT.
		Intent enviar = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, enviar.getAction());
		assertEquals("text/plain", enviar.getType());
		assertEquals(paso3.getString(R.string.txtTarot), enviar.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared text is the shown title, a newline and the shown meaning.
		assertEquals(texto(R.id.txtTitulo) + "\n" + texto(R.id.txtCarta1), enviar.getStringExtra(Intent.EXTRA_TEXT));
	}
}
