package com.QR.Plugin.QRConnector;

import app.text.MessageHandler;

import com.QR.MsgApi.PluginMsg;

import java.util.function.UnaryOperator;

/**
 * The plug-in's connector to the chat-robot host. The host hands each message it gets to
 * {@link #onMessage}; every message the plug-in sends goes through {@link #process}, which hands it
 * to the host link and returns the host's reply.
 */
public class PluginProcessing {

    /** 宿主连接，最近创建的连接器所用的连接 */
    private static UnaryOperator<PluginMsg> link;

    /** 宿主连接 */
    public final Object connector;
    /**
     * One session per connector, unlike the static link below.
     */
    public final Session session = new Session();
    /** 插件的消息处理器 */
    private final MessageHandler handler = new MessageHandler(this);

    /**
     * @param connector 宿主连接：收到插件发出的消息，返回宿主的回复
     */
    public PluginProcessing(UnaryOperator<PluginMsg> connector) {
        this.connector = connector;
        // The link is static. process always uses the link of the newest connector, and it is null
        // until the first connector is built.
        link = connector;
    }

    /** 插件的入口：宿主把收到的消息交到这里 */
    public void onMessage(PluginMsg msg) {
        handler.handle(msg);
    }

    /** 把消息交给宿主，返回宿主的回复 */
    public static PluginMsg process(PluginMsg msg) {
        // Throws NullPointerException if no connector has been built yet.
        return link.apply(msg);
    }

    /** 调试输出 */
    public static void print(String text) {
        System.out.println(text);
    }

    /** 会话数据 */
    public static class Session {
        public Object payload;
    }
}
