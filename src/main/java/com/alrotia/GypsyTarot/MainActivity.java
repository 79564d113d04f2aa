/*
 * Builds the start screen: a custom action bar, and a banner ad pinned to the bottom whose load
 * callback raises the content layout by the banner's height. The start button subscribes the
 * device to the "GT" messaging topic and opens Paso2. The options menu has a Language submenu
 * whose entries open store listings, plus an Exit item that asks for confirmation. Each time the
 * screen resumes it clears the shared Variables.SeEjecuto flag, so the next pass through Paso2 may
 * launch Paso3 once again.
 */
package com.alrotia.GypsyTarot;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends Activity{
	
	/**
	 * Item ids are offsets from Menu.FIRST, so each entry gets a distinct id for the switch in
	 * onOptionsItemSelected. menu_configuracion identifies the Language submenu header itself; it
	 * has no case there and goes to the default branch.
	 */
	private static final int menu_configuracion = Menu.FIRST;
	private static final int menu_espa = Menu.FIRST + 1;
	private static final int menu_port = Menu.FIRST + 2;
	private static final int menu_alem = Menu.FIRST + 3;
	private static final int menu_fran = Menu.FIRST + 4;
	private static final int menu_opt1= Menu.FIRST + 10;
	private static final int menu_opt2= Menu.FIRST + 21;
	private com.google.android.gms.ads.AdView adView;
	/**
	 * Banner height in pixels, used as the content margin once an ad loads; it starts at 0 until
	 * onCreate measures the smart banner.
	 */
	public int TAds=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		

		
        // getActionBar returns null when the theme provides no action bar, so the custom toolbar
        // is only installed when one exists.
        if(getActionBar()!=null)
        {
            getActionBar().setCustomView(R.layout.toolbar);
            getActionBar().setDisplayShowTitleEnabled(false);
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayUseLogoEnabled(false);
            getActionBar().setDisplayShowHomeEnabled(false);
        }
        
        
        
		adView=new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.idADS));
		adView.setAdSize(AdSize.SMART_BANNER);
		
		// The height is measured before loading, so that onAdLoaded can use it at once.
		TAds=AdSize.SMART_BANNER.getHeightInPixels(this);
		
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				RelativeLayout SView=(RelativeLayout)MainActivity.this.findViewById(R.id.Rel1);
				// Assumes Rel1 sits directly inside a FrameLayout; otherwise this cast throws
				// ClassCastException.
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) SView.getLayoutParams();
    			// Fallback for a measured height of 0; the margin then becomes 160 px.
    			if(TAds==0)
    				TAds=160;
    			// The margin goes at the bottom because the banner is added with BOTTOM gravity.
    			// For example, a 150 px banner gives Rel1 a 150 px bottom margin, so the ad no
    			// longer overlaps it.
    			layoutParams.setMargins(0, 0, 0,TAds);   	 
    			Log.e("ADS:",TAds+"");
    			SView.setLayoutParams(layoutParams);
			}
		});
		
		FrameLayout layout=(FrameLayout)findViewById(R.id.Ini);    	
    	FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); 
    	
    	// The banner overlays the FrameLayout Ini and covers the content until onAdLoaded shifts
    	// Rel1.
    	layout.addView(adView, adsParams);		
    	
		AdRequest adRequest =
		new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.build();  
		adView.loadAd(adRequest);
        
	}
	
	public void cBtnInicio(View view)
	{
		// Subscribes on every tap before Paso2 opens.
		FirebaseMessaging.getInstance().subscribeToTopic("GT");
		Log.d("Sus","1");
		Intent myIntent = new Intent(MainActivity.this, Paso2.class);
		MainActivity.this.startActivity(myIntent);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		SubMenu titleLan = menu.addSubMenu(Menu.NONE, menu_configuracion, Menu.NONE, "Language");
		titleLan.add(Menu.NONE,menu_espa,Menu.NONE,"Español");
		titleLan.add(Menu.NONE,menu_port,Menu.NONE,"Português");
		titleLan.add(Menu.NONE,menu_alem,Menu.NONE,"Deutsch");
		titleLan.add(Menu.NONE,menu_fran,Menu.NONE,"Français");
		// Exit uses menu_opt2, which onOptionsItemSelected routes to MostrarDialogo.
		menu.add(Menu.NONE,menu_opt2,Menu.NONE,"Exit");
		return true;
	
	}
	public void MostrarDialogo()
    {
    	// Only "Yes" finishes the activity. "No" has a null listener, so it just dismisses the
    	// dialog.
    	new AlertDialog.Builder(this)
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle("Closing Program")
        .setMessage("Are you sure you want to close 'who's up'?")
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	MainActivity.this.finish();
            }
        })
        .setNegativeButton("No", null)
        .show();
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {	
		// Handled ids fall through to return true. Anything else, including the Language header,
		// goes to super.
		switch(item.getItemId())
		{
			case menu_espa:
				AbrirPlay("appinventor.ai_example_user.TarotGitano");
			break;
			case menu_port:
				AbrirPlay("com.Cigano");
			break;
			case menu_alem:
				AbrirPlay("com.ZigeunerTarot");
			break;
			case menu_fran:
				AbrirPlay("com.LeTarotGitan");
			break;
			case menu_opt2:
				MostrarDialogo();
			break;
			default:
			return super.onOptionsItemSelected(item);
		}
		return true;
		
	}
	
	public void AbrirPlay(String appPackage)
	{
		//appPackage es el paquete de la aplicacion a abrir
		try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackage)));
		    //Caso 1: abrimos la app en la tienda mediante el esquema market://
		} catch (ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW,                   Uri.parse("https://play.google.com/store/apps/details?id="+appPackage)));
		    //Caso 2: si el primer caso falla abrimos la pagina de la app en el navegador
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resetting here lets FinIni in Paso2 launch Paso3 again after the user comes back to this
		// screen.
		Variables.SeEjecuto=false;
	}

	
}
