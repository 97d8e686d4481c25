/*
 * Handles MQTT client events for MqttManager: it resubscribes after an automatic reconnect, logs
 * lost connections, and passes each incoming payload to SyncDataHandler on the manager's executor.
 */
package com.albefen.lcyg.dxb.util;

import com.orhanobut.logger.Logger;

import com.albefen.lcyg.dxb.enums.EventType;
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
        // The first connection subscribes through MqttConnectListener; here only reconnects
        // resubscribe, because clean sessions drop subscriptions, and a timer sync event is
        // posted.
        if (reconnect) {
            manager.resubscribe();
            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionPayload(EventType.EVENT_TIMER_SYNC));
        }
    }

    @Override
    public void connectionLost(Throwable throwable) {
        Logger.d("MQTT断开连接");
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) {
        // Work moves to the manager's single-thread executor, so messages are applied one at a
        // time in arrival order and off the client's callback thread.
        manager.executor.execute(() -> {
            // Payload bytes are decoded with the platform default charset.
            String decodeBody = new String(mqttMessage.getPayload());
            Logger.i("################## Data Arrived ##################\nContent：" + decodeBody +
                    "\n################ Data Arrived End ################\n");
            SyncDataHandler.handleSyncData(decodeBody);
        });
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {}
}
