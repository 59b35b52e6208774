package com.melrivo.android.chat.xmpp_lib.connection;

import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener;
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * The XMPP connection that the room helper works on. Written in Java so that Kotlin callers reach
 * getConnection() both as a call and as the property `connection`.
 */
public interface IXMPPConnection {
    void addUserLoginListener(UserLoginListener userLoginListener);

    void connect();

    void disconnect();

    XMPPTCPConnection getConnection();

    ConnectionState getConnectionState();

    void login(String userId, String userPassword);
}
