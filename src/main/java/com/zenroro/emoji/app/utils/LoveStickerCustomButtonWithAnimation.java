/*
 * Defines a button that swings back and forth without end and takes one of five heart backgrounds
 * in turn. Each time an instance is constructed, it advances a counter stored in the default
 * SharedPreferences under "moreappiconcount". All three constructors end in setUpAnimationAndIcon,
 * so every creation, whether inflated from XML or built in code, starts the animation and moves
 * the counter. The remaining overrides only call the Button versions.
 */
package com.zenroro.emoji.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;

import com.zenroro.emoji.app.R;

public class LoveStickerCustomButtonWithAnimation extends Button {
    private SharedPreferences preferences;
    private Context context;

    public LoveStickerCustomButtonWithAnimation(Context context) {
        super(context);
        this.context = context;
        setUpAnimationAndIcon();
    }

    public LoveStickerCustomButtonWithAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setUpAnimationAndIcon();
    }

    public LoveStickerCustomButtonWithAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpAnimationAndIcon();
    }

    private void setUpAnimationAndIcon() {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Rotation runs from -30 to +30 degrees about the view's centre, since both pivots are 0.5
        // of the view's own size.
        RotateAnimation anim = new RotateAnimation(-30.0f, 30.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        // Each sweep lasts 1000 ms; REVERSE with INFINITE repeats makes it swing back and forth
        // for as long as the view lives.
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        this.startAnimation(anim);

        // Defaults to 1 on first run; a stored value outside 1 to 5 hits the default case and
        // leaves the existing background as it is.
        int counter = preferences.getInt("moreappiconcount", 1);
        switch (counter) {
            case 1:
                this.setBackgroundResource(R.drawable.love_1);
                break;

            case 2:
                this.setBackgroundResource(R.drawable.love_2);
                break;

            case 3:
                this.setBackgroundResource(R.drawable.love_3);
                break;

            case 4:
                this.setBackgroundResource(R.drawable.love_4);
                break;

            case 5:
                this.setBackgroundResource(R.drawable.love_5);
                break;

            default:
                break;
        }
        // Wraps 5 back to 1, giving the cycle 1,2,3,4,5,1; e.g. a stored 3 shows love_3 and writes
        // 4 for the next instance.
        if (counter == 5)
            counter = 1;
        else
            counter++;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("moreappiconcount", counter);
        // commit writes synchronously, so a button constructed right after this one already reads
        // the advanced counter.
        editor.commit();
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    @Override
    public void beginBatchEdit() {
        super.beginBatchEdit();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
    }

}
