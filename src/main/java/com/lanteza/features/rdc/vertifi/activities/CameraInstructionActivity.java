package com.lanteza.features.rdc.vertifi.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.greecefcu.imobile.R;

import kotlinx.coroutines.AwaitKt$1;

public class CameraInstructionActivity extends AppCompatActivity {
    private AnimationDrawable mCrossFader;
    private boolean mIsFront;

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        Intent intent;
        Bundle extras;
        Toolbar toolbar;
        ActionBar actionBar;
        Drawable[] image;
        View layout;
        ImageView instruction;
        CheckBox doNotShowAgain;
        SharedPreferences sharedPreferences;
        String showKey;

        intent = this.getIntent();
        extras = intent.getExtras();

        // Get if front or back image
        int frontKeySeed = WindowInsetsControllerCompat$1.equals();
        mIsFront = extras.getBoolean(WindowInsetsControllerCompat$1.equals(116,
                frontKeySeed * 2 % frontKeySeed == 0 ? "7:;y.<(/5;7qddrlwlr)azLyccz"
                : AwaitKt$1.endsWith("9$ qy}}r\"rq(|-w*-ghhk06`m9ioifdkk6;6egg", 95)));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.vertifi_camera_instruction);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setTitle(getResources().getString(mIsFront
                ? R.string.deposit_instruction_front_title
                : R.string.deposit_instruction_back_title));

        // Setup images based on if front or back
        if (mIsFront) {
            image = new BitmapDrawable[]{(BitmapDrawable)
                    ResourcesCompat.getDrawable(getResources(),
                            R.drawable.deposit_instruction_front,
                            null)};
        } else {
            image = new BitmapDrawable[]{(BitmapDrawable)
                    ResourcesCompat.getDrawable(getResources(),
                            R.drawable.deposit_instruction_back_1,
                            null),
                    (BitmapDrawable)
                    ResourcesCompat.getDrawable(getResources(),
                            R.drawable.deposit_instruction_back_2,
                            null),
                    (BitmapDrawable)
                    ResourcesCompat.getDrawable(getResources(),
                            R.drawable.deposit_instruction_back_3,
                            null)};
        }

        mCrossFader = new AnimationDrawable();

        for (Drawable drawable : image) {
            mCrossFader.addFrame(drawable, 2500);
        }

        mCrossFader.setEnterFadeDuration(400);
        mCrossFader.setExitFadeDuration(400);

        layout = (RelativeLayout) findViewById(R.id.layoutView);
        instruction = (ImageView) layout.findViewById(R.id.imageInstruction);
        instruction.setContentDescription(getResources().getString(mIsFront
                ? R.string.deposit_ckinstruct_front
                : R.string.deposit_ckinstruct_back));
        instruction.setImageDrawable(mCrossFader);

        doNotShowAgain = (CheckBox) layout.findViewById(R.id.checkDoNotShow);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (mIsFront) {
            int keySeed = WindowInsetsControllerCompat$1.equals();
            showKey = WindowInsetsControllerCompat$1.equals(112,
                    keySeed * 2 % keySeed == 0 ? "#4&'=;1$v=?+3.7+.rjlsCthf}Ce\u007fy|zse{|z"
                    : WindowInsetsControllerCompat$1.equals(103,
                    "\u00061d .l=;o=4r!\u0097\u00fc%8-=(>|\u009e\u00fe\u007ft\u00e3\u20ae\u2121aveua{o+oh}/ft``:"));
        } else {
            int keySeed = WindowInsetsControllerCompat$1.equals();
            showKey = WindowInsetsControllerCompat$1.equals(-19,
                    keySeed * 3 % keySeed != 0
                    ? WindowInsetsControllerCompat$1.equals(100, "rur!z-\u007f~ax,)f|fkl0{omj>v8l8k3e`bb13f")
                    : ">+;$8<4'{22(6)2(s-7ov@bgnOi{}x~oyg`~");
        }
        doNotShowAgain.setChecked(!sharedPreferences.getBoolean(showKey, false));

        doNotShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = sharedPreferences.edit();

                if (isChecked) {
                    String encodedKey;
                    int shift;
                    if (mIsFront) {
                        int keySeed = AwaitKt$1.endsWith();
                        encodedKey = keySeed * 3 % keySeed == 0 ? "paqrnfny%hh~`cxf=g}y`^kuuhTpltsw`plii"
                                : AwaitKt$1.endsWith("\ud86e\ude7f", 83);
                        shift = 3;
                    } else {
                        int keySeed = AwaitKt$1.endsWith();
                        encodedKey = keySeed * 5 % keySeed != 0
                                ? WindowInsetsControllerCompat$1.equals(118, "03`<`k:hjed20;>3g593:3m>4;#'+)&,#u\"zx}*")
                                : "l%56**\"5i,,:$?$:a#9=$\u001645<\u00117)/.(=+).,";
                        shift = 63;
                    }
                    editor.putBoolean(AwaitKt$1.endsWith(encodedKey, shift), false);
                } else {
                    String encodedKey;
                    int shift;
                    if (mIsFront) {
                        int keySeed = AwaitKt$1.endsWith();
                        encodedKey = keySeed * 4 % keySeed == 0 ? "w`rsagmx\"ik\u007f\u007fb{g:f~xo_htriWqsupvgqohf"
                                : AwaitKt$1.endsWith("dddlllldd", 85);
                        shift = 4;
                    } else {
                        int keySeed = AwaitKt$1.endsWith();
                        encodedKey = keySeed * 5 % keySeed == 0 ? "7 23!'-8b)+??\";'z&>8/\u001b;87\u00140,437 0,))"
                                : AwaitKt$1.endsWith("\u001e#\"#!(\u0086\u00efg,,j;-?+<#4r6 u22x4\u0099\u00f20<0<omkf(",
                                95);
                        shift = -60;
                    }
                    editor.putBoolean(AwaitKt$1.endsWith(encodedKey, shift), true);
                }
                editor.apply();
            }
        });

        // Continue button
        InstrumentationCallbacks.setOnClickListenerCalled((Button) layout.findViewById(R.id.buttonContinue), new View.OnClickListener() {
            public void onClick(View v)
            {
                setResult(1);
                finish();
            }
        });

        // Set cancel result operation
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
        mCrossFader.start();
    }

    @Override
    protected void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
        mCrossFader.stop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev);
        return super.dispatchTouchEvent(ev);
    }


//region     // *** ActionBar handlers ***
    /**
     * Create the ActionBar menu.
     *
     * @param menu The ActionBar menu.
     * @return Always true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
//endregion


//region Lifecycle overrides.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    protected void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        super.onDestroy();
    }

    protected void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    protected void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    protected void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
//endregion
}
