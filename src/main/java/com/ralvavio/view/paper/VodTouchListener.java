/*
 * Saves the VodPaperView scroll position on each drag move; returning false leaves the touch for
 * the scroll view to handle.
 */
package com.ralvavio.view.paper;

import android.view.MotionEvent;
import android.view.View;

class VodTouchListener implements View.OnTouchListener{
    
    final VodPaperView vodView;
    
    VodTouchListener(VodPaperView vodView){
     this.vodView = vodView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
     switch(event.getAction()){
     case MotionEvent.ACTION_MOVE:
      vodView.saveScroll();
     }
     return false;
    }
    
}
