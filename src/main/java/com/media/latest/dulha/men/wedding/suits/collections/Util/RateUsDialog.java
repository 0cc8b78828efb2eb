/*
 * Dialog that offers rate, share and close buttons. Its layout is set in the constructor before
 * the views are looked up, because findViewById would otherwise return null. Any button tap first
 * runs that button's action and then writes OPEN_TIME as "0" before dismissing. Creating the
 * dialog also builds an AppPref, which initializes the static preferences.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.media.latest.dulha.men.wedding.suits.collections.R;

public class RateUsDialog extends Dialog implements View.OnClickListener {

    Context mContext;
    Button mBtnRateUs, mBtnShareApp;
    ImageButton mBtnClose;


    AppPref appPref;

    public RateUsDialog(@NonNull Context context) {
        super(context, R.style.myDialog);
        setContentView(R.layout.app_rate_popup);

        mContext = context;
        appPref = new AppPref(mContext);

        initView();
        setClick();
    }

    private void initView() {
        mBtnRateUs = findViewById(R.id.btn_rate_us);
        mBtnShareApp = findViewById(R.id.btn_share_app);
        mBtnClose = findViewById(R.id.btn_close);

    }

    private void setClick() {
        mBtnRateUs.setOnClickListener(this);
        mBtnShareApp.setOnClickListener(this);
        mBtnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Switching on resource ids requires them to be compile-time constants.
        switch (v.getId()) {

            case R.id.btn_rate_us:
                PublicMethod.RateUs(mContext);
                break;

            case R.id.btn_share_app:
                PublicMethod.ShareApp(mContext);
                break;
            case R.id.btn_close:
                dismiss();
                break;

        }
        // Every handled tap, close included, resets OPEN_TIME to "0".
        appPref.setString(AppPref.OPEN_TIME, "0");
        dismiss();

    }
}
