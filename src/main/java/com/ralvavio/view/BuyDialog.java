package com.ralvavio.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sh.pangea.jx.R;

/**
 * 点播购买对话框：the price of a programme with cancel and buy buttons; the caller fills the price
 * and sets the buttons' listeners.
 */
public class BuyDialog extends Dialog {

	private final TextView priceText;

	public BuyDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vod_pay_dialog);
		priceText = (TextView) findViewById(R.id.tv_pay_price);
	}

	public TextView getPriceText() {
		return priceText;
	}

	public View getCancelButton() {
		return findViewById(R.id.bt_cancel);
	}

	public View getConfirmButton() {
		return findViewById(R.id.ib_pay);
	}
}
