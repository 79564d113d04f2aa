/*
 * Card-drawing step. Three taps on the deck reveal three card backs through the shared
 * Variables.CantCartas counter, and the third tap shows the results button. The results button
 * shows a loading dialog, loads an AdMob interstitial, and once it loads picks at random between
 * AdMob and StartApp. Every close, failure and not-displayed path ends in FinIni, which uses
 * Variables.SeEjecuto so that only the first call finishes this screen and opens Paso3. A top
 * banner ad pushes the content down once it loads.
 */
package com.alrotia.GypsyTarot;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Random;

public class Paso2 extends Activity 
{
	private com.google.android.gms.ads.AdView adView;
	private InterstitialAd interstitial;
	public int TAds=0;
	/**
	 * Created in cBtnResultados. FinIni and the ad callbacks dismiss it, so they rely on that
	 * button having been pressed first.
	 */
	ProgressDialog mProgressDialog;
	private StartAppAd startAppAd = new StartAppAd(this);		
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paso2);

        if(getActionBar()!=null)
        {
            getActionBar().setCustomView(R.layout.toolbar);
            getActionBar().setDisplayShowTitleEnabled(false);
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayUseLogoEnabled(false);
            getActionBar().setDisplayShowHomeEnabled(false);
        }
        
        // Resets the shared counter so each visit starts filling from the first card slot.
        Variables.CantCartas=0;

		
		adView=new com.google.android.gms.ads.AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.idADS));
		adView.setAdSize(AdSize.SMART_BANNER);
		
		TAds=AdSize.SMART_BANNER.getHeightInPixels(this);
		
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				RelativeLayout SView=(RelativeLayout)Paso2.this.findViewById(R.id.Rel2);
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) SView.getLayoutParams();
    			if(TAds==0)
    				TAds=160;
    			// Top margin, because this banner is added with TOP gravity.
    			layoutParams.setMargins(0,TAds, 0, 0);   	    			
    			SView.setLayoutParams(layoutParams);
			}
		});
		
		FrameLayout layout=(FrameLayout)findViewById(R.id.Ini2);    	
    	FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.CENTER_HORIZONTAL); 
    	
    	layout.addView(adView, adsParams);		
    	
		AdRequest adRequest =
		new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.build();  
		adView.loadAd(adRequest);
		
		StartAppAd.disableAutoInterstitial();
		
		
		// Only the ad unit is set here; the listener and the load happen in cBtnResultados.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.idInter));
		
	}

    public void cBtnResultados(View view)
	{	
    	
    	Variables.CantCartas=0;
    	mProgressDialog = new ProgressDialog(this);
    	mProgressDialog.setMessage("Loading...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.show();
		
    	AdRequest adRequest2 = new AdRequest.Builder().build();    	
    	// A load leads to VerInter. A close or a load failure goes straight to FinIni, so a failed
    	// request still moves the user on to Paso3.
    	interstitial.setAdListener(new AdListener() 
    	{
    		@Override
    		public void onAdLoaded() 
    		{
    			mProgressDialog.dismiss();
    			VerInter();
    		}
    		@Override
    		public void onAdClosed()
    		{
    			FinIni();
    		}
    		@Override
    		public void onAdFailedToLoad(int ErrorCode)
    		{
    			FinIni();
    		}
    	});
    	interstitial.loadAd(adRequest2);	
	}
    /**
     * Several callbacks can reach this method for one ad, for example adNotDisplayed followed by
     * onFailedToReceiveAd. The SeEjecuto check lets only the first one finish Paso2 and start
     * Paso3. The flag stays true until MainActivity.onResume clears it.
     */
    public void FinIni()
    {
    	mProgressDialog.dismiss();
    	if(Variables.SeEjecuto==false)
    	{
    		// Finishing first keeps Paso2 off the back stack under Paso3.
    		finish();
    		Intent myIntent = new Intent(Paso2.this, Paso3.class);
    		Paso2.this.startActivity(myIntent);
    		Variables.SeEjecuto=true;
    	}
    }
	public void VerInter()
	{
		// The StartApp SDK is initialised on every call, before any StartApp ad is shown.
		StartAppSDK.init(this,getResources().getString(R.string.StartAPP), true);
		Random rnd = new Random();
		// nextInt(9) yields 0 to 8. Values 0 to 4 (5 of 9) try AdMob first, and 5 to 8 (4 of 9) go
		// straight to StartApp.
		int CualAD = rnd.nextInt(9);
		Log.v("CualAD",CualAD+"");
		
		if(CualAD<=4)
		{
			// If the AdMob ad is not ready, StartApp is used instead, so the user still gets a
			// path to FinIni.
			if (interstitial.isLoaded()) 
			{
			    Log.v("Cargando Inter!", "AdMOB");	
			    interstitial.show();
			} 
			else
			{
			   Log.v("Cargando Inter!", "StartAPP");
	           VerStartApp();
			}
		}
		else
		{
			Log.v("Cargando Inter!", "StartAPP 2");
			VerStartApp();
		}		
	}
	public void VerStartApp()
	{
		// The display listener is registered first. Hiding the ad ends in FinIni, and a failed
		// display re-enters VerInter before calling FinIni.
		startAppAd.showAd(new AdDisplayListener() 
		{
		     @Override public void adHidden(Ad ad) 
		     {
		     	 Log.v("Cargando StartAPP", "Se oculto StartAPP");
		     	 FinIni();
		     }

		     @Override public void adDisplayed(Ad ad) 
		     {
		     	Log.v("Cargando StartAPP", "Se mostro StartAPP");
		     }

		     @Override public void adClicked(Ad ad) 
		     {
		    	Log.v("Cargando StartAPP", "Click StartAPP");
		     }

		     @Override public void adNotDisplayed(Ad ad) 
		     {
		     	Log.v("Cargando StartAPP", "No se mostro StartAPP");
		     	VerInter();
		     	FinIni();
		     }
		});

		// A received ad only dismisses the loading dialog; moving on waits for adHidden. A failed
		// load goes to FinIni.
		startAppAd.loadAd(new AdEventListener() 
		{
			@Override
			public void onReceiveAd(Ad ad) 
			{			
				Log.v("Cargando StartAPP", "Tenemos StartAPP");
				mProgressDialog.dismiss();
			}

			@Override
			public void onFailedToReceiveAd(Ad ad) 
			{
				Log.v("Cargando StartAPP", "Fallo StartAPP");
				FinIni();
			}
 
		});
	}


    /**
     * Each tap fills the slot chosen by CantCartas (0, 1, then 2). The third tap also reveals
     * btnResultados and hides the deck image and the instruction text. Later taps keep raising the
     * counter but match no slot.
     */
    public void cBtnCartas(View view)
	{
		ImageView imgCarta1 = (ImageView)findViewById(R.id.imgCarta1);
		ImageView imgCarta2= (ImageView)findViewById(R.id.imgCarta2);
		ImageView imgCarta3= (ImageView)findViewById(R.id.imgCarta3);
		try
		{
			Drawable drawable = getResources().getDrawable(R.drawable.carta_en);
			if(Variables.CantCartas==0)
			{
				imgCarta1.setImageDrawable(drawable);
			}
			if(Variables.CantCartas==1)
			{
				imgCarta2.setImageDrawable(drawable);
			}		
			if(Variables.CantCartas==2)
			{
				imgCarta3.setImageDrawable(drawable);
				
				Button btnResultados = (Button) findViewById(R.id.btnResultados);
				btnResultados.setVisibility(View.VISIBLE);
				
				ImageView imgCartas=(ImageView) findViewById(R.id.imgCartas);
				imgCartas.setVisibility(View.GONE);
				
				TextView txtSel3=(TextView) findViewById(R.id.txtSel3);
				txtSel3.setVisibility(View.GONE);
			}
		}
		catch(Exception EX)
		{
			// Returning here skips the increment, so a failed tap does not advance to the next
			// slot.
			return; 
		}
		Variables.CantCartas++;
	}
}
