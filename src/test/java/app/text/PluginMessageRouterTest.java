package app.text;

import static org.junit.Assert.assertEquals;

import com.QR.MsgApi.PluginMsg;

import host.StandInHost;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The reply sink: each call sends the lines it is given, and a call with no content sends nothing,
 * also after one that sent.
 */
public class PluginMessageRouterTest {

    @Test
    public void sendsOnlyCallsWithContent() {
        StandInHost host = new StandInHost();
        PluginMsg reply = new PluginMsg();
        reply.type = 3;
        reply.groupid = 7;
        PluginMessageRouter router = new PluginMessageRouter(reply, host.processing);
        router.onItems(Arrays.asList("a", "b"));
        router.onItems(Collections.<String>emptyList());
        assertEquals(1, host.sent.size());
        assertEquals(0, host.sent.get(0).type);
        assertEquals(Arrays.asList("a", "b"), host.sent.get(0).getList(StandInHost.TEXT));
    }
}
