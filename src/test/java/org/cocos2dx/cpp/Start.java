package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import classic.solitaire.mermaid.CJni;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start: there is no device here, so the app runs under Robolectric from its
 * launcher, with the log printed. The native game's part is the messages given in -Dmsgs, sent to
 * CJni.saveParam once Game has started.
 */
public class Start extends AppRun {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Game game = startApp().get();
        Dialog shown = null;
        for (String msg : System.getProperty("msgs", "").split(",")) {
            if (msg.isBlank()) {
                continue;
            }
            CJni.saveParam(Integer.parseInt(msg.trim()));
            idle();
            Intent started = shadowOf(game).getNextStartedActivity();
            if (started != null) {
                Intent chosen = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started: " + started.toUri(0) + (chosen == null ? "" : " of " + chosen.toUri(0)));
            }
            if (ShadowDialog.getLatestDialog() != shown) {
                shown = ShadowDialog.getLatestDialog();
                System.out.println("dialog shown: " + shadowOf(shown).getTitle());
            }
        }
        idleFor(3500);
        System.out.println("splash finished: " + splash.get().isFinishing());
    }
}
