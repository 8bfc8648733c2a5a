package com.QR.Plugin.QRConnector;

import static org.junit.Assert.assertEquals;

import app.text.KeyValueStore;
import app.text.StorageDirs;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.App;

import host.StandInHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginProcessingTest {

    @Test
    public void theHostsMessageReachesTheDictionaryAndItsAnswerComesBack() throws Exception {
        Files.write(new File(StorageDirs.baseDir, "d.txt").toPath(), "hello\nhi\n".getBytes());
        new KeyValueStore(App.getContext(), ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' }))
                .put(ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}, new char[] {'h', 'M', 'h', 'F', '{'}),
                        "d.txt");
        StandInHost host = new StandInHost();
        PluginMsg msg = new PluginMsg();
        msg.groupid = 100;
        msg.uin = 7;
        msg.putValue(StandInHost.TEXT, "hello");
        List<PluginMsg> replies = host.deliver(msg);
        assertEquals(1, replies.size());
        assertEquals(0, replies.get(0).type);
        assertEquals(100, replies.get(0).groupid);
        assertEquals(Collections.singletonList("hi"), replies.get(0).getList(StandInHost.TEXT));
    }
}
