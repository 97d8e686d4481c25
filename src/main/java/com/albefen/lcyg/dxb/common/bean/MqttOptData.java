/*
 * Base payload carrying an operation-type code that fastjson leaves out of JSON output, though
 * Java serialization still keeps it.
 */
package com.albefen.lcyg.dxb.common.bean;

import java.io.Serializable;

public class MqttOptData implements Serializable {

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private int mqttOptType;

    public int getMqttOptType() {
        return mqttOptType;
    }

    public void setMqttOptType(int mqttOptType) {
        this.mqttOptType = mqttOptType;
    }
}
