/*
 * Handler for the screening activity with two message cases. Message 17 ends a pull-up load with
 * LOAD_OVER when the refresh layout exists. MSG_FILTER turns its string into a loadVods call with
 * the current sortType. Any other message is ignored.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

class VodSecondScreeningHandler extends Handler {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningHandler(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 17:
        	if (activity.refreshLayout != null) {
					activity.refreshLayout.finishLoad(PullToRefreshLayout.LOAD_OVER);
			}
            break;
        case VodSecondScreeningActivity.MSG_FILTER:
        	String s = (String) msg.obj;
        	if(s != null && s.length() > 0){
        		// The last character is dropped, so "12,34," becomes "12,34"; a null or empty
        		// string passes null instead.
        		String ss = s.substring(0, s.length() -1);
        		activity.loadVods(ss, activity.sortType);
        	}else{
        		activity.loadVods(null, activity.sortType);
        	}
        	break;	
        default:
            break;
        }
	}
	
}
