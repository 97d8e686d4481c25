/*
 * Keeps one shared MQTT client that subscribes to a topic for the signed-in tenant. connect builds
 * the client lazily and starts an asynchronous connection with automatic reconnect;
 * MqttConnectListener and MqttCallback then call resubscribe, and incoming messages run on the
 * shared executor. disconnect releases the client and the executor so the next connect starts
 * fresh.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import com.albefen.lcyg.dxb.enums.ContactType;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class MqttManager {
    private static MqttManager instance = null;

    private MqttAndroidClient client;
    private String topic;
    /**
     * Package-private so MqttCallback can submit message work; created in connect, shut down and
     * cleared in disconnect.
     */
    ExecutorService executor;

    private MqttManager() {}

    /**
     * Subscribes to the current topic at QoS 1; does nothing before a client exists, and errors
     * are printed and swallowed.
     */
    final void resubscribe() {
        try {
            if (client != null) {
                client.subscribe(topic, 1);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static MqttManager getInstance() {
        if (instance == null) {
            instance = new MqttManager();
        }
        return instance;
    }

    public void disconnect() {
        try {
            if (client != null) {
                client.close();
                // 关闭Android Service
                client.unregisterResources();
                // disconnect MQTT connection
                client.disconnect();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Clearing the client even after an error means the next connect builds a new client.
            client = null;
        }
        if (executor != null) {
            // shutdown lets queued message tasks finish but takes no new ones.
            executor.shutdown();
            executor = null;
        }
    }

    public void connect(Context context) {
        TenantInfo member = SessionManager.getInstance().getTenantInfo();
        // Without a signed-in tenant that has an openId, nothing changes and no connection is
        // tried.
        if (member == null || TextUtils.isEmpty(member.getOpenId())) {
            return;
        }

        // A stored openId preference takes priority over the tenant's own openId as the topic.
        topic = Preferences.getString("openId");
        if (TextUtils.isEmpty(topic)) {
            topic = member.getOpenId();
        }
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }

        // An existing client is reused, so its server URI and client id stay fixed until
        // disconnect.
        if (client == null) {
            // The JVM property dxb.mqtt wins, then the stored MQTT_URL parameter, then the
            // built-in default.
            String serverURI = System.getProperty("dxb.mqtt", SystemParamDao.getInstance().getValue(ContactType.MQTT_URL.code(), "tcp://203.0.113.10:1883"));
            // The elapsedRealtime suffix gives each newly built client a different id.
            String clientID = "DXB_A_T" + member.getTenantId() + "_D" + Preferences.getString("deviceCode") + "_V251_" + DeviceUtils.getVersionName() + "_" + SystemClock.elapsedRealtime();
            Logger.i("MQTT - clientId = " + clientID + " serverURI = " + serverURI + "  topic = " + topic);
            client = new MqttAndroidClient(context, serverURI, clientID);
            client.setCallback(new MqttCallback(this));
        }
        try {
            // When already connected, only a resubscribe is needed, which picks up a changed
            // topic.
            if (!client.isConnected()) {
                // MQTT连接参数
                MqttConnectOptions mOptions = new MqttConnectOptions();
                mOptions.setAutomaticReconnect(true);
                // Clean sessions make the broker forget subscriptions, which is why reconnects
                // resubscribe.
                mOptions.setCleanSession(true);
                // Credentials are set only when a username is stored; the password is read under
                // the same condition.
                if (!TextUtils.isEmpty(SystemParamDao.getInstance().getValue(ContactType.MQTT_USERNAME.code()))) {
                    mOptions.setUserName(SystemParamDao.getInstance().getValue(ContactType.MQTT_USERNAME.code()));
                    mOptions.setPassword(SystemParamDao.getInstance().getValue(ContactType.MQTT_PASSWORD.code()).toCharArray());
                }

                // The call returns at once; the outcome reaches MqttConnectListener, and errors
                // thrown here are swallowed below.
                client.connect(mOptions, null, new MqttConnectListener(this));
            } else {
                resubscribe();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

}
