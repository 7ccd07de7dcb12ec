/*
 * Main tabbed screen of the app: onCreate builds a FragmentTabHost with one tab per entry of
 * tabClasses and registers a PingJuAdListener with the shared BootImageManager, which onDestroy
 * removes before calling AppManager.exitApp. The back key is intercepted: it sends an exit ad
 * request through the same manager, then shows a confirm dialog whose kind and listener depend on
 * AppConfig.portalDebugEnabled. Page resume and pause are reported to PageTracker.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.formwork.ui.home.HomeFragment;
import com.ralvavio.formwork.ui.home.MyselfFragment;
import com.ralvavio.utils.AppManager;
import com.ralvavio.view.RoundedImageView;

public class PingJuMainActivity extends FragmentActivity {
	
	Context context;
    
    FragmentTabHost tabHost;
    
    private BootImageManager listenerManager;
    private BootImageManager.BootImageListener exitListener;
    
    DialogFactory dialogHelper;
	
	PictureRes adPicture;

	RoundedImageView promptImageView;

	DisplayImageOptions imageOptions;

	Bitmap bitmap;
    
    /**
     * Order matters: a fragment's index here becomes its tab tag and indicator text, so
     * HomeFragment is tab "0" and the tab shown first by setupTabs.
     */
    private Class tabClasses[] = {
            HomeFragment.class,
            MyselfFragment.class 
    };
    
    private RadioGroup tabRadioGroup;

    
    int maxTabCount = 15;
	int defaultTabCount = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pingju_first_activity);
        context = this;
		AppManager.getInstance().addActivity(this);
		
		// The helper and manager are shared singletons, fetched once and kept for the activity's
		// lifetime.
		if (dialogHelper == null) {
            dialogHelper = DialogFactory.getInstance();
        }
        
        if (listenerManager == null) {
            listenerManager = BootImageManager.getInstance(context);
        }
        
        // The listener added here must be the same object removed in onDestroy, which is why it is
        // kept in a field.
        exitListener = new PingJuAdListener(this);
        listenerManager.addListener(exitListener);
        
        setupTabs();
    }
    
    private void setupTabs(){
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before addTab, binding fragments into the realtab_content container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtab_content);
        int count = tabClasses.length;
        for (int i = 0; i < count; i++) {
            // Each tab's tag and indicator text is just its index as a string, e.g. "0" and "1".
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(i + "").setIndicator(i + "");
            tabHost.addTab(tabSpec, tabClasses[i], null);
        }

        tabRadioGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);
        tabRadioGroup.setOnCheckedChangeListener(new PingJuTabCheckListener(this));

        tabHost.setCurrentTab(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    @Override
	protected void onDestroy() {
    	// Guarded because onDestroy can only remove a listener if onCreate got as far as creating
    	// the manager.
    	if(listenerManager != null){
    		listenerManager.removeListener(exitListener);
    	}	    	
		AppManager.getInstance().exitApp(this);
		super.onDestroy();
	}
	
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled; repeats from a held key are ignored. Returning true
		// consumes the key, so the activity is not finished by the default back behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
		    String startString = getResources().getString(R.string.exit_app_start);
            String endString = getResources().getString(R.string.exit_app_end);
            String cancel = getResources().getString(R.string.exit_app_cancel);
            String ok = getResources().getString(R.string.exit_app_ok);
            // The prompt wraps a fixed app name between two localized resource strings.
            String message = startString + "屏聚江西" + endString;
            // The exit ad request is sent before the dialog appears, on every handled back press,
            // whether or not the user then confirms.
            reportExitApp();
            showExitDialog(message, cancel, ok, false);            
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void reportExitApp() {
        listenerManager.requestAd("PANGEA_PHONE_EXIT_APP","0", "", "");
    }
    
	protected void showExitDialog(String message,String cancel,String ok,boolean isWarn) {
		AlertDialog mDialog;
		// In debug mode an input dialog with PingJuExitListener is used; otherwise a plain dialog
		// with PingJuQuitListener.
		if (AppConfig.portalDebugEnabled) {
            mDialog = dialogHelper.showInputDialog(this, message, cancel, ok, isWarn, new PingJuExitListener(this));
        }
        else {
            mDialog = dialogHelper.showDialog(this, message, cancel, ok, isWarn, new PingJuQuitListener(this));
        }
		mDialog.show();
		// Looked up only after show(), since an AlertDialog builds its content view when it is
		// first shown.
		promptImageView = (RoundedImageView) mDialog.getWindow().findViewById(R.id.promptImageView);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		PageTracker.trackResume(this);//页面统计
	}

	@Override
	protected void onPause() {
		super.onPause();
		PageTracker.trackPause(this);//页面统计
	}
}
