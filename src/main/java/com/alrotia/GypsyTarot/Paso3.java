/*
 * Shows the reading. Three card indices are chosen once, when the activity is constructed, and one
 * card is shown at a time: its image is resolved by the name "img_carta_<index>", and its title
 * and text come from the Variables arrays. The previous and next buttons move PorCual within 0 to
 * 2, then refresh button visibility and content. Sharing sends the current title and card text.
 * Besides a top AdMob banner, a StartApp banner is added to lay13, and the shared CantInter
 * counter is toggled on each creation.
 */
package com.alrotia.GypsyTarot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Paso3 extends Activity {
	
	Context Con;
	private com.google.android.gms.ads.AdView adView;
	private StartAppAd startAppAd = new StartAppAd(this);	
	public int TAds=0;
	/**
	 * Filled during construction, so the three picks stay fixed while the user pages. The call
	 * receives 3 and TextoCartas.length, and each entry is then used as an index into TextoCartas,
	 * TextosTitulos and the image names.
	 */
	final int[] MisCartas=fFnd.getRnd(3, Variables.TextoCartas.length);
	/**
	 * Position of the card on screen, kept within 0 to 2 by the navigation handlers.
	 */
	int PorCual=0;
	int Mostrado=0;
	private Button boton1;
	private Button boton2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paso3);
	    Con = getBaseContext();

		adView=new com.google.android.gms.ads.AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.idADS));
		adView.setAdSize(AdSize.SMART_BANNER);
		
		TAds=AdSize.SMART_BANNER.getHeightInPixels(this);
		
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				ScrollView SView=(ScrollView)Paso3.this.findViewById(R.id.scrollView1);
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) SView.getLayoutParams();
    			if(TAds==0)
    				TAds=160;
    			// The extra pixel leaves a one-pixel gap under the top banner.
    			layoutParams.setMargins(0,TAds+1, 0, 0);   	    			
    			SView.setLayoutParams(layoutParams);
			}
		});
		
		FrameLayout layout=(FrameLayout)findViewById(R.id.lPaso3);    	
    	FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.CENTER_HORIZONTAL); 
    	
    	layout.addView(adView, adsParams);		
    	
		AdRequest adRequest =
		new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.build();  
		adView.loadAd(adRequest);
		

    	Log.v("Cant Cartas", Variables.TextoCartas.length+"");
		// PorCual is still 0 here, so the first card is shown.
		DameCartas();
		
		// Alternates between 0 and 1 on each creation: from 1 it becomes 2 and is reset to 0.
		Variables.CantInter++;
		if(Variables.CantInter==2)
		{
			Variables.CantInter=0;
		}
		
		// The SDK is initialised before the StartApp Banner is constructed.
		StartAppSDK.init(this, getResources().getString(R.string.StartAPP), true);
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.lay13);
		Banner startAppBanner = new Banner(this);
		LinearLayout.LayoutParams bannerParameters =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.gravity=Gravity.CENTER_HORIZONTAL;
		
		mainLayout.addView(startAppBanner, bannerParameters);
		
		boton1=(Button)findViewById(R.id.btnContinuar);
		boton2=(Button)findViewById(R.id.button2);
		// boton1 starts hidden because PorCual starts at 0, the same state VerBotones sets for the
		// first card.
		boton1.setVisibility(View.GONE);
	}
	
	public void Compartir(View view)
	{
		ShareBTN();
	}
	
	public void ShareBTN()
	{
		TextView txtCarta1=(TextView)findViewById(R.id.txtCarta1);
		TextView txtTitulo=(TextView)findViewById(R.id.txtTitulo);
		final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.txtTarot));
		// The shared text is the title, a newline, then the current card's text.
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, txtTitulo.getText().toString()+"\n"+txtCarta1.getText().toString());
		startActivity(Intent.createChooser(sharingIntent, "Share..."));
	}

	public void cBtnAtras(View view)
	{
		// Clamped to 0..2, matching the three entries of MisCartas.
		PorCual--;
		if(PorCual<0)
		{
			PorCual=0;
		}
		VerBotones();
		DameCartas();
	}	
	public void cBtnAdelante(View view)
	{
		// Clamped to 2 so MisCartas[PorCual] stays in range.
		PorCual++;
		if(PorCual>2)
		{
			PorCual=2;
		}
		VerBotones();
		DameCartas();
	}
	/**
	 * boton1 is hidden on the first card and boton2 on the last; both show on the middle card.
	 */
	public void VerBotones()
	{
		Log.v("PorCual", PorCual+"");
		if(PorCual==0)
		{
			boton1.setVisibility(View.GONE); 
			boton2.setVisibility(View.VISIBLE);
		}
		if(PorCual==1)
		{
			boton1.setVisibility(View.VISIBLE); 
			boton2.setVisibility(View.VISIBLE);
		}
		if(PorCual==2)
		{
			boton1.setVisibility(View.VISIBLE); 
			boton2.setVisibility(View.GONE);
		}
	}
	public void DameCartas()
	{
		ImageView imgCartas1 = (ImageView)findViewById(R.id.imgMiCarta1);
		String imagen="img_carta_" + MisCartas[PorCual];  
		// getIdentifier returns 0 when no drawable has that name.
		int id=getResources().getIdentifier(imagen, "drawable", getPackageName());
		imgCartas1.setImageResource(id);
		
		try
		{
			ScrollView SView=(ScrollView)findViewById(R.id.scrollView1);
			// Scrolls back to the top, so a newly selected card's text starts at its beginning.
			SView.scrollTo(0, 0);
			
			TextView txtTit=(TextView)findViewById(R.id.txtTitulo);
			txtTit.setText(Variables.TextosTitulos[MisCartas[PorCual]]);
			
			TextView txtsTit=(TextView)findViewById(R.id.txtDes0);
			// TextosCartas is indexed by the position PorCual (0–2), not by the card index from
			// MisCartas.
			txtsTit.setText(Variables.TextosCartas[PorCual]);
			
			TextView txt1=(TextView)findViewById(R.id.txtCarta1);					
			txt1.setText(Variables.TextoCartas[MisCartas[PorCual]]);
			txt1.scrollTo(0, 0);
			
			// Makes the TextView scroll its own long text; it was reset to the top by the scrollTo
			// call just above.
			txt1.setMovementMethod(new ScrollingMovementMethod());
		}
		catch(Exception e)
		{
			Log.v("cBtnResultados","Paso algo con los textos");
			Log.v("cbtnResultados",e.getMessage());
		}
	}
	/**
	 * Both lifecycle overrides only delegate to the superclass.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	}
}
