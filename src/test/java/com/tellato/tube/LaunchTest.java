package com.tellato.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tellato.tube.data.UData;
import com.tellato.tube.view.MainActivity;

import org.junit.Test;

public class LaunchTest extends AppRun {

    @Test
    public void introGoesToMain() {
        MainActivity main = launch();
        assertNotNull(main);
        assertEquals(0, UData.playList.size());
    }
}
