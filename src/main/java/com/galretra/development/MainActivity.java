/*
 * Builds the home screen: a toolbar with a navigation drawer, a two-column grid over the shared
 * listItems, and a home ad area whose content depends on MyApplication.adType and on whether a
 * network is active. Ad state lives in static fields, and MyApplication.adClickCount compared with
 * maxTotalAdClicks decides whether ads load or get hidden. Lifecycle callbacks forward to
 * adController, and pausing under admob calls hideAdViews. A back press on a launch with extras
 * opens an exit dialog, and its exit button resets the shared counters and lists before finishing.
 */
package com.galretra.development;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.oman27.wallpaperwarna.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import java.util.ArrayList;
import java.util.List;

import l2.b_2;

import support.HomeBannerListener;
import support.HomeSpanSizeLookup;
import support.MenuItemAdapter;
import ads.NativeAdLoader;

import y1.g_2;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
	
	/**
	 * These static views are assigned in onCreate, and hideAdViews calls adLayout directly, so it
	 * expects onCreate to have run first.
	 */
	public static LinearLayout adLayout;
	public static FrameLayout adContainer;
	public static g_2 adController;
	
	public RecyclerView rv;

	public int menuResId = R.raw.menu_items_json;
	
	public static Display display = null;
	public MyApplication app;
	
	/**
	 * The adapter set in onCreate holds this same list, which mixes content items with b_2 entries
	 * that hideAdViews removes.
	 */
	public static List<Object> listItems = new ArrayList<>();
	public static List<b_2> adObjects = new ArrayList<>();
	
	public Dialog exitDialog;
	
	public Banner banner;
	public Mrec mrec;
	
	// Once the ad click limit is reached, drops the ad entries from the list and hides the home ad.
	public static void hideAdViews() {
		// Ads stay only while the click count is below the limit; with the default limit of 5, the
		// fifth counted click makes 5 <= 5 true and the ads go.
		if(MyApplication.maxTotalAdClicks <= MyApplication.adClickCount) {
			if(listItems != null) {
				// The loop uses an index so it can step back after each removal; with [A, ad, ad,
				// B], both ads are removed and A and B stay.
				for (int i = 0; i<listItems.size(); i++) {
					if (listItems.get(i) instanceof b_2) {
						listItems.remove(i);
						// The next item has moved into this place: look at it again.
						i--;
					}
				}
			}
			if(adContainer != null) {
				// With adController cleared, onPause, onResume and onDestroy skip their calls to
				// it from then on.
				adController = null;
				adContainer.removeAllViews();
				
			}
			adLayout.setVisibility(View.GONE);
		}
	}
	@Override
	public void onBackPressed() {
		// Only a launch that carried extras gets drawer closing or the exit dialog; any other
		// launch gets the default back handling.
		if (getIntent().getExtras() != null) {
			DrawerLayout drawer = findViewById(R.id.drawer_layout);
	        if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
	            drawer.closeDrawer(Gravity.START);
	        } else {
				showExitDialog(false);
	        }
		} else {
			getOnBackPressedDispatcher().onBackPressed();
		}
		
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		app = (MyApplication) getApplicationContext();
		// Activity.getDisplay needs API 30, so older versions use the deprecated window manager
		// call, which is why the warning is suppressed.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			display = getWindowManager().getDefaultDisplay();
		} else {
			display = getDisplay();
		}
		adLayout = findViewById(R.id.layoutAdHome);
		adContainer = findViewById(R.id.ad_view_container);
		final DrawerLayout drawer = findViewById(R.id.drawer_layout);
		
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.setDrawerListener(toggle);
		toggle.syncState();
		
		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		
		// The field is static, so each onCreate replaces the controller that any earlier instance
		// held.
		adController = new g_2(this);
        Bundle extras = getIntent().getExtras();
    	int rotation = 0;
    	if (extras != null) {
    		// rotation stays 0 when there are no extras or no ROTATION key.
    		rotation = extras.getInt("ROTATION", 0);
    	}

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // This only checks that some active network exists; with none, the home ad area is hidden.
        boolean isConnected = cm.getActiveNetworkInfo() != null;
        if (isConnected) {
        	if(MyApplication.adType.equals("admob")) {
        		final NativeAdLoader nativeAdLoader = new NativeAdLoader(getBaseContext(), adController);
            	// When the passed rotation differs from the current one, for example ROTATION 0
            	// with the screen now at 1, the loader also gets refresh(false) after loadAd;
            	// otherwise it only loads.
            	if(rotation != display.getRotation()) {
            		// The click limit is checked again inside the posted runnable, so the decision
            		// uses the count at the time it runs.
            		adContainer.post(new Runnable() {
        				@Override
        				public void run() {
        					if(MyApplication.maxTotalAdClicks > MyApplication.adClickCount) {
        						nativeAdLoader.loadAd();
        						nativeAdLoader.refresh(false);
        					} else {
        						adLayout.setVisibility(View.GONE);
        					}
        				}
            		});
            	} else {
            		adContainer.post(new Runnable() {
		    			@Override
		    			public void run() {
		    				if(MyApplication.maxTotalAdClicks > MyApplication.adClickCount) {
		    					nativeAdLoader.loadAd();
		    				} else {
		    					adLayout.setVisibility(View.GONE);
		    				}
		    			}
            		});
            	}
            } else if(MyApplication.adType.equals("startapp")) {
            	// Under startapp, the Mrec is loaded now and kept for the exit dialog, while the
            	// banner reports to HomeBannerListener.
            	mrec = new Mrec(this);
            	mrec.loadAd();         
            	
            	banner = new Banner(this, new HomeBannerListener(this));
            	banner.loadAd();
            }
        } else {
        	adLayout.setVisibility(View.GONE);
        }
        
        exitDialog = new Dialog(this);
        // It must be requested before setContentView.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The dialog is built once here and reused, and showExitDialog wires its buttons again on
		// each showing.
		exitDialog.setContentView(R.layout.activity_dialog_native);
        
        rv = findViewById(R.id.recycler_view);
		rv.setHasFixedSize(true);
		// Two columns, where HomeSpanSizeLookup decides how many columns each item takes.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		layoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
		rv.setLayoutManager(layoutManager);
		// The adapter receives the static list itself, so removals by hideAdViews or the exit
		// button change what it shows.
		rv.setAdapter(new MenuItemAdapter(this, listItems));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
        if (adController != null) {
        	adController.a();
        }
        // Resets the click count so a later instance starts with ads allowed.
        MyApplication.adClickCount = 0;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (adController != null) {
			adController.c();
        }
        if(MyApplication.adType.equals("admob")) {
        	hideAdViews();
        }
	}

	@Override
	public void onResume() {
		super.onResume();
		app.currentActivity = this;
        if (adController != null) {
        	adController.d();
        }

	}

	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem) {
		// Returning false leaves the tapped drawer item unselected.
		return false;
	}
	
	@SuppressLint("InlinedApi")
	public final void showExitDialog(final boolean clearAppData) {
		// mrec exists only when this screen started online under startapp.
		if(MyApplication.adType.equals("startapp") && mrec != null) {
			RelativeLayout rl = exitDialog.findViewById(R.id.startAppMerc);
			rl.setGravity(Gravity.CENTER_HORIZONTAL);
			rl.setVisibility(View.VISIBLE);
			// The Mrec may already sit in this holder from an earlier showing, and adding a view
			// that still has a parent throws, so the holder is emptied first.
			rl.removeAllViews();
			rl.addView(mrec);
		}
		
		exitDialog.findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The market: link is tried first; if no app handles it, the web store page for
				// the same package opens instead.
				Uri uri = Uri.parse("market://details?id=".concat(getPackageName()));
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// These flags open the store in a separate task that is not kept in history.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=".concat(getPackageName()))));
				}
			}
		});
		
		exitDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		
		exitDialog.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Exiting resets the click count, both shared lists and
				// AppOpenAdManager.showCount, so a later launch in the same process starts fresh.
				MyApplication.adClickCount = 0;
		        getOnBackPressedDispatcher().onBackPressed();
				
		        // onBackPressed passes false, so on that path this step is skipped.
		        if (clearAppData) {
		            cleanAppData();
		        }
		        
		        adObjects.clear();
		        listItems.clear();
		        AppOpenAdManager.showCount = 0;
		        exitDialog.dismiss();
		        finish();
		        
			}
		});
		exitDialog.show();
	}
	
    private boolean cleanAppData() {
        try {
	        // API 19 and later use ActivityManager.clearApplicationUserData, and earlier versions
	        // run the pm clear shell command for this package; the result is true once the call is
	        // made and false if it throws.
	        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
	            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	            am.clearApplicationUserData();
	            return true;
	        } else {
				String packageName = getApplicationContext().getPackageName();
	            Runtime runtime = Runtime.getRuntime();
	            runtime.exec("pm clear " + packageName);
	            return true;
	        }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return false;
    }
}
