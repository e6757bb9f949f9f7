/*
 * Android countdown timer that forwards each tick's remaining milliseconds to a Kotlin function
 * and reports 0 when the countdown ends.
 */
package app.bmob.listener;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickTimer extends CountDownTimer {

    public final Function1<? super Long, Unit> onTick;
    public final long totalMillis;
    public final long stepMillis;

    public TickTimer(Function1<? super Long, Unit> onTick, long totalMillis, long stepMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.onTick = onTick;
        this.totalMillis = totalMillis;
        this.stepMillis = stepMillis;
    }

    @Override
    public void onFinish() {
        // CountDownTimer's last onTick may still carry a remaining time above zero, so finishing
        // passes an explicit 0.
        onTick.invoke(0L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        onTick.invoke(millisUntilFinished);
    }
}
