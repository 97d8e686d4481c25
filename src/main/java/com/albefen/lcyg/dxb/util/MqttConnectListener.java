package com.albefen.lcyg.dxb.util;

import b.e.a.g_2;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttConnectListener implements IMqttActionListener {
    final MqttManager manager;

    MqttConnectListener(MqttManager mqttManager) {
        manager = mqttManager;
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        g_2.a("MQTT连接失败 ");
    }

    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        g_2.b("MQTT连接成功 ");
        manager.resubscribe();
    }
}
