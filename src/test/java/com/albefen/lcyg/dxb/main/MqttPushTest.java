/*
 * Starts a local mosquitto broker on a free port, points the app at it through the dxb.mqtt system
 * property, and acts as the platform by publishing to the tenant's openId topic with a second Paho
 * client. In order it checks a retained supplier list, a delete through mqttOptType 3, and the
 * CLEAR and DELETE commands, each awaited before the next is sent. The broker process is destroyed
 * in finally, so it ends even when an await fails.
 */
package com.albefen.lcyg.dxb.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * MQTT push sync against Debian's mosquitto (.ci/run installs it): the app connects on
 * its timer tick, subscribed to its tenant's openId; pushed entity lists and commands reach it.
 */
public class MqttPushTest extends PartTest {

    @Test
    public void pushedEntitiesAndCommandsReachTheApp() throws Exception {
        // The test fails at once, naming the binary, when no executable mosquitto is installed.
        assertTrue("mosquitto (installed by .ci/run)", new File("/usr/sbin/mosquitto").canExecute());
        int port;
        // Port 0 lets the system choose a free port. The socket is closed before mosquitto is
        // started on that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", String.valueOf(port)).start();
        try {
            String address = "tcp://127.0.0.1:" + port;
            // The test probes until the broker accepts a TCP connection, so the app does not try
            // to connect before the broker is listening.
            await("broker up", () -> {
                try (Socket probe = new Socket("127.0.0.1", port)) {
                    return true;
                } catch (Exception e) {
                    return false;
                }
            });
            // The property has to be set before startAndLogin, because the app reads it when it
            // connects.
            System.setProperty("dxb.mqtt", address);
            startAndLogin();
            MqttClient server = new MqttClient(address, "platform", new MemoryPersistence());
            server.connect();
            String topic = SessionManager.getInstance().getTenantInfo().getOpenId();
            // Retained, so the app gets it however soon after its start it subscribes.
            server.publish(topic, "{\"Supplier\":[{\"id\":\"900001\",\"supplierCode\":\"1009\",\"supplierName\":\"推送货主\",\"enableFlag\":true}]}".getBytes("UTF-8"), 1, true);
            await("pushed supplier stored", () -> SupplierDao.getInstance().findById("900001") != null);
            // An empty retained publish clears the broker's retained message for the topic, so it
            // is not delivered again. The delete that follows is sent unretained.
            server.publish(topic, new byte[0], 1, true);
            // Only the id and mqttOptType 3 are sent. That is enough for the stored supplier to be
            // removed.
            server.publish(topic, "{\"Supplier\":[{\"id\":\"900001\",\"mqttOptType\":3}]}".getBytes("UTF-8"), 1, false);
            await("pushed delete applied", () -> SupplierDao.getInstance().findById("900001") == null);
            // The commands: CLEAR sends the app to clear its data, DELETE to the closed-account screen.
            server.publish(topic, "{\"CLEAR\":1}".getBytes("UTF-8"), 1, false);
            awaitStart(ClearDataActivity.class);
            server.publish(topic, "{\"DELETE\":1}".getBytes("UTF-8"), 1, false);
            awaitStart(NoAccountActivity.class);
            server.disconnect();
        } finally {
            broker.destroy();
        }
    }

    private static void awaitStart(Class<?> screen) {
        // Each poll takes one intent off the start queue and compares it with the class, so starts
        // that do not match are used up along the way.
        await(screen.getSimpleName() + " started", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent != null && screen.getName().equals(intent.getComponent().getClassName());
        });
    }
}
