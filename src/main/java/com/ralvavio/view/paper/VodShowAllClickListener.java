/*
 * Opens VodSecondShowActivity for a category's "more" button, passing the button's
 * "name&id&parent" tag under VodPaperView.FIELDS_KEY.
 */
package com.ralvavio.view.paper;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.VodSecondShowActivity;

class VodShowAllClickListener implements View.OnClickListener{
    
    final VodPaperView vodView;
    
    VodShowAllClickListener(VodPaperView vodView){
     this.vodView = vodView;
    }

    @Override
    public void onClick(View v) {
     String adapterTag = (String) v.getTag();
        Intent intent = new Intent(vodView.context, VodSecondShowActivity.class);
        intent.putExtra(VodPaperView.FIELDS_KEY, adapterTag);
        vodView.context.startActivity(intent);
    }

}
