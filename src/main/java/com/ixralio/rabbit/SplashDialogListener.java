/*
 * Dialog click listener bound to the SplashActivity passed to its constructor and kept in a final
 * field.
 */
package com.ixralio.rabbit;

import android.content.DialogInterface;

class SplashDialogListener implements DialogInterface.OnClickListener { 

	final SplashActivity activity; 

	SplashDialogListener(SplashActivity act) { 
    	activity = act; 
     } 
	
	@Override 
     public void onClick(DialogInterface dialog, int which) { 

	} 
}
