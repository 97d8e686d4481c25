/*
 * Reacts to the result of MqttManager's asynchronous connect: failure is only logged, success
 * subscribes to the topic.
 */
package com.albefen.lcyg.dxb.util;

import com.orhanobut.logger.Logger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttConnectListener implements IMqttActionListener {
    final MqttManager manager;

    MqttConnectListener(MqttManager mqttManager) {
        manager = mqttManager;
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        Logger.d("MQTT连接失败 ");
    }

    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        Logger.i("MQTT连接成功 ");
        manager.resubscribe();
    }
}
