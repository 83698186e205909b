package com.privanex.monkeysounds;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launches() {
        AppDriver d = new AppDriver(1, true, 0);
        assertEquals("mainMenuScene", d.activity.currentScene);
        d.tap(240, 450);
        AppDriver.waitFor(() -> "gameScene".equals(d.activity.currentScene), 10);
        AppDriver.soundsPlayed();
        d.tap(60, 60);
        d.tap(300, 700);
        System.out.println("SOUNDS " + AppDriver.soundsPlayed());
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("MYLOG")) System.out.println(i.msg);
    }
}
