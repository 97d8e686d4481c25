package com.albefen.lcyg.dxb.util;

import b.e.a.g_2;

import com.albefen.lcyg.dxb.app.constant.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

class MqttCallback implements MqttCallbackExtended {
    final MqttManager manager;

    MqttCallback(MqttManager mqttManager) {
        manager = mqttManager;
    }

    @Override
    public void connectComplete(boolean reconnect, String s) {
        if (reconnect) {
            manager.resubscribe();
            org.greenrobot.eventbus.e_2.a().a(new ActionPayload(EventType.EVENT_TIMER_SYNC));
        }
    }

    @Override
    public void connectionLost(Throwable throwable) {
        g_2.a("MQTT断开连接");
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) {
        manager.executor.execute(() -> {
            String decodeBody = new String(mqttMessage.getPayload());
            g_2.b("################## Data Arrived ##################\nContent：" + decodeBody +
                    "\n################ Data Arrived End ################\n");
            SyncDataHandler.handleSyncData(decodeBody);
        });
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {}
}
