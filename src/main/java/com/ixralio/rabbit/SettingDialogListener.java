/*
 * Dialog click listener bound to the SettingActivity passed to its constructor and kept in a final
 * field.
 */
package com.ixralio.rabbit;

import android.content.DialogInterface;

class SettingDialogListener implements DialogInterface.OnClickListener { 

	final SettingActivity activity;  

	SettingDialogListener(SettingActivity act) {
		activity = act;
	}  
      
     public void onClick(DialogInterface dialog, int which) {
    	
     }  
}
